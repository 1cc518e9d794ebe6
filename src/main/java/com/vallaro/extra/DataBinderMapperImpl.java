/*
 * Turns this module's layout resource ids into binding objects for a given root view, and maps a
 * view tag back to a layout id. A layout id goes through INTERNAL_LAYOUT_ID_LOOKUP to a LAYOUT_
 * constant. A switch on that constant then checks the view's tag against the expected
 * "layout/..._0" string, and only an exact match builds the binding; an unknown layout id yields
 * null. getLayoutId uses TagToLayoutIdMap for the reverse direction. The constants and both tables
 * are static and filled once when the class loads, and all three must stay in step for a layout to
 * resolve.
 */
package com.vallaro.extra;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivitySplashBindingImpl;
import unnamed.ConfirmDialogBindingImpl;
import unnamed.FragmentBaseWebViewBindingImpl;
import unnamed.FragmentHomeBindingImpl;
import unnamed.FragmentHomeV2BindingImpl;
import unnamed.FragmentHutRewardBindingImpl;
import unnamed.FragmentLanguageBindingImpl;
import unnamed.FragmentLeftMenuBindingImpl;
import unnamed.FragmentNotFoundOrderBindingImpl;
import unnamed.FragmentNutritionWebviewBindingImpl;
import unnamed.IncludeHomeContactLessBindingImpl;
import unnamed.IncludeHutRewardBalanceBindingImpl;
import unnamed.IncludeHutRewardBindingImpl;
import unnamed.IncludeToolbarHomeBindingImpl;
import unnamed.IncludeToolbarSplashCouponBindingImpl;
import unnamed.IncludeYourPointBindingImpl;
import unnamed.ItemBannerBindingImpl;
import unnamed.ItemBannerWithNameBindingImpl;
import unnamed.ItemCouponHomeBindingImpl;
import unnamed.ItemCouponLeftMenuBindingImpl;
import unnamed.ItemHomeButtonBindingImpl;
import unnamed.ItemHomeCarouselBindingImpl;
import unnamed.ItemHomeCoverBindingImpl;
import unnamed.ItemHomeDineInBindingImpl;
import unnamed.ItemHomeDineInV2BindingImpl;
import unnamed.ItemHomeDispositionBindingImpl;
import unnamed.ItemHomeHelloBindingImpl;
import unnamed.ItemHomeHutRewardBindingImpl;
import unnamed.ItemHomeShakeGameBindingImpl;
import unnamed.ItemHomeSpinGameBindingImpl;
import unnamed.ItemHomeViewMenuBindingImpl;
import unnamed.ItemLanguageSpinnerBindingImpl;
import unnamed.ItemLeftDefaultHutRewardBindingImpl;
import unnamed.ItemLeftMenuBindableBindingImpl;
import unnamed.ItemLeftMenuBindingImpl;
import unnamed.ItemLeftMenuExpanableBindingImpl;
import unnamed.ItemLeftMenuImageBindingImpl;
import unnamed.SubItemLeftMenuBindingImpl;
import unnamed.SubItemLeftMenuPhoneBindingImpl;

/**
 * Maps this module's 39 layouts to the data binding classes that wrap them, and lists the mappers
 * of the modules it depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Case indexes run from 1 to 39 with no gaps or repeats. 0 is left unused because
     * INTERNAL_LAYOUT_ID_LOOKUP.get returns 0 for a missing key, and getDataBinder reads 0 as "not
     * a layout of this module". Giving any layout the index 0 would make it unreachable.
     */
    private static final int LAYOUT_ACTIVITYSPLASH = 1;

    /**
     * Each LAYOUT_ constant is read in two places: as a value in INTERNAL_LAYOUT_ID_LOOKUP and as
     * a case label in getDataBinder. Case labels must be distinct compile-time constants, so
     * giving two constants the same value fails to compile rather than sending one layout to
     * another's binding.
     */
    private static final int LAYOUT_CONFIRMDIALOG = 2;

    private static final int LAYOUT_FRAGMENTBASEWEBVIEW = 3;

    private static final int LAYOUT_FRAGMENTHOME = 4;

    private static final int LAYOUT_FRAGMENTHOMEV2 = 5;

    private static final int LAYOUT_FRAGMENTHUTREWARD = 6;

    private static final int LAYOUT_FRAGMENTLANGUAGE = 7;

    private static final int LAYOUT_FRAGMENTLEFTMENU = 8;

    private static final int LAYOUT_FRAGMENTNUTRITIONWEBVIEW = 9;

    private static final int LAYOUT_INCLUDEHOMECONTACTLESS = 10;

    private static final int LAYOUT_INCLUDEHUTREWARD = 11;

    private static final int LAYOUT_INCLUDEHUTREWARDBALANCE = 12;

    private static final int LAYOUT_INCLUDETOOLBARHOME = 13;

    private static final int LAYOUT_INCLUDETOOLBARSPLASHCOUPON = 14;

    private static final int LAYOUT_INCLUDEYOURPOINT = 15;

    private static final int LAYOUT_ITEMBANNER = 16;

    private static final int LAYOUT_ITEMBANNERWITHNAME = 17;

    private static final int LAYOUT_ITEMCOUPONHOME = 18;

    private static final int LAYOUT_ITEMCOUPONLEFTMENU = 19;

    private static final int LAYOUT_ITEMHOMEBUTTON = 20;

    private static final int LAYOUT_ITEMHOMECAROUSEL = 21;

    private static final int LAYOUT_ITEMHOMECOVER = 22;

    private static final int LAYOUT_ITEMHOMEDINEIN = 23;

    private static final int LAYOUT_ITEMHOMEDINEINV2 = 24;

    private static final int LAYOUT_ITEMHOMEDISPOSITION = 25;

    private static final int LAYOUT_ITEMHOMEHELLO = 26;

    private static final int LAYOUT_ITEMHOMEHUTREWARD = 27;

    private static final int LAYOUT_ITEMHOMESHAKEGAME = 28;

    private static final int LAYOUT_ITEMHOMESPINGAME = 29;

    private static final int LAYOUT_ITEMHOMEVIEWMENU = 30;

    private static final int LAYOUT_ITEMLANGUAGESPINNER = 31;

    private static final int LAYOUT_ITEMLEFTDEFAULTHUTREWARD = 32;

    private static final int LAYOUT_ITEMLEFTMENU = 33;

    private static final int LAYOUT_ITEMLEFTMENUBINDABLE = 34;

    private static final int LAYOUT_ITEMLEFTMENUEXPANABLE = 35;

    private static final int LAYOUT_ITEMLEFTMENUIMAGE = 36;

    private static final int LAYOUT_SUBITEMLEFTMENU = 37;

    private static final int LAYOUT_SUBITEMLEFTMENUPHONE = 38;

    /**
     * The value 39 sits after 38 even though fragment_not_found_order would sort among the
     * fragment_ layouts by name. The numeric order of the indexes has no effect; each only has to
     * be unique and above 0.
     */
    private static final int LAYOUT_FRAGMENTNOTFOUNDORDER = 39;

    /**
     * Maps a layout resource id to one of the LAYOUT_ constants above. The initial capacity of 39
     * equals the number of entries, one per constant.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(39);

    static {
        // Example: R.layout.activity_splash is stored under 1 and later routed to case
        // LAYOUT_ACTIVITYSPLASH. A second put with the same R.layout id would replace the earlier
        // index, leaving that earlier pairing unused.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, (LAYOUT_ACTIVITYSPLASH));
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confirm_dialog, (LAYOUT_CONFIRMDIALOG));
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_web_view, (LAYOUT_FRAGMENTBASEWEBVIEW));
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, (LAYOUT_FRAGMENTHOME));
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_v2, (LAYOUT_FRAGMENTHOMEV2));
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hut_reward, (LAYOUT_FRAGMENTHUTREWARD));
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_language, (LAYOUT_FRAGMENTLANGUAGE));
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_left_menu, (LAYOUT_FRAGMENTLEFTMENU));
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nutrition_webview, (LAYOUT_FRAGMENTNUTRITIONWEBVIEW));
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_home_contact_less, (LAYOUT_INCLUDEHOMECONTACTLESS));
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_hut_reward, (LAYOUT_INCLUDEHUTREWARD));
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_hut_reward_balance, (LAYOUT_INCLUDEHUTREWARDBALANCE));
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar_home, (LAYOUT_INCLUDETOOLBARHOME));
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar_splash_coupon, (LAYOUT_INCLUDETOOLBARSPLASHCOUPON));
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_your_point, (LAYOUT_INCLUDEYOURPOINT));
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner, (LAYOUT_ITEMBANNER));
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner_with_name, (LAYOUT_ITEMBANNERWITHNAME));
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon_home, (LAYOUT_ITEMCOUPONHOME));
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon_left_menu, (LAYOUT_ITEMCOUPONLEFTMENU));
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_button, (LAYOUT_ITEMHOMEBUTTON));
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_carousel, (LAYOUT_ITEMHOMECAROUSEL));
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_cover, (LAYOUT_ITEMHOMECOVER));
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_dine_in, (LAYOUT_ITEMHOMEDINEIN));
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_dine_in_v2, (LAYOUT_ITEMHOMEDINEINV2));
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_disposition, (LAYOUT_ITEMHOMEDISPOSITION));
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_hello, (LAYOUT_ITEMHOMEHELLO));
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_hut_reward, (LAYOUT_ITEMHOMEHUTREWARD));
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_shake_game, (LAYOUT_ITEMHOMESHAKEGAME));
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_spin_game, (LAYOUT_ITEMHOMESPINGAME));
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_view_menu, (LAYOUT_ITEMHOMEVIEWMENU));
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language_spinner, (LAYOUT_ITEMLANGUAGESPINNER));
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_left_default_hut_reward, (LAYOUT_ITEMLEFTDEFAULTHUTREWARD));
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_left_menu, (LAYOUT_ITEMLEFTMENU));
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_left_menu_bindable, (LAYOUT_ITEMLEFTMENUBINDABLE));
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_left_menu_expanable, (LAYOUT_ITEMLEFTMENUEXPANABLE));
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_left_menu_image, (LAYOUT_ITEMLEFTMENUIMAGE));
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sub_item_left_menu, (LAYOUT_SUBITEMLEFTMENU));
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sub_item_left_menu_phone, (LAYOUT_SUBITEMLEFTMENUPHONE));
        // This entry completes the table; the static block runs once when the class loads, before
        // any instance method can query it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_not_found_order, (LAYOUT_FRAGMENTNOTFOUNDORDER));
    }

    /**
     * Returns the same four mappers, in the same order, as the coupon package's mapper, and
     * allocates new instances on each call instead of reusing earlier ones.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 4 matches the four add calls, so the list never has to grow while it is filled.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.vallaro.analytics.DataBinderMapperImpl());
        result.add(new com.vallaro.common.DataBinderMapperImpl());
        result.add(new com.vallaro.core.DataBinderMapperImpl());
        return result;
    }

    /**
     * Returns null for layout ids not in INTERNAL_LAYOUT_ID_LOOKUP. For a known layout it throws
     * RuntimeException on a null tag and IllegalArgumentException on a wrong tag; otherwise it
     * returns a new binding built from bindingComponent and view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // The lookup key is the R.layout id, not a view id. Any id never put in the table, such as
        // one from another module, yields 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // The test rejects 0, which means absent, and any negative value. Every stored index is
        // between 1 and 39, so no stored value fails it.
        if (localizedLayoutId > 0) {
            // The tag is read only after the layout is known to belong here, so this mapper never
            // requires a tag on views of other modules' layouts.
            final Object tag = view.getTag();
            // Example: a root view inflated from item_home_cover with no tag reaches this throw
            // with "view must have a tag".
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case either returns a binding or throws. Only an index with no case would
            // reach the final return null, and all 39 indexes have one.
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYSPLASH: {
                    // The literal is the receiver of equals, so a tag of another type, such as an
                    // Integer, compares false without a cast and leads to the throw.
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new ActivitySplashBindingImpl(bindingComponent, view);
                    }
                    // The exception carries both the layout name and the received tag, which shows
                    // in a log which root view had the mismatched tag.
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                case LAYOUT_CONFIRMDIALOG: {
                    if ("layout/confirm_dialog_0".equals(tag)) {
                        return new ConfirmDialogBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for confirm_dialog is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTBASEWEBVIEW: {
                    if ("layout/fragment_base_web_view_0".equals(tag)) {
                        return new FragmentBaseWebViewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_base_web_view is invalid. Received: " + tag);
                }
                // Example: a view tagged "layout/fragment_home_v2_0" but passed with
                // R.layout.fragment_home lands in this case and throws. The layout id, not the
                // tag, picks the case, and whole-string equality keeps the two home tags apart.
                case LAYOUT_FRAGMENTHOME: {
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new FragmentHomeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTHOMEV2: {
                    if ("layout/fragment_home_v2_0".equals(tag)) {
                        return new FragmentHomeV2BindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home_v2 is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTHUTREWARD: {
                    if ("layout/fragment_hut_reward_0".equals(tag)) {
                        return new FragmentHutRewardBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_hut_reward is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTLANGUAGE: {
                    if ("layout/fragment_language_0".equals(tag)) {
                        return new FragmentLanguageBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTLEFTMENU: {
                    if ("layout/fragment_left_menu_0".equals(tag)) {
                        return new FragmentLeftMenuBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_left_menu is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTNUTRITIONWEBVIEW: {
                    if ("layout/fragment_nutrition_webview_0".equals(tag)) {
                        return new FragmentNutritionWebviewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_nutrition_webview is invalid. Received: " + tag);
                }
                case LAYOUT_INCLUDEHOMECONTACTLESS: {
                    if ("layout/include_home_contact_less_0".equals(tag)) {
                        return new IncludeHomeContactLessBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for include_home_contact_less is invalid. Received: " + tag);
                }
                case LAYOUT_INCLUDEHUTREWARD: {
                    if ("layout/include_hut_reward_0".equals(tag)) {
                        return new IncludeHutRewardBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for include_hut_reward is invalid. Received: " + tag);
                }
                case LAYOUT_INCLUDEHUTREWARDBALANCE: {
                    if ("layout/include_hut_reward_balance_0".equals(tag)) {
                        return new IncludeHutRewardBalanceBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for include_hut_reward_balance is invalid. Received: " + tag);
                }
                case LAYOUT_INCLUDETOOLBARHOME: {
                    if ("layout/include_toolbar_home_0".equals(tag)) {
                        return new IncludeToolbarHomeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for include_toolbar_home is invalid. Received: " + tag);
                }
                case LAYOUT_INCLUDETOOLBARSPLASHCOUPON: {
                    if ("layout/include_toolbar_splash_coupon_0".equals(tag)) {
                        return new IncludeToolbarSplashCouponBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for include_toolbar_splash_coupon is invalid. Received: " + tag);
                }
                case LAYOUT_INCLUDEYOURPOINT: {
                    if ("layout/include_your_point_0".equals(tag)) {
                        return new IncludeYourPointBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for include_your_point is invalid. Received: " + tag);
                }
                // Example: getDataBinder(c, v, R.layout.item_banner) gets 16 from the table and
                // lands here. With tag "layout/item_banner_0" it returns a new
                // ItemBannerBindingImpl; with tag "layout/item_banner_with_name_0" it throws,
                // because that tag belongs to index 17.
                case LAYOUT_ITEMBANNER: {
                    if ("layout/item_banner_0".equals(tag)) {
                        return new ItemBannerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMBANNERWITHNAME: {
                    if ("layout/item_banner_with_name_0".equals(tag)) {
                        return new ItemBannerWithNameBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_banner_with_name is invalid. Received: " + tag);
                }
                // Each mapper checks only its own tags. Passing R.layout.item_coupon_home with the
                // coupon package's tag "layout/item_coupon_0" selects index 18 here and throws.
                case LAYOUT_ITEMCOUPONHOME: {
                    if ("layout/item_coupon_home_0".equals(tag)) {
                        return new ItemCouponHomeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_coupon_home is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMCOUPONLEFTMENU: {
                    if ("layout/item_coupon_left_menu_0".equals(tag)) {
                        return new ItemCouponLeftMenuBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_coupon_left_menu is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMHOMEBUTTON: {
                    if ("layout/item_home_button_0".equals(tag)) {
                        return new ItemHomeButtonBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_button is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMHOMECAROUSEL: {
                    if ("layout/item_home_carousel_0".equals(tag)) {
                        return new ItemHomeCarouselBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_carousel is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMHOMECOVER: {
                    if ("layout/item_home_cover_0".equals(tag)) {
                        return new ItemHomeCoverBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_cover is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMHOMEDINEIN: {
                    if ("layout/item_home_dine_in_0".equals(tag)) {
                        return new ItemHomeDineInBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_dine_in is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMHOMEDINEINV2: {
                    if ("layout/item_home_dine_in_v2_0".equals(tag)) {
                        return new ItemHomeDineInV2BindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_dine_in_v2 is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMHOMEDISPOSITION: {
                    if ("layout/item_home_disposition_0".equals(tag)) {
                        return new ItemHomeDispositionBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_disposition is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMHOMEHELLO: {
                    if ("layout/item_home_hello_0".equals(tag)) {
                        return new ItemHomeHelloBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_hello is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMHOMEHUTREWARD: {
                    if ("layout/item_home_hut_reward_0".equals(tag)) {
                        return new ItemHomeHutRewardBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_hut_reward is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMHOMESHAKEGAME: {
                    if ("layout/item_home_shake_game_0".equals(tag)) {
                        return new ItemHomeShakeGameBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_shake_game is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMHOMESPINGAME: {
                    if ("layout/item_home_spin_game_0".equals(tag)) {
                        return new ItemHomeSpinGameBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_spin_game is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMHOMEVIEWMENU: {
                    if ("layout/item_home_view_menu_0".equals(tag)) {
                        return new ItemHomeViewMenuBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_view_menu is invalid. Received: " + tag);
                }
                // Cases match by value, not by position, so the order of the cases has no effect
                // on which binding is built.
                case LAYOUT_ITEMLANGUAGESPINNER: {
                    if ("layout/item_language_spinner_0".equals(tag)) {
                        return new ItemLanguageSpinnerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_language_spinner is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMLEFTDEFAULTHUTREWARD: {
                    if ("layout/item_left_default_hut_reward_0".equals(tag)) {
                        return new ItemLeftDefaultHutRewardBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_left_default_hut_reward is invalid. Received: " + tag);
                }
                // Only "layout/item_left_menu_0" matches here. The tags of
                // item_left_menu_bindable, _expanable and _image begin the same way but fail
                // equals and reach their own cases only with their own layout ids.
                case LAYOUT_ITEMLEFTMENU: {
                    if ("layout/item_left_menu_0".equals(tag)) {
                        return new ItemLeftMenuBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_left_menu is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMLEFTMENUBINDABLE: {
                    if ("layout/item_left_menu_bindable_0".equals(tag)) {
                        return new ItemLeftMenuBindableBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_left_menu_bindable is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMLEFTMENUEXPANABLE: {
                    if ("layout/item_left_menu_expanable_0".equals(tag)) {
                        return new ItemLeftMenuExpanableBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_left_menu_expanable is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMLEFTMENUIMAGE: {
                    if ("layout/item_left_menu_image_0".equals(tag)) {
                        return new ItemLeftMenuImageBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_left_menu_image is invalid. Received: " + tag);
                }
                case LAYOUT_SUBITEMLEFTMENU: {
                    if ("layout/sub_item_left_menu_0".equals(tag)) {
                        return new SubItemLeftMenuBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for sub_item_left_menu is invalid. Received: " + tag);
                }
                // Index 38 is the last generated one; 39 (fragment_not_found_order) comes after it.
                // The last index, 39, matches the capacities of both lookup tables. A new layout
                // needs a new constant, an entry in both tables and a case here.
                case LAYOUT_SUBITEMLEFTMENUPHONE: {
                    if ("layout/sub_item_left_menu_phone_0".equals(tag)) {
                        return new SubItemLeftMenuPhoneBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for sub_item_left_menu_phone is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTNOTFOUNDORDER: {
                    // Example: a view from fragment_not_found_order tagged
                    // "layout/fragment_not_found_order_0" yields a
                    // FragmentNotFoundOrderBindingImpl. The same tag passed with
                    // R.layout.fragment_home selects case 4 and throws there.
                    if ("layout/fragment_not_found_order_0".equals(tag)) {
                        return new FragmentNotFoundOrderBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_not_found_order is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the lookup returned 0; null here means the layout id is not one of
        // this module's.
        return null;
    }

    /**
     * Takes an array of root views but reads only the tag of views[0].
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // The length check comes before views[0] is read, so an empty array returns null instead
        // of throwing ArrayIndexOutOfBoundsException.
        if (views == null || views.length == 0) {
            return null;
        }
        // This uses the same table as the single-view method, so both methods judge a layout id
        // known or unknown in the same way.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            // For a known layout the first view's tag is still required, even though the switch
            // below builds nothing; a null tag throws "view must have a tag".
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The switch has no case labels, so a known layout with a tagged first view passes
            // straight through.
            switch (localizedLayoutId) {
            }
        }
        // Every path that does not throw ends here, so this method returns null for all arrays
        // that pass the tag check.
        return null;
    }

    /**
     * Example: "layout/confirm_dialog_0" returns R.layout.confirm_dialog, and any tag not among
     * the 39 keys returns 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // Returning early keeps null out of the map lookup and gives the same 0 that an unknown
        // tag gets.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = TagToLayoutIdMap.tagToLayoutId.get(tag);
        // Only a found value is unboxed, so an absent key returns 0 rather than a
        // NullPointerException from unboxing null.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int id) {
        // No BR variable table in this module (as in notification's mapper).
        return null;
    }

    /**
     * Holds the tag-to-layout table. It is kept separate from INTERNAL_LAYOUT_ID_LOOKUP but must
     * list the same 39 layouts.
     */
    public static class TagToLayoutIdMap {

        /**
         * Keys are the exact tag strings that getDataBinder compares against. Values are R.layout
         * ids, which are also the keys of INTERNAL_LAYOUT_ID_LOOKUP, so getLayoutId's result can
         * go straight to getDataBinder. Example: "layout/item_home_hello_0" gives
         * R.layout.item_home_hello, then index 26, then ItemHomeHelloBindingImpl.
         */
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(39);

        static {
            // A second put with the same tag would overwrite the first. The 39 puts here use 39
            // distinct strings, so each layout keeps its own entry.
            tagToLayoutId.put("layout/activity_splash_0", R.layout.activity_splash);
            tagToLayoutId.put("layout/confirm_dialog_0", R.layout.confirm_dialog);
            tagToLayoutId.put("layout/fragment_base_web_view_0", R.layout.fragment_base_web_view);
            tagToLayoutId.put("layout/fragment_home_0", R.layout.fragment_home);
            tagToLayoutId.put("layout/fragment_home_v2_0", R.layout.fragment_home_v2);
            tagToLayoutId.put("layout/fragment_hut_reward_0", R.layout.fragment_hut_reward);
            tagToLayoutId.put("layout/fragment_language_0", R.layout.fragment_language);
            tagToLayoutId.put("layout/fragment_left_menu_0", R.layout.fragment_left_menu);
            tagToLayoutId.put("layout/fragment_nutrition_webview_0", R.layout.fragment_nutrition_webview);
            tagToLayoutId.put("layout/include_home_contact_less_0", R.layout.include_home_contact_less);
            tagToLayoutId.put("layout/include_hut_reward_0", R.layout.include_hut_reward);
            tagToLayoutId.put("layout/include_hut_reward_balance_0", R.layout.include_hut_reward_balance);
            tagToLayoutId.put("layout/include_toolbar_home_0", R.layout.include_toolbar_home);
            tagToLayoutId.put("layout/include_toolbar_splash_coupon_0", R.layout.include_toolbar_splash_coupon);
            tagToLayoutId.put("layout/include_your_point_0", R.layout.include_your_point);
            tagToLayoutId.put("layout/item_banner_0", R.layout.item_banner);
            tagToLayoutId.put("layout/item_banner_with_name_0", R.layout.item_banner_with_name);
            tagToLayoutId.put("layout/item_coupon_home_0", R.layout.item_coupon_home);
            tagToLayoutId.put("layout/item_coupon_left_menu_0", R.layout.item_coupon_left_menu);
            tagToLayoutId.put("layout/item_home_button_0", R.layout.item_home_button);
            tagToLayoutId.put("layout/item_home_carousel_0", R.layout.item_home_carousel);
            tagToLayoutId.put("layout/item_home_cover_0", R.layout.item_home_cover);
            tagToLayoutId.put("layout/item_home_dine_in_0", R.layout.item_home_dine_in);
            tagToLayoutId.put("layout/item_home_dine_in_v2_0", R.layout.item_home_dine_in_v2);
            tagToLayoutId.put("layout/item_home_disposition_0", R.layout.item_home_disposition);
            tagToLayoutId.put("layout/item_home_hello_0", R.layout.item_home_hello);
            tagToLayoutId.put("layout/item_home_hut_reward_0", R.layout.item_home_hut_reward);
            tagToLayoutId.put("layout/item_home_shake_game_0", R.layout.item_home_shake_game);
            tagToLayoutId.put("layout/item_home_spin_game_0", R.layout.item_home_spin_game);
            tagToLayoutId.put("layout/item_home_view_menu_0", R.layout.item_home_view_menu);
            tagToLayoutId.put("layout/item_language_spinner_0", R.layout.item_language_spinner);
            tagToLayoutId.put("layout/item_left_default_hut_reward_0", R.layout.item_left_default_hut_reward);
            tagToLayoutId.put("layout/item_left_menu_0", R.layout.item_left_menu);
            tagToLayoutId.put("layout/item_left_menu_bindable_0", R.layout.item_left_menu_bindable);
            tagToLayoutId.put("layout/item_left_menu_expanable_0", R.layout.item_left_menu_expanable);
            tagToLayoutId.put("layout/item_left_menu_image_0", R.layout.item_left_menu_image);
            tagToLayoutId.put("layout/sub_item_left_menu_0", R.layout.sub_item_left_menu);
            tagToLayoutId.put("layout/sub_item_left_menu_phone_0", R.layout.sub_item_left_menu_phone);
            // This last entry pairs with LAYOUT_FRAGMENTNOTFOUNDORDER. Removing a layout means
            // deleting it here, in INTERNAL_LAYOUT_ID_LOOKUP and in the switch together, or
            // getLayoutId and getDataBinder will disagree about it.
            tagToLayoutId.put("layout/fragment_not_found_order_0", R.layout.fragment_not_found_order);
        }
    }
}

/*
 * Resolves the data binding object for this module's layouts. A layout resource id is first turned
 * into a small local index through layoutIndexes. The index picks a switch case in getDataBinder,
 * and that case checks the view's tag against the one string it accepts before building the
 * matching binding class; an id the table lacks yields null. getLayoutId runs the other way,
 * turning a tag string into a resource id through InnerLayoutIdLookup.sKeys. Both tables are
 * filled once in static initializers and the methods here only read them, while
 * collectDependencies lists four further mappers and convertBrIdToString returns null for every
 * id.
 */
package com.vallaro.menu;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import unnamed.FragmentAllergyAndNutritionTabBindingImpl;
import unnamed.FragmentAllergyBindingImpl;
import unnamed.FragmentComboBindingImpl;
import unnamed.FragmentComboItemBindingImpl;
import unnamed.FragmentCustomComboBindingImpl;
import unnamed.FragmentCustomComboGroupBindingImpl;
import unnamed.FragmentCustomHalfHalfBindingImpl;
import unnamed.FragmentCustomHalfHalfCrustSizeBindingImpl;
import unnamed.FragmentCustomHalfHalfPizzaBindingImpl;
import unnamed.FragmentCustomPizzaBindingImpl;
import unnamed.FragmentCustomVariantBindingImpl;
import unnamed.FragmentCustomVariantV2BindingImpl;
import unnamed.FragmentDialogBottomSheetDetailNutritionBindingImpl;
import unnamed.FragmentNutritionBindingImpl;
import unnamed.FragmentOrderMenuBindingImpl;
import unnamed.FragmentOrderMenuViewpagerBindingImpl;
import unnamed.FragmentSelectCrustSizeBindingImpl;
import unnamed.IncludeBottomAddToCartOrderMenuItemBindingImpl;
import unnamed.IncludeBottomButtonWithPriceViewBindingImpl;
import unnamed.IncludeComboItemDetailBindingImpl;
import unnamed.IncludeCustomToppingPizzaBindingImpl;
import unnamed.IncludeCustomizeSizeCrustBindingImpl;
import unnamed.IncludeCustomizeToppingPizzaBindingImpl;
import unnamed.IncludeExpandablePizzaToppingHeaderBindingImpl;
import unnamed.IncludeHalfHalfImageHeaderBindingImpl;
import unnamed.IncludeHeaderCustomizeOrderMenuItemBindingImpl;
import unnamed.IncludeLayoutCrustSizeSpecialToppingBindingImpl;
import unnamed.IncludeLayoutCrustSizeToppingBindingImpl;
import unnamed.IncludeLayoutTagBindingImpl;
import unnamed.IncludeMenuItemEmptyBindingImpl;
import unnamed.IncludeMenuItemQuantiyBindingImpl;
import unnamed.IncludeSelectedLayoutCrustSizeBindingImpl;
import unnamed.IncludeTabAllergyAndNutritionBindingImpl;
import unnamed.IncludeTermNConditionBindingImpl;
import unnamed.IncludeYourToppingBindingImpl;
import unnamed.ItemAllergensTitleBindingImpl;
import unnamed.ItemAllergyBindingImpl;
import unnamed.ItemComboDetailGroupBindingImpl;
import unnamed.ItemComboGroupDetailBindingImpl;
import unnamed.ItemComboHeaderBindingImpl;
import unnamed.ItemCrustBindingImpl;
import unnamed.ItemCrustNSizeBindingImpl;
import unnamed.ItemGroupDescriptionMenuBindingImpl;
import unnamed.ItemGroupNutritionBindingImpl;
import unnamed.ItemGroupTitleMenuBindingImpl;
import unnamed.ItemHaflHalfMenuBindingImpl;
import unnamed.ItemHalfHalfTitleBannerMenuBindingImpl;
import unnamed.ItemLastOrderBindingImpl;
import unnamed.ItemLastOrderButtonFullWithBindingImpl;
import unnamed.ItemLastOrderListBindingImpl;
import unnamed.ItemLowerCategoryBindingImpl;
import unnamed.ItemMainCategoryBindingImpl;
import unnamed.ItemMenuSizeBindingImpl;
import unnamed.ItemNutritionBindingImpl;
import unnamed.ItemOrderMenuBindingImpl;
import unnamed.ItemOrderMenuV2BindingImpl;
import unnamed.ItemPizzaItemBindingImpl;
import unnamed.ItemSpecialToppingBindingImpl;
import unnamed.ItemViewPartySizeBindingImpl;
import unnamed.ViewBaseCategoryTabBindingImpl;
import unnamed.ViewCrustNSizeBindingImpl;
import unnamed.ViewHeaderGroupNutritoinValueBindingImpl;
import unnamed.ViewHeaderOrderPizzaBindingImpl;
import unnamed.ViewItemGroupNutritoinValueBindingImpl;
import unnamed.ViewListPizzaBindingImpl;
import unnamed.ViewToppingBindingImpl;

/**
 * Each of the 66 layouts is recorded in three places that must agree: a resource id to index entry
 * in layoutIndexes, a case in the single-view getDataBinder whose tag literal matches, and a tag
 * to resource id entry in sKeys. A layout whose put is missing from layoutIndexes makes
 * getDataBinder return null for it. A layout whose tag is missing from sKeys makes getLayoutId
 * return 0 for it. The class holds no instance fields; all lookup state is static.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 and run without gaps to 66. Zero is kept free because
   * SparseIntArray.get returns 0 for an absent key, and getDataBinder reads 0 as "not a layout
   * of this mapper". An index of 0 would make its layout look unknown. Two layouts sharing an
   * index would reach the same switch case and fail the tag check for one of them.
   */
  private static final int LAYOUT_FRAGMENTALLERGY = 1;

  /**
   * Indexes follow the alphabetical order of the layout names, fragment_ first, then include_,
   * item_ and view_. Lookups go through the table and the switch, never through position, so the
   * order only helps a reader find an entry.
   */
  private static final int LAYOUT_FRAGMENTALLERGYANDNUTRITIONTAB = 2;

  private static final int LAYOUT_FRAGMENTCOMBO = 3;

  private static final int LAYOUT_FRAGMENTCOMBOITEM = 4;

  private static final int LAYOUT_FRAGMENTCUSTOMCOMBO = 5;

  private static final int LAYOUT_FRAGMENTCUSTOMCOMBOGROUP = 6;

  private static final int LAYOUT_FRAGMENTCUSTOMHALFHALF = 7;

  private static final int LAYOUT_FRAGMENTCUSTOMHALFHALFCRUSTSIZE = 8;

  private static final int LAYOUT_FRAGMENTCUSTOMHALFHALFPIZZA = 9;

  private static final int LAYOUT_FRAGMENTCUSTOMPIZZA = 10;

  private static final int LAYOUT_FRAGMENTCUSTOMVARIANT = 11;

  private static final int LAYOUT_FRAGMENTCUSTOMVARIANTV2 = 12;

  private static final int LAYOUT_FRAGMENTDIALOGBOTTOMSHEETDETAILNUTRITION = 13;

  private static final int LAYOUT_FRAGMENTNUTRITION = 14;

  private static final int LAYOUT_FRAGMENTORDERMENU = 15;

  private static final int LAYOUT_FRAGMENTORDERMENUVIEWPAGER = 16;

  private static final int LAYOUT_FRAGMENTSELECTCRUSTSIZE = 17;

  private static final int LAYOUT_INCLUDEBOTTOMADDTOCARTORDERMENUITEM = 18;

  private static final int LAYOUT_INCLUDEBOTTOMBUTTONWITHPRICEVIEW = 19;

  private static final int LAYOUT_INCLUDECOMBOITEMDETAIL = 20;

  private static final int LAYOUT_INCLUDECUSTOMTOPPINGPIZZA = 21;

  private static final int LAYOUT_INCLUDECUSTOMIZESIZECRUST = 22;

  private static final int LAYOUT_INCLUDECUSTOMIZETOPPINGPIZZA = 23;

  private static final int LAYOUT_INCLUDEEXPANDABLEPIZZATOPPINGHEADER = 24;

  private static final int LAYOUT_INCLUDEHALFHALFIMAGEHEADER = 25;

  private static final int LAYOUT_INCLUDEHEADERCUSTOMIZEORDERMENUITEM = 26;

  private static final int LAYOUT_INCLUDELAYOUTCRUSTSIZESPECIALTOPPING = 27;

  private static final int LAYOUT_INCLUDELAYOUTCRUSTSIZETOPPING = 28;

  private static final int LAYOUT_INCLUDELAYOUTTAG = 29;

  private static final int LAYOUT_INCLUDEMENUITEMEMPTY = 30;

  private static final int LAYOUT_INCLUDEMENUITEMQUANTIY = 31;

  private static final int LAYOUT_INCLUDESELECTEDLAYOUTCRUSTSIZE = 32;

  private static final int LAYOUT_INCLUDETABALLERGYANDNUTRITION = 33;

  private static final int LAYOUT_INCLUDETERMNCONDITION = 34;

  private static final int LAYOUT_INCLUDEYOURTOPPING = 35;

  private static final int LAYOUT_ITEMALLERGENSTITLE = 36;

  private static final int LAYOUT_ITEMALLERGY = 37;

  private static final int LAYOUT_ITEMCOMBODETAILGROUP = 38;

  private static final int LAYOUT_ITEMCOMBOGROUPDETAIL = 39;

  private static final int LAYOUT_ITEMCOMBOHEADER = 40;

  private static final int LAYOUT_ITEMCRUST = 41;

  private static final int LAYOUT_ITEMCRUSTNSIZE = 42;

  private static final int LAYOUT_ITEMGROUPDESCRIPTIONMENU = 43;

  private static final int LAYOUT_ITEMGROUPNUTRITION = 44;

  private static final int LAYOUT_ITEMGROUPTITLEMENU = 45;

  private static final int LAYOUT_ITEMHAFLHALFMENU = 46;

  private static final int LAYOUT_ITEMHALFHALFTITLEBANNERMENU = 47;

  private static final int LAYOUT_ITEMLASTORDER = 48;

  private static final int LAYOUT_ITEMLASTORDERBUTTONFULLWITH = 49;

  private static final int LAYOUT_ITEMLASTORDERLIST = 50;

  private static final int LAYOUT_ITEMLOWERCATEGORY = 51;

  private static final int LAYOUT_ITEMMAINCATEGORY = 52;

  private static final int LAYOUT_ITEMMENUSIZE = 53;

  private static final int LAYOUT_ITEMNUTRITION = 54;

  private static final int LAYOUT_ITEMORDERMENU = 55;

  private static final int LAYOUT_ITEMORDERMENUV2 = 56;

  private static final int LAYOUT_ITEMPIZZAITEM = 57;

  private static final int LAYOUT_ITEMSPECIALTOPPING = 58;

  private static final int LAYOUT_ITEMVIEWPARTYSIZE = 59;

  private static final int LAYOUT_VIEWBASECATEGORYTAB = 60;

  private static final int LAYOUT_VIEWCRUSTNSIZE = 61;

  private static final int LAYOUT_VIEWHEADERGROUPNUTRITOINVALUE = 62;

  /**
   * Index 63 is one of two, with 66, that the View[] overload of getDataBinder also accepts; every
   * other index reaches a binding only through the single-view overload.
   */
  private static final int LAYOUT_VIEWHEADERORDERPIZZA = 63;

  private static final int LAYOUT_VIEWITEMGROUPNUTRITOINVALUE = 64;

  private static final int LAYOUT_VIEWLISTPIZZA = 65;

  /**
   * The highest index, 66, equals the initial capacity given to layoutIndexes and sKeys. A further
   * layout would take 67; a capacity left at 66 only means the collection grows on the extra put,
   * no entry is lost.
   */
  private static final int LAYOUT_VIEWTOPPING = 66;

  // Maps layout resource ids to the local indexes used by the switches below.
  public static final SparseIntArray layoutIndexes = new SparseIntArray(66);

  static {
    // Resource ids need not be small or consecutive, so the switch works on the fixed local
    // constants and this table translates the resource id first. For example, a call with
    // R.layout.fragment_allergy gets 1 here and reaches the first case.
    layoutIndexes.put(R.layout.fragment_allergy, LAYOUT_FRAGMENTALLERGY);
    layoutIndexes.put(R.layout.fragment_allergy_and_nutrition_tab, LAYOUT_FRAGMENTALLERGYANDNUTRITIONTAB);
    layoutIndexes.put(R.layout.fragment_combo, LAYOUT_FRAGMENTCOMBO);
    layoutIndexes.put(R.layout.fragment_combo_item, LAYOUT_FRAGMENTCOMBOITEM);
    layoutIndexes.put(R.layout.fragment_custom_combo, LAYOUT_FRAGMENTCUSTOMCOMBO);
    layoutIndexes.put(R.layout.fragment_custom_combo_group, LAYOUT_FRAGMENTCUSTOMCOMBOGROUP);
    layoutIndexes.put(R.layout.fragment_custom_half_half, LAYOUT_FRAGMENTCUSTOMHALFHALF);
    layoutIndexes.put(R.layout.fragment_custom_half_half_crust_size, LAYOUT_FRAGMENTCUSTOMHALFHALFCRUSTSIZE);
    layoutIndexes.put(R.layout.fragment_custom_half_half_pizza, LAYOUT_FRAGMENTCUSTOMHALFHALFPIZZA);
    layoutIndexes.put(R.layout.fragment_custom_pizza, LAYOUT_FRAGMENTCUSTOMPIZZA);
    layoutIndexes.put(R.layout.fragment_custom_variant, LAYOUT_FRAGMENTCUSTOMVARIANT);
    layoutIndexes.put(R.layout.fragment_custom_variant_v2, LAYOUT_FRAGMENTCUSTOMVARIANTV2);
    layoutIndexes.put(R.layout.fragment_dialog_bottom_sheet_detail_nutrition, LAYOUT_FRAGMENTDIALOGBOTTOMSHEETDETAILNUTRITION);
    layoutIndexes.put(R.layout.fragment_nutrition, LAYOUT_FRAGMENTNUTRITION);
    layoutIndexes.put(R.layout.fragment_order_menu, LAYOUT_FRAGMENTORDERMENU);
    layoutIndexes.put(R.layout.fragment_order_menu_viewpager, LAYOUT_FRAGMENTORDERMENUVIEWPAGER);
    layoutIndexes.put(R.layout.fragment_select_crust_size, LAYOUT_FRAGMENTSELECTCRUSTSIZE);
    layoutIndexes.put(R.layout.include_bottom_add_to_cart_order_menu_item, LAYOUT_INCLUDEBOTTOMADDTOCARTORDERMENUITEM);
    layoutIndexes.put(R.layout.include_bottom_button_with_price_view, LAYOUT_INCLUDEBOTTOMBUTTONWITHPRICEVIEW);
    layoutIndexes.put(R.layout.include_combo_item_detail, LAYOUT_INCLUDECOMBOITEMDETAIL);
    layoutIndexes.put(R.layout.include_custom_topping_pizza, LAYOUT_INCLUDECUSTOMTOPPINGPIZZA);
    layoutIndexes.put(R.layout.include_customize_size_crust, LAYOUT_INCLUDECUSTOMIZESIZECRUST);
    layoutIndexes.put(R.layout.include_customize_topping_pizza, LAYOUT_INCLUDECUSTOMIZETOPPINGPIZZA);
    layoutIndexes.put(R.layout.include_expandable_pizza_topping_header, LAYOUT_INCLUDEEXPANDABLEPIZZATOPPINGHEADER);
    layoutIndexes.put(R.layout.include_half_half_image_header, LAYOUT_INCLUDEHALFHALFIMAGEHEADER);
    layoutIndexes.put(R.layout.include_header_customize_order_menu_item, LAYOUT_INCLUDEHEADERCUSTOMIZEORDERMENUITEM);
    layoutIndexes.put(R.layout.include_layout_crust_size_special_topping, LAYOUT_INCLUDELAYOUTCRUSTSIZESPECIALTOPPING);
    layoutIndexes.put(R.layout.include_layout_crust_size_topping, LAYOUT_INCLUDELAYOUTCRUSTSIZETOPPING);
    layoutIndexes.put(R.layout.include_layout_tag, LAYOUT_INCLUDELAYOUTTAG);
    layoutIndexes.put(R.layout.include_menu_item_empty, LAYOUT_INCLUDEMENUITEMEMPTY);
    layoutIndexes.put(R.layout.include_menu_item_quantiy, LAYOUT_INCLUDEMENUITEMQUANTIY);
    layoutIndexes.put(R.layout.include_selected_layout_crust_size, LAYOUT_INCLUDESELECTEDLAYOUTCRUSTSIZE);
    layoutIndexes.put(R.layout.include_tab_allergy_and_nutrition, LAYOUT_INCLUDETABALLERGYANDNUTRITION);
    layoutIndexes.put(R.layout.include_term_n_condition, LAYOUT_INCLUDETERMNCONDITION);
    layoutIndexes.put(R.layout.include_your_topping, LAYOUT_INCLUDEYOURTOPPING);
    layoutIndexes.put(R.layout.item_allergens_title, LAYOUT_ITEMALLERGENSTITLE);
    layoutIndexes.put(R.layout.item_allergy, LAYOUT_ITEMALLERGY);
    layoutIndexes.put(R.layout.item_combo_detail_group, LAYOUT_ITEMCOMBODETAILGROUP);
    layoutIndexes.put(R.layout.item_combo_group_detail, LAYOUT_ITEMCOMBOGROUPDETAIL);
    layoutIndexes.put(R.layout.item_combo_header, LAYOUT_ITEMCOMBOHEADER);
    layoutIndexes.put(R.layout.item_crust, LAYOUT_ITEMCRUST);
    layoutIndexes.put(R.layout.item_crust_n_size, LAYOUT_ITEMCRUSTNSIZE);
    layoutIndexes.put(R.layout.item_group_description_menu, LAYOUT_ITEMGROUPDESCRIPTIONMENU);
    layoutIndexes.put(R.layout.item_group_nutrition, LAYOUT_ITEMGROUPNUTRITION);
    layoutIndexes.put(R.layout.item_group_title_menu, LAYOUT_ITEMGROUPTITLEMENU);
    layoutIndexes.put(R.layout.item_hafl_half_menu, LAYOUT_ITEMHAFLHALFMENU);
    layoutIndexes.put(R.layout.item_half_half_title_banner_menu, LAYOUT_ITEMHALFHALFTITLEBANNERMENU);
    layoutIndexes.put(R.layout.item_last_order, LAYOUT_ITEMLASTORDER);
    layoutIndexes.put(R.layout.item_last_order_button_full_with, LAYOUT_ITEMLASTORDERBUTTONFULLWITH);
    layoutIndexes.put(R.layout.item_last_order_list, LAYOUT_ITEMLASTORDERLIST);
    layoutIndexes.put(R.layout.item_lower_category, LAYOUT_ITEMLOWERCATEGORY);
    layoutIndexes.put(R.layout.item_main_category, LAYOUT_ITEMMAINCATEGORY);
    layoutIndexes.put(R.layout.item_menu_size, LAYOUT_ITEMMENUSIZE);
    layoutIndexes.put(R.layout.item_nutrition, LAYOUT_ITEMNUTRITION);
    layoutIndexes.put(R.layout.item_order_menu, LAYOUT_ITEMORDERMENU);
    layoutIndexes.put(R.layout.item_order_menu_v2, LAYOUT_ITEMORDERMENUV2);
    layoutIndexes.put(R.layout.item_pizza_item, LAYOUT_ITEMPIZZAITEM);
    layoutIndexes.put(R.layout.item_special_topping, LAYOUT_ITEMSPECIALTOPPING);
    layoutIndexes.put(R.layout.item_view_party_size, LAYOUT_ITEMVIEWPARTYSIZE);
    layoutIndexes.put(R.layout.view_base_category_tab, LAYOUT_VIEWBASECATEGORYTAB);
    layoutIndexes.put(R.layout.view_crust_n_size, LAYOUT_VIEWCRUSTNSIZE);
    layoutIndexes.put(R.layout.view_header_group_nutritoin_value, LAYOUT_VIEWHEADERGROUPNUTRITOINVALUE);
    layoutIndexes.put(R.layout.view_header_order_pizza, LAYOUT_VIEWHEADERORDERPIZZA);
    layoutIndexes.put(R.layout.view_item_group_nutritoin_value, LAYOUT_VIEWITEMGROUPNUTRITOINVALUE);
    layoutIndexes.put(R.layout.view_list_pizza, LAYOUT_VIEWLISTPIZZA);
    // If two puts ever shared a resource id, SparseIntArray.put would keep only the later index,
    // and the earlier layout's case could no longer be reached through this table.
    layoutIndexes.put(R.layout.view_topping, LAYOUT_VIEWTOPPING);
  }

  /**
   * Builds a new list holding a new instance of each of the four mappers on every call; nothing is
   * cached between calls. The capacity of 4 matches the four adds, so the list never resizes. The
   * returned order is the order of the adds: the library's base adapters mapper first, then the
   * analytics, common and core mappers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.vallaro.analytics.DataBinderMapperImpl());
    result.add(new com.vallaro.common.DataBinderMapperImpl());
    result.add(new com.vallaro.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns the binding for a view inflated from layoutId, or null when layoutId is not in
   * layoutIndexes. For a known layout there are three outcomes: a missing tag throws
   * RuntimeException, a tag other than the expected literal throws IllegalArgumentException naming
   * the layout and the tag received, and a matching tag returns a new binding built on that view.
   * Worked case: R.layout.item_crust gives index 41, case LAYOUT_ITEMCRUST, the tag
   * "layout/item_crust_0" matches, and a new ItemCrustBindingImpl comes back. Every successful
   * call constructs a fresh binding object.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // The lookup runs before the view is touched, so a null view with an unknown layoutId returns
    // null without error; with a known layoutId, the getTag call below throws NullPointerException
    // on a null view.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the passed view's own tag is read, once, and reused by whichever case is chosen;
      // views inside it are not examined here.
      final Object tag = view.getTag();
      // The null check comes before the switch, so a known layout with no tag fails with this
      // generic message. The per-layout messages in the cases only cover a tag that is present but
      // different.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every index that layoutIndexes holds has a case below, so for an index from this table the
      // switch either returns a binding or throws; there is no default branch.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTALLERGY: {
          // The literal is the receiver of equals, so a tag that is not a String, such as an
          // Integer, compares false and reaches the exception rather than failing with a cast
          // error. The comparison is exact, with no trimming or case folding.
          if ("layout/fragment_allergy_0".equals(tag)) {
            return new FragmentAllergyBindingImpl(bindingComponent, view);
          }
          // The + joins the message with the received tag, so the exception shows what
          // the view actually carried.
          throw new IllegalArgumentException("The tag for fragment_allergy is invalid. Received: " + tag);
        }
        // Exact matching keeps this case apart from the one above: a view tagged
        // "layout/fragment_allergy_0" passed with R.layout.fragment_allergy_and_nutrition_tab gets
        // index 2 and throws here, even though one name begins the other.
        case  LAYOUT_FRAGMENTALLERGYANDNUTRITIONTAB: {
          if ("layout/fragment_allergy_and_nutrition_tab_0".equals(tag)) {
            return new FragmentAllergyAndNutritionTabBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_allergy_and_nutrition_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMBO: {
          if ("layout/fragment_combo_0".equals(tag)) {
            return new FragmentComboBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_combo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMBOITEM: {
          if ("layout/fragment_combo_item_0".equals(tag)) {
            return new FragmentComboItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_combo_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMCOMBO: {
          if ("layout/fragment_custom_combo_0".equals(tag)) {
            return new FragmentCustomComboBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_custom_combo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMCOMBOGROUP: {
          if ("layout/fragment_custom_combo_group_0".equals(tag)) {
            return new FragmentCustomComboGroupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_custom_combo_group is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMHALFHALF: {
          if ("layout/fragment_custom_half_half_0".equals(tag)) {
            return new FragmentCustomHalfHalfBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_custom_half_half is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMHALFHALFCRUSTSIZE: {
          if ("layout/fragment_custom_half_half_crust_size_0".equals(tag)) {
            return new FragmentCustomHalfHalfCrustSizeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_custom_half_half_crust_size is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMHALFHALFPIZZA: {
          if ("layout/fragment_custom_half_half_pizza_0".equals(tag)) {
            return new FragmentCustomHalfHalfPizzaBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_custom_half_half_pizza is invalid. Received: " + tag);
        }
        // The layoutId decides the case and the tag only confirms it. A view tagged for
        // fragment_custom_half_half_pizza (index 9) but passed with R.layout.fragment_custom_pizza
        // gets index 10 and throws here instead of returning a half-half binding.
        case  LAYOUT_FRAGMENTCUSTOMPIZZA: {
          if ("layout/fragment_custom_pizza_0".equals(tag)) {
            return new FragmentCustomPizzaBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_custom_pizza is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMVARIANT: {
          if ("layout/fragment_custom_variant_0".equals(tag)) {
            return new FragmentCustomVariantBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_custom_variant is invalid. Received: " + tag);
        }
        // fragment_custom_variant and fragment_custom_variant_v2 are separate layouts with
        // separate binding classes, indexes 11 and 12. A view tagged for v2 but checked under
        // index 11 throws; it is never treated as the other layout.
        case  LAYOUT_FRAGMENTCUSTOMVARIANTV2: {
          if ("layout/fragment_custom_variant_v2_0".equals(tag)) {
            return new FragmentCustomVariantV2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_custom_variant_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGBOTTOMSHEETDETAILNUTRITION: {
          if ("layout/fragment_dialog_bottom_sheet_detail_nutrition_0".equals(tag)) {
            return new FragmentDialogBottomSheetDetailNutritionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_bottom_sheet_detail_nutrition is invalid. Received: " + tag);
        }
        // Index 14 accepts only the fragment_nutrition tag; the bottom sheet nutrition layout at
        // index 13 and this one each need their own resource id and tag.
        case  LAYOUT_FRAGMENTNUTRITION: {
          if ("layout/fragment_nutrition_0".equals(tag)) {
            return new FragmentNutritionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nutrition is invalid. Received: " + tag);
        }
        // fragment_order_menu (15) and fragment_order_menu_viewpager (16) each get their own
        // binding class; the shorter tag does not match the longer one because equals compares
        // whole strings.
        case  LAYOUT_FRAGMENTORDERMENU: {
          if ("layout/fragment_order_menu_0".equals(tag)) {
            return new FragmentOrderMenuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERMENUVIEWPAGER: {
          if ("layout/fragment_order_menu_viewpager_0".equals(tag)) {
            return new FragmentOrderMenuViewpagerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_menu_viewpager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTCRUSTSIZE: {
          if ("layout/fragment_select_crust_size_0".equals(tag)) {
            return new FragmentSelectCrustSizeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_crust_size is invalid. Received: " + tag);
        }
        // From index 18 the include_ layouts begin. The switch treats them exactly like the
        // fragment_ ones: each still needs its own resource id in the table and its own exact tag.
        case  LAYOUT_INCLUDEBOTTOMADDTOCARTORDERMENUITEM: {
          if ("layout/include_bottom_add_to_cart_order_menu_item_0".equals(tag)) {
            return new IncludeBottomAddToCartOrderMenuItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_bottom_add_to_cart_order_menu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEBOTTOMBUTTONWITHPRICEVIEW: {
          if ("layout/include_bottom_button_with_price_view_0".equals(tag)) {
            return new IncludeBottomButtonWithPriceViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_bottom_button_with_price_view is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDECOMBOITEMDETAIL: {
          if ("layout/include_combo_item_detail_0".equals(tag)) {
            return new IncludeComboItemDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_combo_item_detail is invalid. Received: " + tag);
        }
        // include_custom_topping_pizza is index 21 and include_customize_topping_pizza is index
        // 23, with include_customize_size_crust at 22 between them. Each accepts only its own tag,
        // so passing one's resource id with a view of the other throws.
        case  LAYOUT_INCLUDECUSTOMTOPPINGPIZZA: {
          if ("layout/include_custom_topping_pizza_0".equals(tag)) {
            return new IncludeCustomToppingPizzaBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_custom_topping_pizza is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDECUSTOMIZESIZECRUST: {
          if ("layout/include_customize_size_crust_0".equals(tag)) {
            return new IncludeCustomizeSizeCrustBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_customize_size_crust is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDECUSTOMIZETOPPINGPIZZA: {
          if ("layout/include_customize_topping_pizza_0".equals(tag)) {
            return new IncludeCustomizeToppingPizzaBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_customize_topping_pizza is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEEXPANDABLEPIZZATOPPINGHEADER: {
          if ("layout/include_expandable_pizza_topping_header_0".equals(tag)) {
            return new IncludeExpandablePizzaToppingHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_expandable_pizza_topping_header is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEHALFHALFIMAGEHEADER: {
          if ("layout/include_half_half_image_header_0".equals(tag)) {
            return new IncludeHalfHalfImageHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_half_half_image_header is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEHEADERCUSTOMIZEORDERMENUITEM: {
          if ("layout/include_header_customize_order_menu_item_0".equals(tag)) {
            return new IncludeHeaderCustomizeOrderMenuItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_header_customize_order_menu_item is invalid. Received: " + tag);
        }
        // The special topping layout (27) and the plain topping layout (28) share a long prefix
        // but are told apart by the whole tag string.
        case  LAYOUT_INCLUDELAYOUTCRUSTSIZESPECIALTOPPING: {
          if ("layout/include_layout_crust_size_special_topping_0".equals(tag)) {
            return new IncludeLayoutCrustSizeSpecialToppingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_layout_crust_size_special_topping is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDELAYOUTCRUSTSIZETOPPING: {
          if ("layout/include_layout_crust_size_topping_0".equals(tag)) {
            return new IncludeLayoutCrustSizeToppingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_layout_crust_size_topping is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDELAYOUTTAG: {
          if ("layout/include_layout_tag_0".equals(tag)) {
            return new IncludeLayoutTagBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_layout_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMENUITEMEMPTY: {
          if ("layout/include_menu_item_empty_0".equals(tag)) {
            return new IncludeMenuItemEmptyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_menu_item_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMENUITEMQUANTIY: {
          if ("layout/include_menu_item_quantiy_0".equals(tag)) {
            return new IncludeMenuItemQuantiyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_menu_item_quantiy is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESELECTEDLAYOUTCRUSTSIZE: {
          if ("layout/include_selected_layout_crust_size_0".equals(tag)) {
            return new IncludeSelectedLayoutCrustSizeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_selected_layout_crust_size is invalid. Received: " + tag);
        }
        // include_tab_allergy_and_nutrition at 33 is a different layout from
        // fragment_allergy_and_nutrition_tab at 2, bound by
        // IncludeTabAllergyAndNutritionBindingImpl rather than the fragment binding.
        case  LAYOUT_INCLUDETABALLERGYANDNUTRITION: {
          if ("layout/include_tab_allergy_and_nutrition_0".equals(tag)) {
            return new IncludeTabAllergyAndNutritionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_tab_allergy_and_nutrition is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETERMNCONDITION: {
          if ("layout/include_term_n_condition_0".equals(tag)) {
            return new IncludeTermNConditionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_term_n_condition is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEYOURTOPPING: {
          if ("layout/include_your_topping_0".equals(tag)) {
            return new IncludeYourToppingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_your_topping is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALLERGENSTITLE: {
          if ("layout/item_allergens_title_0".equals(tag)) {
            return new ItemAllergensTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_allergens_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALLERGY: {
          if ("layout/item_allergy_0".equals(tag)) {
            return new ItemAllergyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_allergy is invalid. Received: " + tag);
        }
        // item_combo_detail_group (38) and item_combo_group_detail (39) differ only in word order.
        // Each case accepts only its own tag, so swapping one layoutId for the other throws with a
        // message that names the layoutId's layout.
        case  LAYOUT_ITEMCOMBODETAILGROUP: {
          if ("layout/item_combo_detail_group_0".equals(tag)) {
            return new ItemComboDetailGroupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_combo_detail_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMBOGROUPDETAIL: {
          if ("layout/item_combo_group_detail_0".equals(tag)) {
            return new ItemComboGroupDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_combo_group_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMBOHEADER: {
          if ("layout/item_combo_header_0".equals(tag)) {
            return new ItemComboHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_combo_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCRUST: {
          if ("layout/item_crust_0".equals(tag)) {
            return new ItemCrustBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_crust is invalid. Received: " + tag);
        }
        // Exact equals means "layout/item_crust_n_size_0" could never satisfy the item_crust case
        // above even though it begins with item_crust; a view of this layout must arrive with
        // R.layout.item_crust_n_size, index 42.
        case  LAYOUT_ITEMCRUSTNSIZE: {
          if ("layout/item_crust_n_size_0".equals(tag)) {
            return new ItemCrustNSizeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_crust_n_size is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPDESCRIPTIONMENU: {
          if ("layout/item_group_description_menu_0".equals(tag)) {
            return new ItemGroupDescriptionMenuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_group_description_menu is invalid. Received: " + tag);
        }
        // Three nutrition-related layouts stay distinct: item_group_nutrition here at 44,
        // item_nutrition at 54 and fragment_nutrition at 14, each with its own binding class.
        case  LAYOUT_ITEMGROUPNUTRITION: {
          if ("layout/item_group_nutrition_0".equals(tag)) {
            return new ItemGroupNutritionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_group_nutrition is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPTITLEMENU: {
          if ("layout/item_group_title_menu_0".equals(tag)) {
            return new ItemGroupTitleMenuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_group_title_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHAFLHALFMENU: {
          if ("layout/item_hafl_half_menu_0".equals(tag)) {
            return new ItemHaflHalfMenuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_hafl_half_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHALFHALFTITLEBANNERMENU: {
          if ("layout/item_half_half_title_banner_menu_0".equals(tag)) {
            return new ItemHalfHalfTitleBannerMenuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_half_half_title_banner_menu is invalid. Received: " + tag);
        }
        // Three item_last_order layouts sit at 48, 49 and 50. Their tags share the prefix
        // item_last_order, so only the full string, checked exactly, picks among them.
        case  LAYOUT_ITEMLASTORDER: {
          if ("layout/item_last_order_0".equals(tag)) {
            return new ItemLastOrderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_last_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLASTORDERBUTTONFULLWITH: {
          if ("layout/item_last_order_button_full_with_0".equals(tag)) {
            return new ItemLastOrderButtonFullWithBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_last_order_button_full_with is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLASTORDERLIST: {
          if ("layout/item_last_order_list_0".equals(tag)) {
            return new ItemLastOrderListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_last_order_list is invalid. Received: " + tag);
        }
        // item_lower_category (51) and item_main_category (52) are separate layouts with separate
        // binding classes.
        case  LAYOUT_ITEMLOWERCATEGORY: {
          if ("layout/item_lower_category_0".equals(tag)) {
            return new ItemLowerCategoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_lower_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINCATEGORY: {
          if ("layout/item_main_category_0".equals(tag)) {
            return new ItemMainCategoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_main_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENUSIZE: {
          if ("layout/item_menu_size_0".equals(tag)) {
            return new ItemMenuSizeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_size is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNUTRITION: {
          if ("layout/item_nutrition_0".equals(tag)) {
            return new ItemNutritionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_nutrition is invalid. Received: " + tag);
        }
        // item_order_menu (55) and item_order_menu_v2 (56) are separate layouts, each resolved
        // only through its own resource id and tag.
        case  LAYOUT_ITEMORDERMENU: {
          if ("layout/item_order_menu_0".equals(tag)) {
            return new ItemOrderMenuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERMENUV2: {
          if ("layout/item_order_menu_v2_0".equals(tag)) {
            return new ItemOrderMenuV2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_order_menu_v2 is invalid. Received: " + tag);
        }
        // Index 57 binds on the single view like most layouts; no array form exists for it in the
        // View[] overload.
        case  LAYOUT_ITEMPIZZAITEM: {
          if ("layout/item_pizza_item_0".equals(tag)) {
            return new ItemPizzaItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pizza_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPECIALTOPPING: {
          if ("layout/item_special_topping_0".equals(tag)) {
            return new ItemSpecialToppingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_special_topping is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWPARTYSIZE: {
          if ("layout/item_view_party_size_0".equals(tag)) {
            return new ItemViewPartySizeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_view_party_size is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBASECATEGORYTAB: {
          if ("layout/view_base_category_tab_0".equals(tag)) {
            return new ViewBaseCategoryTabBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_base_category_tab is invalid. Received: " + tag);
        }
        // view_crust_n_size (61) and item_crust_n_size (42) are different layouts bound by
        // ViewCrustNSizeBindingImpl and ItemCrustNSizeBindingImpl; the prefix in the resource id
        // and tag decides which applies.
        case  LAYOUT_VIEWCRUSTNSIZE: {
          if ("layout/view_crust_n_size_0".equals(tag)) {
            return new ViewCrustNSizeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_crust_n_size is invalid. Received: " + tag);
        }
        // view_header_group_nutritoin_value (62) and view_item_group_nutritoin_value (64) are
        // different layouts with their own binding classes, with view_header_order_pizza at 63
        // between them.
        case  LAYOUT_VIEWHEADERGROUPNUTRITOINVALUE: {
          if ("layout/view_header_group_nutritoin_value_0".equals(tag)) {
            return new ViewHeaderGroupNutritoinValueBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_header_group_nutritoin_value is invalid. Received: " + tag);
        }
        // This layout's binding is built from an array of views rather than a single view. Here
        // the one view is wrapped in a one-element array. The same layout is also handled in
        // the View[] getDataBinder.
        case  LAYOUT_VIEWHEADERORDERPIZZA: {
          if ("layout/view_header_order_pizza_0".equals(tag)) {
            return new ViewHeaderOrderPizzaBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_header_order_pizza is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMGROUPNUTRITOINVALUE: {
          if ("layout/view_item_group_nutritoin_value_0".equals(tag)) {
            return new ViewItemGroupNutritoinValueBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_item_group_nutritoin_value is invalid. Received: " + tag);
        }
        // view_list_pizza binds on a single view and has no case in the View[] overload, so asking
        // that overload for index 65 returns null even with a correct tag.
        case  LAYOUT_VIEWLISTPIZZA: {
          if ("layout/view_list_pizza_0".equals(tag)) {
            return new ViewListPizzaBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_list_pizza is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTOPPING: {
          if ("layout/view_topping_0".equals(tag)) {
            // The one-element array keeps this path consistent with the View[] getDataBinder,
            // which passes the caller's array unchanged.
            return new ViewToppingBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_topping is invalid. Received: " + tag);
        }
      }
      // Reached only for a positive index that no case handles. Each of the 66 puts above stores
      // an index that has a case, so this null appears only if the table gains an entry without a
      // matching case.
      return null;
    }
    // The result for a layoutId this mapper does not know: null, with no check of the view at all.
    return null;
  }

  /**
   * Builds the binding for the two layouts whose binding classes take an array of views,
   * view_header_order_pizza and view_topping. The layoutId must still be in layoutIndexes, and
   * only the first element's tag is checked, so the tagged view must come first in the array.
   * Worked case: R.layout.view_topping gives 66, and a views[0] tagged "layout/view_topping_0"
   * returns a ViewToppingBindingImpl over the whole array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before the table is read, so even a known layoutId gets
    // no exception here, and views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same table lookup as the View getDataBinder. An absent layoutId gives 0 and skips to the final
    // null.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Elements after the first are not inspected, and a null first element throws
      // NullPointerException at getTag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the View getDataBinder, a missing tag on the first view is an error even though the
        // layout may not be one of the two handled below.
        throw new RuntimeException("view must have a tag");
      }
      // Only indexes 63 and 66 have cases; the other 64 known layouts pass the tag null check
      // above, skip the switch and reach the final null.
      switch(localizedLayoutId) {
        // The tag literal is the same as in the single-view case, so both overloads accept the
        // same first view; they differ in how many views the constructor receives.
        case  LAYOUT_VIEWHEADERORDERPIZZA: {
          if ("layout/view_header_order_pizza_0".equals(tag)) {
            return new ViewHeaderOrderPizzaBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_header_order_pizza is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTOPPING: {
          if ("layout/view_topping_0".equals(tag)) {
            return new ViewToppingBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_topping is invalid. Received: " + tag);
        }
      }
    }
    // Covers both an unknown layoutId and any known layout other than view_header_order_pizza and
    // view_topping, so null here does not by itself mean the id is foreign to this mapper.
    return null;
  }

  /**
   * Returns null for every id, whatever its value; this class keeps no table from ids to names.
   */
  @Override
  public String convertBrIdToString(int id) {
    return null;
  }

  /**
   * Turns a tag string back into a layout resource id, with 0 meaning the tag is null or unknown
   * here. For example "layout/item_crust_0" gives R.layout.item_crust, which getDataBinder then
   * turns into index 41. Each key in sKeys is the exact literal the matching case compares
   * against, so the two lookups agree only while both strings are edited together.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 here without touching InnerLayoutIdLookup, so its static block is not
    // run for it. HashMap.get(null) would also give null and then 0, so the result is the same
    // either way.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initializes that nested class and runs its
    // static block, so the 66-entry map is built on the first lookup with a non-null tag, not when
    // DataBinderMapperImpl itself loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing, so an unknown tag gives 0 rather than a
    // NullPointerException; tmpVal is unboxed only on the non-null branch.
    return tmpVal == null ? 0 : tmpVal;
  }

  // Maps layout tags to layout resource ids.
  public static class InnerLayoutIdLookup {
    /**
     * Keys are full tag strings and values are resource ids. A repeated key would let the later
     * put replace the earlier one, leaving one layout unreachable from getLayoutId; the 66 keys
     * below are all distinct.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(66);

    static {
      // Entries follow the same order as the layoutIndexes puts, which makes it easy to check that
      // both tables list the same 66 layouts; the HashMap itself keeps no order.
      sKeys.put("layout/fragment_allergy_0", R.layout.fragment_allergy);
      sKeys.put("layout/fragment_allergy_and_nutrition_tab_0", R.layout.fragment_allergy_and_nutrition_tab);
      sKeys.put("layout/fragment_combo_0", R.layout.fragment_combo);
      sKeys.put("layout/fragment_combo_item_0", R.layout.fragment_combo_item);
      sKeys.put("layout/fragment_custom_combo_0", R.layout.fragment_custom_combo);
      sKeys.put("layout/fragment_custom_combo_group_0", R.layout.fragment_custom_combo_group);
      sKeys.put("layout/fragment_custom_half_half_0", R.layout.fragment_custom_half_half);
      sKeys.put("layout/fragment_custom_half_half_crust_size_0", R.layout.fragment_custom_half_half_crust_size);
      sKeys.put("layout/fragment_custom_half_half_pizza_0", R.layout.fragment_custom_half_half_pizza);
      sKeys.put("layout/fragment_custom_pizza_0", R.layout.fragment_custom_pizza);
      sKeys.put("layout/fragment_custom_variant_0", R.layout.fragment_custom_variant);
      sKeys.put("layout/fragment_custom_variant_v2_0", R.layout.fragment_custom_variant_v2);
      sKeys.put("layout/fragment_dialog_bottom_sheet_detail_nutrition_0", R.layout.fragment_dialog_bottom_sheet_detail_nutrition);
      sKeys.put("layout/fragment_nutrition_0", R.layout.fragment_nutrition);
      sKeys.put("layout/fragment_order_menu_0", R.layout.fragment_order_menu);
      sKeys.put("layout/fragment_order_menu_viewpager_0", R.layout.fragment_order_menu_viewpager);
      sKeys.put("layout/fragment_select_crust_size_0", R.layout.fragment_select_crust_size);
      sKeys.put("layout/include_bottom_add_to_cart_order_menu_item_0", R.layout.include_bottom_add_to_cart_order_menu_item);
      sKeys.put("layout/include_bottom_button_with_price_view_0", R.layout.include_bottom_button_with_price_view);
      sKeys.put("layout/include_combo_item_detail_0", R.layout.include_combo_item_detail);
      sKeys.put("layout/include_custom_topping_pizza_0", R.layout.include_custom_topping_pizza);
      sKeys.put("layout/include_customize_size_crust_0", R.layout.include_customize_size_crust);
      sKeys.put("layout/include_customize_topping_pizza_0", R.layout.include_customize_topping_pizza);
      sKeys.put("layout/include_expandable_pizza_topping_header_0", R.layout.include_expandable_pizza_topping_header);
      sKeys.put("layout/include_half_half_image_header_0", R.layout.include_half_half_image_header);
      sKeys.put("layout/include_header_customize_order_menu_item_0", R.layout.include_header_customize_order_menu_item);
      sKeys.put("layout/include_layout_crust_size_special_topping_0", R.layout.include_layout_crust_size_special_topping);
      sKeys.put("layout/include_layout_crust_size_topping_0", R.layout.include_layout_crust_size_topping);
      sKeys.put("layout/include_layout_tag_0", R.layout.include_layout_tag);
      sKeys.put("layout/include_menu_item_empty_0", R.layout.include_menu_item_empty);
      sKeys.put("layout/include_menu_item_quantiy_0", R.layout.include_menu_item_quantiy);
      sKeys.put("layout/include_selected_layout_crust_size_0", R.layout.include_selected_layout_crust_size);
      sKeys.put("layout/include_tab_allergy_and_nutrition_0", R.layout.include_tab_allergy_and_nutrition);
      sKeys.put("layout/include_term_n_condition_0", R.layout.include_term_n_condition);
      sKeys.put("layout/include_your_topping_0", R.layout.include_your_topping);
      sKeys.put("layout/item_allergens_title_0", R.layout.item_allergens_title);
      sKeys.put("layout/item_allergy_0", R.layout.item_allergy);
      sKeys.put("layout/item_combo_detail_group_0", R.layout.item_combo_detail_group);
      sKeys.put("layout/item_combo_group_detail_0", R.layout.item_combo_group_detail);
      sKeys.put("layout/item_combo_header_0", R.layout.item_combo_header);
      sKeys.put("layout/item_crust_0", R.layout.item_crust);
      sKeys.put("layout/item_crust_n_size_0", R.layout.item_crust_n_size);
      sKeys.put("layout/item_group_description_menu_0", R.layout.item_group_description_menu);
      sKeys.put("layout/item_group_nutrition_0", R.layout.item_group_nutrition);
      sKeys.put("layout/item_group_title_menu_0", R.layout.item_group_title_menu);
      sKeys.put("layout/item_hafl_half_menu_0", R.layout.item_hafl_half_menu);
      sKeys.put("layout/item_half_half_title_banner_menu_0", R.layout.item_half_half_title_banner_menu);
      sKeys.put("layout/item_last_order_0", R.layout.item_last_order);
      sKeys.put("layout/item_last_order_button_full_with_0", R.layout.item_last_order_button_full_with);
      sKeys.put("layout/item_last_order_list_0", R.layout.item_last_order_list);
      sKeys.put("layout/item_lower_category_0", R.layout.item_lower_category);
      sKeys.put("layout/item_main_category_0", R.layout.item_main_category);
      sKeys.put("layout/item_menu_size_0", R.layout.item_menu_size);
      sKeys.put("layout/item_nutrition_0", R.layout.item_nutrition);
      sKeys.put("layout/item_order_menu_0", R.layout.item_order_menu);
      sKeys.put("layout/item_order_menu_v2_0", R.layout.item_order_menu_v2);
      sKeys.put("layout/item_pizza_item_0", R.layout.item_pizza_item);
      sKeys.put("layout/item_special_topping_0", R.layout.item_special_topping);
      sKeys.put("layout/item_view_party_size_0", R.layout.item_view_party_size);
      sKeys.put("layout/view_base_category_tab_0", R.layout.view_base_category_tab);
      sKeys.put("layout/view_crust_n_size_0", R.layout.view_crust_n_size);
      sKeys.put("layout/view_header_group_nutritoin_value_0", R.layout.view_header_group_nutritoin_value);
      sKeys.put("layout/view_header_order_pizza_0", R.layout.view_header_order_pizza);
      sKeys.put("layout/view_item_group_nutritoin_value_0", R.layout.view_item_group_nutritoin_value);
      sKeys.put("layout/view_list_pizza_0", R.layout.view_list_pizza);
      // The last of the 66 entries. view_topping is one of the two layouts getDataBinder also
      // accepts as an array, yet here its tag maps to a single resource id like every other tag.
      sKeys.put("layout/view_topping_0", R.layout.view_topping);
    }
  }
}

/*
 * Order-menu screen: a ViewPager with one child page per menu category, main and sub category tab
 * strips, a toolbar with back, cart and checkout actions, and a cart badge with an optional bottom
 * summary sheet. View models and services come from Koin through lazy provider lambdas. onCreate
 * reads the arguments and builds the pager adapter, onViewCreated starts loading and wires the tab
 * clicks and the page listener, and onActivityCreated observes view-model data to rebuild pages,
 * sync tabs, move the pager and refresh cart, network and login state. Tab clicks and the initial
 * page choice both write the view model's selectedPage, whose observer moves the pager after a 300
 * ms delay.
 */
package com.vallaro.menu.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.vallaro.common.manager.InternetMonitor;
import com.vallaro.common.listener.OnClickBackListener;
import com.vallaro.common.listener.OnViewCartListener;
import com.vallaro.common.util.NetworkState;
import com.vallaro.core.base.BaseFragment;
import com.vallaro.core.data.model.category.CategoryBundleParam;
import com.vallaro.core.data.model.category.HalfHalfItem;
import com.vallaro.core.data.model.category.ItemCategory;
import com.vallaro.core.data.model.order_time.OpeningMenuParam;
import com.vallaro.core.data.remote.exception.NoInternetConnectionException;
import com.vallaro.core.event.LoginChangedEvent;
import com.vallaro.core.helpers.ViewUtils;
import com.vallaro.core.viewmodel.CoreViewModel;
import com.vallaro.menu.R;
import com.vallaro.menu.view.categorymenu.MainCategoryTabView;
import com.vallaro.menu.view.categorymenu.SubCategoryTabView;
import com.vallaro.menu.viewmodel.SharedBundleViewModel;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import unnamed.AppConfig;
import unnamed.Cart;
import unnamed.CategoryTabAdapter;
import unnamed.AutoClearedDelegates;
import unnamed.AutoClearedValue;
import unnamed.EventLiveData;
import unnamed.Extensions;
import unnamed.FragmentOrderMenuBinding;
import unnamed.HeaderType;
import unnamed.LayoutFloatingMenuBottomSheetBinding;
import unnamed.MenuClickEvent;
import unnamed.MenuFeatureProvider;
import unnamed.MenuViewPagerAdapter;
import unnamed.LiveDataExtensionsKt;
import unnamed.NumberExtensions;
import unnamed.OnCheckoutListener;
import unnamed.OnMenuOpenListener;
import unnamed.OrderMenuViewModel;
import unnamed.RtlUtils;
import unnamed.StringHelper;
import unnamed.SubCategoryTabAdapter;
import unnamed.SubMenuClickEvent;
import unnamed.ViewExtensions;
import unnamed.ToolbarHeaderBackHandler;
import unnamed.ToolbarHeaderBinding;

/**
 * Both type arguments go to BaseFragment: the data-binding class for the layout and the view model
 * that getViewModel returns.
 */
public class OrderMenuFragmentBase extends BaseFragment<FragmentOrderMenuBinding, OrderMenuViewModel> {
    /**
     * Argument key whose value is read as an OpeningMenuParam parcelable in onCreate.
     */
    public static final String ARG_BANNER_UUID = "ARG_BANNER_UUID";
    /**
     * Argument key for a boolean that onCreate copies into isForceLoadMenu.
     */
    public static final String ARG_FORCE_LOAD_MENU = "arg_force_load_menu";
    /**
     * Kotlin property metadata for the mCallback delegate. Entry 0 is the only entry and is passed
     * to the delegate on every get and set.
     */
    public static final KProperty<?>[] $$delegatedProperties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(OrderMenuFragmentBase.class, "mCallback",
            "getMCallback()Lcom/vallaro/menu/view/fragment/OrderMenuFragmentBase$OrderMenuCallback;", 0))};
    public static final Companion Companion = new Companion(null);
    /**
     * Copied into the CategoryBundleParam of every page that the menuCategories observer builds.
     */
    public boolean isForceLoadMenu;
    public ToolbarHeaderBackHandler mToolbarHandler;
    /**
     * Created in onCreate and kept across view re-creation. onViewCreated rebinds the pages it
     * already holds instead of waiting for a new category list.
     */
    public MenuViewPagerAdapter menuViewPagerAdapter;
    /**
     * Set in onAttach only when the host implements OnClickBackListener. While it is null, the
     * toolbar back click does nothing.
     */
    public OnClickBackListener onClickBackListener;
    /**
     * View-by-id cache used by _$_findCachedViewById and emptied in onDestroyView.
     */
    public Map<Integer, View> _$_findViewCache;
    /**
     * NONE means the lazy does no locking. These values are read from lifecycle callbacks and UI
     * listeners.
     */
    public final Lazy viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new MenuViewModelProvider(this, null, null));
    public final Lazy coreViewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new CoreViewModelProvider(this, null, null));
    public final Lazy sharedBundleViewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SharedBundleViewModelProvider(this, null, null));
    // Cleared automatically when no longer needed to avoid leaking the attached context.
    public final AutoClearedValue mCallback$delegate = AutoClearedDelegates.INSTANCE.autoCleared(this);
    public final Lazy internetMonitor$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new InternetMonitorProvider(this, null, null));
    public final Lazy loginChangedEvent$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LoginChangedEventProvider(this, null, null));
    public final Lazy featureProvider$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FeatureProviderProvider(this, null, null));

    public OrderMenuFragmentBase() {
        super();
        _$_findViewCache = new LinkedHashMap<>();
    }

    /**
     * Login alone is not enough for either flag. The favorite divider also needs favorites enabled
     * in the order manager, and the bottom button also needs the app config flag.
     * showTotalItemCart also sets the bottom-button flag from the cart count, so whichever of the
     * two runs last decides it.
     */
    private final void checkToShowViewBasedOnUserLoggedIn() {
        FragmentOrderMenuBinding viewBinding = getViewBinding();
        viewBinding.setIsShowFavoriteDivider(getViewModel().userRepository.isUserLoggedIn() && getViewModel().orderManager.isFavoriteEnabled());
        viewBinding.setIsShowBottomButton(getViewModel().userRepository.isUserLoggedIn() && AppConfig.INSTANCE.getHasBottomButton());
    }

    /**
     * Caps the badge text: 5 gives "5", 99 gives "99", and 100 or more gives "99+".
     */
    private final String formatCartNum(int num) {
        return num <= 99 ? String.valueOf(num) : "99+";
    }

    private final CoreViewModel getCoreViewModel() {
        return (CoreViewModel) coreViewModel$delegate.getValue();
    }

    private final MenuFeatureProvider getFeatureProvider() {
        return (MenuFeatureProvider) featureProvider$delegate.getValue();
    }

    private final InternetMonitor getInternetMonitor() {
        return (InternetMonitor) internetMonitor$delegate.getValue();
    }

    private final LoginChangedEvent getLoginChangedEvent() {
        return (LoginChangedEvent) loginChangedEvent$delegate.getValue();
    }

    private final SharedBundleViewModel getSharedBundleViewModel() {
        return (SharedBundleViewModel) sharedBundleViewModel$delegate.getValue();
    }

    /**
     * Adapts the Kotlin Function1 to the Observer callback used for selectedMainCategory.
     */
    public static final void onActivityCreated$lambda$13$lambda$10(Function1 action, Object value) {
        action.invoke(value);
    }

    /**
     * On sub-category selection, focuses and highlights the tab and logs a SubMenuClickEvent with
     * the tab position plus one, so the first tab is logged as 1. It then tracks a screen event
     * and a realtime event under "product-list".
     */
    public static final void onActivityCreated$lambda$13$lambda$11(OrderMenuFragmentBase fragment, ItemCategory category) {
        SubCategoryTabView view = fragment.getViewBinding().orderMenuSubCategoryTab;
        view.setItemCategoryFocus(category);
        SubCategoryTabAdapter adapter = view.adapter;
        if (adapter != null) {
            adapter.selectCategory(category);
        }
        OrderMenuViewModel viewModel = fragment.getViewModel();
        String subMenuValue = StringHelper.INSTANCE.orEmpty(category.slug);
        int tabIndex = Extensions.orDefault(fragment.getViewBinding().orderMenuSubCategoryTab.getSelectedTabPosition(), 0);
        viewModel.analytics.logEvent(new SubMenuClickEvent(subMenuValue, tabIndex + 1));
        fragment.getCoreViewModel().track(fragment.getViewModel().getScreenEvent(category), "product-list");
        fragment.getCoreViewModel().trackRealTime(fragment.getViewModel().getRealtimeRequest(category), "product-list");
    }

    /**
     * The pager is not moved at once. SelectPageAction runs after 300 ms and calls setCurrentItem
     * with this position.
     */
    public static final void onActivityCreated$lambda$13$lambda$12(OrderMenuFragmentBase fragment, Integer position) {
        SelectPageAction action = new SelectPageAction(fragment, position);
        LiveDataExtensionsKt.delay(300L, TimeUnit.MILLISECONDS, action);
    }

    /**
     * Rebuilds every page from a new category list: it clears the old fragments and adds one page
     * per category, with its list index. Only the page at index 0 gets the final flag true. A null
     * uuid becomes "". In RTL the list is reversed so the first category sits at the far end. It
     * then picks the start page: a selectedPage that already has a value wins. Otherwise, with
     * isHasHalfAndHalf, the position is mirrored: 5 pages with opening index 1 gives 5-(1+1)=3,
     * and no opening index gives 5-1=4. Without it, the opening index or 0 is used.
     */
    public static final void onActivityCreated$lambda$13$lambda$7(OrderMenuFragmentBase fragment, List itemCategories) {
        MenuViewPagerAdapter menuViewPagerAdapter = fragment.menuViewPagerAdapter;
        boolean isForceLoadMenu = fragment.isForceLoadMenu;
        menuViewPagerAdapter.menuFragments.clear();
        Iterator iterator = itemCategories.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            int nextIndex = index + 1;
            // index turns negative only if the count wraps past Integer.MAX_VALUE, and that case
            // throws.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            ItemCategory category = (ItemCategory) item;
            String uuid = category.uuid;
            if (uuid == null) {
                uuid = "";
            }
            String parentCategoryUuid = category.parentCategoryUuid;
            boolean isPizza = category.isPizza;
            int showType = category.showType;
            Integer onlyLunch = category.onlyLunch;
            String name = StringHelper.INSTANCE.orEmpty(category.name);
            String slug = StringHelper.INSTANCE.orEmpty(category.slug);
            boolean showHalfHalf = category.showHalfHalf;
            String parentCategoryName = category.parentCategoryName;
            String discount = category.discount;
            List<HalfHalfItem> halfHalfItemList = category.halfHalfItems;
            Integer discount30Pickup = category.discount30Pickup;
            CategoryBundleParam param = new CategoryBundleParam(uuid, parentCategoryUuid, showType, isPizza, name, slug,
                    showHalfHalf, onlyLunch, parentCategoryName, discount, halfHalfItemList, discount30Pickup,
                    isForceLoadMenu, index == 0);
            OrderMenuViewPagerFragment menuFragment = OrderMenuViewPagerFragment.Companion.newInstance(param, index);
            menuViewPagerAdapter.menuFragments.add(menuFragment);
            index = nextIndex;
        }
        if (RtlUtils.isRtl()) {
            Collections.reverse(menuViewPagerAdapter.menuFragments);
        }
        FragmentOrderMenuBinding viewBinding = fragment.getViewBinding();
        viewBinding.setMenuViewPagerAdapter(fragment.menuViewPagerAdapter);
        OrderMenuViewModel viewModel = fragment.getViewModel();
        Integer selectedPage = viewModel.selectedPage.getValue();
        int position;
        if (selectedPage == null) {
            if (viewModel.isHasHalfAndHalf) {
                int pageCount = viewModel.getPageCount();
                Integer openingIndex = viewModel.getOpeningPageIndex();
                position = pageCount - (openingIndex != null ? 1 + openingIndex.intValue() : 1);
            } else {
                Integer openingIndex = viewModel.getOpeningPageIndex();
                if (openingIndex != null) {
                    position = openingIndex;
                } else {
                    position = 0;
                }
            }
        } else {
            position = selectedPage;
        }
        // Page 0 is reported to the view model directly, while any other page goes through
        // selectedPage and the delayed pager move.
        if (position == 0) {
            viewModel.onPageSelected(0);
        } else {
            viewModel.selectedPage.setValue(position);
        }
    }

    /**
     * Pushes the main category list into the main tab adapter. Nothing happens if the tab has no
     * adapter yet.
     */
    public static final void onActivityCreated$lambda$13$lambda$8(OrderMenuFragmentBase fragment, List itemCategories) {
        MainCategoryTabView mainTab = fragment.getViewBinding().orderMenuMainTab;
        CategoryTabAdapter adapter = mainTab.adapter;
        if (adapter != null) {
            adapter.setItems(itemCategories);
        }
    }

    /**
     * CONNECTED reloads the menu. Every other state is passed to the view model as a
     * NoInternetConnectionException.
     */
    private final void onNetWorkStateChanged(NetworkState networkState) {
        switch (networkState) {
            case CONNECTED:
                getViewModel().loadMenu();
                break;
            default:
                getViewModel().handleError(new NoInternetConnectionException());
                break;
        }
    }

    public static final void onViewCreated$lambda$6$lambda$4(FragmentOrderMenuBinding binding, View view) {
    }

    public static final void onViewCreated$lambda$6$lambda$5(FragmentOrderMenuBinding binding, View view) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_menu;
    }

    /**
     * Returns the host callback stored in onAttach through the auto-cleared delegate.
     */
    public final OrderMenuCallback getMCallback() {
        return (OrderMenuCallback) mCallback$delegate.getValue(this, $$delegatedProperties[0]);
    }

    /**
     * Gates the bottom-button and bottom-sheet updates in showTotalItemCart.
     */
    public final boolean isHasBottomBottom() {
        return AppConfig.INSTANCE.getHasBottomButton();
    }

    /**
     * All observers use the view lifecycle owner, so LiveData removes them when the view is
     * destroyed and they are registered again for each new view.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        OrderMenuViewModel viewModel = getViewModel();
        EventLiveData menuCategories = viewModel.menuCategories;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Each emitted category list rebuilds the pager pages.
        menuCategories.observe(viewLifecycleOwner, (Observer<List>) value -> onActivityCreated$lambda$13$lambda$7(this, value));
        EventLiveData mainCategories = viewModel.mainCategories;
        LifecycleOwner viewLifecycleOwner1 = getViewLifecycleOwner();
        mainCategories.observe(viewLifecycleOwner1, (Observer<List>) value -> onActivityCreated$lambda$13$lambda$8(this, value));
        EventLiveData menuMessage = viewModel.menuMessage;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        menuMessage.observe(viewLifecycleOwner2, (Observer<String>) OrderMenuFragmentBase::onActivityCreated$lambda$13$lambda$9);
        EventLiveData selectedMainCategory = viewModel.selectedMainCategory;
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        // Handles a main-category selection; a null category is ignored. The main tab scrolls to
        // it, the sub tab is shown only when the category has lower categories and is filled with
        // them, and a MenuClickEvent is logged with the tab position plus one. Screen tracking
        // happens here only for categories without lower categories; sub-category selections are
        // tracked by the selectedSubCategory observer.
        final class MainCategorySelectedAction extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                ItemCategory category = (ItemCategory) value;
                if (category != null) {
                    OrderMenuFragmentBase fragment = OrderMenuFragmentBase.this;
                    fragment.getViewBinding().orderMenuMainTab.setScrollToStartChild(category);
                    SubCategoryTabView subCategoryTab = fragment.getViewBinding().orderMenuSubCategoryTab;
                    List<ItemCategory> lowerCategories = category.lowerCategories;
                    ViewUtils.setVisible(subCategoryTab, !lowerCategories.isEmpty());
                    CategoryTabAdapter adapter = subCategoryTab.adapter;
                    if (adapter != null) {
                        adapter.setItems(lowerCategories);
                    }
                    OrderMenuViewModel viewModel = fragment.getViewModel();
                    String menuValue = StringHelper.INSTANCE.orEmpty(category.slug);
                    int tabIndex = Extensions.orDefault(fragment.getViewBinding().orderMenuMainTab.getSelectedTabPosition(), 0);
                    viewModel.analytics.logEvent(new MenuClickEvent(menuValue, tabIndex + 1));
                    if (category.lowerCategories.isEmpty()) {
                        fragment.getCoreViewModel().track(fragment.getViewModel().getScreenEvent(category), "product-list");
                        fragment.getCoreViewModel().trackRealTime(fragment.getViewModel().getRealtimeRequest(category), "product-list");
                    }
                }
                return Unit.INSTANCE;
            }

            public MainCategorySelectedAction() {
                super(1);
            }
        }
        Function1 mainCategorySelectedAction = new MainCategorySelectedAction();
        selectedMainCategory.observe(viewLifecycleOwner3, value -> onActivityCreated$lambda$13$lambda$10(mainCategorySelectedAction, value));
        EventLiveData selectedSubCategory = viewModel.selectedSubCategory;
        LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
        selectedSubCategory.observe(viewLifecycleOwner4, (Observer<ItemCategory>) value -> onActivityCreated$lambda$13$lambda$11(this, value));
        EventLiveData selectedPage = viewModel.selectedPage;
        LifecycleOwner viewLifecycleOwner5 = getViewLifecycleOwner();
        // Each page value schedules a delayed pager move through SelectPageAction.
        selectedPage.observe(viewLifecycleOwner5, (Observer<Integer>) value -> onActivityCreated$lambda$13$lambda$12(this, value));
        // The badge follows the cart, which a page's last-order block adds to as well.
        viewModel.orderManager.currentCart.observe(getViewLifecycleOwner(), (Observer<Cart>) cart -> showTotalItemCart(cart != null ? cart.getNumber() : 0));
        InternetMonitor internetMonitor = getInternetMonitor();
        LifecycleOwner viewLifecycleOwner6 = getViewLifecycleOwner();
        final class NetworkStateChangedAction extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                NetworkState networkState = (NetworkState) value;
                OrderMenuFragmentBase.this.onNetWorkStateChanged(networkState);
                return Unit.INSTANCE;
            }

            public NetworkStateChangedAction() {
                super(1);
            }
        }
        // Reloads the menu or reports an error according to the network state (see
        // onNetWorkStateChanged).
        internetMonitor.observeNetworkState(viewLifecycleOwner6, new NetworkStateChangedAction());
        final class LoginChangedAction extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                OrderMenuFragmentBase.this.checkToShowViewBasedOnUserLoggedIn();
                return Unit.INSTANCE;
            }

            public LoginChangedAction() {
                super(1);
            }
        }
        // Recomputes the login-dependent divider and bottom button on every login change.
        ViewExtensions.INSTANCE.observeEvent(getLoginChangedEvent().onLoginChangeEvent(), getViewLifecycleOwner(), new LoginChangedAction());
    }

    /**
     * The host context becomes the menu callback and back listener only for the interfaces it
     * implements. The feature from MenuFeatureProvider is attached on each attach.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OrderMenuCallback) {
            setMCallback((OrderMenuCallback) context);
        }
        if (context instanceof OnClickBackListener) {
            onClickBackListener = (OnClickBackListener) context;
        }
        getFeatureProvider().getFeature().attach(this);
    }

    /**
     * Reads the opening-menu parcelable and the force-load flag from the arguments; a missing
     * bundle means no opening param and false. A present opening param is given to both this
     * screen's view model and the shared bundle view model. The pager adapter is built on the
     * child fragment manager, so the pages are child fragments of this one.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        OpeningMenuParam openingMenuParam;
        if (arguments != null) {
            openingMenuParam = (OpeningMenuParam) arguments.getParcelable(ARG_BANNER_UUID);
        } else {
            openingMenuParam = null;
        }
        Bundle arguments1 = getArguments();
        isForceLoadMenu = arguments1 != null ? arguments1.getBoolean(ARG_FORCE_LOAD_MENU) : false;
        if (openingMenuParam != null) {
            getViewModel().openingMenuParam = openingMenuParam;
            getSharedBundleViewModel().openingMenuParam = openingMenuParam;
        }
        // isHasHalfAndHalf follows isRtl. It makes the menuCategories observer use the mirrored
        // start position.
        getViewModel().isHasHalfAndHalf = RtlUtils.isRtl();
        FragmentManager childFragmentManager = getChildFragmentManager();
        menuViewPagerAdapter = new MenuViewPagerAdapter(childFragmentManager);
    }

    /**
     * Requests the menu every time the view is created, then wires the tab clicks, the page
     * listener, RTL icons, the tax row and the login-based views.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getViewModel().loadMenu();
        FragmentOrderMenuBinding viewBinding = getViewBinding();
        // Main-tab click: it jumps to the page of the first lower category, or to the category's
        // own page when it has no lower categories or that sub page is not found. For a category
        // with lower categories [A, B], the pager goes to A's page. If no page index is found,
        // nothing changes.
        final class MainTabClickAction extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                ItemCategory category = (ItemCategory) value;
                OrderMenuViewModel viewModel = OrderMenuFragmentBase.this.getViewModel();
                ItemCategory firstLowerCategory = (ItemCategory) CollectionsKt.firstOrNull(category.lowerCategories);
                Number pageIndex;
                if (firstLowerCategory == null || (pageIndex = viewModel.findPageIndex(firstLowerCategory)) == null) {
                    pageIndex = viewModel.findPageIndex(category);
                }
                if (pageIndex != null) {
                    int position = viewModel.toPagePosition(pageIndex.intValue());
                    viewModel.selectedPage.setValue(position);
                }
                return Unit.INSTANCE;
            }

            public MainTabClickAction() {
                super(1);
            }
        }
        viewBinding.orderMenuMainTab.setOnItemCategoryClickListener(new MainTabClickAction());
        // Sub-tab click: it moves to the clicked category's page, or does nothing if findPageIndex
        // returns null.
        final class SubTabClickAction extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                ItemCategory category = (ItemCategory) value;
                OrderMenuViewModel viewModel = OrderMenuFragmentBase.this.getViewModel();
                Number pageIndex = viewModel.findPageIndex(category);
                if (pageIndex != null) {
                    int position = viewModel.toPagePosition(pageIndex.intValue());
                    viewModel.selectedPage.setValue(position);
                }
                return Unit.INSTANCE;
            }

            public SubTabClickAction() {
                super(1);
            }
        }
        viewBinding.orderMenuSubCategoryTab.setOnItemCategoryClickListener(new SubTabClickAction());
        // On view re-creation the adapter still holds pages. This block clears pendingCategory,
        // sets mainCategories to its current value again so its observers refill the new tabs,
        // reports page 0 directly when it was the last page shown, and binds the kept adapter to
        // the new view.
        if (!this.menuViewPagerAdapter.menuFragments.isEmpty()) {
            OrderMenuViewModel viewModel = getViewModel();
            int lastFragmentIndex = this.menuViewPagerAdapter.lastFragmentIndex;
            if (viewModel.mainCategories.getValue() != null) {
                viewModel.pendingCategory = null;
                EventLiveData mainCategories = viewModel.mainCategories;
                mainCategories.setValue(mainCategories.getValue());
            }
            if (lastFragmentIndex == 0) {
                viewModel.onPageSelected(0);
            }
            viewBinding.setMenuViewPagerAdapter(this.menuViewPagerAdapter);
        }
        // Records the current page in lastFragmentIndex, which the restore path above reads, and
        // forwards each page change to the view model.
        viewBinding.orderMenuViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int currentPosition) {
                OrderMenuFragmentBase.this.menuViewPagerAdapter.lastFragmentIndex = currentPosition;
                OrderMenuFragmentBase.this.getViewModel().onPageSelected(currentPosition);
            }
        });
        AppCompatImageView ivLeft = viewBinding.ivLeft;
        // Arrow icons are mirrored under RTL so they point the right way.
        RtlUtils.mirrorIfRtl(ivLeft);
        AppCompatImageView ivRight = viewBinding.ivRight;
        RtlUtils.mirrorIfRtl(ivRight);
        viewBinding.layoutLeft.setOnClickListener(clicked -> onViewCreated$lambda$6$lambda$4(viewBinding, clicked));
        viewBinding.layoutRight.setOnClickListener(clicked -> onViewCreated$lambda$6$lambda$5(viewBinding, clicked));
        // The tax row in the bottom sheet is visible only when the config flag for GST-inclusive
        // prices is on.
        if (AppConfig.INSTANCE.getShowGSTInclusive()) {
            viewBinding.layoutFloatingMenuBottomSheetView.layoutTax.setVisibility(View.VISIBLE);
        } else {
            viewBinding.layoutFloatingMenuBottomSheetView.layoutTax.setVisibility(View.GONE);
        }
        getViewBinding().ivPizzaLoading.setImageResource(R.drawable.loader_bike_no_border);
        // Sets the initial login-based visibility; LoginChangedAction refreshes it later.
        checkToShowViewBasedOnUserLoggedIn();
    }

    public final void setMCallback(OrderMenuCallback callback) {
        mCallback$delegate.setValue(this, $$delegatedProperties[0], callback);
    }

    /**
     * Builds the back-with-logo toolbar header. Back goes to the host listener, the cart icon
     * opens the cart and sends a "view_basket" event, and checkout goes to the host callback. When
     * the header binding exists, the header gets style 0 and zero elevation. The badge is filled
     * from the current cart at once, with 0 when there is no cart.
     */
    @Override
    public void setUpToolbar() {
        super.setUpToolbar();
        ToolbarHeaderBackHandler handler = new ToolbarHeaderBackHandler(getViewBinding().menuContainerToolbarHeaderWrapper, HeaderType.BACK_WITH_LOGO);
        final class BackClickAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                OnClickBackListener listener = OrderMenuFragmentBase.this.onClickBackListener;
                if (listener != null) {
                    listener.onClickBack();
                }
                return Unit.INSTANCE;
            }

            public BackClickAction() {
                super(0);
            }
        }
        handler.setOnClickBackListener(new BackClickAction());
        final class ViewCartClickAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // The cart view opens through the host callback before the basket event is tracked
                // with the view model's cart value.
                OrderMenuFragmentBase.this.getMCallback().onViewCart();
                OrderMenuFragmentBase.this.getCoreViewModel()
                        .trackEvent("view_basket", "view basket - icon", OrderMenuFragmentBase.this.getViewModel().getCartTrackingValue(),
                        "product-list");
                return Unit.INSTANCE;
            }

            public ViewCartClickAction() {
                super(0);
            }
        }
        handler.setOnClickViewCartListener(new ViewCartClickAction());
        final class CheckoutClickAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                OrderMenuFragmentBase.this.getMCallback().openCheckout();
                return Unit.INSTANCE;
            }

            public CheckoutClickAction() {
                super(0);
            }
        }
        handler.setOnClickCheckoutListener(new CheckoutClickAction());
        ToolbarHeaderBinding headerBinding = handler.headerBinding;
        if (headerBinding != null) {
            headerBinding.setHeaderStyle(0);
            ViewCompat.setElevation(headerBinding.toolbar, 0.0F);
        }
        mToolbarHandler = handler;
        handler.normal();
        Cart cart = getViewModel().orderManager.currentCart.getValue();
        showTotalItemCart(Extensions.orDefault(cart != null ? Integer.valueOf(cart.getNumber()) : null, 0));
    }

    /**
     * Updates the badge text and shows the badge only for a count above 0. With the bottom-button
     * config on, the bottom button and sheet follow the same test. The sheet shows the raw count
     * and the formatted total price from the view model, so 120 items shows "99+" on the badge but
     * "120" on the sheet.
     */
    public void showTotalItemCart(int totalItemInCart) {
        FragmentOrderMenuBinding viewBinding = getViewBinding();
        viewBinding.setTotalCart(formatCartNum(totalItemInCart));
        viewBinding.setIsShowCartNum(totalItemInCart > 0);
        if (isHasBottomBottom()) {
            getViewBinding().setIsShowBottomButton(totalItemInCart > 0);
            LayoutFloatingMenuBottomSheetBinding bottomSheet = getViewBinding().layoutFloatingMenuBottomSheetView;
            bottomSheet.setIsHasItemInCart(totalItemInCart > 0);
            bottomSheet.setOrderSummaryCartQuantity(String.valueOf(totalItemInCart));
            bottomSheet.setOrderSummaryTotalPriceCart(StringHelper.INSTANCE.orEmpty(NumberExtensions.formatPrice(getViewModel().calculateTotalPrice())));
        }
    }

    @Override
    public OrderMenuViewModel getViewModel() {
        return (OrderMenuViewModel) viewModel$delegate.getValue();
    }

    public static final void onActivityCreated$lambda$13$lambda$9(String value) {}

    @Override
    public void _$_clearFindViewByIdCache() {
        _$_findViewCache.clear();
    }

    /**
     * Looks the id up in the cache first, then calls findViewById on the root view. Only non-null
     * hits are cached. It returns null when there is no view yet or the id is not found.
     */
    @Override
    public View _$_findCachedViewById(int id) {
        Map<Integer, View> map = _$_findViewCache;
        View view = map.get(id);
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    map.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    /**
     * Emptying the cache stops lookups from returning views of the destroyed hierarchy.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }

    /**
     * Contract the host context implements. Besides the inherited listener methods, it adds the
     * checkout action called from the toolbar.
     */
    public interface OrderMenuCallback extends OnMenuOpenListener, OnViewCartListener, OnCheckoutListener {
        void openCheckout();
    }
}

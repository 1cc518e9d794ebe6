package com.vallaro.menu.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.vallaro.core.data.mapper.cart.CartItem;
import com.vallaro.core.data.model.menu.ComboMenuItem;
import com.vallaro.core.data.model.menu.MenuItem;
import com.vallaro.core.helpers.FragmentParams;
import com.vallaro.menu.R$layout;
import com.vallaro.menu.model.variant.VariantForm;
import com.vallaro.menu.model.variant.VariantSize;
import com.vallaro.menu.widgets.HeaderOrderPizzaView;
import com.vallaro.menu.widgets.TermAndConditionView;
import com.vallaro.menu.widgets.halfhalf.AddBasketView;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.ActionEvent;
import unnamed.AllergyViewModel;
import unnamed.AllergyViewModelBase;
import unnamed.AnalyticsEvent;
import unnamed.AnalyticsTracker;
import unnamed.AppEvent;
import unnamed.CustomVariantViewModel;
import unnamed.CustomVariantViewModelBase;
import unnamed.DataViewModel;
import unnamed.FragmentCustomVariantV2Binding;
import unnamed.Function0;
import unnamed.Function1;
import unnamed.IncludeToolbarBinding;
import unnamed.InputViewHelper;
import unnamed.Intrinsics;
import unnamed.ItemSizeAdapter;
import unnamed.Lambda;
import unnamed.Lazy;
import unnamed.LazyKt;
import unnamed.LazyThreadSafetyMode;
import unnamed.LifecycleOwner;
import unnamed.MenuItemUtils;
import unnamed.MenuNavigator;
import unnamed.Metadata;
import unnamed.MutableEventLiveData;
import unnamed.NutritionViewModel;
import unnamed.NutritionViewModelBase;
import unnamed.Pair;
import unnamed.StringsKt;
import unnamed.Unit;
import unnamed.ViewUtils;

@Metadata(d1 = {"\0p\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u0016\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u00012\u00020\u0004B\u0005\u00a2\u0006\u0002\u0010\u0005J\b\u0010&\u001a\u00020'H\u0014J\u0012\u0010(\u001a\u00020)2\b\u0010*\u001a\u0004\u0018\u00010+H\u0016J\u001a\u0010,\u001a\u00020)2\u0006\u0010-\u001a\u00020.2\b\u0010*\u001a\u0004\u0018\u00010+H\u0016J\b\u0010/\u001a\u00020)H\u0016J\b\u00100\u001a\u00020)H\u0002J\u0014\u00101\u001a\u00020)*\u00020\u00022\u0006\u00102\u001a\u000203H\u0002J\f\u00104\u001a\u00020)*\u00020\u0002H\u0002J\f\u00104\u001a\u00020\u0002*\u000203H\u0002R\u001b\u0010\u0006\u001a\u00020\u00078BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\n\u0010\u000b\u001a\u0004\b\b\u0010\tR\u001b\u0010\f\u001a\u00020\r8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0010\u0010\u000b\u001a\u0004\b\u000e\u0010\u000fR\u0014\u0010\u0011\u001a\u00020\u0012X\u0096\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0013\u0010\u0014R\u000e\u0010\u0015\u001a\u00020\u0016X\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\u0017\u001a\u00020\u0018X\u0082.\u00a2\u0006\u0002\n\0R\u001b\u0010\u0019\u001a\u00020\u001a8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u001d\u0010\u000b\u001a\u0004\b\u001b\u0010\u001cR\u0014\u0010\u001e\u001a\u00020\u001f8TX\u0094\u0004\u00a2\u0006\u0006\u001a\u0004\b \u0010!R\u001b\u0010\"\u001a\u00020\u00038VX\u0096\u0084\u0002\u00a2\u0006\f\n\u0004\b%\u0010\u000b\u001a\u0004\b#\u0010$\u00a8\u00065"}, d2 = {"Lcom/vallaro/menu/view/fragment/CustomVariantFragment;", "Lcom/vallaro/menu/view/fragment/BaseCustomMenuFragment;", "Lcom/vallaro/menu/databinding/FragmentCustomVariantV2Binding;", "Lcom/vallaro/menu/viewmodel/CustomVariantViewModel;", "Lcom/vallaro/menu/view/fragment/ComboMenuItemCleanable;", "()V", "allergyViewModel", "Lcom/vallaro/menu/viewmodel/AllergyViewModel;", "getAllergyViewModel", "()Lcom/vallaro/menu/viewmodel/AllergyViewModel;", "allergyViewModel$delegate", "Lkotlin/Lazy;", "appEvent", "Lcom/vallaro/core/event/AppEvent;", "getAppEvent", "()Lcom/vallaro/core/event/AppEvent;", "appEvent$delegate", "layoutId", "", "getLayoutId", "()I", "mItemSizeAdapter", "Lcom/vallaro/menu/view/adapter/ItemSizeAdapter;", "mParams", "Lcom/vallaro/menu/view/fragment/CustomVariantFragmentParams;", "nutritionViewModel", "Lcom/vallaro/menu/viewmodel/NutritionViewModel;", "getNutritionViewModel", "()Lcom/vallaro/menu/viewmodel/NutritionViewModel;", "nutritionViewModel$delegate", "toolBar", "Lcom/vallaro/core/databinding/IncludeToolbarBinding;", "getToolBar", "()Lcom/vallaro/core/databinding/IncludeToolbarBinding;", "viewModel", "getViewModel", "()Lcom/vallaro/menu/viewmodel/CustomVariantViewModel;", "viewModel$delegate", "getTrackingScreenName", "", "onActivityCreated", "", "savedInstanceState", "Landroid/os/Bundle;", "onViewCreated", "view", "Landroid/view/View;", "setUpToolbar", "trackViewScreen", "display", "form", "Lcom/vallaro/menu/model/variant/VariantForm;", "setup", "ph-menu_release"}, mv = {1, 7, 1}, xi = 48)
public class CustomVariantFragment extends BaseCustomMenuFragment<FragmentCustomVariantV2Binding, CustomVariantViewModel> {
    public ItemSizeAdapter mItemSizeAdapter;
    public CustomVariantFragmentParams mParams;
    public Map<Integer, View> _$_findViewCache;
    public final int layoutId = R$layout.fragment_custom_variant_v2;
    public final Lazy viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new CustomVariantViewModelInjector(this, null, null));
    public final Lazy allergyViewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new AllergyViewModelInjector(this, null, null));
    public final Lazy nutritionViewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new NutritionViewModelInjector(this, null, null));
    public final Lazy appEvent$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new AppEventInjector(this, null, null));

    public CustomVariantFragment() {
        super();
        _$_findViewCache = new LinkedHashMap<>();
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }

    @Override
    public View _$_findCachedViewById(int i) {
        Map<Integer, View> map = this._$_findViewCache;
        View view = (View) map.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 == null || (view = view2.findViewById(i)) == null) {
            return null;
        }
        map.put(Integer.valueOf(i), view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    @Override
    public CustomVariantViewModel getViewModel() {
        return (CustomVariantViewModel) this.viewModel$delegate.getValue();
    }

    private final AllergyViewModel getAllergyViewModel() {
        return (AllergyViewModel) this.allergyViewModel$delegate.getValue();
    }

    private final NutritionViewModel getNutritionViewModel() {
        return (NutritionViewModel) this.nutritionViewModel$delegate.getValue();
    }

    private final AppEvent getAppEvent() {
        return (AppEvent) this.appEvent$delegate.getValue();
    }

    public static final void onCloseEvent(CustomVariantFragment customVariantFragment, Object event) {
        NavController navController = NavHostFragment.findNavController(customVariantFragment);
        navController.g();
    }

    public static final void onVariantFormChanged(CustomVariantFragment customVariantFragment, VariantForm variantForm) {
        FragmentCustomVariantV2Binding viewBinding = customVariantFragment.getViewBinding();
        customVariantFragment.display(viewBinding, variantForm);
        customVariantFragment.setup(variantForm);
    }

    public static final void invokeListener(Function1 listener, Object value) {
        listener.invoke(value);
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    private final void display(FragmentCustomVariantV2Binding fragmentCustomVariantV2Binding, VariantForm variantForm) {
        Collection<VariantSize> collection = variantForm.sizes;
        boolean hasSizes = true;
        if ((collection == null || collection.isEmpty() ? 0 : 1) == 0) {
            hasSizes = false;
        }
        LinearLayout linearLayout = fragmentCustomVariantV2Binding.groupChooseSize;
        ViewUtils.setVisible(hasSizes, linearLayout);
        MenuItem menuItem = variantForm.item;
        ItemSizeAdapter itemSizeAdapter = this.mItemSizeAdapter;
        if (itemSizeAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mItemSizeAdapter");
            throw null;
        }
        itemSizeAdapter.onSizeSelected = new SizeSelectedAction(variantForm);
        final class AddMoreClickAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                CustomVariantViewModelBase viewModel = CustomVariantFragment.this.getViewModel();
                MenuItem item = variantForm.item;
                CustomVariantFragmentParams params = CustomVariantFragment.this.mParams;
                if (params == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mParams");
                    throw null;
                }
                viewModel.onAddMore(item, params.categoryName);
                if (variantForm.isComboGroup()) {
                    // Hand the chosen variant back to the combo and leave this screen
                    MutableEventLiveData variantSelected = CustomVariantFragment.this.getAppEvent().variantSelected;
                    Integer comboGroupId = InputViewHelper.orDefault(variantForm.item.comboGroupId, 0, 1);
                    variantSelected.m(new Pair<>(comboGroupId, variantForm));
                    CustomVariantFragment.this.getMenuNavigator().navigateBack();
                }
                return Unit.INSTANCE;
            }

            public AddMoreClickAction() {
                super(0);
            }
        }
        fragmentCustomVariantV2Binding.viewAddBasket.setOnAddMoreClickListener(new AddMoreClickAction());
        fragmentCustomVariantV2Binding.viewAddBasket.setOnAddToBasketClickListener(new AddToBasketAction(variantForm, this));
        fragmentCustomVariantV2Binding.viewHeaderOrderPizza.setMenuItem(menuItem);
        ItemSizeAdapter itemSizeAdapter2 = this.mItemSizeAdapter;
        if (itemSizeAdapter2 != null) {
            itemSizeAdapter2.sizes = variantForm.sizes;
            itemSizeAdapter2.notifyDataSetChanged();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mItemSizeAdapter");
        throw null;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        MutableEventLiveData closeEvent = getViewModel().closeEvent;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        closeEvent.g(viewLifecycleOwner, event -> onCloseEvent(this, event));
        getViewModel().variantForm.g(getViewLifecycleOwner(), form -> onVariantFormChanged(this, form));
    }

    private final void trackViewScreen() {
        getCoreViewModel().trackScreenView(getTrackingScreenName(), "deal-details");
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        CustomVariantFragmentParams customVariantFragmentParams = (CustomVariantFragmentParams) FragmentParams.Companion.fromArguments(getArguments());
        this.mParams = customVariantFragmentParams;
        trackViewScreen();
        RecyclerView recyclerView = ((FragmentCustomVariantV2Binding) getViewBinding()).rcSize;
        this.mItemSizeAdapter = new ItemSizeAdapter(recyclerView);
        setup(getViewBinding());
        MenuNavigator menuNavigator = getMenuNavigator();
        NavController navController = NavHostFragment.findNavController(this);
        menuNavigator.setNavController(navController);
        CustomVariantFragmentParams customVariantFragmentParams2 = this.mParams;
        if (customVariantFragmentParams2 != null) {
            if (customVariantFragmentParams2.cartItem != null) {
                CustomVariantViewModelBase viewModel = getViewModel();
                CustomVariantFragmentParams customVariantFragmentParams3 = this.mParams;
                if (customVariantFragmentParams3 != null) {
                    CartItem cartItem = customVariantFragmentParams3.cartItem;
                    viewModel.cartItem = cartItem;
                    if (cartItem != null) {
                        viewModel.loadCartItem(cartItem);
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mParams");
                    throw null;
                }
            } else {
                DataViewModel dataViewModel = getDataViewModel();
                CustomVariantFragmentParams customVariantFragmentParams4 = this.mParams;
                if (customVariantFragmentParams4 != null) {
                    MenuItem menuItem;
                    if (customVariantFragmentParams4.isFromCombo) {
                        ComboMenuItem comboMenuItem = dataViewModel.comboMenuItem;
                        if (comboMenuItem instanceof MenuItem) {
                            menuItem = (MenuItem) comboMenuItem;
                        } else {
                            menuItem = null;
                        }
                    } else {
                        menuItem = dataViewModel.primaryMenuItem;
                    }
                    getViewModel().menuItemData.m(menuItem);
                    if (menuItem != null) {
                        CustomVariantViewModelBase viewModel2 = getViewModel();
                        CustomVariantFragmentParams customVariantFragmentParams5 = this.mParams;
                        if (customVariantFragmentParams5 != null) {
                            viewModel2.loadMenuItem(menuItem, customVariantFragmentParams5.categoryName, customVariantFragmentParams5.categoryId, customVariantFragmentParams5.productName);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mParams");
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mParams");
                    throw null;
                }
            }
            final class ViewDetailClickAction extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    CustomVariantFragment.this.getCoreViewModel()
                            .trackEvent("view_details", "view details", CustomVariantFragment.this.getTrackingScreenName(),
                            "deal-details");
                    return Unit.INSTANCE;
                }

                public ViewDetailClickAction() {
                    super(0);
                }
            }
            ((FragmentCustomVariantV2Binding) getViewBinding()).viewHeaderOrderPizza.setOnViewDetailDescriptionClickListener(new ViewDetailClickAction());
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mParams");
        throw null;
    }

    @Override
    public void setUpToolbar() {
        super.setUpToolbar();
        CustomVariantFragmentParams customVariantFragmentParams = this.mParams;
        if (customVariantFragmentParams != null) {
            showToolbarSeo(customVariantFragmentParams);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mParams");
            throw null;
        }
    }

    @Override
    public String getTrackingScreenName() {
        CustomVariantFragmentParams customVariantFragmentParams = this.mParams;
        if (customVariantFragmentParams != null) {
            return StringsKt.E("product-details.[product-name]", "[product-name]", customVariantFragmentParams.productName, false, 4);
        }
        Intrinsics.throwUninitializedPropertyAccessException("mParams");
        throw null;
    }

    @Override
    public IncludeToolbarBinding getToolBar() {
        IncludeToolbarBinding includeToolbarBinding = ((FragmentCustomVariantV2Binding) getViewBinding()).includeToolbar;
        return includeToolbarBinding;
    }

    private final void setup(FragmentCustomVariantV2Binding fragmentCustomVariantV2Binding) {
        fragmentCustomVariantV2Binding.viewHeaderOrderPizza.setPizza(true);
        HeaderOrderPizzaView headerView = fragmentCustomVariantV2Binding.viewHeaderOrderPizza;
        TermAndConditionView termAndConditionView = fragmentCustomVariantV2Binding.viewTermAndCondition;
        headerView.setupShowWith(termAndConditionView);
        final class AllergyClickAction extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                String sku = (String) o;
                AllergyViewModelBase allergyViewModel = (AllergyViewModelBase) CustomVariantFragment.this.getAllergyViewModel();
                allergyViewModel.sku = sku;
                NutritionViewModelBase nutritionViewModel = (NutritionViewModelBase) CustomVariantFragment.this.getNutritionViewModel();
                nutritionViewModel.sku = sku;
                CustomVariantFragment.this.getMenuNavigator().openAllergy();
                return Unit.INSTANCE;
            }

            public AllergyClickAction() {
                super(1);
            }
        }
        fragmentCustomVariantV2Binding.viewHeaderOrderPizza.setOnAllergyClickListener(new AllergyClickAction());
        fragmentCustomVariantV2Binding.viewAddBasket.setRange(1, getViewModel().getMaxQuantity());
    }

    private final FragmentCustomVariantV2Binding setup(VariantForm variantForm) {
        FragmentCustomVariantV2Binding viewBinding = getViewBinding();
        LiveData changed = variantForm.changed;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        final class FormChangedAction extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                VariantForm form = (VariantForm) o;
                CustomVariantViewModel viewModel = CustomVariantFragment.this.getViewModel();
                String trackingScreenName = CustomVariantFragment.this.getTrackingScreenName();
                MenuItem item = form.item;
                if (item != null) {
                    String sku = MenuItemUtils.getSku(item, null, null);
                    AnalyticsTracker tracker = viewModel.tracker;
                    VariantSize size = form.getSizeSelected();
                    String sizeSku = MenuItemUtils.getSku(item, size != null ? size.value : null, null);
                    tracker.track(new AnalyticsEvent(sku, sizeSku, sku, sku, trackingScreenName, "deal-details"));
                }
                CustomVariantFragmentParams params = CustomVariantFragment.this.mParams;
                if (params == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mParams");
                    throw null;
                }
                if (params.showPriceOnly) {
                    viewBinding.viewAddBasket.showPrice(form.getTotalPrice());
                } else if (variantForm.isComboGroup()) {
                    viewBinding.viewAddBasket.showAddMore(true, InputViewHelper.withPrefix(variantForm.getTotalPrice(), "+"));
                } else {
                    AddBasketView addBasketView = viewBinding.viewAddBasket;
                    addBasketView.showQuantityPrice(variantForm.quantity, variantForm.getTotalPrice());
                }
                viewBinding.viewAddBasket.setButtonEnabled(variantForm.isReadyToSubmit());
                return Unit.INSTANCE;
            }

            public FormChangedAction() {
                super(1);
            }
        }
        Function1 onFormChanged = new FormChangedAction();
        changed.g(viewLifecycleOwner, value -> invokeListener(onFormChanged, value));
        final class QuantityChangedAction extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                int quantity = ((Number) o).intValue();
                CustomVariantViewModel viewModel = CustomVariantFragment.this.getViewModel();
                boolean increased = quantity > variantForm.quantity;
                CustomVariantFragmentParams params = CustomVariantFragment.this.mParams;
                if (params == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mParams");
                    throw null;
                }
                String categoryName = params.categoryName;
                String trackingScreenName = CustomVariantFragment.this.getTrackingScreenName();
                VariantForm form = viewModel.variantForm.e();
                if (form != null) {
                    AnalyticsTracker tracker = viewModel.tracker;
                    MenuItem item = form.item;
                    ActionEvent event = new ActionEvent(InputViewHelper.toTrackingProduct(viewModel.trackingMapper, item, categoryName, item.quantity, null, 8, null),
                            increased ? "increase" : "decrease", trackingScreenName, "deal-details");
                    tracker.track(event);
                }
                variantForm.quantity = quantity;
                variantForm.changed.m(variantForm);
                return Unit.INSTANCE;
            }

            public QuantityChangedAction() {
                super(1);
            }
        }
        viewBinding.viewAddBasket.setOnQuantityChangedListener(new QuantityChangedAction());
        return viewBinding;
    }
}

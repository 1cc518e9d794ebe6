package com.vallaro.menu.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.vallaro.core.base.BaseFragment;
import com.vallaro.menu.R;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.AbstractViewModel;
import unnamed.AppConfigHolder;
import unnamed.BaseNavigator;
import unnamed.CoreViewModel;
import unnamed.CustomMenuParams;
import unnamed.IncludeToolbarBinding;
import unnamed.KotlinMetadata;
import unnamed.LazyFactory;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.MenuNavigator;
import unnamed.NullChecks;
import unnamed.ShareMenuDataViewModel;
import unnamed.TextFormatting;

@KotlinMetadata(
    d1 = {"\0`\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u000b\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\b&\u0018\0*\b\b\0\u0010\u0001*\u00020\u0002*\b\b\u0001\u0010\u0003*\u00020\u00042\u000e\u0012\u0004\u0012\u0002H\u0001\u0012\u0004\u0012\u0002H\u00030\u0005B\u0005\u00a2\u0006\u0002\u0010\u0006J\b\u0010!\u001a\u00020\"H\u0014J\u001a\u0010#\u001a\u00020$2\u0006\u0010%\u001a\u00020&2\b\u0010'\u001a\u0004\u0018\u00010(H\u0016J\b\u0010)\u001a\u00020$H\u0016J\u000e\u0010*\u001a\u00020$2\u0006\u0010+\u001a\u00020,R\u001b\u0010\u0007\u001a\u00020\b8DX\u0084\u0084\u0002\u00a2\u0006\f\n\u0004\b\u000b\u0010\f\u001a\u0004\b\t\u0010\nR\u001b\u0010\r\u001a\u00020\u000e8FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0011\u0010\f\u001a\u0004\b\u000f\u0010\u0010R\u001a\u0010\u0012\u001a\u00020\u0013X\u0094\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0014\u0010\u0015\"\u0004\b\u0016\u0010\u0017R\u001b\u0010\u0018\u001a\u00020\u00198FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\u001c\u0010\f\u001a\u0004\b\u001a\u0010\u001bR\u0012\u0010\u001d\u001a\u00020\u001eX\u00a4\u0004\u00a2\u0006\u0006\u001a\u0004\b\u001f\u0010 \u00a8\u0006-"},
    d2 = {"Lcom/vallaro/menu/view/fragment/BaseCustomMenuFragment;", "B", "Landroidx/databinding/ViewDataBinding;", "VM", "Lcom/vallaro/core/base/AbstractViewModel;", "Lcom/vallaro/core/base/BaseFragment;", "()V", "coreViewModel", "Lcom/vallaro/core/viewmodel/CoreViewModel;", "getCoreViewModel", "()Lcom/vallaro/core/viewmodel/CoreViewModel;", "coreViewModel$delegate", "Lkotlin/Lazy;", "dataViewModel", "Lcom/vallaro/menu/viewmodel/ShareMenuDataViewModel;", "getDataViewModel", "()Lcom/vallaro/menu/viewmodel/ShareMenuDataViewModel;", "dataViewModel$delegate", "hasPaddingTopToolbar", "", "getHasPaddingTopToolbar", "()Z", "setHasPaddingTopToolbar", "(Z)V", "menuNavigator", "Lcom/vallaro/menu/navigator/MenuNavigator;", "getMenuNavigator", "()Lcom/vallaro/menu/navigator/MenuNavigator;", "menuNavigator$delegate", "toolBar", "Lcom/vallaro/core/databinding/IncludeToolbarBinding;", "getToolBar", "()Lcom/vallaro/core/databinding/IncludeToolbarBinding;", "getTrackingScreenName", "", "onViewCreated", "", "view", "Landroid/view/View;", "savedInstanceState", "Landroid/os/Bundle;", "setUpToolbar", "showToolbarSeo", "params", "Lcom/vallaro/menu/view/fragment/CustomMenuParams;", "ph-menu_release"}, mv = {1, 7, 1}, xi = 48
)
public abstract class BaseCustomMenuFragment<B extends ViewDataBinding, VM extends AbstractViewModel> extends BaseFragment<B, VM> {
    public final LazyValue coreViewModel$delegate;
    public final LazyValue dataViewModel$delegate;
    public boolean hasPaddingTopToolbar;
    public final LazyValue menuNavigator$delegate = LazyFactory.create(LazyMode.NONE, new MenuNavigatorProvider(this, null, null));
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap();

    public abstract IncludeToolbarBinding getToolBar();

    public BaseCustomMenuFragment() {
        LazyMode lazyMode = LazyMode.NONE;
        this.dataViewModel$delegate = LazyFactory.create(lazyMode, new DataViewModelProvider(this, null, null));
        this.coreViewModel$delegate = LazyFactory.create(lazyMode, new CoreViewModelProvider(this, null, null));
    }

    public final MenuNavigator getMenuNavigator() {
        return (MenuNavigator) this.menuNavigator$delegate.getValue();
    }

    public final ShareMenuDataViewModel getDataViewModel() {
        return (ShareMenuDataViewModel) this.dataViewModel$delegate.getValue();
    }

    public final CoreViewModel getCoreViewModel() {
        return (CoreViewModel) this.coreViewModel$delegate.getValue();
    }

    @Override
    public boolean getHasPaddingTopToolbar() {
        return this.hasPaddingTopToolbar;
    }

    @Override
    public void setHasPaddingTopToolbar(boolean hasPaddingTopToolbar) {
        this.hasPaddingTopToolbar = hasPaddingTopToolbar;
    }

    @Override
    public void setUpToolbar() {
        super.setUpToolbar();
        getToolBar().setOnBackClick(view -> setUpToolbar$lambda$0(this, view));
    }

    public static final void setUpToolbar$lambda$0(BaseCustomMenuFragment baseCustomMenuFragment, View view) {
        NullChecks.checkParameterNotNull(baseCustomMenuFragment, "this$0");
        NullChecks.checkReceiverNotNull(baseCustomMenuFragment, "$this$findNavController");
        NavController navController = NavHostFragment.findNavController(baseCustomMenuFragment);
        NullChecks.checkResultNotNull(navController, "NavHostFragment.findNavController(this)");
        navController.g();
        baseCustomMenuFragment.getCoreViewModel().trackEvent("product_details", "exit", baseCustomMenuFragment.getTrackingScreenName(), "product-details");
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        NullChecks.checkParameterNotNull(view, "view");
        super.onViewCreated(view, bundle);
        BaseNavigator menuNavigator = getMenuNavigator();
        NullChecks.checkReceiverNotNull(this, "$this$findNavController");
        NavController navController = NavHostFragment.findNavController(this);
        NullChecks.checkResultNotNull(navController, "NavHostFragment.findNavController(this)");
        menuNavigator.setNavController(navController);
    }

    public final void showToolbarSeo(CustomMenuParams params) {
        String title;
        NullChecks.checkParameterNotNull(params, "params");
        String customizeText = getString(R.string.txt_toolbar_title_customize);
        NullChecks.checkExpressionNotNull(customizeText, "getString(R.string.txt_toolbar_title_customize)");
        String customizingText = getString(R.string.txt_toolbar_title_customizing);
        NullChecks.checkExpressionNotNull(customizingText, "getString(R.string.txt_toolbar_title_customizing)");
        String defaultTitle = customizingText;
        boolean nameEmpty = true;
        // Prefer the SEO name, then "customize <name>", else the generic title
        if (!(params.getSeoName().length() == 0) && !AppConfigHolder.config.getShowTitleWithoutNameSeo()) {
            title = params.getSeoName();
        } else {
            if (params.getProductName().length() != 0) {
                nameEmpty = false;
            }
            if (nameEmpty || params.isCustomizing()) {
                title = defaultTitle;
            } else {
                title = customizeText + ' ' + params.getProductName();
            }
        }
        getToolBar().setTitle(TextFormatting.shared.formatter.formatActionBar(title));
    }

    public String getTrackingScreenName() {
        return "";
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }

    @Override
    public View _$_findCachedViewById(int id) {
        View foundView;
        Map<Integer, View> map = this._$_findViewCache;
        View view = map.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View rootView = getView();
        if (rootView == null || (foundView = rootView.findViewById(id)) == null) {
            return null;
        }
        map.put(Integer.valueOf(id), foundView);
        return foundView;
    }
}

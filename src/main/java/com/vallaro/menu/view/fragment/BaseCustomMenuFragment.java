package com.vallaro.menu.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.vallaro.core.base.AbstractViewModel;
import com.vallaro.core.base.BaseFragment;
import com.vallaro.core.databinding.IncludeToolbarBinding;
import com.vallaro.core.viewmodel.CoreViewModel;
import com.vallaro.menu.R;
import com.vallaro.menu.navigator.MenuNavigator;
import com.vallaro.menu.viewmodel.ShareMenuDataViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import unnamed.AppConfig;
import unnamed.BaseNavigator;
import unnamed.NavigationUtils;
import unnamed.PlainTitleFormatter;

@Metadata(
    d1 = {"\0`\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u000b\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\b&\u0018\0*\b\b\0\u0010\u0001*\u00020\u0002*\b\b\u0001\u0010\u0003*\u00020\u00042\u000e\u0012\u0004\u0012\u0002H\u0001\u0012\u0004\u0012\u0002H\u00030\u0005B\u0005\u00a2\u0006\u0002\u0010\u0006J\b\u0010!\u001a\u00020\"H\u0014J\u001a\u0010#\u001a\u00020$2\u0006\u0010%\u001a\u00020&2\b\u0010'\u001a\u0004\u0018\u00010(H\u0016J\b\u0010)\u001a\u00020$H\u0016J\u000e\u0010*\u001a\u00020$2\u0006\u0010+\u001a\u00020,R\u001b\u0010\u0007\u001a\u00020\b8DX\u0084\u0084\u0002\u00a2\u0006\f\n\u0004\b\u000b\u0010\f\u001a\u0004\b\t\u0010\nR\u001b\u0010\r\u001a\u00020\u000e8FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0011\u0010\f\u001a\u0004\b\u000f\u0010\u0010R\u001a\u0010\u0012\u001a\u00020\u0013X\u0094\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0014\u0010\u0015\"\u0004\b\u0016\u0010\u0017R\u001b\u0010\u0018\u001a\u00020\u00198FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\u001c\u0010\f\u001a\u0004\b\u001a\u0010\u001bR\u0012\u0010\u001d\u001a\u00020\u001eX\u00a4\u0004\u00a2\u0006\u0006\u001a\u0004\b\u001f\u0010 \u00a8\u0006-"},
    d2 = {"Lcom/vallaro/menu/view/fragment/BaseCustomMenuFragment;", "B", "Landroidx/databinding/ViewDataBinding;", "VM", "Lcom/vallaro/core/base/AbstractViewModel;", "Lcom/vallaro/core/base/BaseFragment;", "()V", "coreViewModel", "Lcom/vallaro/core/viewmodel/CoreViewModel;", "getCoreViewModel", "()Lcom/vallaro/core/viewmodel/CoreViewModel;", "coreViewModel$delegate", "Lkotlin/Lazy;", "dataViewModel", "Lcom/vallaro/menu/viewmodel/ShareMenuDataViewModel;", "getDataViewModel", "()Lcom/vallaro/menu/viewmodel/ShareMenuDataViewModel;", "dataViewModel$delegate", "hasPaddingTopToolbar", "", "getHasPaddingTopToolbar", "()Z", "setHasPaddingTopToolbar", "(Z)V", "menuNavigator", "Lcom/vallaro/menu/navigator/MenuNavigator;", "getMenuNavigator", "()Lcom/vallaro/menu/navigator/MenuNavigator;", "menuNavigator$delegate", "toolBar", "Lcom/vallaro/core/databinding/IncludeToolbarBinding;", "getToolBar", "()Lcom/vallaro/core/databinding/IncludeToolbarBinding;", "getTrackingScreenName", "", "onViewCreated", "", "view", "Landroid/view/View;", "savedInstanceState", "Landroid/os/Bundle;", "setUpToolbar", "showToolbarSeo", "params", "Lcom/vallaro/menu/view/fragment/CustomMenuParams;", "ph-menu_release"}, mv = {1, 7, 1}, xi = 48
)
public abstract class BaseCustomMenuFragment<B extends ViewDataBinding, VM extends AbstractViewModel> extends BaseFragment<B, VM> {
    public final Lazy coreViewModel$delegate;
    public final Lazy dataViewModel$delegate;
    public boolean hasPaddingTopToolbar;
    public final Lazy menuNavigator$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new MenuNavigatorProvider(this, null, null));
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap();

    public abstract IncludeToolbarBinding getToolBar();

    public BaseCustomMenuFragment() {
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.NONE;
        this.dataViewModel$delegate = LazyKt.lazy(lazyMode, new DataViewModelProvider(this, null, null));
        this.coreViewModel$delegate = LazyKt.lazy(lazyMode, new CoreViewModelProvider(this, null, null));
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
        Intrinsics.checkNotNullParameter(baseCustomMenuFragment, "this$0");
        Intrinsics.checkNotNullParameter(baseCustomMenuFragment, "$this$findNavController");
        NavController navController = NavHostFragment.findNavController(baseCustomMenuFragment);
        Intrinsics.checkNotNullExpressionValue(navController, "NavHostFragment.findNavController(this)");
        NavigationUtils.navigateUp(navController);
        baseCustomMenuFragment.getCoreViewModel().trackEvent("product_details", "exit", baseCustomMenuFragment.getTrackingScreenName(), "product-details");
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        BaseNavigator menuNavigator = getMenuNavigator();
        Intrinsics.checkNotNullParameter(this, "$this$findNavController");
        NavController navController = NavHostFragment.findNavController(this);
        Intrinsics.checkNotNullExpressionValue(navController, "NavHostFragment.findNavController(this)");
        menuNavigator.setNavController(navController);
    }

    public final void showToolbarSeo(CustomMenuParams params) {
        String title;
        Intrinsics.checkNotNullParameter(params, "params");
        String customizeText = getString(R.string.txt_toolbar_title_customize);
        Intrinsics.checkNotNullExpressionValue(customizeText, "getString(R.string.txt_toolbar_title_customize)");
        String customizingText = getString(R.string.txt_toolbar_title_customizing);
        Intrinsics.checkNotNullExpressionValue(customizingText, "getString(R.string.txt_toolbar_title_customizing)");
        String defaultTitle = customizingText;
        boolean nameEmpty = true;
        // Prefer the SEO name, then "customize <name>", else the generic title
        if (!(params.getSeoName().length() == 0) && !AppConfig.INSTANCE.getShowTitleWithoutNameSeo()) {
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
        getToolBar().setTitle(new PlainTitleFormatter().format(title));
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

/*
 * Base fragment for a left-menu drawer. It inflates the left-menu layout, lets subclasses bind
 * views and observe the view model, then fills the view model's menu list and rebuilds it each
 * time a login-change event fires. onAttach keeps the host as a DrawerLayoutHandler when it
 * implements that interface, then calls onBindScope before any view exists.
 * currentItemLeftMenuType holds the selected menu item: the navigate methods write it and
 * isItemMyCouponSelected reads it. Looked-up child views are cached per view and cleared when the
 * view is destroyed.
 */
package com.vallaro.extra.view.leftmenu;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.vallaro.core.base.BaseFragment;
import com.vallaro.core.event.LoginChangedEvent;
import com.vallaro.extra.R;
import com.vallaro.extra.databinding.FragmentLeftMenuBinding;
import com.vallaro.extra.view.leftmenu.viewmodel.DefaultLeftMenuViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import unnamed.LeftMenuViewModel;
import unnamed.ViewExtensions;

public abstract class BaseLeftMenuFragment<viewModel extends DefaultLeftMenuViewModel>
        extends BaseFragment<FragmentLeftMenuBinding, viewModel> {

    public int currentItemLeftMenuType;

    public DrawerLayoutHandler drawerLayoutHandler;

    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

    /**
     * Resolved from Koin's root scope on first read only; NONE mode means no locking, so the first
     * read must happen on a single thread, here the main thread in onViewCreated.
     */
    public final Lazy loginChangedEvent$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<Object>() {
        @Override
        public Object invoke() {
            return ComponentCallbackExtKt.getKoin(BaseLeftMenuFragment.this).getScopeRegistry().getRootScope()
                    .get(Reflection.getOrCreateKotlinClass(LoginChangedEvent.class), null, null);
        }
    });

    public final int layoutId = R.layout.fragment_left_menu;

    private final LoginChangedEvent getLoginChangedEvent() {
        return (LoginChangedEvent) loginChangedEvent$delegate.getValue();
    }

    public final int getCurrentItemLeftMenuType() {
        return currentItemLeftMenuType;
    }

    public final void setCurrentItemLeftMenuType(int currentItemLeftMenuType) {
        this.currentItemLeftMenuType = currentItemLeftMenuType;
    }

    public final DrawerLayoutHandler getDrawerLayoutHandler() {
        return drawerLayoutHandler;
    }

    public final void setDrawerLayoutHandler(DrawerLayoutHandler drawerLayoutHandler) {
        this.drawerLayoutHandler = drawerLayoutHandler;
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        onBindingView();
        onObserveViewModel();
        // The subclass's view model must also be a LeftMenuViewModel, or this cast throws
        // ClassCastException.
        LeftMenuViewModel leftMenuViewModel = (LeftMenuViewModel) getViewModel();
        // The first fill happens here, so the menu shows before any login change arrives.
        leftMenuViewModel.menuList.setValue(leftMenuViewModel.buildMenuList());
        // Rebuild the menu whenever the login state changes
        ViewExtensions.INSTANCE.observeEvent(getLoginChangedEvent().onLoginChangeEvent(), this, event -> {
            // The view model is fetched again on each event instead of reusing the local from
            // onViewCreated.
            LeftMenuViewModel currentViewModel = (LeftMenuViewModel) getViewModel();
            currentViewModel.menuList.setValue(currentViewModel.buildMenuList());
            return Unit.INSTANCE;
        });
    }

    public abstract void onObserveViewModel();

    public abstract void onBindingView();

    public abstract void showTicketNumber(int numberTicket);

    public void navigateToHome() {
        // These navigate methods only record the item type; in this class no screen changes.
        currentItemLeftMenuType = 0;
    }

    public void navigateToMenu() {
        currentItemLeftMenuType = 12;
    }

    public void navigateToMyCoupon() {
        currentItemLeftMenuType = 8;
    }

    public void navigateToFAQFromMyAccount() {
        currentItemLeftMenuType = 4;
    }

    public void navigateToCart() {
        currentItemLeftMenuType = 13;
    }

    public void navigateToLanguageFromMyAccount() {
        currentItemLeftMenuType = 4;
    }

    public boolean isItemMyCouponSelected() {
        // True only when the type is 8, as set by navigateToMyCoupon or by the setter with 8.
        return 8 == currentItemLeftMenuType;
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // If the host does not implement the interface, the field keeps its old value, which is
        // null on first attach.
        if (context instanceof DrawerLayoutHandler) {
            drawerLayoutHandler = (DrawerLayoutHandler) context;
        }
        // Runs after super.onAttach, so the context is attached, and before onViewCreated uses the
        // view model.
        onBindScope();
    }

    public abstract void onBindScope();

    @Override
    public void _$_clearFindViewByIdCache() {
        _$_findViewCache.clear();
    }

    @Override
    public View _$_findCachedViewById(int id) {
        // A cache hit returns at once. On a miss the root view is searched. A null root (no view
        // yet or already destroyed) or an unknown id returns null without caching, so a later call
        // tries again.
        Map<Integer, View> cache = _$_findViewCache;
        View view = cache.get(id);
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }

            view = rootView.findViewById(id);
            if (view == null) {
                return null;
            }

            cache.put(id, view);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here stops views from the destroyed hierarchy being returned after the view is
        // recreated.
        _$_clearFindViewByIdCache();
    }
}

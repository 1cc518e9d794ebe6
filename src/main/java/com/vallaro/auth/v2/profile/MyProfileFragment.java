package com.vallaro.auth.v2.profile;

import android.view.View;

import com.vallaro.auth.view.myaccount.MyAccountFragment;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Metadata;

@Metadata(d1 = "\0\u001c\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\t\u001a\u00020\nH\u0016J\b\u0010\u000b\u001a\u00020\nH\u0016J\b\u0010\f\u001a\u00020\nH\u0016J\b\u0010\r\u001a\u00020\nH\u0016R\u001b\u0010\u0003\u001a\u00020\u00048BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0007\u0010\b\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u000e", d2 = {"Lcom/vallaro/auth/v2/profile/MyProfileFragment;", "Lcom/vallaro/auth/view/myaccount/MyAccountFragment;", "()V", "navigator", "Lcom/vallaro/auth/v2/profile/MyProfileNavigator;", "getNavigator", "()Lcom/vallaro/auth/v2/profile/MyProfileNavigator;", "navigator$delegate", "Lkotlin/Lazy;", "openChangeLanguage", "", "openPreferredPayment", "openSavedAddress", "openUpdateProfile", "ph-auth_release"}, mv = {1, 7, 1}, xi = 48)
public final class MyProfileFragment extends MyAccountFragment {
    public Map<Integer, View> _$_findViewCache;
    public final Lazy navigator$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new MyProfileFragmentNavigatorResolver(this, null, null));

    public MyProfileFragment() {
        this._$_findViewCache = new LinkedHashMap<>();
    }

    private final MyProfileNavigator getNavigator() {
        return (MyProfileNavigator) this.navigator$delegate.getValue();
    }

    @Override
    public void openChangeLanguage() {
        getNavigator().openChangeLanguage();
    }

    @Override
    public void openPreferredPayment() {
        getNavigator().openPreferredPayment();
    }

    @Override
    public void openSavedAddress() {
        getNavigator().openSavedAddress();
    }

    @Override
    public void openUpdateProfile() {
        getNavigator().openUpdateProfile();
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }

    @Override
    public View _$_findCachedViewById(int i) {
        Map<Integer, View> map = this._$_findViewCache;
        View view = map.get(i);
        if (view == null) {
            View view2 = getView();
            if (view2 != null) {
                view = view2.findViewById(i);
                if (view != null) {
                    map.put(i, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }
}

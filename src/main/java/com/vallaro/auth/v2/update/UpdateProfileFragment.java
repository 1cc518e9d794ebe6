package com.vallaro.auth.v2.update;

import android.view.View;

import androidx.core.os.BundleKt;

import com.vallaro.auth.view.myprofile.MyProfileFragment;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Metadata;
import kotlin.Pair;

@Metadata(d1 = "\0\u001a\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\0\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\t\u001a\u00020\nH\u0016R\u001b\u0010\u0003\u001a\u00020\u00048BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0007\u0010\b\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u000b", d2 = {"Lcom/vallaro/auth/v2/update/UpdateProfileFragment;", "Lcom/vallaro/auth/view/myprofile/MyProfileFragment;", "()V", "navigator", "Lcom/vallaro/auth/v2/update/UpdateProfileNavigator;", "getNavigator", "()Lcom/vallaro/auth/v2/update/UpdateProfileNavigator;", "navigator$delegate", "Lkotlin/Lazy;", "onOpenOtp", "", "ph-auth_release"}, mv = {1, 7, 1}, xi = 48)
public final class UpdateProfileFragment extends MyProfileFragment {
    public Map<Integer, View> _$_findViewCache;
    public final Lazy navigator$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new UpdateProfileFragmentNavigatorResolver(this, null, null));

    public UpdateProfileFragment() {
        this._$_findViewCache = new LinkedHashMap<>();
    }

    private final UpdateProfileNavigator getNavigator() {
        return (UpdateProfileNavigator) this.navigator$delegate.getValue();
    }

    @Override
    public void onOpenOtp() {
        UpdateProfileNavigator navigator = getNavigator();
        Pair[] pairs = {new Pair("has_padding_top_toolbar", Boolean.TRUE)};
        navigator.openOtp(BundleKt.bundleOf(pairs));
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

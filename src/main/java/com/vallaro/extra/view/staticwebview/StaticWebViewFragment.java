package com.vallaro.extra.view.staticwebview;

import android.os.Bundle;
import android.view.View;

import com.vallaro.extra.view.common.BaseWebViewFragment;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.DefaultConstructorMarker;
import unnamed.Lazy;
import unnamed.LazyThreadSafetyMode;
import unnamed.Metadata;
import unnamed.StaticWebViewViewModel;
import unnamed.StringExtensions;
import unnamed.hw7;
import unnamed.o;
import unnamed.pv7;

@Metadata(d1 = "\0\u001e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003\u0018\0 \u000e2\b\u0012\u0004\u0012\u00020\u00020\u0001:\u0001\u000eB\u0005\u00a2\u0006\u0002\u0010\u0003J\b\u0010\t\u001a\u00020\nH\u0016J\b\u0010\u000b\u001a\u00020\fH\u0016J\b\u0010\r\u001a\u00020\fH\u0016R\u001b\u0010\u0004\u001a\u00020\u00028VX\u0096\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0007\u0010\b\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u000f", d2 = {"Lcom/vallaro/extra/view/staticwebview/StaticWebViewFragment;", "Lcom/vallaro/extra/view/common/BaseWebViewFragment;", "Lcom/vallaro/extra/view/staticwebview/StaticWebViewViewModel;", "()V", "viewModel", "getViewModel", "()Lcom/vallaro/extra/view/staticwebview/StaticWebViewViewModel;", "viewModel$delegate", "Lkotlin/Lazy;", "getTitle", "", "initView", "", "observerLiveData", "Companion", "ph-extra_release"}, mv = {1, 7, 1}, xi = 48)
public final class StaticWebViewFragment extends BaseWebViewFragment<StaticWebViewViewModel> {
    public static final Companion Companion = new Companion(null);
    public static final String STATIC_WEB_TITLE = "static_web_title";
    public static final String STATIC_WEB_URL = "static_web_url";
    public Map<Integer, View> _$_findViewCache;
    public final Lazy viewModel$delegate = pv7.r2(LazyThreadSafetyMode.NONE, new StaticWebViewViewModelInitializer(this, null, null));

    public StaticWebViewFragment() {
        _$_findViewCache = new LinkedHashMap<>();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public static Bundle buildArguments$default(StaticWebViewFragment.Companion companion, String url, String title, int mask) {
            int titleDefault = mask & 2;
            if (companion == null) {
                throw null;
            }
            // The title argument is not passed on; the title entry is always null.
            return o.f(new hw7<>("static_web_title", null), new hw7<>("static_web_url", url));
        }
    }

    @Override
    public String getTitle() {
        Bundle arguments = getArguments();
        return StringExtensions.Companion.orEmpty(arguments != null ? arguments.getString("static_web_title") : null, null, 1);
    }

    @Override
    public void initView() {
        Bundle arguments = getArguments();
        loadWebView(StringExtensions.Companion.orEmpty(arguments != null ? arguments.getString("static_web_url") : null, null, 1));
    }

    @Override
    public StaticWebViewViewModel getViewModel() {
        return (StaticWebViewViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public void observerLiveData() {
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }

    @Override
    public View _$_findCachedViewById(int i) {
        Map<Integer, View> map = this._$_findViewCache;
        View view = map.get(Integer.valueOf(i));
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(i);
            if (view == null) {
                return null;
            }
            map.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }
}

/*
 * Shows a web page whose URL and title come from the fragment arguments that
 * Companion.buildArguments builds. initView loads the URL argument straight into the web view, and
 * observerLiveData watches nothing. No method here reads the view model, which Koin supplies
 * lazily. A map caches views found by id and is emptied in onDestroyView.
 */
package com.vallaro.extra.view.staticwebview;

import android.os.Bundle;
import android.view.View;

import com.vallaro.extra.view.common.BaseWebViewFragment;

import java.util.LinkedHashMap;
import java.util.Map;

import androidx.core.os.BundleKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.StringHelper;

public final class StaticWebViewFragment extends BaseWebViewFragment<StaticWebViewViewModel> {
    public static final Companion Companion = new Companion(null);
    public static final String STATIC_WEB_TITLE = "static_web_title";
    public static final String STATIC_WEB_URL = "static_web_url";
    public Map<Integer, View> _$_findViewCache;
    public final Lazy viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StaticWebViewViewModelInitializer(this, null, null));

    public StaticWebViewFragment() {
        _$_findViewCache = new LinkedHashMap<>();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public static Bundle buildArguments(String url, String title) {
            // These literal keys must stay equal to STATIC_WEB_TITLE and STATIC_WEB_URL and to the
            // literals in getTitle and initView; for example, buildArguments(url, "Help") stores
            // "Help" under "static_web_title".
            return BundleKt.bundleOf(new Pair<>("static_web_title", title), new Pair<>("static_web_url", url));
        }
    }

    @Override
    public String getTitle() {
        Bundle arguments = getArguments();
        // When there is no arguments Bundle or no title key, null is passed to orEmpty.
        return StringHelper.INSTANCE.orEmpty(arguments != null ? arguments.getString("static_web_title") : null);
    }

    @Override
    public void initView() {
        Bundle arguments = getArguments();
        // A missing Bundle or URL key likewise passes null to orEmpty before loadWebView.
        loadWebView(StringHelper.INSTANCE.orEmpty(arguments != null ? arguments.getString("static_web_url") : null));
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
        // On a miss, a missing root view or id returns null without caching, so later calls retry
        // the lookup.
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
        // Clearing after the view is destroyed stops stale views from being served to a new
        // hierarchy.
        _$_clearFindViewByIdCache();
    }
}

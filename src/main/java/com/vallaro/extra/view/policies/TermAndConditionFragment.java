/*
 * Shows the terms and conditions in a web view whose view model Koin supplies lazily on first use.
 * initView sets the loading flag and launches LoadTermsAndConditionsTask. observerLiveData routes
 * the loading flag to showLoading and the terms text to showWebView, both tied to the view
 * lifecycle. A map caches views found by id under getView() and is emptied in onDestroyView.
 */
package com.vallaro.extra.view.policies;

import android.view.View;

import com.vallaro.core.R;
import com.vallaro.extra.view.common.BaseWebViewFragment;
import com.vallaro.extra.viewmodel.PoliciesViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import unnamed.LoadTermsAndConditionsTask;
import unnamed.PolicyContentViewModel;

public final class TermAndConditionFragment extends BaseWebViewFragment<PoliciesViewModel> {
    public Map<Integer, View> _$_findViewCache;
    /**
     * With LazyThreadSafetyMode.NONE there is no locking, so the first getViewModel call, which
     * makes the Koin lookup, must stay on one thread.
     */
    public final Lazy viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new TermAndConditionViewModelInitializer(this, null, null));

    public TermAndConditionFragment() {
        _$_findViewCache = new LinkedHashMap<>();
    }

    public static final void onLoadingChanged(TermAndConditionFragment fragment, Boolean loading) {
        fragment.showLoading(loading);
    }

    public static final void onContentChanged(TermAndConditionFragment fragment, String content) {
        fragment.showWebView(content);
    }

    @Override
    public String getTitle() {
        String string = getString(R.string.txt_term_and_conditions);
        return string;
    }

    @Override
    public void initView() {
        PolicyContentViewModel viewModel = (PolicyContentViewModel) getViewModel();
        // Setting the flag before launching means the loading observer shows the loading state
        // before any result arrives.
        viewModel.getLoading().setValue(Boolean.TRUE);
        viewModel.launchRequest(new LoadTermsAndConditionsTask(viewModel));
    }

    @Override
    public void observerLiveData() {
        PoliciesViewModel viewModel = getViewModel();
        // Tying observers to getViewLifecycleOwner ends them with the view, so recreating the view
        // does not add duplicate observers.
        viewModel.getLoading().observe(getViewLifecycleOwner(), loading -> onLoadingChanged(this, loading));
        viewModel.getTermsAndConditions().observe(getViewLifecycleOwner(), content -> onContentChanged(this, content));
    }

    @Override
    public PoliciesViewModel getViewModel() {
        return (PoliciesViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }

    @Override
    public View _$_findCachedViewById(int i) {
        Map<Integer, View> map = this._$_findViewCache;
        View view = map.get(Integer.valueOf(i));
        // Misses are cached only when found: with no root view or no matching id it returns null
        // and keeps nothing, so a later call looks again.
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
        // Emptying the cache here keeps views of the old hierarchy from being returned after the
        // view is recreated.
        _$_clearFindViewByIdCache();
    }
}

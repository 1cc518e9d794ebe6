package com.vallaro.extra.view.policies;

import android.view.View;

import com.vallaro.core.R$string;
import com.vallaro.extra.view.common.BaseWebViewFragment;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.Lazy;
import unnamed.LazyThreadSafetyMode;
import unnamed.LoadTermsAndConditionsTask;
import unnamed.Metadata;
import unnamed.PoliciesViewModel;
import unnamed.PolicyContentViewModel;
import unnamed.pv7;

@Metadata(d1 = "\0\u001e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0003J\b\u0010\t\u001a\u00020\nH\u0016J\b\u0010\u000b\u001a\u00020\fH\u0016J\b\u0010\r\u001a\u00020\fH\u0016R\u001b\u0010\u0004\u001a\u00020\u00028VX\u0096\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0007\u0010\b\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u000e", d2 = {"Lcom/vallaro/extra/view/policies/TermAndConditionFragment;", "Lcom/vallaro/extra/view/common/BaseWebViewFragment;", "Lcom/vallaro/extra/viewmodel/PoliciesViewModel;", "()V", "viewModel", "getViewModel", "()Lcom/vallaro/extra/viewmodel/PoliciesViewModel;", "viewModel$delegate", "Lkotlin/Lazy;", "getTitle", "", "initView", "", "observerLiveData", "ph-extra_release"}, mv = {1, 7, 1}, xi = 48)
public final class TermAndConditionFragment extends BaseWebViewFragment<PoliciesViewModel> {
    public Map<Integer, View> _$_findViewCache;
    public final Lazy viewModel$delegate = pv7.r2(LazyThreadSafetyMode.NONE, new TermAndConditionViewModelInitializer(this, null, null));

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
        String string = getString(R$string.txt_term_and_conditions);
        return string;
    }

    @Override
    public void initView() {
        PolicyContentViewModel viewModel = (PolicyContentViewModel) getViewModel();
        viewModel.loading.m(Boolean.TRUE);
        viewModel.launchRequest(new LoadTermsAndConditionsTask(viewModel));
    }

    @Override
    public void observerLiveData() {
        PoliciesViewModel viewModel = getViewModel();
        viewModel.loading.g(this, loading -> onLoadingChanged(this, loading));
        viewModel.termsAndConditions.g(this, content -> onContentChanged(this, content));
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

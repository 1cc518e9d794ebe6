/*
 * Shows the contact page in the shared web view fragment. initView reads the manual config from
 * the view model's repository and posts its contact URL to the view model's URL event.
 * observerLiveData, bound to the view lifecycle, turns each posted URL into a progress indicator
 * and a WebView load. The view model is resolved through Koin by Lazy$Delegate on first access.
 */
package com.vallaro.extra.view.contactus;

import com.vallaro.core.R;
import com.vallaro.core.data.model.config.ManualConfig;
import com.vallaro.extra.view.common.BaseWebViewFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.ContactUsWebViewViewModel;
import unnamed.ContactUsWebViewViewModelImpl;
import unnamed.EventLiveData;
import unnamed.ViewExtensions;

public final class ContactUsWebViewFragment extends
        BaseWebViewFragment<ContactUsWebViewViewModel> {

    /**
     * Built on the first getValue with LazyThreadSafetyMode.NONE, so it takes no lock; the
     * delegate gets a null qualifier and null parameters.
     */
    public final Lazy viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new
            Lazy$Delegate(this,
            null, null));

    @Override
    public ContactUsWebViewViewModel getViewModel() {
        return (ContactUsWebViewViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public void initView() {
        // Cast to the implementation to reach its URL event and its config repository.
        ContactUsWebViewViewModelImpl viewModel = (ContactUsWebViewViewModelImpl) getViewModel();
        EventLiveData<String> urlLiveData = viewModel.urlLiveData;
        ManualConfig config = viewModel.configRepository.getManualConfig();
        // With no manual config, or none with a contact URL, nothing is posted.
        if (config != null && config.contactUrl != null) {
            urlLiveData.post(config.contactUrl);
        }
    }

    @Override
    public void observerLiveData() {
        final class LoadUrlObserver extends Lambda implements Function1 {
            public LoadUrlObserver() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                String url = (String) value;
                // The progress indicator is turned on before the load starts; a null URL fails the
                // check below with an exception instead of loading.
                showProgressLoading(true);
                ContactUsWebViewFragment fragment = ContactUsWebViewFragment.this;
                Intrinsics.checkNotNullExpressionValue(url, "it");
                fragment.loadWebView(url);
                return Unit.INSTANCE;
            }
        }

        ViewExtensions.INSTANCE.observe(getViewModel().urlLiveData, getViewLifecycleOwner(),
                new LoadUrlObserver());
    }

    /**
     * The base class shows this text as the toolbar title.
     */
    @Override
    public String getTitle() {
        String string = getString(R.string.txt_contact_us);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.txt_contact_us)");
        return string;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

}

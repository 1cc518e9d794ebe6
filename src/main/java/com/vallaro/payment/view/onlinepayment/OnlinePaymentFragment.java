/*
 * Hosts a payment page in a PaymentWebView and watches it until the page reports a transaction or
 * closes, then navigates up. onCreate reads the OnlinePaymentParam from the arguments, and
 * onViewCreated then wires the binding, the web view listeners and the view model observers, all
 * of which read that param. When the param's waiting time is positive, a countdown is started and
 * kept in the static CountDownHelper.timer, which onDestroy cancels. Page load events flow through
 * showLoading into the view model's loadingLiveData and back to the binding through an observer,
 * while received transaction ids are stored in the view model's paymentTransactionLiveData.
 */
package com.vallaro.payment.view.onlinepayment;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.navigation.fragment.NavHostFragment;

import com.fullstory.FS;
import com.vallaro.common.listener.OnClickBackListener;
import com.vallaro.core.base.BaseFragment;
import com.vallaro.core.helpers.ViewUtils;
import com.vallaro.payment.R;
import com.vallaro.payment.data.param.OnlinePaymentParam;
import com.vallaro.payment.databinding.FragmentOnlinePaymentBinding;
import com.vallaro.payment.viewmodel.OnlinePaymentViewModel;
import com.vallaro.payment.widgets.PaymentWebView;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

import unnamed.CloseWebViewListener;
import unnamed.CountDownFinishAction;
import unnamed.CountDownHelper;
import unnamed.ExceptionListener;
import unnamed.FinishCountDownTimer;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import timber.log.Timber;
import unnamed.NavigationUtils;
import unnamed.OnlinePaymentErrorCallback;
import unnamed.PaymentTransaction;
import unnamed.TransactionDataReceiveListener;
import unnamed.Extensions;
import unnamed.StringHelper;
import unnamed.ViewExtensions;
import unnamed.WebChromeClientListener;
import unnamed.WebClientListener;

/**
 * Shows the online payment page in a web view
 * and counts down the payment waiting time.
 */
public class OnlinePaymentFragment extends BaseFragment<FragmentOnlinePaymentBinding, OnlinePaymentViewModel> {


    /**
     * Bundle key under which the caller places the OnlinePaymentParam; onCreate reads it back with
     * getParcelable.
     */
    public static final String ONLINE_PAYMENT_PARAM = "online_payment_param";

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) { }
    }
    public static final Companion Companion = new Companion(null);

    /**
     * Resolved once in the constructor from fragmentScope rather than through the fragment's own
     * ViewModel store.
     */
    public final OnlinePaymentViewModel viewModel;

    public boolean hasPaddingTopToolbar = false;

    public final int layoutId = R.layout.fragment_online_payment;

    /**
     * Null until onCreate runs, and it stays null when there are no arguments or no entry under
     * ONLINE_PAYMENT_PARAM. registerObserver, gotTransactionId and the URL lookup in setUpWebView
     * each fall back when it is null.
     */
    public OnlinePaymentParam onlinePaymentParam;

    public OnClickBackListener onClickBackListener;

    /**
     * Views cached by id for _$_findCachedViewById. Only successful lookups are stored, and
     * onDestroyView empties the cache.
     */
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

    public final Scope fragmentScope;


    /**
     * Koin's getOrCreateScope returns the open scope with this id if there is one, so separate
     * instances of this fragment can resolve from the same scope.
     */
    public OnlinePaymentFragment() {
        fragmentScope = ComponentCallbackExtKt.getKoin(this).getOrCreateScope(
                "online_payment_scope_id",
                new StringQualifier("online_payment_scope"), null
                );
        this.viewModel = (OnlinePaymentViewModel) fragmentScope.get(
               Reflection.getOrCreateKotlinClass(OnlinePaymentViewModel.class),
                null,
                null
        );
    }


    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public boolean getHasPaddingTopToolbar() {
        return hasPaddingTopToolbar;
    }

    @Override
    public void setHasPaddingTopToolbar(boolean hasPaddingTopToolbar) {
        this.hasPaddingTopToolbar = hasPaddingTopToolbar;
    }


    @Override
    public OnlinePaymentViewModel getViewModel() {
        return viewModel;
    }

    public final OnlinePaymentParam getOnlinePaymentParam() {
        return this.onlinePaymentParam;
    }

    public final void setOnlinePaymentParam(OnlinePaymentParam onlinePaymentParam) {
        this.onlinePaymentParam = onlinePaymentParam;
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The host context is kept as the back listener only if it implements OnClickBackListener;
        // otherwise the field is set to null.
        this.onClickBackListener = context instanceof OnClickBackListener ? (OnClickBackListener)context : null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before onViewCreated, because registerObserver and setUpWebView read the
        // param set here.
        Bundle bundle = this.getArguments();
        this.onlinePaymentParam = bundle != null ? (OnlinePaymentParam)bundle.getParcelable(ONLINE_PAYMENT_PARAM) : null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // bindingView does nothing when the binding is null. When it runs, it starts loading the
        // page before registerObserver starts the countdown and the observers.
        this.bindingView(this.getViewBinding());
        this.registerObserver(this.getViewModel());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards the fragment's resume and pause to the web view, so the page's work resumes and
        // pauses with the screen.
        PaymentWebView webView = (PaymentWebView)this._$_findCachedViewById(R.id.wvPayment);
        if (webView != null) {
            webView.onResume();
        }

    }

    @Override
    public void onPause() {
        // The web view is paused before super.onPause, while the fragment is still in its resumed
        // state.
        PaymentWebView webView = (PaymentWebView)this._$_findCachedViewById(R.id.wvPayment);
        if (webView != null) {
            webView.onPause();
        }

        super.onPause();
    }

    @Override
    public void onDestroy() {
        // stop the payment countdown
        if (Timber.treeCount() > 0) {
            Timber.i(null, "stop countdown - " + CountDownHelper.timer, new Object[0]);
        }
        // Cancels the countdown held in the static CountDownHelper.timer so that its finish does
        // not fire after this fragment is destroyed; the reference itself is not cleared.
        CountDownTimer timer = CountDownHelper.timer;
        if (timer != null) {
            timer.cancel();
        }
        PaymentWebView webView = (PaymentWebView)this._$_findCachedViewById(R.id.wvPayment);
        if (webView != null) {
            // The web view must not be used after destroy, so this comes last among the fragment's
            // own teardown steps.
            webView.destroy();
        }

        super.onDestroy();
        if (Timber.treeCount() > 0) {
            Timber.i(null, "TAG - onDestroy", new Object[0]);
        }

    }

    private final void bindingView(FragmentOnlinePaymentBinding binding) {
        if (binding != null) {
            // FS.mask is applied to the payment web view before anything is loaded into it.
            FS.mask(
                    binding.wvPayment
            );
            // The binding's back button navigates up through this fragment's NavController, the
            // same path finishPayment uses.
            binding.setOnBackClickListener(view ->
                    NavigationUtils.navigateUp(
                            NavHostFragment.findNavController(this)
                    )
            );
            binding.setLoadingImage(R.drawable.loader_bike_no_border);
            this.setUpWebView(binding);
        }
    }

    @Override
    public void onStop() {
        // The keyboard is hidden while the view still exists, before super.onStop.
        ViewUtils.hideKeyboard(this.getView());
        super.onStop();
    }

    private final void registerObserver(OnlinePaymentViewModel viewModel) {
        // The waiting time is read in minutes; a missing param passes null to orDefault, with 0 as
        // the fallback.
        int waitingMinutes = Extensions.orDefault(this.onlinePaymentParam != null ? Integer.valueOf(this.onlinePaymentParam.getPaymentWaitingTime()) : null, 0);
        long duration = waitingMinutes;
        // start the payment countdown
        if (duration > 0L) {
            long durationMillis = TimeUnit.MINUTES.toMillis(duration);
            CountDownFinishAction finish = new CountDownFinishAction(viewModel);
            if (Timber.treeCount() > 0) {
                Timber.i(null, "start countdown", new Object[0]);
            }
            // The started timer is kept in a static field so that onDestroy can find and cancel
            // it; its finish action is built around this view model.
            CountDownHelper.timer = new FinishCountDownTimer(durationMillis, finish).start();
        }
        // Loading state from the view model, including the values pushed by showLoading, is
        // mirrored into the binding.
        ViewExtensions.INSTANCE.observe(viewModel.loadingLiveData, this, new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean isLoading) {
                OnlinePaymentFragment.this.getViewBinding().setLoading(isLoading);
                return Unit.INSTANCE;
            }
        });
        // Each error that the view model posts goes to handleError together with an
        // OnlinePaymentErrorCallback bound to this fragment.
        ViewExtensions.INSTANCE.observe(viewModel.errorLiveData, this, new Function1<com.vallaro.core.data.remote.base.Error, Unit>() {
            @Override
            public Unit invoke(com.vallaro.core.data.remote.base.Error it) {
                Intrinsics.checkNotNullParameter(it, "it");
                OnlinePaymentFragment fragment = OnlinePaymentFragment.this;
                fragment.handleError(it, new OnlinePaymentErrorCallback(fragment));
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Driven by page start and finish events, this shows or hides the progress bar directly and
     * also sets loadingLiveData, which the observer in registerObserver passes on to the binding.
     */
    private final void showLoading(boolean isShow) {
        if (isShow) {
            ProgressBar progressBar = (ProgressBar)this._$_findCachedViewById(R.id.progressBar);
            if (progressBar != null) {
                ViewUtils.show((View)progressBar);
            }
        } else {
            ProgressBar progressBar = (ProgressBar)this._$_findCachedViewById(R.id.progressBar);
            if (progressBar != null) {
                ViewUtils.hide((View)progressBar);
            }
        }

        this.getViewModel().loadingLiveData.setValue(isShow);
    }

    /**
     * Navigates up when the payment page is done
     */
    public final void finishPayment() {
        if (Timber.treeCount() > 0) {
            Timber.i(null, "FINISHING PAYMENT: " + isVisible(), new Object[0]);
        }

        // Navigation happens only while the fragment is visible; otherwise the call only logs.
        if (this.isVisible()) {
            // A failure while navigating up is caught, logged through the view model's logger and
            // printed, instead of being thrown back into the web view callback that called this
            // method.
            try {
                NavigationUtils.navigateUp(
                        NavHostFragment.findNavController(this)
                );
            } catch (Throwable error) {
                OnlinePaymentViewModel viewModel = this.getViewModel();
                String message = String.valueOf(error.getMessage());
                viewModel.logger.log("FINISH PAYMENT ERROR", message);
                error.printStackTrace();
            }
        }

    }

    /**
     * Get result from payment
     */
    public final void gotTransactionId(String transactionId) {
        // Pairs the page's transaction id with the param's order UUID, each passed through
        // orEmpty, into a PaymentTransaction.ByOnline, and publishes it on the view model's
        // paymentTransactionLiveData.
        OnlinePaymentViewModel viewModel = this.getViewModel();
        OnlinePaymentParam param = this.onlinePaymentParam;
        String orderUUID = StringHelper.INSTANCE.orEmpty(param != null ? param.getOrderUUID() : null);
        String safeTransactionId = StringHelper.INSTANCE.orEmpty(transactionId);
        PaymentTransaction.ByOnline transaction = new PaymentTransaction.ByOnline(
                safeTransactionId, orderUUID
        );
        viewModel.paymentTransactionLiveData.setValue(transaction);
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }

    @Override
    public View _$_findCachedViewById(int id) {
        // Checks the cache first and then the current root view. A view found there is cached, but
        // a miss is not, so later calls search again.
        Map<Integer, View> cache = this._$_findViewCache;
        View view = cache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    cache.put(id, view);
                }
            } else {
                view = null;
            }
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        // The cache is cleared after super.onDestroyView, so a recreated layout gets fresh lookups
        // instead of views from the destroyed one.
        super.onDestroyView();
        this._$_clearFindViewByIdCache();
    }

    @Override
    public void setUpToolbar() {
        super.setUpToolbar();
    }

    /**
     * Load the payment url in Webview
     */
    public void setUpWebView(FragmentOnlinePaymentBinding bindingView) {
        // All listeners are attached before loadUrl, so events from the first page load already
        // reach this fragment.
        Intrinsics.checkNotNullParameter(bindingView, "bindingView");
        PaymentWebView webView = bindingView.wvPayment;
        String paymentUrl = null;
        // The web view gets the same param, possibly null, that the fragment read in onCreate.
        webView.setOnlineParam(this.onlinePaymentParam);
        webView.setWebChromeClientListener((WebChromeClientListener)(new WebChromeClientListener() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                Intrinsics.checkNotNullParameter(view, "view");
                // Every progress update shows the bar again and sets its progress; onPageFinished
                // hides it through showLoading(false).
                ProgressBar it = (ProgressBar)OnlinePaymentFragment.this._$_findCachedViewById(R.id.progressBar);
                if (it != null) {
                    ViewUtils.show((View)it);
                    it.setProgress(newProgress);
                }

            }
        }));
        webView.setWebClientListener((WebClientListener)(new WebClientListener() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                OnlinePaymentFragment.this.showLoading(true);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                OnlinePaymentFragment.this.showLoading(false);
            }
        }));
        webView.setCloseWebPage((CloseWebViewListener)(new CloseWebViewListener() {
            @Override
            public void onClose() {
                OnlinePaymentFragment.this.finishPayment();
            }
        }));
        webView.setTransactionDataReceiveListener((TransactionDataReceiveListener)(new TransactionDataReceiveListener() {
            @Override
            public void onTransactionDataReceived(String transactionId) {
                // The id is stored before navigating up, so the transaction is already set on the
                // view model when the page closes.
                OnlinePaymentFragment.this.gotTransactionId(transactionId);
                OnlinePaymentFragment.this.finishPayment();
            }
        }));
        webView.setExceptionListener((ExceptionListener)(new ExceptionListener() {
            @Override
            public void onException(String errorMessage) {
                // Errors reported by the web view are only logged, under the tag "TAG", and the
                // page stays open.
                OnlinePaymentViewModel viewModel = OnlinePaymentFragment.this.getViewModel();
                viewModel.logger.log("TAG", errorMessage);
            }
        }));
        OnlinePaymentParam param = this.onlinePaymentParam;
        if (param != null) {
            paymentUrl = param.getPaymentUrl();
        }

        // With no param, paymentUrl stays null and String.valueOf turns it into the text "null",
        // which is then what gets loaded.
        String url = String.valueOf(paymentUrl);
        // The request carries the web view's additionalHttpHeaders, and cookies are turned on only
        // after loadUrl has been called.
        webView.loadUrl(url, webView.additionalHttpHeaders);
        webView.setCookiesEnabled(true);
    }

}

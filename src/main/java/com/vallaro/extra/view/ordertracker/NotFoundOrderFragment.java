/*
 * Shows the screen for an order that cannot be tracked. It sets up a titled toolbar whose back
 * button forwards to the host and shows a placeholder image. It also asks the order tracker view
 * model to load each time the view is created. onAttach stores the host as an OnClickBackListener
 * when it implements it, else null, and the back handler reads that field at click time. The view
 * model is created lazily through Koin as a state view model owned by this fragment. onRetry,
 * initBindingView and observeViewModel have empty bodies.
 */
package com.vallaro.extra.view.ordertracker;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.vallaro.common.listener.OnClickBackListener;
import com.vallaro.core.base.networkfragment.BaseNetworkFragment;
import com.vallaro.extra.R;
import com.vallaro.extra.databinding.FragmentNotFoundOrderBinding;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.FragmentStateVMKt;
import org.koin.androidx.viewmodel.scope.ScopeExtKt;

import unnamed.ToolbarBuilder;
import unnamed.ToolbarStyle;
import unnamed.ViewExtensions;

public final class NotFoundOrderFragment extends BaseNetworkFragment<FragmentNotFoundOrderBinding, OrderTrackerEntryPointViewModel> {
    public boolean hasPaddingTopToolbar;

    /**
     * Listener notified when the toolbar back button is clicked.
     */
    public OnClickBackListener onClickBackListener = null;

    public final int layoutId = R.layout.fragment_not_found_order;

    @Override
    public void onRetry() {

    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public void initToolBarView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ToolbarBuilder toolbarBuilder = new ToolbarBuilder(getToolbar(), ToolbarStyle.TITLE);
        // The title is given as a lambda, so the string from the order_transaction module is read
        // only when the builder calls it.
        toolbarBuilder.title = () -> getString(com.vallaro.order_transaction.R.string.txt_order_tracker);
        toolbarBuilder.setOnBackClick(() -> {
            // The field may be null when the host is not a listener; a back click then does
            // nothing.
            if (onClickBackListener != null) {
                onClickBackListener.onClickBack();
            }
            return Unit.INSTANCE;
        });
        toolbarBuilder.build();
    }

    @Override
    public void initBindingView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");

    }

    @Override
    public boolean getHasPaddingTopToolbar() {
        return hasPaddingTopToolbar;
    }

    @Override
    public void setHasPaddingTopToolbar(boolean has) {
        hasPaddingTopToolbar = has;
    }

    @Override
    public void observeViewModel() {
    }

    /**
     * The view model is created on first getViewModel call. This fragment is both its store owner
     * and its state registry owner, so it lives with the fragment, not the activity. NONE mode
     * means no locking.
     */
    public final Lazy viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
        @Override
        public Object invoke() {
            return FragmentStateVMKt.getStateViewModel(NotFoundOrderFragment.this, null,
                    Reflection.getOrCreateKotlinClass(OrderTrackerEntryPointViewModel.class), ScopeExtKt.emptyState(),
                    () -> ViewModelOwner.Companion.from(NotFoundOrderFragment.this, NotFoundOrderFragment.this), null);
        }

    });


    @Override
    public OrderTrackerEntryPointViewModel getViewModel() {
        return (OrderTrackerEntryPointViewModel) this.viewModel$delegate.getValue();
    }


    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Reassigned on every attach, so a new host that is not a listener clears the old one to
        // null.
        onClickBackListener = context instanceof OnClickBackListener ? (OnClickBackListener) context : null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Called on every view creation, including when the view is rebuilt from the back stack.
        getViewModel().loadOrderTracker();

        // The image view comes from the view binding; the cast narrows the base class's binding
        // type to this layout's binding.
        AppCompatImageView imgNoTrackOrder = ((FragmentNotFoundOrderBinding) getViewBinding()).imgNoTrackOrder;
        Intrinsics.checkNotNullExpressionValue((Object)imgNoTrackOrder, "viewBinding.imgNoTrackOrder");
        ViewExtensions.INSTANCE.loadImage(imgNoTrackOrder, R.drawable.img_no_track_order);
    }

    public Map<Integer, View> _$_findViewCache = (Map) (new LinkedHashMap());

    @Override
    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }

    @Override
    public View _$_findCachedViewById(int id) {
        // On a cache hit the view is returned. On a miss the root view is searched, and a null
        // root or unknown id returns null without caching, so later calls retry.
        Map<Integer, View> cache = this._$_findViewCache;
        View view = cache.get(id);
        if (view == null) {
            View rootView = this.getView();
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
        // Emptied so views from the destroyed layout are not reused once the view is created
        // again.
        this._$_clearFindViewByIdCache();
    }
}

/*
 * Ties order status polling to the host lifecycle. On resume it adds a repeating order tracker
 * subscription to the view model's compositeDisposable, and on pause it clears that container,
 * which stops the polling. That container is the only state the two handlers share, so a pause
 * followed by a resume starts a fresh subscription.
 */
package com.vallaro.order_transaction.view.ordertracker;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.vallaro.order_transaction.viewmodel.OrderTrackerViewModel;
import com.vallaro.order_transaction.viewmodel.OrderTrackerViewModelImpl;

import timber.log.Timber;

public final class OrderTrackerIntervalLifecycleObserver implements LifecycleObserver {
    /**
     * May be null when built with the no-argument constructor; then both handlers only log.
     */
    public OrderTrackerViewModel orderTrackerViewModel;

    public OrderTrackerIntervalLifecycleObserver(OrderTrackerViewModel orderTrackerViewModel) {
        this.orderTrackerViewModel = orderTrackerViewModel;
    }

    public OrderTrackerIntervalLifecycleObserver() {
        this(null);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void onPause() {
        Timber.d("OrderTrackerInterval is PAUSE");
        if (orderTrackerViewModel != null) {
            // Stops the running order status polling
            ((OrderTrackerViewModelImpl) orderTrackerViewModel).compositeDisposable.clear();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onResume() {
        Timber.d("OrderTrackerInterval is RESUME");
        if (orderTrackerViewModel != null) {
            // The view model must be an OrderTrackerViewModelImpl, or this cast throws
            // ClassCastException.
            OrderTrackerViewModelImpl viewModel = (OrderTrackerViewModelImpl) orderTrackerViewModel;
            // Re-subscribes on completion to keep polling the order status while resumed
            viewModel.compositeDisposable.add(viewModel.orderRepository
                    .getOrderTracker(viewModel.orderTrackerRequest.getOrderId())
                    .toObservable()
                    .doOnNext(viewModel::onOrderTrackerReceived)
                    .repeatWhen(viewModel::delayNextRequest)
                    .subscribeOn(viewModel.schedulerProvider.io())
                    .observeOn(viewModel.schedulerProvider.ui())
                    .subscribe(response -> {
                    }, throwable -> Timber.e(throwable)));
        }
    }
}

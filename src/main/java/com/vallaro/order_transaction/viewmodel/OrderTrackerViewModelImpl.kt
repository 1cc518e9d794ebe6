/*
 * Loads one order's detail once and keeps the order's status current for the screen through two
 * LiveData fields. loadOrder fetches on the io scheduler and sets orderDetail on the ui scheduler,
 * and errors go to handleError. Status updates come in through onOrderTrackerReceived, and
 * delayNextRequest spaces repeated status requests. onCleared empties both disposable containers,
 * so work still running when the ViewModel is discarded stops delivering.
 */
package com.vallaro.order_transaction.viewmodel

import androidx.lifecycle.MutableLiveData
import com.vallaro.core.base.AbstractViewModel
import com.vallaro.order_transaction.model.data.OrderDetail
import com.vallaro.order_transaction.model.data.OrderTracker
import com.vallaro.order_transaction.repository.OrderRepository
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.disposables.CompositeDisposable
import unnamed.SchedulerProvider
import java.util.concurrent.TimeUnit

/**
 * The tracker of one order: loads the order, and gets its status each [pollIntervalMillis] while
 * OrderTrackerIntervalLifecycleObserver keeps it polling.
 */
class OrderTrackerViewModelImpl(
    @JvmField val orderRepository: OrderRepository,
    @JvmField val orderTrackerRequest: OrderTrackerRequest
) : AbstractViewModel(), OrderTrackerViewModel {

    @JvmField val compositeDisposable = CompositeDisposable()

    @JvmField val schedulerProvider = SchedulerProvider

    /**
     * Read each time delayNextRequest starts a timer, so a change takes effect from the next wait
     * on; 10_000 gives ten seconds between one completion and the next request.
     */
    var pollIntervalMillis = 10_000L

    override val orderDetail = MutableLiveData<OrderDetail>()

    override val orderTracker = MutableLiveData<OrderTracker>()

    private val loading = CompositeDisposable()

    fun loadOrder() {
        // The subscription is held in loading so that onCleared can dispose it; after that, a late
        // answer is not delivered to orderDetail.
        loading.add(
            orderRepository.getOrder(orderTrackerRequest.orderId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ orderDetail.value = it }, ::handleError)
        )
    }

    /** Runs on the io thread for each status received. */
    fun onOrderTrackerReceived(tracker: OrderTracker) {
        // postValue rather than value, because setting a LiveData value off the main thread
        // throws; postValue hands the value to the main thread, and if several posts come before
        // it runs, only the last is kept.
        orderTracker.postValue(tracker)
    }

    /** The next status request waits [pollIntervalMillis] after the last. */
    fun delayNextRequest(completed: Observable<Any>): ObservableSource<*> =
        completed.flatMap { Observable.timer(pollIntervalMillis, TimeUnit.MILLISECONDS) }

    /**
     * Each completion that delayNextRequest sees maps to its own timer through flatMap, so
     * completions closer together than the interval give timers that overlap.
     */
    override fun onCleared() {
        compositeDisposable.clear()
        loading.clear()
    }
}

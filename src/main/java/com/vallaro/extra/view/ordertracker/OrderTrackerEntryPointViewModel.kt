/*
 * loadOrderTracker fetches on the io scheduler and posts the result to processingOrders on the
 * main thread, while errors go to handleError. Without a customer id it returns before any
 * request, leaving the last value in place. Each call adds a new subscription to disposables.
 */
package com.vallaro.extra.view.ordertracker

import androidx.lifecycle.MutableLiveData
import com.vallaro.core.base.AbstractViewModel
import com.vallaro.core.helpers.session.SessionManager
import com.vallaro.order_transaction.model.dto.OrderDataDto
import com.vallaro.order_transaction.repository.OrderRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/** The order tracker's data: the logged-in customer's processing orders. */
class OrderTrackerEntryPointViewModel(
    private val repository: OrderRepository,
    private val sessionManager: SessionManager
) : AbstractViewModel() {

    val processingOrders = MutableLiveData<List<OrderDataDto>>()

    private val disposables = CompositeDisposable()

    fun loadOrderTracker() {
        val customerId = sessionManager.customerId ?: return
        disposables.add(
            repository.getProcessingOrders(customerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ processingOrders.value = it }, ::handleError)
        )
    }

    override fun onCleared() {
        // Clearing disposes every pending request, so no result arrives after the view model is
        // gone.
        disposables.clear()
    }
}

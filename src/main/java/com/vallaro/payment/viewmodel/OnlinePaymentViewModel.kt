/*
 * Follows the payment of a placed order and reports each outcome as a one-shot event. Every status
 * lookup result goes to onStatus, which chooses between Success, a pending web state, and the raw
 * status. checkPaymentStatus repeats the transaction lookup until an answer is no longer pending.
 * The wallet path posts the token, maps the answer, and retries only on RetryableException.
 * Subscriptions are held in disposables, except the poll, which has its own field so that it can
 * be cancelled on its own.
 */
package com.vallaro.payment.viewmodel

import androidx.lifecycle.MutableLiveData
import com.vallaro.core.base.AbstractViewModel
import com.vallaro.core.data.remote.base.Error
import com.vallaro.order_transaction.model.request.GooglePayRequest
import com.vallaro.payment.data.model.PaymentStatus
import com.vallaro.payment.data.response.GooglePayResponseKt
import com.vallaro.payment.repository.PaymentRepository
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import timber.log.Timber
import unnamed.EventLiveData
import unnamed.PaymentState
import unnamed.PaymentTransaction
import unnamed.RetryableException
import unnamed.SchedulerProvider

/** A failed payment request, with the error the screen tells. */
class PaymentError(val error: Throwable?)

/**
 * The payment of a placed order: looked up by the order ([setPaymentTransaction]); paid, it succeeds; pending online
 * ([PaymentState.PaymentPending] with the ByOnline transaction), the screen polls [checkPaymentStatus] until it is
 * settled; the wallet pays by [payByGooglePay] (its answer mapped by GooglePayResponseKt, pending asked again). Each
 * payment succeeds once ([paymentState] Success is told once per order).
 *
 * The payment page's side (OnlinePaymentFragment, in the same scope): the page's [loadingLiveData], the
 * failures it tells ([errorLiveData]; none is reported yet: the page makes no call of its own), the transaction it publishes
 * ([paymentTransactionLiveData], looked up at once), the end of the waiting time ([onPaymentTimeOut]) and its [logger].
 */
class OnlinePaymentViewModel(private val repository: PaymentRepository) : AbstractViewModel() {
    val paymentState = EventLiveData<PaymentState>()
    val paymentSuccessEvent = EventLiveData<PaymentStatus>()
    val paymentStatus = EventLiveData<PaymentStatus>()
    val paymentFailed = EventLiveData<Unit>()
    val requestFailed = EventLiveData<Unit>()
    val errorData = EventLiveData<Throwable>()
    val throwableData = EventLiveData<Throwable>()
    val paymentError = EventLiveData<PaymentError>()
    val loading = MutableLiveData<Boolean>()
    val orderOverlapTimeError = EventLiveData<Unit>()

    @JvmField
    val loadingLiveData = MutableLiveData<Boolean>()

    @JvmField
    val errorLiveData = MutableLiveData<Error>()

    @JvmField
    val paymentTransactionLiveData = object : MutableLiveData<PaymentTransaction>() {
        override fun setValue(value: PaymentTransaction?) {
            super.setValue(value)
            value?.let(::setPaymentTransaction)
        }
    }

    @JvmField
    val logger = PaymentLogger()

    private val disposables = CompositeDisposable()
    private var polling: Disposable? = null
    /**
     * Order UUIDs already reported as paid, so a repeated paid status for one order, for example
     * from both polling and a lookup, emits Success only once.
     */
    private val succeeded = HashSet<String>()

    fun setPaymentTransaction(transaction: PaymentTransaction) {
        val single = when (transaction) {
            is PaymentTransaction.ByOrder -> repository.statusByOrder(transaction.orderUUID)
            is PaymentTransaction.ByOnline -> repository.statusByTransaction(transaction.transactionId)
        }
        // Each lookup is added to disposables, so onCleared stops those still running; results
        // reach onStatus on the main thread.
        disposables.add(single.subscribeOn(SchedulerProvider.io()).observeOn(SchedulerProvider.ui())
            .subscribe(::onStatus) {
                // The payment page has gone back by then: checkout tells it (a retry re-places only an order).
                if (transaction is PaymentTransaction.ByOnline) throwableData.value = it else paymentError.value = PaymentError(it)
            })
    }

    /** The payment's waiting time is over: the payment failed. */
    fun onPaymentTimeOut() {
        // This only signals the failure and does not stop a running poll; that is done by
        // cancelPaymentChecking.
        paymentFailed.value = Unit
    }

    /** Polls the online payment [transactionId] every few seconds until it is paid or failed. */
    fun checkPaymentStatus(transactionId: String) {
        // Cancels the earlier poll first, so that only one transaction is polled at a time.
        cancelPaymentChecking()
        // An initial delay of 0 sends the first request at once, then one every 5 seconds.
        // flatMapSingle does not wait for a slow answer, so requests can overlap. filter drops
        // pending answers, and take(1) ends the poll at the first paid or failed one. An error
        // ends the poll for good and goes to throwableData.
        polling = Observable.interval(0, POLL_SECONDS, TimeUnit.SECONDS, SchedulerProvider.io())
            .flatMapSingle { repository.statusByTransaction(transactionId) }
            .filter { !it.isPending }
            .take(1)
            .observeOn(SchedulerProvider.ui())
            .subscribe(::onStatus) { throwableData.value = it }
    }

    fun payByGooglePay(orderUUID: String?, token: String) {
        // Stays true until doFinally resets it after success, error or disposal.
        loading.value = true
        disposables.add(repository.payByGooglePay(GooglePayRequest(orderUUID, token))
            .flatMapObservable { GooglePayResponseKt.checkPaymentStatus(it.item) }
            .retryWhen { errors ->
                errors.flatMap {
                    // retryWhen subscribes to the whole chain above again after 20 seconds, so the
                    // POST is sent again too. Any other error passes through, ends the chain and
                    // reaches requestFailed without the error itself.
                    if (it is RetryableException) Observable.timer(GOOGLE_PAY_RETRY_SECONDS, TimeUnit.SECONDS, SchedulerProvider.io())
                    else Observable.error(it)
                }
            }
            .subscribeOn(SchedulerProvider.io()).observeOn(SchedulerProvider.ui())
            .doFinally { loading.value = false }
            .subscribe({ if (it.isPaid) paymentSuccessEvent.value = it else paymentStatus.value = it }) { requestFailed.value = Unit })
    }

    fun cancelPaymentChecking() {
        polling?.dispose()
        polling = null
    }

    private fun onStatus(status: PaymentStatus) {
        // A failed status or an unknown code falls to the else branch and goes to paymentStatus.
        when {
            // add returns false for an order already seen, so a second paid status for that order
            // is dropped.
            status.isPaid -> if (succeeded.add(status.orderUUID.orEmpty())) paymentState.value = PaymentState.Success
            // Only web payments become PaymentPending with a ByOnline transaction; a pending
            // status for any other method emits nothing.
            status.isPending -> if (status.method == "web")
                paymentState.value = PaymentState.PaymentPending(
                    PaymentTransaction.ByOnline(status.transactionId.orEmpty(), status.orderUUID.orEmpty()))
            else -> paymentStatus.value = status
        }
    }

    override fun onCleared() {
        // The poll is disposed on its own because it is not held in disposables.
        cancelPaymentChecking()
        disposables.clear()
    }

    private companion object {
        const val POLL_SECONDS = 5L
        const val GOOGLE_PAY_RETRY_SECONDS = 20L
    }
}

/** The payment page's log: each message under its tag. */
class PaymentLogger {
    /**
     * Every message is logged at error level under the given tag.
     */
    fun log(tag: String, message: String) {
        Timber.tag(tag).e(message)
    }
}

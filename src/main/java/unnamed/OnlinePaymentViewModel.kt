package unnamed

import androidx.lifecycle.MutableLiveData
import com.vallaro.core.base.AbstractViewModel
import com.vallaro.core.repository.ApiClient
import com.vallaro.order_transaction.model.request.GooglePayRequest
import com.vallaro.payment.data.model.PaymentStatus
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/** The orders' payments on the backend: their status, and paying one by the wallet. Calls run when subscribed. */
class PaymentRepository(private val api: ApiClient) {
    fun statusByOrder(orderUUID: String): Single<PaymentStatus> =
        Single.fromCallable { api.get<PaymentStatus>("payment-status?order_uuid=$orderUUID", PaymentStatus::class.java) }

    fun statusByTransaction(transactionId: String): Single<PaymentStatus> =
        Single.fromCallable { api.get<PaymentStatus>("payment-status?transaction_id=$transactionId", PaymentStatus::class.java) }

    /** Opens the payment of a placed order again, by [method] (a payment that failed is paid anew, not re-ordered). */
    fun open(orderUUID: String, method: String): Single<PaymentStatus> = Single.fromCallable {
        api.post<PaymentStatus>("payment-status", mapOf("order_uuid" to orderUUID, "method" to method), PaymentStatus::class.java)
    }

    fun payByGooglePay(request: GooglePayRequest): Single<PaymentStatus> =
        Single.fromCallable { api.post<PaymentStatus>("payments/google-pay", request, PaymentStatus::class.java) }
}

/** A failed payment request, with the error the screen tells. */
class PaymentError(val error: Throwable?)

/**
 * The payment of a placed order: looked up by the order ([setPaymentTransaction]); paid, it succeeds; pending online
 * ([PaymentState.PaymentPending] with the ByOnline transaction), the screen polls [checkPaymentStatus] until it is
 * settled; the wallet pays by [payByGooglePay]. Each payment succeeds once ([paymentState] Success is told once
 * per order).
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

    private val disposables = CompositeDisposable()
    private var polling: Disposable? = null
    private val succeeded = HashSet<String>()

    fun setPaymentTransaction(transaction: PaymentTransaction) {
        val single = when (transaction) {
            is PaymentTransaction.ByOrder -> repository.statusByOrder(transaction.orderUUID)
            is PaymentTransaction.ByOnline -> repository.statusByTransaction(transaction.transactionId)
        }
        disposables.add(single.subscribeOn(SchedulerProvider.io()).observeOn(SchedulerProvider.ui())
            .subscribe(::onStatus) { paymentError.value = PaymentError(it) })
    }

    /** Polls the online payment [transactionId] every few seconds until it is paid or failed. */
    fun checkPaymentStatus(transactionId: String) {
        cancelPaymentChecking()
        polling = Observable.interval(0, POLL_SECONDS, TimeUnit.SECONDS, SchedulerProvider.io())
            .flatMapSingle { repository.statusByTransaction(transactionId) }
            .filter { !it.isPending }
            .take(1)
            .observeOn(SchedulerProvider.ui())
            .subscribe(::onStatus) { throwableData.value = it }
    }

    fun payByGooglePay(orderUUID: String?, token: String) {
        loading.value = true
        disposables.add(repository.payByGooglePay(GooglePayRequest(orderUUID, token))
            .subscribeOn(SchedulerProvider.io()).observeOn(SchedulerProvider.ui())
            .doFinally { loading.value = false }
            .subscribe(::onStatus) { requestFailed.value = Unit })
    }

    fun cancelPaymentChecking() {
        polling?.dispose()
        polling = null
    }

    private fun onStatus(status: PaymentStatus) {
        when {
            status.isPaid -> if (succeeded.add(status.orderUUID.orEmpty())) paymentState.value = PaymentState.Success
            status.isPending -> if (status.method == "web")
                paymentState.value = PaymentState.PaymentPending(PaymentTransaction.ByOnline(status.transactionId.orEmpty()))
            else -> paymentStatus.value = status
        }
    }

    override fun onCleared() {
        cancelPaymentChecking()
        disposables.clear()
    }

    private companion object {
        const val POLL_SECONDS = 5L
    }
}

package com.vallaro.payment.repository

import com.vallaro.core.repository.ApiClient
import com.vallaro.order_transaction.model.request.GooglePayRequest
import com.vallaro.payment.data.model.PaymentStatus
import com.vallaro.payment.data.response.GooglePayResponse
import io.reactivex.Single

/** The orders' payments on the backend: their status, and paying one by the wallet. Calls run when subscribed. */
class PaymentRepository(private val api: ApiClient) {
    fun statusByOrder(orderUUID: String): Single<PaymentStatus> =
        Single.fromCallable { api.get<PaymentStatus>("payment-status?order_uuid=$orderUUID", PaymentStatus::class.java) }

    fun statusByTransaction(transactionId: String): Single<PaymentStatus> =
        Single.fromCallable { api.get<PaymentStatus>("payment-status?transaction_id=$transactionId", PaymentStatus::class.java) }

    fun payByGooglePay(request: GooglePayRequest): Single<GooglePayResponse> =
        Single.fromCallable { api.post<GooglePayResponse>("payments/google-pay", request, GooglePayResponse::class.java) }
}

package com.vallaro.payment.data.response

import com.google.gson.annotations.SerializedName

/** The wallet payment the backend answers (GooglePayResponse's item): its transaction. */
class GooglePayItem(@SerializedName("transaction_gpay") val transactionGPay: TransactionGPay? = null)

/** A wallet transaction: its status code (PaymentStatus's codes; pending until settled). */
class TransactionGPay(@SerializedName("status") val status: Int? = null)

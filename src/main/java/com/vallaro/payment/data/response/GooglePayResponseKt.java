/*
 * Maps a Google Pay item's transaction status to a one-element Observable of SUCCESS or FAILED,
 * and throws RetryableException for any other status so that a caller can retry the check.
 */
package com.vallaro.payment.data.response;

import com.vallaro.payment.data.model.PaymentStatus;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

import unnamed.RetryableException;

public final class GooglePayResponseKt {

    /**
     * Compares the nullable status with each enum's getStatus code, SUCCESS first and then FAILED;
     * a missing TransactionGPay or a null status matches neither and ends in the exception, as
     * does any other code.
     */
    public static final Observable<PaymentStatus> checkPaymentStatus(GooglePayItem item) {
        Intrinsics.checkNotNullParameter(item, "<this>");
        Observable transactionStatus;
        Integer status = null;
        TransactionGPay gPay = item.getTransactionGPay();
        if (gPay != null) {
            status = gPay.getStatus();
        }

        int status2 = PaymentStatus.SUCCESS.getStatus();
        boolean isEqual = false;
        if (status != null && status.intValue() == status2) {
            isEqual = true;
        }

        if (isEqual) {
            transactionStatus = Observable.just(PaymentStatus.SUCCESS);
            Intrinsics.checkNotNullExpressionValue(transactionStatus, "{\n            Observable\u2026Status.SUCCESS)\n        }");
        } else {
            status2 = PaymentStatus.FAILED.getStatus();
            isEqual = false;
            if (status != null && status.intValue() == status2) {
                isEqual = true;
            }

            if (isEqual) {
                transactionStatus = Observable.just(PaymentStatus.FAILED);
                Intrinsics.checkNotNullExpressionValue(transactionStatus, "{\n            Observable\u2026tStatus.FAILED)\n        }");
            } else {
                // The exception is thrown directly rather than emitted as an Observable error, so
                // it comes out of this call before any Observable exists.
                throw new RetryableException("Payment status = 0 (pending) ...interval checking in 20s");
            }
        }

        return transactionStatus;
    }
}

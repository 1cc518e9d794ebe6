/*
 * Supports the online payment screen's time limit. A single static slot holds the running timer,
 * and FinishCountDownTimer runs a callback when time is up. CountDownFinishAction turns that
 * callback into a payment timeout on the view model.
 */
package unnamed

import android.os.CountDownTimer
import com.vallaro.payment.view.onlinepayment.OnlinePaymentFragment
import com.vallaro.payment.viewmodel.OnlinePaymentViewModel

/** The running payment countdown (OnlinePaymentFragment starts it, cancels it when destroyed). */
object CountDownHelper {
    @JvmField
    var timer: CountDownTimer? = null
}

/** A countdown of [millis] that runs [onFinish] at its end. */
class FinishCountDownTimer(millis: Long, private val finish: () -> Unit) : CountDownTimer(millis, 1000L) {
    /**
     * Ticks come every second, but nothing is done on them; only the end counts.
     */
    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        finish()
    }
}

/** The end of the payment's waiting time: the payment failed. */
class CountDownFinishAction(private val viewModel: OnlinePaymentViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onPaymentTimeOut()
    }
}

/** After the payment page's error is told: the page closes. */
class OnlinePaymentErrorCallback(private val fragment: OnlinePaymentFragment) : () -> Unit {
    override fun invoke() {
        fragment.finishPayment()
    }
}

/** A failure worth asking again (a payment still pending). */
class RetryableException(message: String) : RuntimeException(message)

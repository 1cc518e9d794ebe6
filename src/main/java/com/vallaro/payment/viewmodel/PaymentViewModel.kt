/*
 * Holds the payment picker's state and fills the saved-card row before the list is released. The
 * panel sets paymentMethodsLiveData. If the list has a saved-card row, the cards are fetched first
 * and paymentMethods is published after that; otherwise it is published at once. loadingState is
 * true while the cards load, and a failed load still publishes the list.
 */
package com.vallaro.payment.viewmodel

import androidx.lifecycle.MutableLiveData
import com.vallaro.core.base.AbstractViewModel
import com.vallaro.core.data.model.menu.MenuItem
import com.vallaro.core.helpers.OrderTransactionManager
import com.vallaro.core.repository.ConfigRepository
import com.vallaro.payment.data.model.ItemPayment
import com.vallaro.payment.data.model.OnlinePaymentMethodWebViewHasTokenizeCard
import com.vallaro.payment.data.model.TokenizedCard
import com.vallaro.payment.repository.TokenizedCardRepository
import io.reactivex.disposables.CompositeDisposable
import unnamed.AnalyticsTracker
import unnamed.SchedulerProvider

/**
 * The payment picker's state: the methods of the [order] (set by the panel), the one picked, the user's saved
 * cards (loaded into the saved-card row as soon as the list is set) and the card-machine surcharge item.
 */
class PaymentViewModel(
    val order: OrderTransactionManager,
    val configRepository: ConfigRepository,
    val analytics: AnalyticsTracker,
    private val cards: TokenizedCardRepository
) : AbstractViewModel() {
    val loadingState = MutableLiveData<Boolean>()
    val processingState = MutableLiveData<Boolean>()
    val selectedPayment = MutableLiveData<ItemPayment>()
    var tokenizedCards: List<TokenizedCard> = emptyList()
    var mobilePaymentItem: MenuItem? = null
    private val disposables = CompositeDisposable()

    /** Set by the panel; [paymentMethods] hears it once the saved cards are in. */
    val paymentMethodsLiveData = object : MutableLiveData<List<ItemPayment>>() {
        override fun setValue(value: List<ItemPayment>?) {
            super.setValue(value)
            // Only the first saved-card row is filled. A list without one is published at once,
            // and a null value skips loadCards and publishes null.
            value?.filterIsInstance<OnlinePaymentMethodWebViewHasTokenizeCard>()?.firstOrNull()?.let { loadCards(value, it) }
                ?: paymentMethods.setValue(value)
        }
    }
    val paymentMethods = MutableLiveData<List<ItemPayment>>()

    /** A cash-only order has no list: nothing to pay online. */
    val isCashOnly: Boolean
        get() = paymentMethodsLiveData.value?.isEmpty() == true && order.disposition != null

    private fun loadCards(methods: List<ItemPayment>, row: OnlinePaymentMethodWebViewHasTokenizeCard) {
        // Set and reset on the main thread; doFinally clears it on success, error or disposal.
        loadingState.value = true
        disposables.add(cards.tokenizedCards()
            .subscribeOn(SchedulerProvider.io()).observeOn(SchedulerProvider.ui())
            .doFinally { loadingState.value = false }
            .subscribe({
                // Changes the row object that is already in the list, so when the list arrives the
                // adapter shows the first card as picked.
                row.tokenizedCards = it
                row.selectedCard = it.firstOrNull()
                // The same list is published only after its row is filled, so observers never see
                // it without its cards.
                paymentMethods.value = methods
            }, {
                handleError(it)
                // On failure the list is still published, and the row keeps the cards it had; a
                // row made by the builder has none, so its card label stays hidden.
                paymentMethods.value = methods
            }))
    }

    override fun onCleared() {
        // Clearing cancels a card fetch still running, and then paymentMethods is never published
        // for that list.
        disposables.clear()
    }
}

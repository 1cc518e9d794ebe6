/*
 * Shows the payment methods in a list and tracks which one the user has picked. In onCreate the
 * feature handler is attached and the view model is seeded from PaymentMethodBuilder. In
 * onViewCreated the list view is bound and the view model is observed. Each new method list is
 * either submitted straight to the adapter or passed to ReadyToPayCallback first. After that the
 * selection is restored and listeners are told. The choice lives in two places, the adapter's live
 * selection and itemPaymentSelected, and a Koin scope opened when the fragment object is built is
 * closed in onDetach.
 */
package com.vallaro.payment.view.paymentmethod

import android.os.Bundle
import android.view.View
import com.fullstory.FS
import com.vallaro.core.base.BaseActivity
import com.vallaro.core.base.BaseFragment
import com.vallaro.core.data.model.menu.MenuItem
import com.vallaro.core.helpers.DataStore
import com.vallaro.core.helpers.ViewUtils
import com.vallaro.core.wallet.GPayClient
import com.vallaro.payment.R
import com.vallaro.payment.data.model.CashDummyPaymentMethod
import com.vallaro.payment.data.model.CashPaymentChangeFor
import com.vallaro.payment.data.model.CashPaymentMethod
import com.vallaro.payment.data.model.ItemPayment
import com.vallaro.payment.data.model.ItemPaymentMethod
import com.vallaro.payment.data.model.TokenizedCard
import com.vallaro.payment.data.param.PaymentMethodBuilder
import com.vallaro.payment.databinding.FragmentPaymentMethodBinding
import com.vallaro.payment.feature.PaymentMethodFeatureProvider
import com.vallaro.payment.listener.PaymentMethodListener
import com.vallaro.payment.listener.PaymentMethodSelectedListener
import com.vallaro.payment.view.adapter.PaymentMethodAdapter
import com.vallaro.payment.viewmodel.PaymentViewModel
import org.koin.android.ext.android.getKoin
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import unnamed.CommonUtils
import unnamed.FeatureConfig
import unnamed.MarginItemDecoration
import unnamed.PaymentMapper
import unnamed.SubstitutableFactory
import unnamed.ReadyToPayCallback
import unnamed.TokenizedCardsDialog
import unnamed.TokenizedCardsListener
import unnamed.getServerType
import unnamed.showDialog
import kotlin.LazyThreadSafetyMode

class PaymentMethodFragment :
        BaseFragment<FragmentPaymentMethodBinding, PaymentViewModel>(), PaymentMethodHandler {

    companion object {
        const val TAG_DIALOG_TOKENIZED_CARD = "tag_dialog_tokenized_card"
    }

    /**
     * The scope is created when the fragment object is constructed, under a fixed id, and is
     * closed in onDetach.
     */
    private val fragmentScope: Scope =
            getKoin().createScope("payment_method_scope_id", StringQualifier("payment_method_scope"))

    /**
     * Resolved once, at construction, from fragmentScope.
     */
    override val viewModel: PaymentViewModel = fragmentScope.get()

    override val layoutId: Int = R.layout.fragment_payment_method

    /**
     * Built on first access, which happens in onCreate. The lazy takes no lock, so it must only be
     * read from one thread.
     */
    private val featureProvider: PaymentMethodFeatureProvider by lazy(
            LazyThreadSafetyMode.NONE,
            FeatureProviderInitializer(this)
    )

    /**
     * Notified in the order the listeners were added. Duplicates are kept, and remove drops only
     * the first match.
     */
    private var mPaymentMethodSelectedListeners = ArrayList<PaymentMethodSelectedListener>()
    /**
     * A single listener kept apart from the list. It hears each selection made through
     * setItemPaymentSelected and each new method list, and onDetach clears it.
     */
    var paymentMethodSelectedListener: PaymentMethodListener? = null

    /**
     * Stays -1 until a tokenized card row is clicked, then holds that row's position for
     * onTokenizedCardPicked.
     */
    private var positionChangedTokenizedCard = -1
    /**
     * Fallback selection, stored in its mapped ItemPaymentMethod form. It is cleared when its item
     * type is disabled or re-enabled.
     */
    private var itemPaymentSelected: ItemPaymentMethod? = null
    private val paymentMethodAdapter =
            PaymentMethodAdapter(
                    { payment ->
                        ViewUtils.hideKeyboard(view)
                        // The view model and the single listener get the new payment before the
                        // list listeners are notified below.
                        setItemPaymentSelected(payment)
                        if (payment is CashPaymentMethod)
                            // Tracked only for cash payments.
                            viewModel.analytics.trackViewCashPaymentScreen("88lff7")
                        notifyPaymentSelectedChange(payment)
                    },
                    { listTokenizedCard, position ->
                        // Show the tokenized cards dialog
                        viewModel.tokenizedCards = listTokenizedCard
                        positionChangedTokenizedCard = position
                        openTokenizedCardsDialog()
                    }
            )

    private fun bindingView() {
        viewBinding.run {
            // Masks the list's content from FullStory session capture.
            FS.mask(recyclerView)
            // With nested scrolling off, the list scrolls together with its parent instead of on
            // its own.
            recyclerView.isNestedScrollingEnabled = false
            adapter = paymentMethodAdapter
            itemDecoration = MarginItemDecoration(requireContext(), R.dimen.margin_16dp)
            // The title view comes from whatever PaymentMethodViewProvider the factory currently
            // supplies.
            titleContainer.addView(
                    SubstitutableFactory.providerFor(PaymentMethodViewProvider::class).create()
                            .getTitleView(R.string.txt_how_would_you_like_to_pay, requireContext())
            )
        }
    }

    /**
     * Re-applies the current selection and notifies the list listeners. It does nothing when there
     * is no selection.
     */
    fun findAndSetItemPaymentSelected() {
        getPaymentMethodSelected()?.let {
            setItemPaymentSelected(it)
            notifyPaymentSelectedChange(it)
        }
    }

    // One GPayClient is kept per activity in its DataStore
    private val googlePay: GPayClient
        get() {
            // Requires a BaseActivity host. The cast throws for any other activity, and also when
            // the fragment has no activity.
            val owner = activity as BaseActivity
            if (owner.dataStore == null) {
                owner.dataStore = DataStore()
            }
            // The client is stored under its class name, so every fragment in the same activity
            // shares it.
            return owner.dataStore!!.get(GPayClient::class.java.name) { GPayClient(owner) }
        }

    private fun initViewModel() {
        // Both states write the same flag, so the last one to emit wins. For example, processing
        // true followed by loading false hides the spinner.
        viewModel.loadingState.observe(viewLifecycleOwner) { viewBinding.showLoading = it }
        viewModel.processingState.observe(viewLifecycleOwner) { viewBinding.showLoading = it }
        viewModel.paymentMethods.observe(viewLifecycleOwner) { items ->
            if (FeatureConfig.supportGooglePay) {
                // Here the adapter is not filled; the list goes to the callback together with this
                // fragment.
                googlePay.isReadyToPay(ReadyToPayCallback(this, items))
            } else {
                paymentMethodAdapter.submitList(items)
                findAndSetItemPaymentSelected()
            }
            // Runs in both branches, right after the list is handed on.
            paymentMethodSelectedListener?.onPaymentMethodsChanged(items)
        }
    }

    override fun getMobilePaymentMethodItem(): MenuItem? {
        return viewModel.mobilePaymentItem
    }

    override fun getPaymentMethodSelected(): ItemPayment? {
        if (viewModel.isCashOnly) {
            // In cash-only mode this returns the same dummy object whatever the adapter holds, so
            // isPaymentMethodSelected is always true there.
            return CashDummyPaymentMethod
        }
        // The adapter's live pick wins, and the stored selection is used only when the adapter has
        // none.
        return paymentMethodAdapter.selectedPayment() ?: itemPaymentSelected
    }

    override fun isPaymentMethodSelected(): Boolean {
        return getPaymentMethodSelected() != null
    }

    override fun isPaymentDataValid(): Boolean {
        if (viewModel.isCashOnly) return true
        // Unlike getPaymentMethodSelected, this has no fallback to itemPaymentSelected, so without
        // an adapter pick the data counts as invalid.
        val paymentItem = paymentMethodAdapter.selectedPayment() ?: return false
        // Only the change-for cash item checks its input; every other kind is valid.
        return when (paymentItem) {
            is CashPaymentChangeFor -> CommonUtils.isValidInput(paymentItem.changeForValue)
            else -> true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The handler is attached before the view model is seeded.
        featureProvider.featureHandler().attach(this)

        viewModel.run {
            // With no manual config, card tokenization is off.
            val enableTokenizationCard = configRepository.manualConfig?.enableTokenizationCard ?: false
            val dispositionCode = order.disposition?.storeCode()
            val serverType = getServerType(order.orderType, order.disposition?.displayOrderType())
            paymentMethodsLiveData.value =
                    PaymentMethodBuilder(dispositionCode, serverType, enableTokenizationCard)
                            .build()
        }
    }

    override fun onDetach() {
        // The scope is closed before the superclass detaches. The listener and the mobile item are
        // cleared afterwards.
        fragmentScope.close()
        super.onDetach()
        paymentMethodSelectedListener = null
        viewModel.mobilePaymentItem = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding comes first, so the adapter is in place before the observers can deliver a list.
        bindingView()
        initViewModel()
    }

    fun addPaymentMethodSelectedListener(function: PaymentMethodSelectedListener) {
        this.mPaymentMethodSelectedListeners.add(function)
    }

    fun removePaymentMethodSelectedListener(function: PaymentMethodSelectedListener) {
        this.mPaymentMethodSelectedListeners.remove(function)
    }

    fun notifyPaymentSelectedChange(it: ItemPayment) {
        // Listeners must not add or remove themselves during the callback, because that would
        // break iteration over the ArrayList.
        for (listener in mPaymentMethodSelectedListeners) {
            listener.onItemPaymentSelected(it)
        }
    }

    override fun addDisabledPaymentMethods(methodCode: String) {
        // Only the stored selection is dropped here. For example, stored type "A" with methodCode
        // "A" becomes null, while the adapter's own pick is untouched.
        if (itemPaymentSelected?.getItemType() == methodCode) itemPaymentSelected = null
        with(paymentMethodAdapter) {
            disabledMethodCodes.add(methodCode)
            // A full redraw, since the disabled set can affect any row.
            notifyDataSetChanged()
        }
    }

    override fun removeDisabledPaymentMethods(methodCode: String) {
        // Re-enabling clears a matching stored selection in the same way as disabling does.
        if (itemPaymentSelected?.getItemType() == methodCode) itemPaymentSelected = null
        with(paymentMethodAdapter) {
            disabledMethodCodes.remove(methodCode)
            notifyDataSetChanged()
        }
    }

    private fun openTokenizedCardsDialog() {
        showDialog(TAG_DIALOG_TOKENIZED_CARD) {
            TokenizedCardsDialog().apply {
                // The dialog's listener is bound to this fragment, which receives the picked card
                // in onTokenizedCardPicked.
                listener = TokenizedCardsListener(this@PaymentMethodFragment)
            }
        }
    }

    /** The list the wallet's readiness leaves (ReadyToPayCallback): shown, and the pick restored. */
    internal fun submitPaymentMethods(items: List<ItemPayment>) {
        paymentMethodAdapter.submitList(items)
        findAndSetItemPaymentSelected()
    }

    /** A card picked in the dialog (TokenizedCardsListener) lands on the row the dialog was opened from. */
    internal fun onTokenizedCardPicked(card: TokenizedCard) {
        // Uses the position saved when the dialog was opened.
        paymentMethodAdapter.setTokenizedCard(positionChangedTokenizedCard, card)
        // Only the list listeners are told here; the view model and the single listener are not
        // updated.
        getPaymentMethodSelected()?.let { notifyPaymentSelectedChange(it) }
    }

    private fun setItemPaymentSelected(itemPayment: ItemPayment) {
        // The single listener and the view model get the original item, while the field keeps a
        // mapped copy whose item type the disable and enable calls compare against.
        paymentMethodSelectedListener?.onItemPaymentSelected(itemPayment)
        viewModel.selectedPayment.value = itemPayment
        itemPaymentSelected = PaymentMapper.toItemPaymentMethod(itemPayment)
    }
}

/*
 * Runs the checkout screen. It builds a payment-method child fragment, an address component for
 * each disposition, and optional receipt and reward views, and enables the place-order button only
 * while all of them are valid. LiveData from the scoped OrderTransactionViewModel and
 * OnlinePaymentViewModel drives the price labels, dialogs and navigation. The button click
 * collects the selected payment, address, receipt, punch value and extra validation params into
 * viewModel.checkOut. Online, Google Pay and POS-checking outcomes all end in paymentSuccess,
 * which tracks the payment, clears the cart, saves the last order and notifies the host. Host
 * listeners are captured in onAttach, and the payment handler must exist before the observers run.
 */
package com.vallaro.order_transaction.view.checkout

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.view.View
import androidx.navigation.fragment.findNavController
import com.fullstory.FS
import com.vallaro.core.base.BaseFragment
import com.vallaro.core.data.model.HutReward
import com.vallaro.core.data.model.disposition.DispositionDelivery
import com.vallaro.order_transaction.R
import com.vallaro.order_transaction.model.data.OrderDetail
import com.vallaro.order_transaction.view.checkout.widget.hutreward.HutRewardView
import com.vallaro.payment.data.model.GooglePayMethod
import com.vallaro.payment.data.model.ItemPayment
import com.vallaro.payment.data.model.MobileEFTPOS
import com.vallaro.payment.data.model.OnlinePaymentMethodWebView
import com.vallaro.payment.data.model.OnlinePaymentMethodWebViewHasTokenizeCard
import com.vallaro.payment.data.param.OnlinePaymentParamImpl
import com.vallaro.payment.view.paymentmethod.PaymentMethodFragment
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import unnamed.bindScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import timber.log.Timber
import unnamed.AddressCheckoutInfoProvider
import com.vallaro.core.base.BaseActivity
import unnamed.CheckOutOrderReceiptHandler
import unnamed.CheckOutOrderReceiptParam
import unnamed.CheckoutAddressComponent
import unnamed.CheckoutAddressComponentFactory
import unnamed.CheckoutAddressParam
import com.vallaro.core.viewmodel.CoreViewModel
import unnamed.CurbsideFeature
import com.vallaro.core.helpers.DataStore
import unnamed.FeatureConfig
import unnamed.FeatureValidation
import unnamed.FragmentSecureCheckoutBinding
import com.vallaro.core.wallet.GPayClient
import unnamed.GifLoading
import unnamed.OnBackToHomeListener
import unnamed.OnCurbsideCheckedListener
import com.vallaro.core.listener.OnShowTimePickerListener
import com.vallaro.core.listener.OnTimePickedListener
import unnamed.OnlinePaymentFailDialog
import com.vallaro.payment.viewmodel.OnlinePaymentViewModel
import unnamed.OrderCanceledDialog
import unnamed.OrderTransactionConfig
import unnamed.OrderTransactionViewModel
import com.vallaro.payment.view.paymentmethod.PaymentMethodHandler
import com.vallaro.payment.listener.PaymentMethodListener
import unnamed.PaymentState
import unnamed.PaymentTransaction
import unnamed.PosCheckingDialog
import unnamed.ShoppingCart
import unnamed.TransactionFeatureProvider
import unnamed.TransactionNavigator
import unnamed.ViewExtensions
import unnamed.orDefault
import unnamed.formatPrice
import unnamed.getConfigValue
import unnamed.hasText
import unnamed.keepScrollViewPosition
import unnamed.observeNonNull
import unnamed.restoreScrollViewPosition
import unnamed.showDialog
import unnamed.showIf
import unnamed.toAnnotatedString
import com.vallaro.core.listener.TimePickerModel

/**
 * The host delivers picked times through OnTimePickedListener, and curbside toggles arrive through
 * OnCurbsideCheckedListener; both are logged or applied to the shared view model.
 */
class CheckoutFragment : BaseFragment<FragmentSecureCheckoutBinding, OrderTransactionViewModel>(),
    OnTimePickedListener,
    OnCurbsideCheckedListener {
    /**
     * Created in onViewCreated and released in onDestroyView. While it is null, showLoading does
     * nothing.
     */
    private var _giftLoading: GifLoading? = null
    /**
     * Set only when the host context implements SecurityCheckOutCallBack and cleared in onDetach,
     * so onCheckoutComplete reaches only such a host.
     */
    private var callback: SecurityCheckOutCallBack? = null
    /**
     * Assigned only when the receipt feature is on. While it is null, isReceiptValid returns true,
     * so the receipt never blocks checkout.
     */
    private var checkOutOrderReceiptHandler: CheckOutOrderReceiptHandler? = null
    /**
     * Replaced on every disposition emission. Until the first emission it is null, so address
     * validation fails and the checkout button stays disabled.
     */
    var checkoutAddressComponent: CheckoutAddressComponent<*, *>? = null
    /**
     * Remembers the reward view from the previous emission so its checkbox state carries over when
     * a new reward arrives.
     */
    private var currentHutRewardView: HutRewardView? = null
    private var onBackToHomeListener: OnBackToHomeListener? = null
    private var onShowTimePickerListener: OnShowTimePickerListener? = null
    /**
     * Callers can read it, but only loadPaymentMethod assigns it, from the child fragment. While
     * it is null, no payment counts as selected and payment data counts as invalid.
     */
    var paymentMethodHandler: PaymentMethodHandler? = null
        private set

    private val coreViewModel: CoreViewModel by viewModel()

    /**
     * getOrCreateScope with a fixed id returns the existing scope if one is already open, so other
     * code resolving from this id shares the same instances.
     */
    private val fragmentScope: Scope =
        getKoin().getOrCreateScope("order_transaction_scope_id", named("order_transaction_scope"))

    /**
     * Resolved eagerly from the named scope rather than through a viewModel delegate, so this
     * instance is shared through the scope.
     */
    override val viewModel: OrderTransactionViewModel = fragmentScope.get()

    /**
     * Also created with a fixed id, so the online payment state lives in a scope that other
     * holders of this id can reach.
     */
    private val onlinePaymentViewModelFragmentScope: Scope =
        getKoin().getOrCreateScope("online_payment_scope_id", named("online_payment_scope"))

    private val onlinePaymentViewModel: OnlinePaymentViewModel = onlinePaymentViewModelFragmentScope.get()

    private val transactionNavigator: TransactionNavigator by inject()
    override val layoutId: Int = R.layout.fragment_secure_checkout

    private val checkoutAddressComponentFactory: CheckoutAddressComponentFactory by inject()

    private val addressCheckoutInfoProvider: AddressCheckoutInfoProvider? by inject<AddressCheckoutInfoProvider>()

    private val featureProvider: TransactionFeatureProvider by inject()

    /**
     * Each entry both gates the checkout button and contributes params. The params are merged with
     * associate, so a later duplicate key wins: [a=1] and [a=2, b=3] become {a=2, b=3}.
     */
    val validationFields = ArrayList<FeatureValidation>()

    // The Google Pay client is kept in the activity's data store so that it survives this fragment.
    private val googlePay: GPayClient
        get() {
            // Throws if the fragment is not attached to a BaseActivity.
            val owner = activity as BaseActivity
            // Creates the activity's store on first use.
            if (owner.dataStore == null) {
                owner.dataStore = DataStore()
            }
            // The client is stored under its class name; the lambda builds a new client bound to
            // this activity when the store needs one.
            return owner.dataStore!!.get(GPayClient::class.java.name) { GPayClient(owner) }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Features are attached before any view exists. The same provider is queried again in
        // onViewCreated to detect curbside.
        featureProvider.getCheckoutFeatures().attach(this)
        bindScope(onlinePaymentViewModelFragmentScope)
        bindScope(fragmentScope)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        coreViewModel.trackScreenView("checkout", "checkout")
        transactionNavigator.setNavController(findNavController())
        // Order matters here. Checkout data is initialised and the loader and payment handler are
        // set up before observeData, because the observers read paymentMethodHandler and drive the
        // loader.
        viewModel.initCheckoutData()
        _giftLoading = GifLoading(view.context)
        loadPaymentMethod()
        initialGooglePay()
        observeData()
        bindView()
        loadHurRewards()
        viewModel.trackBeginCheckout()
        viewBinding.checkoutButtonView.isShowTotalPrice = FeatureConfig.isCheckoutShowTotalPrice

        // The curbside load event is logged only when the feature list contains a CurbsideFeature.
        if (featureProvider.getCheckoutFeatures().provide().any { it is CurbsideFeature }) {
            viewModel.logCurbsideEvent("curbside_loaded")
        }
    }

    private fun bindView() {
        viewBinding.apply {
            // Writes the scroll position into viewModel.saveInstance. It is restored when a
            // disposition arrives in observeCardDetails.
            llCheckoutContent.keepScrollViewPosition(this@CheckoutFragment.viewModel.saveInstance)
            checkoutButtonView.buttonStyle = FeatureConfig.bottomButtonFCDFStyle
            checkoutButtonView.btnCheckout.setOnClickListener {
                coreViewModel.trackScreenEvent("checkout_screen", "place order", "checkout", "checkout")
                // Every argument is read from the current UI state at click time. The address,
                // receipt, payment and punch values may be null when their views or handlers are
                // absent.
                this@CheckoutFragment.viewModel.checkOut(
                    paymentMethod = getItemPaymentSelected(),
                    orderAddress = getCheckOutAddress(),
                    orderReceipt = getCheckOutOrderReceipt(),
                    punch = getPunch(),
                    extendedParams = validationFields.flatMap { it.getParams().asIterable() }
                        .associate { it.key to it.value }
                )
                this@CheckoutFragment.viewModel.recordNuData("sqx3gx")
            }
            checkoutButtonView.isShowTotalPrice = FeatureConfig.isCheckoutShowTotalPrice
            // The style is applied after the button style and price visibility flags have been
            // set.
            OrderTransactionConfig.getUiConfig().checkoutButtonStyle.applyStyle(checkoutButtonView)
            initCheckOutOrderReceipt()
            initGreenChiliText()
        }
    }

    private fun initGreenChiliText() {
        // A missing config value becomes an empty string, which hides the label.
        val greenChiliText = viewModel.appConfigRepository.getConfigValue("APP-GREEN_CHILLI").orEmpty()
        viewBinding.tvGreenChili.text = greenChiliText
        viewBinding.tvGreenChili.showIf(greenChiliText.hasText())
    }

    private fun initCheckOutOrderReceipt() {
        viewBinding.isShowCheckOutOrderReceipt = FeatureConfig.isShowCheckOutOrderReceipt
        // Only when enabled is the receipt view masked from session capture and wired so that each
        // receipt change or validation re-checks the button.
        if (FeatureConfig.isShowCheckOutOrderReceipt) {
            FS.mask(viewBinding.viewCheckOutOrderReceipt)
            checkOutOrderReceiptHandler = viewBinding.viewCheckOutOrderReceipt.apply {
                setOnCheckReceiptChangeListener {
                    validateInputCheckOut()
                }
                setOnValidateListener {
                    validateInputCheckOut()
                }
            }
        }
    }

    /**
     * On each reward emission, the coupon discount is subtracted from the subtotal before display.
     * For example, a subtotal of 30 with a discount of 5 passes 25 as subTotalPrice, while the
     * order total is passed separately. The observer is always registered, but hutLogin runs only
     * when rewards are enabled.
     */
    private fun loadHurRewards() {
        with(coreViewModel) {
            ViewExtensions.observe(hutReward, viewLifecycleOwner) {
                with(it) {
                    val subTotal = viewModel.checkoutInfo.value?.subTotal.orDefault()
                    val discount = viewModel.checkoutInfo.value?.coupon?.totalDiscount.orDefault()
                    val totalPrice = (subTotal - discount)
                    showHutReward(
                        hutReward = this,
                        subTotalPrice = totalPrice,
                        totalPrice = viewModel.checkoutInfo.value?.total.orDefault()
                    )
                }
            }
            if (FeatureConfig.isEnableHutReward)
                hutLogin()
        }
    }

    private fun showHutReward(
        hutReward: HutReward,
        subTotalPrice: Double,
        totalPrice: Double) {
        // Reads the previous view's checkbox before the reward is rebound. On the first emission
        // no view is stored yet, so the result is false.
        val isAlreadyChecked : Boolean = currentHutRewardView?.viewBinding?.cbToUseYourHutReward?.isChecked ?: false
        viewBinding.apply {
            isShowHutRewardView = FeatureConfig.isEnableHutReward
            viewHutReward.setHutReward(
                hutReward,
                subTotalPrice,
                totalPrice
            )
            // Set after setHutReward so the preserved selection is the final state.
            viewHutReward.isChecked = isAlreadyChecked
            currentHutRewardView = viewHutReward
        }
    }

    private fun observeData() {
        viewModel.observeTransactionData()
        onlinePaymentViewModel.observerPaymentData()
    }

    /**
     * The receiver and viewModel are the same instance, so both names used inside refer to one
     * view model.
     */
    private fun OrderTransactionViewModel.observeTransactionData() {
        observeCardDetails()

        // After showing the picker, the view model's outOfServiceTime is reset to null.
        outOfServiceTimeMessage.observeNonNull(viewLifecycleOwner) {
            showOutletOpeningHourDialog(it)
            viewModel.outOfServiceTime.value = null
        }
        checkoutDataList.observeNonNull(viewLifecycleOwner) {
            checkoutAddressComponent?.setDataList(it)
        }

        phone.observeNonNull(viewLifecycleOwner) {
            checkoutAddressComponent?.setPhoneNumber(it)
        }

        name.observeNonNull(viewLifecycleOwner) {
            checkoutAddressComponent?.setName(it)
        }
        // Offline methods show the plain total on the button. Each payment branch ends by
        // re-validating, because a payment selection changes whether checkout is allowed.
        offlineMethodSelected.observeNonNull(viewLifecycleOwner) {
            val totalPrice = viewModel.getTotalPrice().toFloat().formatPrice()
            OrderTransactionConfig.getUiConfig().checkoutButtonStyle.applyOfflinePayment(
                viewBinding.checkoutButtonView,
                totalPrice
            )
            validateInputCheckOut()
        }
        // The mobile method's price is combined with the total through getTotalWithMobilePayment.
        // That price is null when the handler or the item is missing.
        mobileMethodSelected.observeNonNull(viewLifecycleOwner) {
            val mobilePaymentPrice = paymentMethodHandler?.getMobilePaymentMethodItem()?.price
            val totalPrice = viewModel.getTotalPrice()
            OrderTransactionConfig.getUiConfig().checkoutButtonStyle.applyOfflinePayment(
                viewBinding.checkoutButtonView,
                viewModel.getTotalWithMobilePayment(totalPrice, mobilePaymentPrice).toFloat().formatPrice()
            )
            validateInputCheckOut()
        }
        onlinePaymentMethodEntity.observeNonNull(viewLifecycleOwner) {
            val totalPrice = viewModel.getTotalPrice().toFloat().formatPrice()
            OrderTransactionConfig.getUiConfig().checkoutButtonStyle.applyOnlinePayment(
                viewBinding.checkoutButtonView,
                totalPrice
            )
            validateInputCheckOut()
        }
        // Switches the online payment flow to track this order by UUID; a missing UUID becomes an
        // empty string.
        paymentTransactionOrder.observeNonNull(viewLifecycleOwner) {
            onlinePaymentViewModel.setPaymentTransaction(
                PaymentTransaction.ByOrder(it.orderUUID.orEmpty())
            )
        }
        onlinePaymentOrder.observeNonNull(viewLifecycleOwner, ::openOnlinePayment)
        loading.observeNonNull(viewLifecycleOwner) {
            showLoading(it)
        }
        // Uses plain observe rather than observeNonNull, so every emission is forwarded to
        // openGooglePayPayment.
        googlePayOrder.observe(viewLifecycleOwner) {
            openGooglePayPayment(it)
        }
    }

    private fun OnlinePaymentViewModel.observerPaymentData() {
        paymentFailed.observe(viewLifecycleOwner) {
            showDialogPaymentFailed()
        }
        // Only CheckingPos, PaymentPending and Success are handled; any other state is ignored. A
        // pending state polls by the id of its online transaction.
        paymentState.observeNonNull(viewLifecycleOwner) {
            when (it) {
                is PaymentState.CheckingPos -> {
                    showPOSCheckingDialog()
                }
                is PaymentState.PaymentPending -> {
                    onlinePaymentViewModel.checkPaymentStatus((it.transaction as PaymentTransaction.ByOnline).transactionId)
                }
                is PaymentState.Success -> {
                    paymentSuccess()
                }
            }
        }
        // Both this event and PaymentState.Success lead to paymentSuccess.
        paymentSuccessEvent.observeNonNull(viewLifecycleOwner) {
            paymentSuccess()
        }
        // The config decides the dialog. When enabled, the detailed dialog receives the status as
        // a parcelable argument; otherwise the generic failure dialog is shown.
        paymentStatus.observeNonNull(viewLifecycleOwner) { paymentStatus ->
            if (FeatureConfig.isShowDialogPaymentFail) {
                OnlinePaymentFailDialog().apply {
                    arguments = Bundle().apply {
                        putParcelable("arg_payment_status", paymentStatus)
                    }
                    show(this@CheckoutFragment.childFragmentManager, "OnlinePaymentFailDialog")
                }
            } else {
                showDialogPaymentFailed()
            }
        }
        requestFailed.observeNonNull(viewLifecycleOwner) {
            showDialogPaymentFailed()
        }
        errorData.observeNonNull(viewLifecycleOwner) {
            handleError(it)
        }
        throwableData.observeNonNull(viewLifecycleOwner) {
            handleThrowable(it)
        }
        // The retry rebuilds every checkout argument from the UI at retry time, not from the
        // failed attempt.
        paymentError.observeNonNull(viewLifecycleOwner) {
            it.error?.let { error ->
                handleError(
                    error,
                    onRetryTask = {
                        viewModel.checkOut(
                            getItemPaymentSelected(),
                            getCheckOutAddress(),
                            getCheckOutOrderReceipt(),
                            getPunch(),
                            extendedParams = validationFields.flatMap { it.getParams().asIterable() }.associate { it.key to it.value }
                        )
                    }
                )
            }
        }
        // Both view models feed the same loader, so the last loading emission from either one
        // decides whether it shows.
        loading.observeNonNull(viewLifecycleOwner) {
            showLoading(it)
        }
        orderOverlapTimeError.observeNonNull(viewLifecycleOwner) {
            // Logs only when a Timber tree is planted.
            if (Timber.treeCount > 0) {
                Timber.d("$TAG_ORDER_CANCELED_OVERLAP - show order 8 canceled")
            }
            showOrderCanceledDialog()
        }
    }

    /**
     * The positive button only closes the dialog.
     */
    private fun showDialogPaymentFailed() {
        showIOSDialogWithPositive(
            title = getString(R.string.txt_transaction_failed),
            message = getString(R.string.msg_transaction_failed),
            positive = getString(R.string.msg_ok),
            positiveCallback = {}
        )
    }

    private fun OrderTransactionViewModel.observeCardDetails() {
        // A null totalPrice is shown as 0.0 formatted. Visibility of the checkout bar is decided
        // by the view model for each emission.
        checkoutInfoData.observeNonNull(viewLifecycleOwner) {
            viewBinding.checkoutButtonView.apply {
                totalPrices = (it.totalPrice ?: 0.0).toFloat().formatPrice()
                isVisibleCheckoutView = this@CheckoutFragment.viewModel.cartCheckoutVisible(it)
            }
        }
        // Every disposition emission builds a fresh component. The validation listener is attached
        // before the component is stored, and the saved scroll position is restored before
        // validating.
        dispositionData().observeNonNull(viewLifecycleOwner) {
            viewModel.eventShippingInfo()
            val component = checkoutAddressComponentFactory.create(
                requireContext(),
                viewBinding.llCheckoutContent,
                it,
                viewModel.isDispositionInitial.get()
            )
            component.setOnValidatingListener {
                validateInputCheckOut()
            }
            checkoutAddressComponent = component
            viewBinding.llCheckoutContent.restoreScrollViewPosition(viewModel.saveInstance)
            validateInputCheckOut()
            // One label is built and given to both the separate address view and the component.
            val checkoutTimeAddress = addressCheckoutInfoProvider?.buildCheckoutTimeAddressLabel(
                it,
                requireContext()
            )
            viewBinding.apply {
                viewAddress.setCheckoutAddress(checkoutTimeAddress)
                // Delivery addresses are masked from FullStory session capture.
                if (it is DispositionDelivery) {
                    FS.mask(viewAddress)
                }
            }
            checkoutAddressComponent?.setCheckoutAddress(checkoutTimeAddress)
        }

        emailShopping.observeNonNull(viewLifecycleOwner) {
            checkoutAddressComponent?.setEmail(it)
        }
        // Whether the time label is for delivery is decided by the cart's current disposition. The
        // label is set on both address views.
        ViewExtensions.observe(selectedTime, viewLifecycleOwner) { _time ->
            val timeCheckoutPickup: Spannable? =
                addressCheckoutInfoProvider?.buildCheckoutTimeNormal(
                    viewModel.shoppingCart.selectDisposition is DispositionDelivery,
                    viewModel.shoppingCart.quoteTime,
                    _time,
                    requireContext()
                )
            viewBinding.viewAddress.setCheckoutTime(timeCheckoutPickup)
            checkoutAddressComponent?.setCheckoutTime(timeCheckoutPickup)
        }

        // Visibility is decided once, when the observers are set up.
        viewBinding.viewAddress.showIf(FeatureConfig.isShowTimeAddressDataInSeparateView)
    }

    /**
     * Only OnlinePaymentMethodWebView selections navigate to the web payment, using the method's
     * waiting time and payment code. Any other selection is only logged.
     */
    private fun openOnlinePayment(orderDetails: OrderDetail) {
        val paymentUrl = orderDetails.paymentUrl.orEmpty()
        if (Timber.treeCount > 0) {
            Timber.d("payment url: $paymentUrl")
        }
        val p = getItemPaymentSelected()
        if (p is OnlinePaymentMethodWebView) {
            val d = OnlinePaymentParamImpl(
                paymentUrl = paymentUrl,
                paymentUrlTimeOut = p.paymentWaitingTime,
                paymentMethod = p.getPaymentCode(),
                orderNumber = orderDetails.orderNumber.orEmpty(),
                orderId = orderDetails.orderUUID.orEmpty()
            )

            transactionNavigator.navigateToOnlinePayment(d)
        } else if (Timber.treeCount > 0) {
            Timber.e("TAG: payment method invalid")
        }
    }

    private fun openGooglePayPayment(orderDetail: OrderDetail) {
        // The wallet's price request is filled from the order (its total and currency).
        googlePay.requestPayment(orderDetail) {
            PriceRequestInit(orderDetail)(it)
        }
    }

    /**
     * The success payload is the OrderDetail passed to requestPayment in openGooglePayPayment, and
     * its UUID pays the order with the wallet token.
     */
    private fun initialGooglePay() {
        googlePay.onPaymentSuccess = { gpayToken, payload ->
            onlinePaymentViewModel.payByGooglePay((payload as OrderDetail).orderUUID, gpayToken)
        }
        googlePay.onPaymentError = {
            showIOSDialogWithPositive(
                title = getString(R.string.error_title),
                message = "Payment failed ${it.message}",
                positive = getString(R.string.msg_ok),
                positiveCallback = {}
            )
        }
    }

    /**
     * The child fragment is found by container id; if it is absent or of another type, the handler
     * stays null. Google Pay, web view and tokenized-card methods go to the online stream,
     * MobileEFTPOS goes to the mobile stream, and everything else is offline. postValue makes the
     * observers run later on the main thread.
     */
    private fun loadPaymentMethod() {
        val paymentMethodFragment =
            childFragmentManager.findFragmentById(R.id.fragmentPaymentMethod) as? PaymentMethodFragment
        paymentMethodHandler = paymentMethodFragment
        paymentMethodFragment?.paymentMethodSelectedListener = (
            object : PaymentMethodListener {
                override fun onItemPaymentSelected(itemPayment: ItemPayment) {
                    viewModel.paymentEvent(itemPayment)
                    viewModel.apply {
                        when (itemPayment) {
                            is GooglePayMethod,
                            is OnlinePaymentMethodWebView,
                            is OnlinePaymentMethodWebViewHasTokenizeCard -> {
                                onlinePaymentMethodEntity.postValue(itemPayment)
                            }
                            is MobileEFTPOS -> {
                                mobileMethodSelected.postValue(itemPayment)
                            }
                            else -> {
                                offlineMethodSelected.postValue(itemPayment)
                            }
                        }
                    }
                }

                override fun onPaymentMethodsChanged(paymentMethods: List<ItemPayment>) {
                }

            }
        )
    }

    /**
     * Reached from PaymentState.Success, paymentSuccessEvent and the POS dialog's continue.
     * Tracking and clearing the cart repository happen before the last order is stored and the
     * host is notified.
     */
    private fun paymentSuccess() {
        viewModel.apply {
            trackPaymentSuccess()
            cartRepository.clear()
        }
        storeLastOrderAndClearCart()
    }

    /**
     * The dialog is shown under a fixed tag and cannot be cancelled. Back-to-home works only if
     * the host implements the listener.
     */
    private fun showOrderCanceledDialog() {
        showDialog(TAG_ORDER_CANCELED_OVERLAP) {
            OrderCanceledDialog.newInstance(
                storeName = viewModel.getStoreName(),
                storePhone = viewModel.getStorePhone()
            ).apply {
                isCancelable = false
                onBackToHome = { onBackToHomeListener?.onBackToHome() }
            }
        }
    }

    /**
     * Continue treats the POS check as a successful payment after dismissing the dialog. Cancel
     * replaces it with the order-canceled dialog.
     */
    private fun showPOSCheckingDialog() {
        showDialog(TAG_POS_CHECKING_DIALOG) {
            PosCheckingDialog.newInstance(
                storeName = viewModel.getStoreName(),
                storePhone = viewModel.getStorePhone()
            ).apply {
                isCancelable = false
                onContinue = {
                    dismiss()
                    paymentSuccess()
                }
                onOrderCanceled = { showOrderCanceledDialog() }
                onBackToHome = { onBackToHomeListener?.onBackToHome() }
            }
        }
    }

    /**
     * Shows the time picker for the selected disposition.
     *
     * @param errorMsg message shown in the picker, if any
     */
    fun showOutletOpeningHourDialog(
        errorMsg: String? = null) {
        // Nothing is shown when no disposition is selected.
        val currentDisposition = viewModel.shoppingCart.selectDisposition ?: return
        onShowTimePickerListener?.onShowTimePicker(
            TimePickerModel(
                disposition = currentDisposition,
                time = viewModel.shoppingCart.selectedTime,
                asapText = errorMsg
            )
        )
    }

    /**
     * The host receives orderDetail before cleanViewModelData runs. Resetting saveInstance to an
     * empty Bundle leaves no saved scroll position to restore next time.
     */
    private fun storeLastOrderAndClearCart() {
        viewModel.saveLastOrderTime()
        viewModel.saveLastOrder()
        callback?.onCheckoutComplete(viewModel.orderDetail)
        viewModel.cleanViewModelData()
        viewModel.saveInstance = Bundle()
    }

    /**
     * Each listener is captured only if the host implements it. A host implementing
     * SecurityCheckOutCallBack also satisfies the back-to-home check.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is SecurityCheckOutCallBack) {
            callback = context
        }
        if (context is OnShowTimePickerListener) {
            onShowTimePickerListener = context
        }
        if (context is OnBackToHomeListener) {
            onBackToHomeListener = context
        }
    }

    /**
     * Core data is refreshed every time the screen resumes.
     */
    override fun onResume() {
        super.onResume()
        coreViewModel.refreshData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _giftLoading?.dismiss()
        _giftLoading = null
    }

    /**
     * Pending payment-status checks are cancelled. Component and handler references and the
     * validators are dropped with the fragment rather than with its view.
     */
    override fun onDestroy() {
        super.onDestroy()
        onlinePaymentViewModel.cancelPaymentChecking()
        paymentMethodHandler = null
        checkoutAddressComponent = null
        checkOutOrderReceiptHandler = null
        validationFields.clear()
    }

    override fun onDetach() {
        super.onDetach()
        callback = null
    }

    override fun setUpToolbar() {
        super.setUpToolbar()
        // The exit event is tracked before navigating up.
        viewBinding.toolbar.setOnNavigationClick {
            coreViewModel.trackScreenEvent("checkout_screen", "exit", "checkout", "checkout")
            findNavController().navigateUp()
        }
        viewBinding.toolbar.setToolbarTitle(getString(R.string.txt_secure_checkout).toAnnotatedString())
    }

    fun getCheckOutAddress(): CheckoutAddressParam? =
        checkoutAddressComponent?.getCheckoutAddressParam()

    fun getCheckOutOrderReceipt(): CheckOutOrderReceiptParam? =
        checkOutOrderReceiptHandler?.getParam()

    /**
     * Reads the reward view directly, so it needs a live view binding.
     */
    fun getPunch(): Double? = viewBinding.viewHutReward.punchh

    private fun getItemPaymentSelected(): ItemPayment? {
        return paymentMethodHandler?.getPaymentMethodSelected()
    }

    /**
     * A missing component counts as invalid.
     */
    private fun isDeliveryCheckOutAddressValid(): Boolean =
        checkoutAddressComponent?.isValid() == true

    private fun getPaymentMethodChange(): String {
        return ""
    }

    private fun showLoading(isShow: Boolean) {
        if (isShow) {
            _giftLoading?.show()
        } else {
            _giftLoading?.dismiss()
        }
    }

    override fun onCurbSideCheck(isChecked: Boolean) {
        viewModel.logCurbsideEvent(if (isChecked) "curbside_selected" else "curbside_unselected")
    }

    /**
     * Checks short-circuit in order. For example, with a valid address, a selected method, no
     * receipt handler (which counts as true), valid payment data and no validators, the button is
     * enabled; if any check fails, it is disabled.
     */
    fun validateInputCheckOut() {
        val result = isDeliveryCheckOutAddressValid() &&
                isPaymentMethodSelected() && isReceiptValid() && isPaymentDataValid() &&
                validationFields.all { it.isValid() }
        viewBinding.checkoutButtonView.isEnableCheckout = result
    }

    private fun isPaymentDataValid() = paymentMethodHandler?.isPaymentDataValid() ?: false
    private fun isPaymentMethodSelected() = paymentMethodHandler?.isPaymentMethodSelected() ?: false
    /**
     * The receipt is optional: with no handler it counts as valid.
     */
    private fun isReceiptValid() = checkOutOrderReceiptHandler?.isValid() ?: true

    override fun onTimePickedListener(
        orderTime: Long?,
        timeZoneId: String?,
        quoteTime: String?
    ) {
        // A picked time is ignored when no disposition is selected.
        if (viewModel.shoppingCart.selectDisposition == null) return

        if (!timeZoneId.isNullOrBlank()) {
            // The time zone is set on the singleton cart (its order time's zone), and only when a non-blank
            // id is given.
            ShoppingCart.getInstance().timeZoneId = timeZoneId
        }
        viewModel.also {
            // The cart is updated only when the time or the quote differs from what it holds; a
            // changed quote with the same time still triggers it. The update stores the time and
            // quote, refreshes cart info and clears the stored address selection.
            if (orderTime != it.shoppingCart.selectedTime ||
                quoteTime != it.shoppingCart.quoteTime
            ) {
                it.updateTime(orderTime)
                // A null quote is stored as an empty string.
                it.shoppingCart.updateQuoteTime(quoteTime.orEmpty())
                it.updateCartInfoWithDisposition(orderTime, false)
                it.shoppingCart.storeAddressSelection = null
            }
        }

    }

    /**
     * Extends OnBackToHomeListener, so a host implementing this interface also receives the
     * back-to-home calls.
     */
    interface SecurityCheckOutCallBack : OnBackToHomeListener {
        fun onCheckoutComplete(orderDetail: OrderDetail?)
    }

    companion object {
        /**
         * Dialog tag for showDialog, also used as the log prefix.
         */
        const val TAG_ORDER_CANCELED_OVERLAP="tag_order_canceled_overlap"
        const val TAG_POS_CHECKING_DIALOG="check_pos_status_dialog"
    }
}

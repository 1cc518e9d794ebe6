package com.vallaro.controller

import com.vallaro.order_transaction.v2.cart.MainCartNavigator
import com.vallaro.order_transaction.v2.cart.base.BaseMainCartViewModel
import com.vallaro.order_transaction.v2.cart.processcheckout.BtnProcessCheckoutProvider
import com.vallaro.order_transaction.v2.cart.repository.CartRepository
import com.vallaro.order_transaction.repository.OrderRepository
import com.vallaro.order_transaction.viewmodel.OrderTrackerRequest
import com.vallaro.order_transaction.view.history.OrderHistoryMapper
import com.vallaro.order_transaction.viewmodel.OrderTrackerViewModelImpl
import com.vallaro.payment.feature.PaymentMethodFeatureProvider
import com.vallaro.payment.repository.TokenizedCardRepository
import com.vallaro.payment.viewmodel.PaymentViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import unnamed.AddressCheckoutInfoProvider
import unnamed.CheckoutAddressComponentFactory
import com.vallaro.payment.viewmodel.OnlinePaymentViewModel
import com.vallaro.payment.repository.PaymentRepository
import unnamed.SubstitutableFactory
import unnamed.TransactionFeatureProvider
import unnamed.TransactionNavigator

/**
 * What the cart, checkout (with its payment picker) and order tracker get from Koin: their view models, navigators,
 * repositories and feature providers.
 */
val orderModule = module {
    // cart
    single { CartRepository(get(), get()) }
    viewModel { BaseMainCartViewModel(get(), get(), get()) }
    single { MainCartNavigator() }
    factory { BtnProcessCheckoutProvider() }
    // order tracker
    single { OrderRepository(get(), get()) }
    single { SubstitutableFactory.providerFor(OrderHistoryMapper::class).create() }
    viewModel { (orderId: String) -> OrderTrackerViewModelImpl(get(), OrderTrackerRequest(orderId)) }
    // checkout's payment picker (PaymentMethodFragment's scope)
    single { PaymentMethodFeatureProvider() }
    single { TokenizedCardRepository(get(), get()) }
    scope(named("payment_method_scope")) {
        scoped { PaymentViewModel(get(), get(), get(), get()) }
    }
    // checkout's injected helpers
    single { TransactionNavigator() }
    single { TransactionFeatureProvider() }
    single { CheckoutAddressComponentFactory() }
    single { AddressCheckoutInfoProvider() }
    // checkout's payment of the placed order (CheckoutFragment's online payment scope)
    single { PaymentRepository(get()) }
    scope(named("online_payment_scope")) {
        scoped { OnlinePaymentViewModel(get()) }
    }
}

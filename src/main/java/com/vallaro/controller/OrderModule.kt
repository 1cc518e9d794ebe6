package com.vallaro.controller

import com.vallaro.order_transaction.v2.cart.MainCartNavigator
import com.vallaro.order_transaction.v2.cart.base.BaseMainCartViewModel
import com.vallaro.order_transaction.v2.cart.processcheckout.BtnProcessCheckoutProvider
import com.vallaro.order_transaction.v2.cart.repository.CartRepository
import com.vallaro.order_transaction.repository.OrderRepository
import com.vallaro.order_transaction.viewmodel.OrderTrackerRequest
import com.vallaro.order_transaction.viewmodel.OrderTrackerViewModelImpl
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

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
    single { OrderRepository(get()) }
    viewModel { (orderId: String) -> OrderTrackerViewModelImpl(get(), OrderTrackerRequest(orderId)) }
}

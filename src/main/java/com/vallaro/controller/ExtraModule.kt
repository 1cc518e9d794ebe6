package com.vallaro.controller

import com.vallaro.common.manager.InternetMonitor
import com.vallaro.core.event.LoginChangedEvent
import com.vallaro.core.helpers.session.SessionManager
import com.vallaro.core.repository.ConfigRepository
import com.vallaro.core.viewmodel.CoreViewModel
import com.vallaro.extra.v2.home.HomeRepository
import com.vallaro.extra.view.ordertracker.OrderTrackerEntryPointViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import unnamed.AnalyticsTracker
import unnamed.HomeViewModel

/**
 * What the home, the left menu, the web pages and the notification screens get from Koin.
 */
val extraModule = module {
    single { LoginChangedEvent() }
    single { SessionManager(androidContext(), get()) }
    single { ConfigRepository(get()) }
    single { InternetMonitor(androidContext()) }
    single { AnalyticsTracker() }
    single { HomeRepository(get()) }
    viewModel { HomeViewModel(get(), get(), get(), get()) }
    viewModel { CoreViewModel(get(), get(), get()) }
    viewModel { OrderTrackerEntryPointViewModel(get(), get()) }
}

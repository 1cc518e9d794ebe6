/*
 * Koin definitions for home, the left menu, the web pages, nutrition, the order tracker entry
 * point and notifications. Repositories and shared services are singles; screens get view models,
 * several registered under an interface type.
 */
package com.vallaro.controller

import com.vallaro.common.manager.InternetMonitor
import com.vallaro.core.event.LoginChangedEvent
import com.vallaro.core.helpers.session.SessionManager
import com.vallaro.core.repository.ConfigRepository
import com.vallaro.core.viewmodel.CoreViewModel
import com.vallaro.extra.repository.PoliciesRepository
import com.vallaro.extra.v2.home.HomeRepository
import com.vallaro.extra.view.leftmenu.viewmodel.DefaultLeftMenuViewModel
import com.vallaro.extra.view.nutrition.NutritionViewModel
import com.vallaro.extra.view.ordertracker.OrderTrackerEntryPointViewModel
import com.vallaro.extra.view.staticwebview.StaticWebViewViewModel
import com.vallaro.extra.viewmodel.PoliciesViewModel
import com.vallaro.notification.viewmodel.NotificationViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import unnamed.AnalyticsTracker
import unnamed.ContactUsWebViewViewModel
import unnamed.ContactUsWebViewViewModelImpl
import unnamed.HomeViewModel
import unnamed.NotificationRepository
import unnamed.NotificationViewModelImpl
import unnamed.PolicyContentViewModel

/**
 * What the home, the left menu, the web pages and the notification screens get from Koin.
 */
val extraModule = module {
    single { LoginChangedEvent() }
    single { SessionManager(androidContext(), get()) }
    single { ConfigRepository(get()) }
    single { NotificationRepository(get()) }
    // Keyed by the declared interface, so asking for NotificationViewModelImpl itself would not
    // resolve.
    viewModel<NotificationViewModel> { NotificationViewModelImpl(get()) }
    single { PoliciesRepository(get()) }
    viewModel<ContactUsWebViewViewModel> { ContactUsWebViewViewModelImpl(get()) }
    viewModel<PoliciesViewModel> { PolicyContentViewModel(get()) }
    viewModel { StaticWebViewViewModel() }
    viewModel { NutritionViewModel(get()) }
    // One instance on the application context is enough, because observeNetworkState keeps its
    // state per call rather than in fields.
    single { InternetMonitor(androidContext()) }
    single { AnalyticsTracker() }
    single { HomeRepository(get()) }
    // All six arguments are resolved by type, so each needs a definition in the loaded modules.
    viewModel { HomeViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel { CoreViewModel(get(), get(), get()) }
    viewModel { OrderTrackerEntryPointViewModel(get(), get()) }
    viewModel { DefaultLeftMenuViewModel(get()) }
}

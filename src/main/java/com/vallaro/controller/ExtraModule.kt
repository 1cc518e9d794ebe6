package com.vallaro.controller

import com.vallaro.core.event.LoginChangedEvent
import com.vallaro.core.helpers.session.SessionManager
import com.vallaro.core.repository.ConfigRepository
import com.vallaro.notification.viewmodel.NotificationViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import unnamed.NotificationRepository
import unnamed.NotificationViewModelImpl

/**
 * What the home, the left menu, the web pages and the notification screens get from Koin.
 */
val extraModule = module {
    single { LoginChangedEvent() }
    single { SessionManager(androidContext(), get()) }
    single { ConfigRepository(get()) }
    single { NotificationRepository(get()) }
    viewModel<NotificationViewModel> { NotificationViewModelImpl(get()) }
}

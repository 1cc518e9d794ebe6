/*
 * Koin definitions for authentication in three lifetimes: singles and view models at module level,
 * scoped definitions visible only inside the named scopes, and factories that build anew on each
 * get. The form providers are told apart by qualifier inside the authentication scope.
 * MainPageProfileNavigator is one instance bound to both navigator interfaces, so either lookup
 * reaches the object on which MainActivity sets mainPage.
 */
package com.vallaro.controller

import com.vallaro.auth.repository.AuthRepository
import com.vallaro.auth.v2.profile.MyProfileNavigator
import com.vallaro.auth.v2.update.UpdateProfileNavigator
import com.vallaro.auth.viewmodel.SharedAuthenticationViewModel
import com.vallaro.auth.viewmodel.authentication.AuthenticationViewModel
import com.vallaro.auth.viewmodel.user.UserViewModel
import com.vallaro.core.helpers.workermanager.notification.DeviceTokenSender
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import com.vallaro.auth.widget.register.RegisterComponentHandler
import com.vallaro.auth.widget.register.RegisterComponentProvider
import com.vallaro.auth.widget.updatinguserinfo.UpdateUserInfoComponentHandler
import com.vallaro.auth.widget.updatinguserinfo.UpdateUserInfoComponentProvider
import com.vallaro.core.widgets.component.common.ComponentProvider
import org.koin.core.qualifier.named
import org.koin.dsl.binds
import org.koin.dsl.module
import unnamed.AuthenticationNavigator
import unnamed.AuthenticationViewModelImpl
import unnamed.EmarsysManager
import unnamed.RegisterViewModel
import unnamed.SocialLoginViewModel
import unnamed.UserAttributesFactory
import unnamed.UserPropertiesFactory

/**
 * What the authentication screens and the profile screens get from Koin: their view models (the
 * authentication and register scopes), repository, navigators and form components.
 */
val authModule = module {
    single { AuthRepository(get()) }
    single { AuthenticationNavigator() }
    single { DeviceTokenSender(androidContext(), get()) }
    single { EmarsysManager() }
    // A factory builds a new instance on every get, unlike the singles above.
    factory { UserAttributesFactory() }
    factory { UserPropertiesFactory() }
    viewModel { SharedAuthenticationViewModel() }
    viewModel { SocialLoginViewModel() }
    viewModel { UserViewModel(get(), get()) }
    // The forms: a handler for each screen that shows one, the parts from the authentication scope.
    factory { RegisterComponentHandler() }
    // Each handler holds its parts, button and listeners, so one shared instance would let a
    // second form overwrite the first's.
    factory { UpdateUserInfoComponentHandler() }
    // One authentication view model per activity: its screens share it through the scope.
    scope(named("authentication_scope")) {
        // Registered under the interface, so lookups must ask for AuthenticationViewModel, and
        // from inside a scope of this name.
        scoped<AuthenticationViewModel> { AuthenticationViewModelImpl(get(), get(), get(), get(), get(), get()) }
        // Only the named qualifier tells the two ComponentProviders apart; within one scope, each
        // get returns the same provider, though every getComponents call still builds new views.
        scoped<ComponentProvider>(named("qualifier_name_register_components")) { RegisterComponentProvider() }
        scoped<ComponentProvider>(named("qualifier_name_update_use_info_components")) { UpdateUserInfoComponentProvider() }
    }
    // The sign-up forms' view model, one per activity (both forms cast it to their own type).
    scope(named("register_scope")) {
        // Every get inside one register scope returns this same instance.
        scoped { RegisterViewModel(get(), get(), get()) }
    }
    // profile (my account, update profile) on the main page
    single { MainPageProfileNavigator() } binds arrayOf(MyProfileNavigator::class, UpdateProfileNavigator::class)
}

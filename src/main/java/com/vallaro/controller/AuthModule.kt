package com.vallaro.controller

import com.vallaro.auth.v2.profile.MyProfileNavigator
import com.vallaro.auth.v2.update.UpdateProfileNavigator
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * What the authentication screens and the profile screens get from Koin: their view models (the
 * authentication and register scopes), repository, navigators and form components.
 */
val authModule = module {
    // profile (my account, update profile) on the main page
    single { MainPageProfileNavigator() } binds arrayOf(MyProfileNavigator::class, UpdateProfileNavigator::class)
}

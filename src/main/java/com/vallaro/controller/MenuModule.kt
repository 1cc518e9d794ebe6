/*
 * Declares the menu feature's Koin definitions: singletons for the navigator, repository, cart
 * manager, event holder and feature and config providers, and view models that Koin builds per
 * owner. Each get() resolves a constructor argument by type from all loaded modules.
 * SelectCrustNSizeViewModel is kept apart in a named scope, so screens within one half_half_scope
 * instance share it.
 */
package com.vallaro.controller

import com.vallaro.core.event.AppEvent
import com.vallaro.core.helpers.OrderTransactionManager
import com.vallaro.menu.navigator.MenuNavigator
import com.vallaro.menu.repository.MenuRepository
import com.vallaro.menu.viewmodel.AllergyViewModel
import com.vallaro.menu.viewmodel.ComboViewModel
import com.vallaro.menu.viewmodel.CustomPizzaViewModel
import com.vallaro.menu.viewmodel.CustomVariantViewModel
import com.vallaro.menu.viewmodel.MenuConfigManager
import com.vallaro.menu.viewmodel.NutritionViewModel
import com.vallaro.menu.viewmodel.OrderMenuViewPagerViewModel
import com.vallaro.menu.viewmodel.SelectCrustNSizeViewModel
import com.vallaro.menu.viewmodel.ShareMenuDataViewModel
import com.vallaro.menu.viewmodel.SharedBundleViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import unnamed.MenuFeatureProvider
import unnamed.OrderMenuViewModel

/**
 * What the order menu and its product screens get from Koin: their view models, navigator, repository and the
 * cart manager.
 */
val menuModule = module {
    single { MenuNavigator() }
    single { MenuRepository(get()) }
    // One cart manager for the whole Koin context, so every screen that injects it shares its
    // state.
    single { OrderTransactionManager(get(), get()) }
    single { AppEvent() }
    single { MenuFeatureProvider() }
    single { MenuConfigManager() }
    viewModel { OrderMenuViewModel(get(), get(), get(), get()) }
    viewModel { OrderMenuViewPagerViewModel(androidContext(), get(), get(), get(), get()) }
    viewModel { SharedBundleViewModel() }
    viewModel { ShareMenuDataViewModel() }
    viewModel { ComboViewModel(get(), get(), get(), get()) }
    viewModel { CustomPizzaViewModel(get(), get(), get()) }
    viewModel { CustomVariantViewModel(get(), get(), get()) }
    viewModel { AllergyViewModel() }
    viewModel { NutritionViewModel() }
    // Scoped definitions resolve only through a scope created with this qualifier; the root
    // context finds no definition for SelectCrustNSizeViewModel.
    scope(named("half_half_scope")) {
        scoped { SelectCrustNSizeViewModel(get(), get()) }
    }
}

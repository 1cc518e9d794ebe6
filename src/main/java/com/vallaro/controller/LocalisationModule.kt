/*
 * Koin definitions for the collection map: one shared LocalisationRepository, and view models
 * whose two arguments are resolved by type.
 */
package com.vallaro.controller

import com.vallaro.localisation.repository.LocalisationRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import unnamed.CollectionMapViewModel
import unnamed.FavouriteViewModel

/** What the collection map gets from Koin: its view models and their repository. */
val localisationModule = module {
    single { LocalisationRepository(get()) }
    viewModel { CollectionMapViewModel(get(), get()) }
    viewModel { FavouriteViewModel(get(), get()) }
}

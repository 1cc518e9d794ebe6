package com.vallaro.controller

import org.koin.dsl.module

/**
 * What the cart, checkout (with its payment picker) and order tracker get from Koin: their view models, navigators,
 * repositories and feature providers.
 */
val orderModule = module {
}

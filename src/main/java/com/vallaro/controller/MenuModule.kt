package com.vallaro.controller

import org.koin.dsl.module

/**
 * What the order menu and its product screens get from Koin: their view models, navigator, repository and the
 * cart manager.
 */
val menuModule = module {
}

package com.vallaro.controller

import org.koin.dsl.module

/**
 * What the authentication screens and the profile screens get from Koin: their view models (the
 * authentication and register scopes), repository, navigators and form components.
 */
val authModule = module {
}

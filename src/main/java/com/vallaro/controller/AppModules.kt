/*
 * Koin singletons for core's storage and networking. The error-message DAO is taken from the
 * single Room database, so every caller shares one database file and one ApiClient.
 */
package com.vallaro.controller

import androidx.room.Room
import com.vallaro.core.datasource.database.PHDatabase
import com.vallaro.core.helpers.error.ErrorMessageManager
import com.vallaro.core.repository.ApiClient
import com.vallaro.core.repository.CoreRepository
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/** The local database file. */
const val DATABASE_NAME = "vallaro.db"

/**
 * What core's classes get from Koin.
 */
val coreModule = module {
    single { Room.databaseBuilder(androidContext(), PHDatabase::class.java, DATABASE_NAME).build() }
    single { get<PHDatabase>().errorMessageDao }
    // The base URL is read from the application context once, when the client is first requested.
    single { ApiClient(ApiClient.baseUrl(androidContext())) }
    single { CoreRepository(get()) }
    single { ErrorMessageManager(androidContext()) }
}

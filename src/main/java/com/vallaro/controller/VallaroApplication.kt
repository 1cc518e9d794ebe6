/*
 * Starts the app: it points Router at MainActivity, starts Koin with six modules on the
 * application context, then queues the one-off error-message sync through WorkManager, which uses
 * the configuration given here.
 */
package com.vallaro.controller

import android.app.Application
import androidx.work.Configuration
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.vallaro.core.helpers.workermanager.errormessage.ErrorMessageWorker
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import unnamed.Router

/**
 * The app's start: Koin with the app's modules.
 */
class VallaroApplication : Application(), Configuration.Provider {

    override fun onCreate() {
        super.onCreate()
        // Set before Koin starts, so Router can hand out MainActivity's class from the start of
        // the process.
        Router.INSTANCE.navigator = Router.Navigator { MainActivity::class.java }
        // A process starts one application; a test runner starts one per test, on the same Koin.
        stopKoin()
        startKoin {
            androidContext(this@VallaroApplication)
            // Every definition the app injects must come from these modules; a get() for a type
            // none of them declares fails when it is resolved.
            modules(coreModule, extraModule, authModule, menuModule, orderModule, localisationModule)
        }
        // Sync the server's error messages once per start (one run at a time).
        WorkManager.getInstance(this).enqueueUniqueWork(ErrorMessageWorker::class.java.name, ExistingWorkPolicy.KEEP,
            OneTimeWorkRequest.from(ErrorMessageWorker::class.java))
    }

    /** WorkManager starts on first use with the default configuration. */
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()
}

package com.qualalin.jalrozo

import android.app.Application
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import app.coins.NotificationHelper
import app.coins.PurchaseManager
import app.coins.WorkScheduler
import app.di.AppComponent
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Inject

/**
 * The Application: holds the app's AppComponent as Hilt's component manager and injects itself
 * before anything else runs; WorkManager builds the workers through the injected factory.
 */
open class CoinApp : Application(), GeneratedComponentManager<Any>, Configuration.Provider {
    /**
     * The component is built on the first generatedComponent() call and the same one is returned
     * afterwards.
     */
    private val componentManager = ApplicationComponentManager {
        AppComponent.builder().appModule(ApplicationContextModule(this)).build()
    }

    @Inject
    lateinit var purchaseManager: PurchaseManager

    @Inject
    lateinit var alertNotifier: WorkScheduler

    @Inject
    lateinit var notificationHelper: NotificationHelper

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Reads the lateinit workerFactory, so WorkManager must not be initialized before the
     * injection in onCreate.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()

    override fun onCreate() {
        (generatedComponent() as CoinAppInjector).injectApplication(this)
        super.onCreate()
        // firebaseAnalytics() throws until this assignment has run.
        instance = this
        // Options come from the google_* string resources.
        FirebaseApp.initializeApp(this)
        purchaseManager.initialize()
        // The notification workers are scheduled only while their notifications are on (on API 26+
        // the channel, below the preference); the widgets are refreshed in any case.
        if (notificationHelper.isPriceAlertEnabled()) alertNotifier.scheduleAlertWorker()
        alertNotifier.scheduleTrackerWorker()
        if (notificationHelper.isBigMarketChangeEnabled()) alertNotifier.scheduleBigMarketChangeWorker()
        if (notificationHelper.isTrendingSearchEnabled()) alertNotifier.scheduleTrendingSearchWorker()
    }

    companion object {
        private lateinit var instance: CoinApp

        @JvmStatic
        fun firebaseAnalytics(): FirebaseAnalytics = FirebaseAnalytics.getInstance(instance)
    }
}

/*
 * Handles broadcasts fired from price widget taps. A coin-detail action reopens the app at
 * SplashActivity carrying the tapped row's coin and currency, and an update action hands the
 * widget id to WidgetUpdater for a refresh. Both intents come from PendingIntents built in
 * PriceWidget, and the row extras are filled in by CoinListViewFactory.
 */
package com.qualalin.jalrozo.utils.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import app.coins.WidgetUpdater
import com.qualalin.jalrozo.db.entity.CoinEntity
import com.qualalin.jalrozo.db.entity.CurrencyEntity
import com.qualalin.jalrozo.ui.splash.SplashActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import com.qualalin.jalrozo.utils.widget.WidgetReceiverBase
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

@AndroidEntryPoint
class WidgetReceiver : WidgetReceiverBase(), CoroutineScope {
    @Inject
    lateinit var widgetRepo: WidgetUpdater

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        val action = intent.action
        if (action == "jalrozo_coin_detail") {
            // 点击详情
            val coinEntity: CoinEntity? = intent.getParcelableExtra("coin")
            val currencyEntity: CurrencyEntity? = intent.getParcelableExtra("currency")

            val i = Intent(context, SplashActivity::class.java)
            i.putExtra("coin", coinEntity)
            i.putExtra("currency", currencyEntity)
            // A receiver context is not an Activity, so starting an activity from it requires
            // FLAG_ACTIVITY_NEW_TASK.
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            i.action = "jalrozo_coin_detail"

            context.startActivity(i)
        } else if (action == "jalrozo_update") {
            // 更新小组件
            val widgetId: Int = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
            widgetRepo.updateWidget(widgetId)
        }
    }
}

/*
 * Remote views service that gives each price widget's list a CoinListViewFactory bound to that
 * widget's id, passing it the injected WidgetUpdater and application context.
 */
package com.qualalin.jalrozo.utils.widget.priceWdiget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import app.coins.WidgetUpdater
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@AndroidEntryPoint
class PriceWidgetProvider : PriceWidgetServiceBase() {
    @Inject
    lateinit var widgetRepo: WidgetUpdater

    @ApplicationContext
    @Inject
    lateinit var mContext: Context

    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory {
        // The id comes from PriceWidget's adapter intent; when the extra is missing, 0 is used.
        val widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0)
        return CoinListViewFactory(widgetId, widgetRepo, mContext)
    }
}

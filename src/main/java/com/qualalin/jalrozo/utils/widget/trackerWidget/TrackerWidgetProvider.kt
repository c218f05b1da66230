/*
 * Each bind request from the tracker widget's list gets a new CoinListViewFactory, built with the
 * fields that TrackerWidgetServiceBase injects in onCreate.
 */
package com.qualalin.jalrozo.utils.widget.trackerWidget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import app.coins.WidgetUpdater
import com.qualalin.jalrozo.utils.widget.priceWdiget.CoinListViewFactory
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** The tracker widget's list: the widget's coin rows, as in the price widget. */
@AndroidEntryPoint
class TrackerWidgetProvider : TrackerWidgetServiceBase() {
    @Inject
    lateinit var widgetRepo: WidgetUpdater

    @ApplicationContext
    @Inject
    lateinit var mContext: Context

    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory =
        CoinListViewFactory(intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0), widgetRepo, mContext)
}

/*
 * Draws each tracker widget from its stored widget item and wires its taps. onUpdate builds
 * RemoteViews per widget id through buildViews, then marks the coin list stale so its list service
 * refetches rows. buildViews reads the item through widgetRepo, which TrackerWidgetReceiverBase
 * sets before onUpdate runs. A missing item still yields a drawn widget with the app name, the
 * current time and the empty text.
 */
package com.qualalin.jalrozo.utils.widget.trackerWidget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.RemoteViews
import app.coins.WidgetUpdater
import app.util.DateFormatter
import app.util.WidgetThemer
import com.qualalin.jalrozo.R
import com.qualalin.jalrozo.ui.splash.SplashActivity
import com.qualalin.jalrozo.utils.widget.WidgetReceiver
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The tracker widget (WidgetEntity type 1): name, update time, refresh and settings buttons over
 * the list of its coins (TrackerWidgetProvider). A row opens the coin's detail, the settings icon
 * the widget's settings (through SplashActivity), the refresh icon a price update (WidgetReceiver).
 */
@AndroidEntryPoint
class TrackerWidget : TrackerWidgetReceiverBase() {
    @Inject
    lateinit var widgetRepo: WidgetUpdater

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        appWidgetIds.forEach { widgetId ->
            appWidgetManager.updateAppWidget(widgetId, buildViews(context, widgetId))
            // Without this, the list keeps the rows it already fetched even though the header was
            // redrawn.
            appWidgetManager.notifyAppWidgetViewDataChanged(widgetId, R.id.lv_tracker_widget_coinlist)
        }
    }

    private fun buildViews(context: Context, widgetId: Int): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.layout_tracker_widget)
        val widgetItem = widgetRepo.getWidgetItem(widgetId)
        val widget = widgetItem?.widget
        // FLAG_MUTABLE is needed for the list's template, since each row's fill-in intent adds its
        // extras to it. FLAG_UPDATE_CURRENT refreshes the extras of an existing PendingIntent with
        // the same key.
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE

        val settingsIntent = Intent(context, SplashActivity::class.java)
            .setAction("jalrozo_open_tracker_widget_settings")
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        // Using the widget id as the request code keeps each widget's PendingIntents apart,
        // because intents that differ only in extras would match.
        val settings = PendingIntent.getActivity(context, widgetId, settingsIntent, flags)
        views.setOnClickPendingIntent(R.id.iv_tracker_widget_settings, settings)
        views.setOnClickPendingIntent(R.id.tv_tracker_widget_empty_text, settings)

        val updateIntent = Intent(context, WidgetReceiver::class.java)
            .setAction("jalrozo_update")
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        views.setOnClickPendingIntent(
            R.id.iv_tracker_widget_update, PendingIntent.getBroadcast(context, widgetId, updateIntent, flags)
        )
        // Rows fill in the rest of this broadcast. Its action differs from the update intent's, so
        // the two stay apart despite the shared request code.
        val itemIntent = Intent(context, WidgetReceiver::class.java).setAction("jalrozo_coin_detail")
        views.setPendingIntentTemplate(
            R.id.lv_tracker_widget_coinlist, PendingIntent.getBroadcast(context, widgetId, itemIntent, flags)
        )

        WidgetThemer.applyTrackerWidgetTheme(context, views, widget?.isDarkTheme)
        views.setTextViewText(
            R.id.tv_tracker_widget_title,
            widget?.name.takeIf { !it.isNullOrEmpty() } ?: context.getString(R.string.app_name)
        )
        val time = DateFormatter.formatTime(widget?.updateTime ?: System.currentTimeMillis())
        views.setTextViewText(R.id.tv_tracker_widget_update, "Updated $time")
        // While an update runs, the progress bar replaces the refresh icon, so the icon cannot be
        // tapped again.
        val updating = widget?.isUpdating == true
        views.setViewVisibility(R.id.pb_tracker_widget_update, if (updating) View.VISIBLE else View.GONE)
        views.setViewVisibility(R.id.iv_tracker_widget_update, if (updating) View.GONE else View.VISIBLE)
        views.setViewVisibility(
            R.id.tv_tracker_widget_empty_text,
            if (widgetItem?.coinList.isNullOrEmpty()) View.VISIBLE else View.GONE
        )

        val adapterIntent = Intent(context, TrackerWidgetProvider::class.java)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        // Using the intent's own URI as its data makes intents for different widget ids unequal,
        // so the service creates a separate factory for each widget. For ids 5 and 9, the URIs
        // differ in the id extra.
        adapterIntent.data = Uri.parse(adapterIntent.toUri(Intent.URI_INTENT_SCHEME))
        views.setRemoteAdapter(R.id.lv_tracker_widget_coinlist, adapterIntent)
        return views
    }
}

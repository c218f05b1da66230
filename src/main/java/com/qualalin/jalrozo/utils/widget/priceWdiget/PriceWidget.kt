/*
 * Draws every price widget. updateWidget loads the widget item once, then binds the settings,
 * refresh and list-tap PendingIntents, theme, header, updating indicator and empty hint, attaches
 * the remote adapter served by PriceWidgetProvider, and pushes the views. onUpdate also notifies
 * the list data as changed, so each CoinListViewFactory reloads its rows. Resizing redraws through
 * the same updateWidget path.
 */
package com.qualalin.jalrozo.utils.widget.priceWdiget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import app.coins.WidgetUpdater
import com.qualalin.jalrozo.R
import com.qualalin.jalrozo.db.entity.WidgetCoinEntity
import com.qualalin.jalrozo.db.entity.WidgetEntity
import com.qualalin.jalrozo.ui.splash.SplashActivity
import com.qualalin.jalrozo.utils.widget.WidgetReceiver
import dagger.hilt.android.AndroidEntryPoint
import app.util.DateFormatter
import app.util.WidgetThemer
import javax.inject.Inject

@AndroidEntryPoint
class PriceWidget : PriceWidgetReceiverBase() {
    @Inject
    lateinit var widgetRepo: WidgetUpdater

    private fun setCoinListVisibility(views: RemoteViews, coinList: List<WidgetCoinEntity?>?) {
        // Only the hint toggles; the list view stays attached either way.
        if (coinList.isNullOrEmpty()) {
            views.setViewVisibility(R.id.tv_price_widget_empty_text, View.VISIBLE)
        } else {
            views.setViewVisibility(R.id.tv_price_widget_empty_text, View.GONE)
        }
    }

    private fun bindCoinListIntent(context: Context?, views: RemoteViews) {
        // list view item
        val itemIntent = Intent(context, WidgetReceiver::class.java)
        itemIntent.action = "jalrozo_coin_detail"
        // Request code 0 gives all widgets one shared template. FLAG_MUTABLE is needed so each
        // row's fill-in intent can add its extras.
        val itemPendingIntent = PendingIntent.getBroadcast(
            context,
            0,
            itemIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
        views.setPendingIntentTemplate(R.id.lv_price_widget_coinlist, itemPendingIntent)
    }

    private fun bindSettingsIntent(context: Context?, widgetId: Int, views: RemoteViews) {
        // 更新小组件设置
        val settingsIntent = Intent(context, SplashActivity::class.java).apply {
            action = "jalrozo_open_price_widget_settings"
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        }

        // The widget id as the request code keeps one PendingIntent per widget, so each settings
        // button opens its own widget's settings.
        val settingsPendingIntent =
            PendingIntent.getActivity(context, widgetId, settingsIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)

        views.setOnClickPendingIntent(R.id.tv_price_widget_empty_text, settingsPendingIntent)
        views.setOnClickPendingIntent(R.id.iv_price_widget_settings, settingsPendingIntent)
    }

    private fun bindUpdateIntent(context: Context?, widgetId: Int, views: RemoteViews) {
        // 更新小组件
        val updateIntent =
            Intent(context, WidgetReceiver::class.java).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        updateIntent.action = "jalrozo_update"

        // Extras are ignored when PendingIntents are matched, so the widget id as request code
        // stops one widget's refresh intent from overwriting another's id.
        val updatePendingIntent: PendingIntent =
            PendingIntent.getBroadcast(
                context?.applicationContext,
                widgetId,
                updateIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            )

        // Both the progress bar and the icon trigger refresh; bindUpdateState keeps exactly one of
        // them visible.
        views.setOnClickPendingIntent(R.id.pb_price_widget_update, updatePendingIntent)
        views.setOnClickPendingIntent(R.id.iv_price_widget_update, updatePendingIntent)
    }

    private fun bindUpdateState(views: RemoteViews, widgetEntity: WidgetEntity?) {
        if (widgetEntity?.isUpdating == true) {
            // 启动更新状态
            views.setViewVisibility(R.id.pb_price_widget_update, View.VISIBLE)
            views.setViewVisibility(R.id.iv_price_widget_update, View.GONE)
        } else {
            // 停止更新状态
            views.setViewVisibility(R.id.pb_price_widget_update, View.GONE)
            views.setViewVisibility(R.id.iv_price_widget_update, View.VISIBLE)
        }
    }

    private fun bindHeader(context: Context?, views: RemoteViews, widgetEntity: WidgetEntity?) {
        // A null or empty widget name falls back to the app name.
        val name = widgetEntity?.name.takeIf { !it.isNullOrEmpty() } ?: context?.getString(R.string.app_name)
        views.setTextViewText(R.id.tv_price_widget_title, name)

        // With no stored update time, the header shows the current time.
        val timeInMillis = widgetEntity?.updateTime ?: System.currentTimeMillis()
        val time = "Updated ${DateFormatter.formatTime(timeInMillis)}"
        views.setTextViewText(R.id.tv_price_widget_update, time)
    }

    private fun updateWidget(
        context: Context?,
        widgetId: Int,
        appWidgetManager: AppWidgetManager?
    ) {
        val views =
            RemoteViews(context?.packageName, R.layout.layout_price_widget)

        // Fetched once so all bindings below read the same snapshot; a null item takes the
        // defaults in each binder.
        val widgetItem = widgetRepo.getWidgetItem(widgetId)

        bindSettingsIntent(context, widgetId, views)
        bindUpdateIntent(context, widgetId, views)
        bindCoinListIntent(context, views)

        // 设置主题
        WidgetThemer.applyPriceWidgetTheme(context, views, widgetItem?.widget?.isDarkTheme)
        // 绑定头部
        bindHeader(context, views, widgetItem?.widget)

        // 更新状态
        bindUpdateState(views, widgetItem?.widget)

        // 隐藏或显示空提示
        setCoinListVisibility(views, widgetItem?.coinList)

        // 绑定适配器
        val adapterIntent =
            Intent(context, PriceWidgetProvider::class.java).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        // Turning the intent into its own data URI makes each widget's adapter intent distinct,
        // since extras alone are not compared; otherwise widgets could share one factory.
        adapterIntent.data = Uri.parse(adapterIntent.toUri(Intent.URI_INTENT_SCHEME))
        views.setRemoteAdapter(R.id.lv_price_widget_coinlist, adapterIntent)

        // 更新小组件
        appWidgetManager?.updateAppWidget(widgetId, views)
    }

    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        // Redraws after a resize or option change.
        updateWidget(context, appWidgetId, appWidgetManager)
    }

    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        appWidgetIds?.forEach { widgetId ->
            updateWidget(context, widgetId, appWidgetManager)
            // Sent after updateWidget so the newly set adapter reloads its rows through
            // onDataSetChanged.
            appWidgetManager?.notifyAppWidgetViewDataChanged(
                widgetId,
                R.id.lv_price_widget_coinlist
            )
        }
    }
}

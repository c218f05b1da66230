/*
 * Supplies the rows of one price widget's list. It snapshots the widget record and its coin list
 * from WidgetUpdater on creation and again on each data-set change. getViewAt turns one stored
 * coin into a row with label, price, optional logo and theme colours, plus a fill-in intent that
 * completes PriceWidget's tap template. The last row built is kept and returned as the loading
 * placeholder.
 */
package com.qualalin.jalrozo.utils.widget.priceWdiget

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import androidx.core.content.ContextCompat
import app.coins.WidgetUpdater
import com.bumptech.glide.Glide
import com.qualalin.jalrozo.R
import com.qualalin.jalrozo.db.entity.CoinEntity
import com.qualalin.jalrozo.db.entity.CurrencyEntity
import com.qualalin.jalrozo.db.entity.WidgetCoinEntity
import com.qualalin.jalrozo.db.entity.WidgetEntity
import app.util.ErrorLogger
import java.util.Locale

class CoinListViewFactory(
        private val widgetId: Int,
        private val widgetRepo: WidgetUpdater,
        private val context: Context,
): RemoteViewsService.RemoteViewsFactory {

    /**
     * Local copy refilled in place by loadData; getCount and getViewAt index into it, so they see
     * the latest reload.
     */
    private val coinList = mutableListOf<WidgetCoinEntity>()
    /**
     * Holds the most recently built row, reused by getLoadingView.
     */
    private var loadingViews: RemoteViews? = null
    private var widget: WidgetEntity? = null

    override fun onCreate() {
        loadData()
    }

    private fun loadData() {
        // When no item exists for the id, widget becomes null and the list empties, so getCount
        // returns 0.
        val widgetItem = widgetRepo.getWidgetItem(widgetId)
        widget = widgetItem?.widget
        coinList.clear()
        coinList.addAll(widgetItem?.coinList ?: mutableListOf())
    }

    override fun onDataSetChanged() {
        loadData()
    }

    override fun onDestroy() {
        coinList.clear()
    }

    override fun getCount(): Int = coinList.size

    /**
     * The host calls this off the main thread, which is why the blocking image fetch below is
     * allowed here.
     */
    override fun getViewAt(position: Int): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.item_price_widget)
        loadingViews = views

        val item = coinList[position]
        // Label is symbol over currency id, upper-cased; for example, "btc" and "usd" give "BTC /
        // USD".
        views.setTextViewText(
            R.id.tv_price_widget_item_coin_name,
            "${item.coinSymbol?.uppercase(Locale.getDefault())} / ${item.currencyId?.uppercase(Locale.getDefault())}"
        )
        views.setTextViewText(R.id.tv_price_widget_item_price, item.formattedPrice)

        // Only the image load sits in the try: a logo that cannot load leaves the row's texts,
        // colours and tap as they are.
        try {
            // submit().get() blocks until the bitmap arrives or the load throws.
            val coinImageBitmap = Glide
                    .with(context)
                    .asBitmap()
                    .load(item.coinImage)
                    .submit()
                    .get()

            views.setImageViewBitmap(R.id.iv_price_widget_item_logo, coinImageBitmap)
        } catch (e: Throwable) {
            ErrorLogger.log(e)
        }

        // A null widget or a false flag falls to the light colours.
        if (widget?.isDarkTheme == true) {
            views.setTextColor(
                R.id.tv_price_widget_item_coin_name,
                ContextCompat.getColor(context, R.color.primary_text_dark_widget)
            )
            views.setTextColor(
                R.id.tv_price_widget_item_price,
                ContextCompat.getColor(context, R.color.primary_text_dark_widget)
            )
        } else {
            views.setTextColor(
                R.id.tv_price_widget_item_coin_name,
                ContextCompat.getColor(context, R.color.primary_text_light_widget)
            )
            views.setTextColor(
                R.id.tv_price_widget_item_price,
                ContextCompat.getColor(context, R.color.primary_text_light_widget)
            )
        }

        if (widget?.isShowCoinImage == true) {
            views.setViewVisibility(R.id.iv_price_widget_item_logo, View.VISIBLE)
        } else {
            views.setViewVisibility(R.id.iv_price_widget_item_logo, View.GONE)
        }
        // This intent carries only action and extras; the launcher merges it into the
        // PendingIntent template set on the list, so a tap broadcasts to WidgetReceiver with these
        // coin and currency values.
        val extraFile = Intent()
        extraFile.action = "jalrozo_coin_detail"

        // Missing symbol and keys become empty strings.
        extraFile.putExtra("coin", CoinEntity(
                CurrencyEntity(
                        symbol = item.coinSymbol ?: "",
                        name = item.coinName,
                        id = item.coinKey ?: ""
                )
        ))

        extraFile.putExtra("currency", CurrencyEntity(
                symbol = item.currencySymbol,
                name = item.currencyName,
                id = item.currencyId ?: ""
        ))

        views.setOnClickFillInIntent(R.id.layout_item_root, extraFile)

        return views
    }

    override fun getLoadingView(): RemoteViews {
        return loadingViews ?: RemoteViews(
            context.packageName,
            R.layout.layout_load_tracker_widget
        )
    }

    override fun getViewTypeCount(): Int = 3

    /**
     * Ids are just positions, matching hasStableIds returning false.
     */
    override fun getItemId(i: Int): Long = i.toLong()

    override fun hasStableIds(): Boolean = false
}

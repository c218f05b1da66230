/*
 * Keeps a stored record for each placed price and tracker widget, and refreshes each widget's coin
 * prices from the CoinGecko API. The refresh entry points collect widget ids, either from
 * AppWidgetManager or from the stored rows, and pass each id to updateWidget. updateWidget reads
 * the widget with its coins, marks it as updating, broadcasts a redraw and requests the prices.
 * The response writes prices and 24h changes into the coin rows, clears the flag and broadcasts
 * again, so the widget providers redraw. The stored type chooses which provider gets each
 * broadcast: 2 for PriceWidget, 1 for TrackerWidget.
 */
package app.coins

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.LiveData
import app.dao.WidgetDao
import app.ext.launchIo
import app.ext.runBlockingCall
import app.ext.withIo
import app.model.CoinPriceData
import app.api.ApiCallbackAdapter
import app.ui.ResultCallback
import com.qualalin.jalrozo.api.CoingeckoApi
import com.qualalin.jalrozo.db.entity.WidgetCoinEntity
import com.qualalin.jalrozo.db.entity.WidgetEntity
import com.qualalin.jalrozo.db.entity.WidgetItem
import com.qualalin.jalrozo.utils.widget.priceWdiget.PriceWidget
import com.qualalin.jalrozo.utils.widget.trackerWidget.TrackerWidget
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class WidgetUpdater @Inject constructor(
    private val widgetDao: WidgetDao,
    private val coingeckoApi: CoingeckoApi,
    @ApplicationContext private val context: Context
){


    /**
     * Platform ids are read on the calling thread, and the database is read inside the coroutine.
     * Each missing price widget is stored with an empty string and type 2, then refreshed. If the
     * DAO returns null, null == false is false, so nothing is inserted. An empty list lets every
     * placed id through.
     */
    private fun insertMissingPriceWidgets(){
        val priceWidgets = getPriceWidgetIds()
        GlobalScope.launch {
            val ids = widgetDao.getWidgetIds()
            // only widgets that are placed on the home screen but have no entry yet
            val missedPriceWidgets = priceWidgets.filter { id -> ids?.any { dbId ->  dbId == id } == false }
            missedPriceWidgets.forEach { id ->
                widgetDao.saveWidget(WidgetEntity(id, "", type = 2))
                updateWidget(id)
            }
        }
    }

    /**
     * Same flow as the price widgets, but it stores type 1 for TrackerWidget instances.
     */
    private fun insertMissingTrackerWidgets(){
        val trackerWidgets = getTrackerWidgetIds()
        GlobalScope.launch {
            val ids = widgetDao.getWidgetIds()
            // only widgets that are placed on the home screen but have no entry yet
            val missedTrackerWidgets = trackerWidgets.filter { id -> ids?.any { dbId ->  dbId == id } == false }
            missedTrackerWidgets.forEach { id ->
                widgetDao.saveWidget(WidgetEntity(id, "", type = 1))
                updateWidget(id)
            }
        }
    }

    /**
     * Lists every PriceWidget instance the launcher has placed, and gives an empty list when there
     * are none.
     */
    private fun getPriceWidgetIds() :List<Int>{
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val thisWidgetComponent = ComponentName(context, PriceWidget::class.java)
        val widgetIds = appWidgetManager.getAppWidgetIds(thisWidgetComponent)
        return widgetIds.toList()
    }

    private fun getTrackerWidgetIds(): List<Int> {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val thisWidgetComponent = ComponentName(context, TrackerWidget::class.java)
        val widgetIds = appWidgetManager.getAppWidgetIds(thisWidgetComponent)
        return widgetIds.toList()
    }

    // type 2 is a price widget, type 1 a tracker widget
    private fun broadcastByWidgetType(widgetId: Int?, widgetType: Int?){
        // A null or unknown type sends no broadcast, so that widget is not redrawn.
        when(widgetType){
            2 -> sendPriceWidgetUpdate(widgetId)
            1 -> sendTrackerWidgetUpdate(widgetId)
            else -> {}
        }
    }

    /**
     * Each insert launches its own coroutine, so this returns before any row is saved, and both
     * passes run at the same time. Only widgets with no stored row are refreshed here.
     */
    fun refreshAllWidgets(){
        insertMissingPriceWidgets()
        insertMissingTrackerWidgets()
    }

    /**
     * The widget row and then its coin rows are removed inside one IO block.
     */
    fun deleteWidgetById(widgetId: Int){
        launchIo {
            withIo {
                widgetDao.deleteWidget(widgetId)
                widgetDao.deleteCoinsByWidgetId(widgetId)
            }
        }
    }

    /**
     * A null coin passes a null id to deleteCoin.
     */
    fun removeCoin(coin: WidgetCoinEntity?){
        launchIo {
            withIo {
                widgetDao.deleteCoin(coin?.id)
            }
        }
    }

    /**
     * Tracker ids come first, followed by price ids. Widgets that are not placed are not included.
     */
    fun getAllWidgetIds(): List<Int>{
        val widgetIds: MutableList<Int> = ArrayList()
        widgetIds.addAll(getTrackerWidgetIds())
        widgetIds.addAll(getPriceWidgetIds())
        return widgetIds
    }

    fun observeWidget(widgetId: Int?) : LiveData<WidgetItem?>{
        return widgetDao.observeWidget(widgetId)
    }

    fun observeAllWidgets(): LiveData<List<WidgetItem>>{
        return widgetDao.observeAllWidgets()
    }

    /**
     * Blocks the calling thread until the IO read returns, so a caller on the main thread waits
     * for the query.
     */
    fun getWidgetItem(widgetId: Int?) = runBlocking {
        withContext(Dispatchers.IO) {
            widgetDao.getWidgetItem(widgetId)
        }
    }

    fun saveCoin(coin: WidgetCoinEntity?){
        launchIo {
            withIo {
                widgetDao.saveCoin(coin)
            }
        }
    }

    fun saveWidget(widget: WidgetEntity?){
        // The settings screens save before their widget has loaded: nothing is stored then (Room's insert throws on null).
        widget ?: return
        launchIo {
            withIo {
                widgetDao.saveWidget(widget)
            }
        }
    }

    /**
     * Updates every stored widget id without checking it against the placed widgets. A null id
     * list does nothing.
     */
    fun refreshAllWidgetsTask() {
        GlobalScope.launch {
            val widgetsIds = widgetDao.getWidgetIds()
            widgetsIds?.forEach { wId -> updateWidget(wId) }
        }
    }

    /**
     * Sends the standard update action to PriceWidget for a single id. A null id is sent as 0.
     */
    fun sendPriceWidgetUpdate(widgetId: Int?){
        context.sendBroadcast(
            Intent(context, PriceWidget::class.java).apply {
                action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, arrayOf(widgetId ?: 0).toIntArray())
            }
        )
    }

    fun sendTrackerWidgetUpdate(widgetId: Int?){
        context.sendBroadcast(
            Intent(context, TrackerWidget::class.java).apply {
                action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, arrayOf(widgetId ?: 0).toIntArray())
            }
        )
    }

    /**
     * The widget and its coins are read once through runBlockingCall. Every later step, including
     * both callbacks, reuses that same widget object. Setting isUpdating and broadcasting lets the
     * provider show the in-progress state. saveWidget skips the save when no widget was found.
     */
    fun updateWidget(widgetId: Int?){
        val widgetItem = runBlockingCall {
            widgetDao.getWidgetItem(widgetId)
        }
        val widget = widgetItem?.widget
        widget?.isUpdating = true
        broadcastByWidgetType(widgetId = widgetId, widgetType = widget?.type)
        saveWidget(widget)
        // For coins bitcoin/usd, bitcoin/eur and ethereum/usd, the request gets "bitcoin,ethereum"
        // and "usd,eur". A widget with no coins sends two empty strings.
        val coins = widgetItem?.coinList


        // fetches all coins and currencies of the widget in one request, as comma separated lists
        coingeckoApi.getCurrentPriceForCoin(
            coins?.distinctBy { it.coinKey }?.map { it.coinKey }?.joinToString(",") ?: "",
            coins?.distinctBy { it.currencyId }?.map { it.currencyId }?.joinToString(",") ?: "",
            true
        )
            .enqueue(ApiCallbackAdapter<CoinPriceData>(
            object : ResultCallback<CoinPriceData>{
                // The update time and the cleared flag are saved before the coins are written.
                // Each coin reads its price under its currency id and its change under the same id
                // with "_24h_change" added, for example "usd" and "usd_24h_change".
                override fun onSuccess(data: CoinPriceData) {
                    launchIo {
                        withIo {
                            widget?.updateTime = System.currentTimeMillis()
                            widget?.isUpdating = false
                            widgetDao.saveWidget(widget)
                            coins?.let { coins ->
                                coins.forEach { coin ->
                                    var prise: Double? = null
                                    // Any exception, such as a coin or currency missing from the
                                    // response, leaves the value null and is swallowed here.
                                    try {
                                        prise = data[coin.coinKey ?: ""]
                                            .inCurrency(coin.currencyId ?: "").value
                                    }catch (e: Exception){ }
                                    var change: Double? = null
                                    try {
                                        change = data[coin.coinKey ?: ""]
                                            .inCurrency("${coin.currencyId}_24h_change").value
                                    }catch (e: Exception){ }
                                    // A coin is saved only when both values were found. Otherwise
                                    // it keeps its earlier price, change and time.
                                    if(prise != null && change != null) {
                                        // The copy is saved, so the coin in the list read earlier
                                        // is not changed.
                                        val coinUpd = coin.copy().apply {
                                            this.price = prise
                                            this.change = change
                                            updateTime = System.currentTimeMillis()
                                        }
                                        widgetDao.saveCoin(coinUpd)
                                    }
                                }
                            }
                            // This broadcast comes after all coin writes in the same IO block, so
                            // the redraw can read the new values.
                            broadcastByWidgetType(widgetId = widgetId, widgetType = widget?.type)
                        }
                    }

                }

                // The update time and the coin rows are left as they were. Only the updating flag
                // is cleared, with a broadcast both before and after the save.
                override fun onFail(message: String, code: Int?) {
                    launchIo {
                        withIo {
                            widget?.isUpdating = false
                            broadcastByWidgetType(widgetId = widgetId, widgetType = widget?.type)
                            widgetDao.saveWidget(widget)
                            broadcastByWidgetType(widgetId = widgetId, widgetType = widget?.type)
                        }
                    }
                    // The toast is shown outside launchIo, so it appears without waiting for the
                    // save.
                    Toast.makeText(context, "Update failed", Toast.LENGTH_SHORT).show()
                }

            }
        ))
    }

}

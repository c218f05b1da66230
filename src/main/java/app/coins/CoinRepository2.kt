/*
 * Keeps the watch list and cached coin rows and refreshes prices for watched coins. Watch state
 * and the watched symbols are read from watchDao as LiveData, while writes go through launchIo
 * blocks. refreshCoins reads the watched ids from watchDao, requests those coins from coingeckoApi
 * in the selected currency, and stores each result through saveCoin in coinDao.
 */
package app.coins

import androidx.lifecycle.LiveData
import app.dao.AlertDao2
import app.dao.CurrencyDao2
import app.ext.launchIo
import app.ext.withIo
import app.ext.safeApiCall
import app.util.AnalyticsLogger
import com.qualalin.jalrozo.api.CoingeckoApi
import com.qualalin.jalrozo.db.entity.CoinEntity
import com.qualalin.jalrozo.db.entity.WatchCoinItem
import com.qualalin.jalrozo.db.entity.WatchEntity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class CoinRepository2 @Inject
constructor(
    private val coinDao: AlertDao2,
    private val watchDao: CurrencyDao2,
    private val coingeckoApi: CoingeckoApi,
    private val prefRepo: PreferenceStore
) {

    fun getWatch(symbol: String?): LiveData<WatchEntity?> {
        return watchDao.getWatchBySymbol(symbol)
    }

    val watchedSymbols: LiveData<List<String>>
        get() = watchDao.getSymbolsLive()


    fun getWatchList(): LiveData<List<WatchCoinItem>> = watchDao.getWatchCoinItems()

    fun toggleWatch(coin: CoinEntity?) {
        launchIo {
            withIo {
                // Only an isWatch value of true adds the watch row and the coin. A null coin or a
                // false or null flag takes the else branch, which deletes by symbol (null when the
                // coin is null) and logs the unwatch.
                if (coin?.isWatch?.get() == true) {
                    watchDao.insert(WatchEntity(coin.symbol, coin.id))
                    coinDao.insert(coin)
                    AnalyticsLogger.logWatchCoin(coin)
                } else {
                    watchDao.deleteBySymbol(coin?.symbol)
                    AnalyticsLogger.logUnwatchCoin(coin)
                }
            }
        }
    }

    fun saveCoin(coin: CoinEntity?) {
        launchIo {
            withIo {
                coinDao.insert(coin)
            }
        }
    }

    fun refreshCoins() {
        // Watched coin ids are read synchronously off the main thread before fetching prices
        val watchedCoins = runBlocking {
            withContext(Dispatchers.IO) {
                watchDao.getIds()
            }
        }
        // An empty watch list gives an empty string here, so the request still goes out with no
        // ids.
        val p = watchedCoins.joinToString(",")

        // The request runs inside launchIo, so refreshCoins can return before any coin is saved.
        launchIo {
            val response = safeApiCall {
                // p is the only argument taken from the watch list. The currency is read from
                // prefRepo when the launched block runs.
                coingeckoApi.getCoinList(1, prefRepo.getSelectedCurrency(), p, "", 250, true, "1h,24h,7d,14d,30d,200d,1y")
            }
            // When data is null, nothing is saved. Otherwise each coin starts its own launchIo
            // block through saveCoin.
            response.data?.let { coinList ->
                for (coin in coinList) {
                    saveCoin(coin)
                }
            }
        }
    }



}

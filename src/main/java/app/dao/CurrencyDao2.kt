/*
 * Reads and writes watch-list rows keyed by symbol or id, plus a join to the cached coin rows.
 */
package app.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.qualalin.jalrozo.db.entity.WatchCoinItem
import com.qualalin.jalrozo.db.entity.WatchEntity

/**
 * The watch list (table WatchEntity, joined with CoinEntity by coin id); implemented by
 * WatchDaoImpl.
 */
@Dao
interface CurrencyDao2 {
    @Query("Select * from WatchEntity where symbol = :symbol")
    fun getWatchBySymbol(symbol: String?): LiveData<WatchEntity?>

    @Query("Select symbol from WatchEntity")
    fun getSymbolsLive(): LiveData<List<String>>

    /**
     * Reads each watch with its coin row; a watch whose coin is not cached gets a null coin.
     */
    @Transaction
    @Query("Select * from WatchEntity")
    fun getWatchCoinItems(): LiveData<List<WatchCoinItem>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(watch: WatchEntity)

    /**
     * Deletes every row with that symbol; a null symbol matches nothing, since `= NULL` is never
     * true in SQL.
     */
    @Query("Delete from WatchEntity where symbol = :symbol")
    fun deleteBySymbol(symbol: String?)

    /**
     * Returns directly rather than as LiveData, so it blocks the calling thread.
     */
    @Query("Select id from WatchEntity")
    fun getIds(): List<String>
}

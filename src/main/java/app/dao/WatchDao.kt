/*
 * Inserts, deletes and reads price alerts, offered both as LiveData for screens and as a blocking
 * list.
 */
package app.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.qualalin.jalrozo.db.entity.AlertEntity
import com.qualalin.jalrozo.db.entity.AlertItem

/**
 * Price alerts (table AlertEntity), each read with its coin and currency; implemented by AlertDao.
 */
@Dao
interface WatchDao {
    /**
     * An alert with an existing id replaces the stored one, which is how edits are saved.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(alert: AlertEntity)

    @Query("Delete from AlertEntity where id = :id")
    fun deleteById(id: Long)

    @Transaction
    @Query("Select * from AlertEntity")
    fun getAllAlertItems(): LiveData<List<AlertItem>>

    /**
     * A null coinId matches no alert.
     */
    @Transaction
    @Query("Select * from AlertEntity where coinId = :coinId")
    fun getAlertItemsByCoinId(coinId: String?): LiveData<List<AlertItem>>

    /**
     * Returns the list directly instead of LiveData, so it blocks until the query finishes.
     */
    @Transaction
    @Query("Select * from AlertEntity")
    fun getAllAlertItemsSync(): List<AlertItem>
}

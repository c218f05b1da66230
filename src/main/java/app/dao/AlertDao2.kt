package app.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import com.qualalin.jalrozo.db.entity.CoinEntity

/**
 * The cached coins (table CoinEntity) that the watch list joins; implemented by CoinDaoImpl.
 */
@Dao
interface AlertDao2 {
    /**
     * A coin already cached under the same key is overwritten whole.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: CoinEntity?)
}

/*
 * Counters and timestamps that gate the rating and remove-ads prompts live in one AppSession row.
 * insertSession creates or replaces that row, the increment queries add one to a counter inside
 * SQL, and getLatestSession reads the row back.
 */
package app.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.qualalin.jalrozo.db.entity.AppSessionEntity

/**
 * The single app-session row (table AppSession, id 0) behind the rating and remove-ads prompts;
 * implemented by AppSessionDao.
 */
@Dao
interface CoinDao {
    /**
     * Has no where clause, so every AppSession row gets the date.
     */
    @Query("Update AppSession set ratingDialogShowDate = :showDate")
    fun setRatingDialogShownAt(showDate: Long)

    /**
     * Adds one in a single statement with no read first; it changes nothing until insertSession
     * has written row 0.
     */
    @Query("Update AppSession set premiumDialogShowCount = premiumDialogShowCount + 1 where id = 0")
    fun incrementPremiumDialogShowCount()

    @Query("Update AppSession set ratingDialogShowCount = ratingDialogShowCount + 1 where id = 0")
    fun incrementRatingDialogShowCount()

    @Query("Update AppSession set ratingDialogStatus = 1")
    fun updateRatingDialogStatus()

    @Query("Update AppSession set appSessionCount = appSessionCount + 1 where id = 0")
    fun incrementAppSessionCount()

    /**
     * Null when row 0 has not been inserted yet.
     */
    @Query("Select * from AppSession where id = 0")
    fun getLatestSession(): AppSessionEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSession(appSession: AppSessionEntity)

    @Query("Update AppSession set premiumDialogShowDate = :showDate")
    fun setPremiumDialogShownAt(showDate: Long)
}

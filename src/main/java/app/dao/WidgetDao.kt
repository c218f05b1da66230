/*
 * Declares Room queries over the widget tables: widgets are read as WidgetItem either once or as
 * LiveData that emits again whenever the tables change, and widget and coin rows are saved or
 * deleted one at a time. Removing a widget's coins is its own query, deleteCoinsByWidgetId.
 */
package app.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.qualalin.jalrozo.db.entity.WidgetCoinEntity
import com.qualalin.jalrozo.db.entity.WidgetEntity
import com.qualalin.jalrozo.db.entity.WidgetItem

/**
 * Home-screen widgets (table WidgetEntity) and their coins (table WidgetCoinEntity); implemented
 * by WidgetDaoImpl.
 */
@Dao
interface WidgetDao {
    /**
     * A null id compares as SQL NULL, so no row matches and the LiveData holds null.
     */
    @Transaction
    @Query("Select * from WidgetEntity where id = :id")
    fun observeWidget(id: Int?): LiveData<WidgetItem?>

    /**
     * REPLACE deletes any row with the same primary key before inserting.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveWidget(widget: WidgetEntity?)

    @Transaction
    @Query("Select * from WidgetEntity where id = :id")
    fun getWidgetItem(id: Int?): WidgetItem?

    @Query("Delete from WidgetEntity where id = :id")
    fun deleteWidget(id: Int?)

    @Query("Delete from WidgetCoinEntity where id = :id")
    fun deleteCoin(id: Long?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveCoin(widgetCoin: WidgetCoinEntity?)

    @Transaction
    @Query("Select * from WidgetEntity")
    fun observeAllWidgets(): LiveData<List<WidgetItem>>

    @Query("Delete from WidgetCoinEntity where widgetId = :widgetId")
    fun deleteCoinsByWidgetId(widgetId: Int?)

    @Query("Select id from WidgetEntity")
    fun getWidgetIds(): List<Int?>
}

/*
 * Stores portfolio transactions and reads them back as TransactionItem lists that re-emit as
 * LiveData when tables change.
 */
package app.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.qualalin.jalrozo.db.entity.TransactionEntity
import com.qualalin.jalrozo.db.entity.TransactionItem

/**
 * Portfolio transactions (table TransactionEntity), each read with its coin and currency;
 * implemented by TransactionDaoImpl.
 */
@Dao
interface TransactionDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(transaction: TransactionEntity?)

    @Query("Delete from TransactionEntity where id = :id")
    fun deleteById(id: Long)

    /**
     * A row matches when either its coinId equals id or its transactionCurrencyId equals
     * currencyId; a null argument matches nothing on its side.
     */
    @Transaction
    @Query("Select * from TransactionEntity where coinId = :id or transactionCurrencyId = :currencyId")
    fun getTransactionsForCurrency(id: String?, currencyId: String?): LiveData<List<TransactionItem>>

    /**
     * Runs the main query and its related-row reads in one transaction, so each emitted list is
     * consistent.
     */
    @Transaction
    @Query("Select * from TransactionEntity")
    fun getAllTransactions(): LiveData<List<TransactionItem>>
}

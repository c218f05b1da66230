package app.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.qualalin.jalrozo.db.entity.CurrencyEntity

/**
 * The coin and currency catalogue (table CurrencyEntity): types 1 and 4 are coins, 2 fiat and
 * metals, 3 crypto used as a base currency; implemented by CurrencyDaoImpl.
 */
@Dao
interface CurrencyDao {
    /**
     * Rows whose key already exists are replaced, not duplicated.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(currencies: List<CurrencyEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(currency: CurrencyEntity?)

    /** Replaces the coins (types 1 and 4) with the given list. */
    @Transaction
    fun replaceCurrencies(currencies: List<CurrencyEntity>) {
        // The delete and the insert run in one transaction, so if the insert fails the deleted
        // coins come back.
        deleteTypes1And4()
        // Rows of any type in the list are inserted, although only types 1 and 4 were cleared.
        insertAll(currencies)
    }

    /** Replaces the base currencies (types 2 and 3) with the given list. */
    @Transaction
    fun refreshCurrencies(currencies: List<CurrencyEntity>) {
        // Clears types 2 and 3 only. Any other type in the list is added or replaced alongside
        // them.
        deleteTypes2And3()
        insertAll(currencies)
    }

    @Query("Delete from CurrencyEntity where (type = 1 or type = 4)")
    fun deleteTypes1And4()

    @Query("Delete from CurrencyEntity where (type = 3 or type = 2)")
    fun deleteTypes2And3()

    /**
     * A null id matches nothing, since "= NULL" is never true in SQL.
     */
    @Query("Select * from CurrencyEntity where id= :id")
    fun findById(id: String?): CurrencyEntity?

    @Query("Select * from CurrencyEntity where (type = 1 or type = 4) and (name like '%' || :query || '%' or symbol like '%' || :query || '%' or id like '%' || :query || '%') order by `order` asc")
    fun searchTypes1And4(query: String?): PagingSource<Int, CurrencyEntity>

    /**
     * Matches the query anywhere in name, symbol or id. A null query makes each LIKE null and
     * returns no rows. `order` is quoted because it is an SQL keyword.
     */
    @Query("Select * from CurrencyEntity where (type = 2 or type = 3) and (name like '%' || :query || '%' or symbol like '%' || :query || '%' or id like '%' || :query || '%') order by `order` asc")
    fun searchTypes2And3(query: String?): PagingSource<Int, CurrencyEntity>

    /**
     * Includes fiat and base cryptos with types 1 coins but leaves out type 4.
     */
    @Query("Select * from CurrencyEntity where (type = 1 or type = 2 or type = 3) and (name like '%' || :query || '%' or symbol like '%' || :query || '%' or id like '%' || :query || '%') order by `order` asc")
    fun searchTypes1Through3(query: String?): PagingSource<Int, CurrencyEntity>
}

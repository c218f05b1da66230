/*
 * Checks which currency kinds each of CurrencyRepository's three paged searches returns for the
 * query "b", and in what order, against five rows inserted straight into the DAO.
 */
package app.coins

import android.preference.PreferenceManager
import app.di2.EventBus
import com.qualalin.jalrozo.db.entity.CurrencyEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CurrencyRepositoryTest : DbTestKit() {
    /**
     * Default shared preferences start empty in each Robolectric test, so the last assertion
     * checks the preferred currency with nothing stored.
     */
    private val prefs = PreferenceStore(PreferenceManager.getDefaultSharedPreferences(context), EventBus())
    private val repo = CurrencyRepository(db.getCurrencyDao(), prefs, NoApi.coingecko, NoApi.json)

    @Test
    fun eachSearchModeListsItsKindsInOrder() {
        db.getCurrencyDao().insertAll(listOf(
            CurrencyEntity("1bitcoin", 10001, "bitcoin", "btc", "Bitcoin", type = 1),
            CurrencyEntity("1binancecoin", 10002, "binancecoin", "bnb", "BNB", type = 4),
            CurrencyEntity("2bnb", 1001, "bnb", "BNB", "Binance", type = 3),
            CurrencyEntity("2brl", 1002, "brl", "R$", "Brazilian Real", type = 2),
            CurrencyEntity("2usd", 1003, "usd", "$", "US Dollar", type = 2),
        ))
        // Search and coin pickers: coins only; currency picker: base currencies; mode 4: both.
        assertEquals(listOf("bitcoin", "binancecoin"), repo.getCurrenciesPaged("b", scope).firstPage().map { it.id })
        assertEquals(listOf("bnb", "brl"), repo.searchCurrenciesPaged("b", scope).firstPage().map { it.id })
        // Mode 4 lists the type 3 and type 2 matches before the type 1 coin and leaves out the
        // type 4 binancecoin row.
        assertEquals(listOf("bnb", "brl", "bitcoin"), repo.getSelectedCurrenciesPaged("b", scope).firstPage().map { it.id })
        assertEquals("US Dollar", repo.getPreferredCurrency()?.name)
    }
}

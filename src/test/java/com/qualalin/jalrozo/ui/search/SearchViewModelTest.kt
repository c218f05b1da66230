/*
 * Builds SearchViewModel on the DbTestKit database with NoApi clients and checks that mode picks
 * the entity type while the query filters the rows.
 */
package com.qualalin.jalrozo.ui.search

import android.preference.PreferenceManager
import app.coins.CurrencyRepository
import app.coins.DbTestKit
import app.coins.MarketRepository
import app.coins.NoApi
import app.coins.PreferenceStore
import app.di2.EventBus
import com.qualalin.jalrozo.db.entity.CurrencyEntity
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchViewModelTest : DbTestKit() {
    private val prefs = PreferenceStore(PreferenceManager.getDefaultSharedPreferences(context), EventBus())
    private val vm = SearchViewModel(CurrencyRepository(db.getCurrencyDao(), prefs, NoApi.coingecko, NoApi.json), MarketRepository(NoApi.coingecko, prefs))

    private fun shown() = flowOf(vm.results.await { true }).firstPage().map { it.id }

    @Test
    fun pickerListsCoinsOrCurrenciesByModeForTheTypedQuery() {
        val rows = listOf("bitcoin" to 1, "ethereum" to 1, "brl" to 2)
        // Each key joins type and id, so ("bitcoin", 1) becomes "1bitcoin" with symbol "bit"; type
        // 1 rows are coins and type 2 rows are currencies.
        db.getCurrencyDao().insertAll(rows.mapIndexed { i, (id, type) -> CurrencyEntity("$type$id", i.toLong(), id, id.take(3), id, type = type) })
        vm.mode.value = 2
        vm.query.value = "bit"
        assertEquals(listOf("bitcoin"), shown())
        vm.mode.value = 3
        vm.query.value = "b"
        // Mode 3 keeps only type 2 rows, so "b" matches "brl" but not "bitcoin".
        assertEquals(listOf("brl"), shown())
    }
}

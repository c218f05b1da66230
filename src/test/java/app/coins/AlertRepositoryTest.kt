/*
 * Round-trips one alert through AlertRepository on an in-memory database. It saves the alert,
 * reads it back with its coin and currency rows, deactivates it and then deletes it, waiting on
 * LiveData after each background write.
 */
package app.coins

import com.qualalin.jalrozo.db.entity.AlertEntity
import com.qualalin.jalrozo.db.entity.AlertItem
import com.qualalin.jalrozo.db.entity.CurrencyEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AlertRepositoryTest : DbTestKit() {
    private val repo = AlertRepository(NoApi.coingecko, db.getAlertDao(), db.getCurrencyDao(), context)

    @Test
    fun savesEditsAndDeletesAnAlertWithItsCoinAndCurrency() {
        val bitcoin = CurrencyEntity("1bitcoin", 1, "bitcoin", "btc", "Bitcoin", type = 1)
        val euro = CurrencyEntity("2eur", 1001, "eur", "\u20AC", "Euro", type = 2)
        repo.saveAlert(AlertItem(AlertEntity(7, "eur", "bitcoin", aboveValue = 90000.0), bitcoin, euro))
        // single fails unless exactly one alert row exists for the coin.
        val saved = repo.getAlertsByCoinId("bitcoin").await { it.isNotEmpty() }.single()
        assertEquals(bitcoin, saved.coin)
        assertEquals(euro, saved.currency)

        repo.updateAlert(saved.apply { alertEntity.isActive = false })
        // The wait ends only once the single alert reads inactive. The sync read then shows that
        // the edit kept id 7 and added no row.
        assertFalse(repo.getAlerts().await { !it.single().alertEntity.isActive }.single().alertEntity.isActive)
        assertEquals(listOf(7L), repo.getAlertsSync().map { it.alertEntity.id })

        repo.deleteAlert(saved)
        repo.getAlerts().await { it.isEmpty() }
    }
}

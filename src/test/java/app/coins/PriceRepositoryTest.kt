/*
 * Stores transactions through PriceRepository in the DbTestKit database and reads them back as
 * TransactionItems joined to their coin and their paid-in currency. NoApi is passed as the network
 * API.
 */
package app.coins

import com.qualalin.jalrozo.db.entity.CurrencyEntity
import com.qualalin.jalrozo.db.entity.TransactionEntity
import com.qualalin.jalrozo.db.entity.TransactionItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PriceRepositoryTest : DbTestKit() {
    private val repo = PriceRepository(NoApi.coingecko, db.getTransactionDao(), db.getCurrencyDao())
    private val usd = CurrencyEntity("2usd", 1001, "usd", "$", "US Dollar", type = 2)

    /**
     * Builds a type-1 coin whose id string is 1 followed by the id, the same prefix form as usd's
     * 2usd.
     */
    private fun coin(id: String) = CurrencyEntity("1$id", 1, id, id, id, type = 1)

    /**
     * One unit bought at price 10, paid in usd unless another currency is given. The entity stores
     * the paid-in currency's type and id.
     */
    private fun buy(id: Long, coin: String, paidIn: CurrencyEntity = usd) = TransactionItem(
        TransactionEntity(id, coin, paidIn.type, paidIn.id, quantity = 1.0, transactionPrice = 10.0),
        coin(coin), paidIn
    )

    @Test
    fun addsAndDeletesTransactionsAndReadsAPairs() {
        repo.insertTransaction(buy(1, "bitcoin"))
        repo.insertTransaction(buy(2, "ethereum"))
        repo.insertTransaction(buy(3, "ethereum", paidIn = coin("bitcoin")))
        repo.getTransactions().await { it.size == 3 }

        // A coin's transactions: those buying or selling it and those paid in it.
        val pair = repo.getTransactionsByPair("bitcoin", "bitcoin").await { it.isNotEmpty() }
        // Transaction 1 buys bitcoin and transaction 3 is paid in bitcoin. Transaction 2, ethereum
        // bought with usd, is left out.
        assertEquals(listOf(1L, 3L), pair.map { it.transactionEntity.id })
        // The joined currency must equal the usd entity built above, field for field.
        assertEquals(usd, pair[0].transactionCurrency)
        assertEquals("ethereum", pair[1].coin?.id)

        repo.deleteTransaction(1)
        // Deleting id 1 leaves 2 and 3, in id order.
        assertEquals(listOf(2L, 3L), repo.getTransactions().await { it.size == 2 }.map { it.transactionEntity.id })
    }
}

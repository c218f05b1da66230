/*
 * Pages TickersPagingSource and NewsPagingSource against StandIn clients and checks the page
 * sizes, the keys and the order of items. pages() starts at key 1 and follows nextKey until it is
 * null. It casts each result to Page, so an Error result throws there.
 */
package jalrozo.paging

import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import app.di2.StandIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PagingSourcesTest {

    private fun <V : Any> PagingSource<Int, V>.pages(): List<LoadResult.Page<Int, V>> = runBlocking {
        val pages = mutableListOf<LoadResult.Page<Int, V>>()
        var key: Int? = 1
        while (key != null) {
            val page = load(PagingSource.LoadParams.Refresh(key, 50, false)) as LoadResult.Page
            pages += page
            key = page.nextKey
        }
        pages
    }

    @Test
    fun tickersPageUntilAnEmptyPage() {
        val source = TickersPagingSource("bitcoin", StandIn.coingecko())
        val pages = source.pages()
        // The third, empty page ends paging because its nextKey is null.
        assertEquals(listOf(5, 3, 0), pages.map { it.data.size })
        assertEquals(listOf(null, 1, 2), pages.map { it.prevKey })
        // Scrolled to the seventh ticker, a refresh reloads its page, the second.
        assertEquals(2, source.getRefreshKey(PagingState(pages, 6, PagingConfig(50), 0)))
        assertTrue(pages.flatMap { it.data }.all { it.base == "BTC" && it.target != "BTC" })
    }

    @Test
    fun coinNewsPagesThroughTheCoinsPostsOnly() {
        val pages = NewsPagingSource("btc", StandIn.cryptoPanic()).pages()
        assertEquals(listOf(5, 5, 2), pages.map { it.data.size })
        val news = pages.flatMap { it.data }
        assertTrue(news.all { it.coinSymbol == "btc" && it.title!!.contains("BTC") })
        // Items must be newest first across page boundaries, not only within each page.
        assertEquals(news.sortedByDescending { it.publishedOn }, news)
    }

    @Test
    fun unknownCoinGivesAnErrorResult() = runBlocking {
        val result = TickersPagingSource("no-such-coin", StandIn.coingecko())
            .load(PagingSource.LoadParams.Refresh(1, 50, false))
        // An unknown coin gives an Error result rather than a thrown exception.
        assertTrue(result is LoadResult.Error)
    }
}

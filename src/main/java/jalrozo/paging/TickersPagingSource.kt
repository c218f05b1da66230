/*
 * Loads pages of market tickers for one coin, one safeApiCall per page number. A SUCCESS or EMPTY
 * status becomes a page of the response's tickers, and any other status or a thrown exception
 * becomes an error. Unlike the coin list source, a refresh resumes near the user's scroll position
 * instead of at page 1.
 */
package jalrozo.paging

import app.ext.safeApiCall
import com.qualalin.jalrozo.api.CoingeckoApi
import com.qualalin.jalrozo.model.coinMarketsResponse.TickersItem
import app.common.LoadState
import androidx.paging.PagingSource
import androidx.paging.PagingState

class TickersPagingSource(private val coinId: String?, private val api: CoingeckoApi) :
    PagingSource<Int, TickersItem>() {
    override suspend fun load(params: PagingSource.LoadParams<Int>): PagingSource.LoadResult<Int, TickersItem> {
        val currentPage = params.key ?: 1
        try {

            val response = safeApiCall { api.getCoinMarkets(coinId, params.key) }

            return when (response.status) {
                LoadState.SUCCESS, LoadState.EMPTY -> {
                    val prevKey: Int? = if (currentPage == 1) null else currentPage.minus(1)
                    // Paging stops only when the tickers list exists and is empty; null data or
                    // null tickers still yields nextKey = page + 1.
                    val nextKey: Int? =
                        if (response.data?.tickers?.isEmpty() == true) null else currentPage.plus(
                            1
                        )
                    PagingSource.LoadResult.Page(
                        response.data?.tickers ?: emptyList(),
                        prevKey,
                        nextKey
                    )

                }

                else -> PagingSource.LoadResult.Error(Throwable())

            }
        } catch (e: Exception) {
            return PagingSource.LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, TickersItem>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Rebuilds the anchor page's own key from a neighbour key: prevKey 2 gives 3, or, with
            // no prevKey, nextKey 2 gives 1. The result is null when no page is loaded near the
            // anchor.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    companion object
}

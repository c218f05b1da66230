/*
 * Loads pages of the coin list by turning each page number into one safeApiCall to the Coingecko
 * API. A SUCCESS or EMPTY status becomes a page, and any other status becomes an error. Keys are
 * 1-based page numbers, and the optional currency, order and category filters go out with every
 * request.
 */
package jalrozo.paging

import app.ext.safeApiCall
import com.qualalin.jalrozo.api.CoingeckoApi
import com.qualalin.jalrozo.db.entity.CoinEntity
import app.common.LoadState
import androidx.paging.PagingSource
import androidx.paging.PagingState

class CoinPagingSource(private val currency: String?, private val order: String?,private val api: CoingeckoApi, private val category: String? = null) :
    PagingSource<Int, CoinEntity>() {

    override suspend fun load(params: PagingSource.LoadParams<Int>): PagingSource.LoadResult<Int, CoinEntity> {
        // A null key means the initial load, so paging starts at page 1.
        val currentPage = params.key ?: 1
        try {

            // Pages are fixed at 50 items. A null order is sent as an empty string.
            val response = safeApiCall {  api.getCoinList(currentPage,currency, "",order ?: "",50,true,"1h,24h,7d,14d,30d,200d,1y", category) }

            when (response.status) {
                LoadState.SUCCESS,LoadState.EMPTY ->{

                    val prevKey: Int? = if (currentPage == 1) null else currentPage.minus(1)
                    // Only a present, empty list ends paging; null data gives an empty page but
                    // still sets nextKey to page + 1.
                    val nextKey: Int? = if (response.data?.isEmpty() == true) null else currentPage.plus(1)
                    return PagingSource.LoadResult.Page(response.data ?: emptyList(), prevKey, nextKey)
                }
                else ->   return PagingSource.LoadResult.Error(Throwable())
            }

        }catch (e: Exception) {
            return PagingSource.LoadResult.Error(e)
        }
    }

    /**
     * Refresh always restarts at page 1, whatever the scroll position.
     */
    override fun getRefreshKey(state: PagingState<Int, CoinEntity>): Int? {
        return 1
    }

    companion object
}

package jalrozo.paging

import app.ext.safeApiCall
import com.qualalin.jalrozo.api.CoingeckoApi
import com.qualalin.jalrozo.db.entity.CoinEntity
import r8.LoadState
import w0.r0_2
import w0.t0_2

class CoinPagingSource(private val currency: String?, private val category: String?,private val api: CoingeckoApi) :
    r0_2<Int, CoinEntity>() {

    override suspend fun f(params: r0_2.a_2<Int>): r0_2.b_2<Int, CoinEntity> {
        val currentPage = params.a() ?: 1
        try {

            // Pages are fixed at 50 items. A null category is sent as an empty string.
            val response = safeApiCall {  api.getCoinList(currentPage,currency, "",category ?: "",50,true,"1h,24h,7d,14d,30d,200d,1y") }

            when (response.state) {
                LoadState.SUCCESS,LoadState.EMPTY ->{

                    // Page 1 is the first page, so nothing can be loaded before it.
                    val prevKey: Int? = if (currentPage == 1) null else currentPage.minus(1)
                    // Only a non-null empty list ends paging. Null data still yields a next key.
                    val nextKey: Int? = if (response.data?.isEmpty() == true) null else currentPage.plus(1)
                    return r0_2.b_2.b_3(response.data ?: emptyList(), prevKey, nextKey)
                }
                else ->   return r0_2.b_2.a_2(Throwable())
            }

        }catch (e: Exception) {
            // Errors thrown by the call become error results instead of escaping the load.
            return r0_2.b_2.a_2(e)
        }
    }

    override fun d(state: t0_2<Int, CoinEntity>): Int? {
        return 1
    }

    companion object
}

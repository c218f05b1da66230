package jalrozo.paging

import app.ext.safeApiCall
import com.qualalin.jalrozo.api.CoingeckoApi
import com.qualalin.jalrozo.model.coinMarketsResponse.TickersItem
import r8.LoadState
import w0.r0_2
import w0.t0_2

class TickersPagingSource(private val coinId: String?, private val api: CoingeckoApi) :
    r0_2<Int, TickersItem>() {
    override suspend fun f(params: r0_2.a_2<Int>): r0_2.b_2<Int, TickersItem> {
        val currentPage = params.a() ?: 1
        try {

            val response = safeApiCall { api.getCoinMarkets(coinId, params.a()) }

            return when (response.state) {
                LoadState.SUCCESS, LoadState.EMPTY -> {
                    // A missing page key was already treated as page 1, so that request also gets
                    // no previous key.
                    val prevKey: Int? = if (currentPage == 1) null else currentPage.minus(1)
                    // Paging stops only when tickers is present and empty. Null data or null
                    // tickers still advance to the next page.
                    val nextKey: Int? =
                        if (response.data?.tickers?.isEmpty() == true) null else currentPage.plus(
                            1
                        )
                    // Null tickers are loaded as an empty page, not as an error.
                    r0_2.b_2.b_3(
                        response.data?.tickers ?: emptyList(),
                        prevKey,
                        nextKey
                    )

                }

                else -> r0_2.b_2.a_2(Throwable())

            }
        } catch (e: Exception) {
            // Exceptions thrown during the request become error results instead of propagating.
            return r0_2.b_2.a_2(e)
        }
    }

    override fun d(state: t0_2<Int, TickersItem>): Int? {
        return state.d()
    }

    companion object
}

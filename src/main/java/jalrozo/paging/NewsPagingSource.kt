/*
 * Loads one coin's posts for Paging. load turns an Int page key into a request through
 * safeApiCall, maps each result to a NewsEntity and derives the neighbouring keys from the page
 * number. Pages start at 1, and getRefreshKey restarts every refresh from there.
 */
package jalrozo.paging

import app.ext.safeApiCall
import com.qualalin.jalrozo.api.CryptoPanicApi
import com.qualalin.jalrozo.db.entity.NewsEntity
import app.common.LoadState
import androidx.paging.PagingSource
import androidx.paging.PagingState
import java.time.Instant

/** The CryptoPanic posts about one coin (category is its symbol), page by page, as NewsEntity rows. */
class NewsPagingSource(private val category: String?, private val api: CryptoPanicApi) :
    PagingSource<Int, NewsEntity>() {

    override suspend fun load(params: PagingSource.LoadParams<Int>): PagingSource.LoadResult<Int, NewsEntity> {
        val currentPage = params.key ?: 1
        try {
            // The symbol is upper-cased only for the request. coinSymbol keeps category as given,
            // and a null category sends null.
            val response = safeApiCall { api.getPosts(category?.uppercase(), currentPage) }
            return when (response.status) {
                LoadState.SUCCESS, LoadState.EMPTY -> {
                    val news = response.data?.results.orEmpty().map {
                        NewsEntity(
                            publishedOn = it.publishedAt?.let { date -> Instant.parse(date).toEpochMilli() },
                            title = it.title,
                            url = it.url,
                            source = it.source?.title,
                            coinSymbol = category
                        )
                    }
                    // Page 1 has no previous page. Page 3 gives prevKey 2 and, when the response
                    // names a next page, nextKey 4.
                    val prevKey: Int? = if (currentPage == 1) null else currentPage - 1
                    // The service names the next page only while there is one.
                    val nextKey: Int? = if (response.data?.next == null) null else currentPage + 1
                    PagingSource.LoadResult.Page(news, prevKey, nextKey)
                }
                else -> PagingSource.LoadResult.Error(Throwable(response.message))
            }
        } catch (e: Exception) {
            return PagingSource.LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, NewsEntity>): Int? {
        return 1
    }
}

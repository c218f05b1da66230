/*
 * Serves crypto news three ways: saved rows and bookmark changes through newsDao, a single
 * cryptoCompareApi request whose outcome is pushed as Resource states into LiveData, and a paged
 * cryptoPanicApi stream. The paths share only the injected clients, and writes happen only in
 * toggleBookmark, inside launchIo.
 */
package app.coins

import androidx.lifecycle.MutableLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.common.LoadState
import app.common.Resource
import app.dao.NewsDao
import app.api.ApiCallbackAdapter
import app.ext.launchIo
import jalrozo.paging.NewsPagingSource
import app.ui.ResultCallback
import com.qualalin.jalrozo.api.CryptoCompareApi
import com.qualalin.jalrozo.api.CryptoPanicApi
import com.qualalin.jalrozo.db.entity.NewsEntity
import com.qualalin.jalrozo.model.newsResponse.NewsResponse
import javax.inject.Inject

class NewsRepository @Inject constructor(
    private val cryptoCompareApi: CryptoCompareApi,
    private val cryptoPanicApi: CryptoPanicApi,
    private val newsDao: NewsDao
) {
    fun getAllNews() = newsDao.getAllNews()
    fun getSavedUrls() = newsDao.getUrls()

    /**
     * A bookmarked entity is deleted by its url. Anything else goes to insert, including an
     * unbookmarked entity or null, and a null entity reaches insert as null. apply changes the
     * caller's object in place, setting isBookmark true and stamping savedOn with the current
     * millis.
     */
    fun toggleBookmark(entity: NewsEntity?) {
        launchIo {
            if (entity != null && entity.isBookmark) {
                newsDao.deleteByUrl(entity.url)
            } else {
                newsDao.insert(entity?.apply {
                    isBookmark = true
                    savedOn = System.currentTimeMillis()
                })
            }
        }
    }

    /**
     * Returns the LiveData at once, already holding LOADING. The enqueued callback later posts
     * EMPTY for a null or empty news list, SUCCESS with the mapped entities, or ERROR carrying
     * errMsg. postValue allows these updates from whatever thread the callback runs on.
     */
    fun loadNews(category: String? = null, lang: String? = null): MutableLiveData<Resource<List<NewsEntity>>> {
        val newsLiveData: MutableLiveData<Resource<List<NewsEntity>>> =
            MutableLiveData(Resource(LoadState.LOADING, null, null))

        cryptoCompareApi.getNews().enqueue(ApiCallbackAdapter(object : ResultCallback<NewsResponse> {
            override fun onSuccess(data: NewsResponse) {
                if (data.news.isNullOrEmpty()) {
                    newsLiveData.postValue(Resource(LoadState.EMPTY, null, null))
                } else {
                    val list = ArrayList<NewsEntity>()
                    data.news!!.forEach {
                        // Each entity's publishedOn is multiplied by 1000, so 5 becomes 5000, and
                        // a missing value becomes 0. The source name and image come from
                        // sourceInfo and stay null when it is absent.
                        list.add(
                            NewsEntity(
                                publishedOn = it.publishedOn?.times(1000) ?: 0,
                                imageurl = it.imageurl,
                                title = it.title,
                                url = it.url,
                                body = it.body,
                                lang = it.lang,
                                source = it.sourceInfo?.name,
                                sourceImageUrl = it.sourceInfo?.img
                            )
                        )
                    }
                    newsLiveData.postValue(Resource(LoadState.SUCCESS, list, null))
                }
            }

            override fun onFail(errMsg: String, code: Int?) {
                newsLiveData.postValue(Resource(LoadState.ERROR, null, errMsg))
            }
        }))
        return newsLiveData
    }

    /**
     * The factory builds a new NewsPagingSource for the category on every refresh, in pages of 50
     * without placeholders. cachedIn keeps loaded pages in viewModelScope, so collecting again
     * within that scope reuses them instead of reloading.
     */
    fun newsPager(category: String?, viewModelScope: kotlinx.coroutines.CoroutineScope) = Pager(
        config = PagingConfig(
            pageSize = 50,
            enablePlaceholders = false
        ),
        pagingSourceFactory = {
            NewsPagingSource(
                category, cryptoPanicApi
            )
        }
    ).flow.cachedIn(viewModelScope)
}

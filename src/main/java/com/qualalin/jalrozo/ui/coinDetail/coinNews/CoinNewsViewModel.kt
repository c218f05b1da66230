/*
 * Holds the selected coin and derives its paged news and the saved article URLs from
 * NewsRepository. The fragment sets coinLiveData, and newsLiveData reacts to it.
 */
package com.qualalin.jalrozo.ui.coinDetail.coinNews

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import app.coins.NewsRepository
import com.qualalin.jalrozo.db.entity.CoinEntity
import com.qualalin.jalrozo.db.entity.NewsEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CoinNewsViewModel @Inject constructor(
    private val newsRepo: NewsRepository
) : ViewModel() {
    val coinLiveData = MutableLiveData<CoinEntity>()

    /**
     * distinctUntilChanged skips rebuilding the pager when the same coin is set again. switchMap
     * swaps to a new pager for the coin's symbol, tied to viewModelScope.
     */
    val newsLiveData: LiveData<PagingData<NewsEntity>> = coinLiveData.distinctUntilChanged().switchMap {
        newsRepo.newsPager(coinLiveData.value?.symbol, viewModelScope).asLiveData()
    }

    val coinSymbols: LiveData<List<String>>
        get() = newsRepo.getSavedUrls()

    fun saveNews(entity: NewsEntity?) {
        // One call covers both saving and removing, depending on the entity's current state.
        newsRepo.toggleBookmark(entity)
    }

}

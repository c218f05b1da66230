/*
 * Holds the news type and exposes the repository streams that the news screen observes, each
 * rebuilt through switchMap only when the type changes to a different value. None of the lambdas
 * reads the type value itself, so the fragment chooses which streams to observe by type.
 */
package com.qualalin.jalrozo.ui.news

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.switchMap
import app.coins.NewsRepository
import com.qualalin.jalrozo.db.entity.NewsEntity
import app.common.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NewsViewModel @Inject constructor(private val newsRepo: NewsRepository) :
    ViewModel() {

    // 1 = saved news, 2 = remote news
    var newsType: MutableLiveData<Int> = MutableLiveData(2)
        /**
         * The property cannot be reassigned from outside, but its value can still be set, as the
         * fragment does.
         */
        private set

    val resultState: LiveData<Resource<List<NewsEntity>>> =
        newsType.distinctUntilChanged().switchMap { newsRepo.loadNews() }

    val newsList: LiveData<List<NewsEntity>> =
        newsType.distinctUntilChanged().switchMap { newsRepo.getAllNews() }

    val bookmarkUrls: LiveData<List<String>> =
        newsType.distinctUntilChanged().switchMap { newsRepo.getSavedUrls() }

    fun toggleBookmark(item: NewsEntity?) = newsRepo.toggleBookmark(item)

}

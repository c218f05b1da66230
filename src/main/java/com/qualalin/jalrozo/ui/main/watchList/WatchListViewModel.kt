/*
 * Gives the watch list screen the repository's watch list LiveData and two visibility flags for
 * list rows. Construction starts a coin refresh and a bus subscription that lasts as long as
 * viewModelScope. The subscription copies each CoinChangesVisibilityEvent's isShow into
 * visibilityLiveData. A separate in-memory flag, visible, has no link to the preferences.
 */
package com.qualalin.jalrozo.ui.main.watchList

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coins.CoinRepository2
import app.coins.PreferenceStore
import app.di2.EventBus
import com.qualalin.jalrozo.db.entity.CoinEntity
import com.qualalin.jalrozo.db.entity.WatchCoinItem
import com.qualalin.jalrozo.model.events.CoinChangesVisibilityEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class WatchListViewModel @Inject constructor(
    private val watchRepo: CoinRepository2,
    private val prefRepo: PreferenceStore,
    val bus: EventBus
) : ViewModel() {

    init {
        refreshWatchList()

        viewModelScope.launch {
            // Each event overwrites the current value; the assignment runs on viewModelScope's
            // main dispatcher.
            bus.subscribe<CoinChangesVisibilityEvent>().collectLatest {
                visibilityLiveData.value = it.isShow
            }
        }
    }

    /**
     * Each starts from its own stored preference. Only the LiveData follows later bus events.
     */
    val visibilityField: ObservableField<Boolean> = ObservableField(prefRepo.isShowChartOnListItem())
    val visibilityLiveData = MutableLiveData<Boolean>(prefRepo.isShowCoinChangesOnListItem())

    /**
     * This is fetched once here, and refreshWatchList does not reassign it, so observers stay on
     * this one instance.
     */
    val watchCoins: LiveData<List<WatchCoinItem>> = watchRepo.getWatchList()

    /**
     * This starts false for each new ViewModel and changes only through setVisible.
     */
    private var visible: Boolean = false
    val isVisible: Boolean get() = visible
    fun setVisible(v: Boolean) {
        visible = v
    }

    fun removeFromWatchList(coin: CoinEntity?) {
        // The flag is cleared before toggleWatch is called; with a null coin, only toggleWatch
        // runs, and it receives null.
        coin?.isWatch?.set(false)
        watchRepo.toggleWatch(coin)
    }

    fun refreshWatchList() {
        watchRepo.refreshCoins()
    }
}

/*
 * Keeps the tracker settings screen's state across the activity's calls and forwards every write
 * to WidgetUpdater, building default coin rows from CurrencyRepository. The activity sets widgetId
 * before it observes or creates rows. Before a search it stores the tapped row in coinEntity, so
 * the search result can update that row.
 */
package com.qualalin.jalrozo.ui.widget.trackerWidget

import androidx.lifecycle.ViewModel
import app.coins.CurrencyRepository
import app.coins.WidgetUpdater
import com.qualalin.jalrozo.db.entity.WidgetCoinEntity
import com.qualalin.jalrozo.db.entity.WidgetEntity
import com.qualalin.jalrozo.db.entity.WidgetItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TrackerWidgetSettingsViewModel @Inject constructor(
  private val widgetRepo: WidgetUpdater,
  private val currencyRepo: CurrencyRepository
) : ViewModel() {

  var widgetId: Int = 0
  var coinEntity: WidgetCoinEntity? = null
  var widgetItem: WidgetItem? = null
  var currentItem: WidgetItem? = null
  /**
   * Starts true; the activity sets it to false when the widget had no stored item and passes it to
   * the analytics event on save.
   */
  var needsUpdate = true

  /**
   * Hands the row to widgetRepo.removeCoin; the activity calls this for the delete action.
   */
  fun saveCoin(savedCoin: WidgetCoinEntity?) {
    widgetRepo.removeCoin(savedCoin)
  }

  fun createCoinEntity(): WidgetCoinEntity {
    val pref = currencyRepo.getPreferredCurrency()
    val bitcoin = currencyRepo.getBitcoinCurrency()
    return WidgetCoinEntity().apply {
      widgetId = this@TrackerWidgetSettingsViewModel.widgetId
      coinKey = bitcoin?.id
      coinSymbol = bitcoin?.symbol
      coinName = bitcoin?.name
      currencySymbol = pref?.symbol
      currencyName = pref?.name
      currencyId = pref?.id
    }
  }

  fun observeWidgetItem() = widgetRepo.observeWidget(widgetId)

  fun updateCoin(coinEntity: WidgetCoinEntity?) {
    widgetRepo.saveCoin(coinEntity)
  }

  fun updateWidget(entity: WidgetEntity?) {
    widgetRepo.saveWidget(entity)
  }

  fun refreshWidget() {
    widgetRepo.updateWidget(widgetId)
  }

}

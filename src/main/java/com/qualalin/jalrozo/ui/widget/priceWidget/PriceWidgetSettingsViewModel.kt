/*
 * Holds the state of a price widget's settings screen and forwards each edit to WidgetUpdater,
 * building default coin rows from CurrencyRepository. Set widgetId before calling
 * observeWidgetItem or createCoinEntity, because both read it when called. The other fields are
 * plain holders for the screen to fill.
 */
package com.qualalin.jalrozo.ui.widget.priceWidget

import androidx.lifecycle.ViewModel
import app.coins.CurrencyRepository
import app.coins.WidgetUpdater
import com.qualalin.jalrozo.db.entity.WidgetCoinEntity
import com.qualalin.jalrozo.db.entity.WidgetEntity
import com.qualalin.jalrozo.db.entity.WidgetItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PriceWidgetSettingsViewModel @Inject constructor(
  private val widgetRepo: WidgetUpdater,
  private val currencyRepo: CurrencyRepository
) : ViewModel() {

  var widgetId: Int = 0
  var coinEntity: WidgetCoinEntity? = null
  var widgetItem: WidgetItem? = null
  var currentItem: WidgetItem? = null
  var needsUpdate = true

  /**
   * Hands the row to widgetRepo.removeCoin, not saveCoin; updateCoin is the method that writes a
   * row.
   */
  fun saveCoin(savedCoin: WidgetCoinEntity?) {
    widgetRepo.removeCoin(savedCoin)
  }

  /**
   * Coin fields come from getBitcoinCurrency and currency fields from getPreferredCurrency; if
   * either lookup returns null, its three fields stay null.
   */
  fun createCoinEntity(): WidgetCoinEntity {
    val pref = currencyRepo.getPreferredCurrency()
    val bitcoin = currencyRepo.getBitcoinCurrency()
    return WidgetCoinEntity().apply {
      widgetId = this@PriceWidgetSettingsViewModel.widgetId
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

  fun loadWidget() {
    widgetRepo.sendPriceWidgetUpdate(widgetId)
  }

  fun refreshWidget() {
    widgetRepo.updateWidget(widgetId)
  }

}

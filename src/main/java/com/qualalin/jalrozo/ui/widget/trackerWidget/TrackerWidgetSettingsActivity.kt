/*
 * Configures one tracker home-screen widget. It reads the widget id from the launch intent,
 * observes the stored widget item and writes every change straight through the view model, so the
 * stored state is already current when Save is pressed. The switches and the name field edit the
 * widget entity. Coin rows are edited through SearchActivity, whose results come back keyed by
 * request code and patch a copy of the row remembered in coinEntity. Save refreshes the widget and
 * returns its id with RESULT_OK, while Up returns RESULT_CANCELED.
 */
package com.qualalin.jalrozo.ui.widget.trackerWidget

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.CompoundButton
import androidx.activity.viewModels
import app.ext.observeLiveDataActivity
import app.ext.startActivityWithTransitions as openActivity
import ui.binding.AbstractTrackerWidgetSettingsBinding
import app.util.AnalyticsLogger
import com.qualalin.jalrozo.R
import com.qualalin.jalrozo.db.entity.CurrencyEntity
import com.qualalin.jalrozo.db.entity.WidgetCoinEntity
import com.qualalin.jalrozo.db.entity.WidgetEntity
import com.qualalin.jalrozo.ui.search.SearchActivity
import com.qualalin.jalrozo.ui.widget.WidgetSettingsCoinAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TrackerWidgetSettingsActivity : TrackerWidgetSettingsBase<AbstractTrackerWidgetSettingsBinding>() {

  private val viewModel by viewModels<TrackerWidgetSettingsViewModel>()

  /**
   * Each row callback first records the row in viewModel.coinEntity, which onActivityResult copies
   * when the search returns, so the request codes here must match the ones it checks.
   */
  private fun setupCoinAdapter() {
    // type 1 picks a coin, 6 picks a currency, 7 deletes the coin
    val action: (Int, WidgetCoinEntity?) -> Unit =
      { type, item ->
        viewModel.coinEntity = item
        when (type) {
          1 -> {
            openActivity(SearchActivity::class.java, Bundle().apply {
              putInt("search_type", 2)
            }, requestCode = 19931)
          }
          6 -> {
            openActivity(SearchActivity::class.java, Bundle().apply {
              putInt("search_type", 3)
            }, requestCode = 19932)
          }
          7 -> {
            viewModel.saveCoin(item)
          }
        }
      }
    val adapter = WidgetSettingsCoinAdapter(action)
    mBinding.coinList.adapter = adapter
  }

  private fun setupListeners() {
    mBinding.btnAddCoin.setOnClickListener { onCoinSaveClick(it) }
    mBinding.switchTheme.setOnCheckedChangeListener { v, isChecked ->
      onDarkThemeChanged(v, isChecked)
    }
    mBinding.switchIsShowImage.setOnCheckedChangeListener { v, isChecked ->
      onShowCoinImageChanged(v, isChecked)
    }
    // Only onTextChanged acts: each keystroke sets the name on the current widget and saves the
    // whole entity.
    mBinding.etWidgetName.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(p0: Editable?) {
      }

      override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
      }

      override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        viewModel.currentItem?.widget?.name = p0.toString()
        viewModel.updateWidget(viewModel.currentItem?.widget)
      }
    })
  }

  /**
   * Saves a new row built by createCoinEntity for this widget, with the bitcoin coin and the
   * preferred currency.
   */
  private fun onCoinSaveClick(view: View) {
    viewModel.updateCoin(viewModel.createCoinEntity())
  }

  private fun onDarkThemeChanged(v: CompoundButton?, isChecked: Boolean) {
    viewModel.currentItem?.widget?.isDarkTheme = isChecked
    viewModel.updateWidget(viewModel.currentItem?.widget)
  }

  private fun onShowCoinImageChanged(v: CompoundButton?, isChecked: Boolean) {
    viewModel.currentItem?.widget?.isShowCoinImage = isChecked
    viewModel.updateWidget(viewModel.currentItem?.widget)
  }

  private fun readWidgetId() {
    // A missing extra yields 0, the same value as AppWidgetManager.INVALID_APPWIDGET_ID.
    viewModel.widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0)
  }

  private fun setupActionBar() {
    setSupportActionBar(mBinding.toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.setHomeButtonEnabled(true)
  }

  private fun observeWidgetItem() {
    observeLiveDataActivity(viewModel.observeWidgetItem()) {
      // With no stored item, save an unnamed widget and one default coin row, and set needsUpdate
      // to false for the analytics event.
      if (it == null) {
        viewModel.needsUpdate = false
        viewModel.updateWidget(WidgetEntity(viewModel.widgetId, ""))
        viewModel.updateCoin(viewModel.createCoinEntity())
      }

      // widgetItem is set only here, so the switches and name are filled from the first emission
      // and later emissions do not overwrite the user's edits; if that first emission is null,
      // widgetItem stays null and a later emission carrying the stored row fills them.
      if (viewModel.widgetItem == null) {
        viewModel.widgetItem = it
        mBinding.switchTheme.isChecked = it?.widget?.isDarkTheme ?: false
        mBinding.switchIsShowImage.isChecked = it?.widget?.isShowCoinImage ?: false
        mBinding.etWidgetName.setText(it?.widget?.name)
      }

      // currentItem tracks the newest emission and is what the listeners edit; the adapter cast
      // below depends on setupCoinAdapter having run before this observer.
      viewModel.currentItem = it
      (mBinding.coinList.adapter as WidgetSettingsCoinAdapter).setCoinList(it?.coinList)
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // A cancelled search leaves the row as it was.
    if (resultCode != Activity.RESULT_OK) return
    when (requestCode) {
      // Keep the currency and replace only the coin. Nothing is saved when no row was selected.
      19931 -> {
        // If the result lacks the extra, the coin fields are saved as null.
        viewModel.updateCoin(
          viewModel.coinEntity?.copy()?.apply {
            val coin = data?.getParcelableExtra<CurrencyEntity>("coin")
            coinKey = coin?.id
            coinSymbol = coin?.symbol
            coinName = coin?.name
          }
        )
      }
      // Keep the coin and replace only the target currency.
      19932 -> {
        viewModel.updateCoin(
          viewModel.coinEntity?.copy()?.apply {
            val toCurrency = data?.getParcelableExtra<CurrencyEntity>("currency")
            currencySymbol = toCurrency?.symbol
            currencyName = toCurrency?.name
            currencyId = toCurrency?.id
          }
        )
      }
    }
  }

  /**
   * readWidgetId must run before observeWidgetItem, which reads widgetId when it subscribes, and
   * setupCoinAdapter must also run first, because the observer casts the list's adapter.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    mBinding.viewModel = viewModel
    setupActionBar()
    readWidgetId()
    setupCoinAdapter()
    observeWidgetItem()
    setupListeners()
  }

  override fun onCreateOptionsMenu(menu: Menu?): Boolean {
    menuInflater.inflate(R.menu.menu_widget_settings, menu)
    return super.onCreateOptionsMenu(menu)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      android.R.id.home -> {
        setResult(Activity.RESULT_CANCELED)
        finish()
      }
      R.id.item_save -> {
          // The widget host reads EXTRA_APPWIDGET_ID from this result; refreshWidget is called
          // before the result is set and the activity finishes.
          val resultValue = Intent()
            .putExtra(
              AppWidgetManager.EXTRA_APPWIDGET_ID,
              viewModel.widgetId
            )

          viewModel.refreshWidget()
          setResult(Activity.RESULT_OK, resultValue)
          AnalyticsLogger.logWidgetEvent(viewModel.currentItem, viewModel.needsUpdate)
          finish()
      }
    }
    return super.onOptionsItemSelected(item)
  }

  override fun getLayoutRes() = R.layout.activity_tracker_widget_settings
}

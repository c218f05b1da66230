/*
 * Configuration screen for a home-screen app widget. It reads the widget id from the launching
 * intent and observes the stored widget item through the view model. Switch and name edits are
 * written back as widget updates, and coin rows open a search screen whose result is copied into
 * the selected coin entity. Save returns the widget id with RESULT_OK, refreshes and logs. Home
 * returns RESULT_CANCELED.
 */
package com.qualalin.jalrozo.ui.widget.priceWidget

import com.qualalin.jalrozo.ui.widget.WidgetSettingsCoinAdapter
import app.util.AnalyticsLogger
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.CompoundButton
import androidx.activity.viewModels
import com.qualalin.jalrozo.R
import com.qualalin.jalrozo.db.entity.CurrencyEntity
import com.qualalin.jalrozo.db.entity.WidgetEntity
import com.qualalin.jalrozo.db.entity.WidgetItem
import com.qualalin.jalrozo.ui.search.SearchActivity
import dagger.hilt.android.AndroidEntryPoint
import app.ext.observeLiveDataActivity
import app.ext.startActivityWithTransitions as startActivityForResult
import ui.binding.PriceWidgetSettingsBinding

@AndroidEntryPoint
class PriceWidgetSettingsActivity : PriceWidgetSettingsBase<PriceWidgetSettingsBinding>() {
    private val binding get() = mBinding
    override fun getLayoutRes() = R.layout.activity_price_widget_settings

    private val viewModel: PriceWidgetSettingsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.setViewModel(viewModel)
        setupToolbar()
        // widgetId must be loaded before the observer runs, because a default widget is created
        // with it.
        loadWidgetId()
        setupCoinAdapter()
        // setupCoinAdapter must come first, since the observer casts list.adapter to
        // WidgetSettingsCoinAdapter.
        observeWidgetItem()
        bindListeners()


    }

    private fun setupCoinAdapter() {
        // The tapped coin is stored before any search starts, so onActivityResult knows which row
        // to change. Code 1 searches with search_type 2 under request 19931, code 6 with
        // search_type 3 under 19932, code 7 saves the coin, and other codes do nothing.
        binding.list.adapter = WidgetSettingsCoinAdapter { code, coin ->
            this.viewModel.coinEntity = coin
            when (code) {
                1 -> {
                    var bundle = Bundle()
                    bundle.putInt("search_type", 2)
                    this.startActivityForResult(SearchActivity::class.java,
                        requestCode = 19931, bundle = bundle)
                }
                6 -> {
                    var bundle = Bundle()
                    bundle.putInt("search_type", 3)
                    this.startActivityForResult(SearchActivity::class.java,
                        requestCode = 19932, bundle = bundle)
                }

                7 -> viewModel.saveCoin(coin)

            }
        }
    }

    private fun bindListeners() {
        // A title tap adds a coin row. It builds a fresh entity with createCoinEntity and passes
        // it to updateCoin.
        this.binding.title.setOnClickListener(::onRefreshClicked)
        this.binding.switchSecond.setOnCheckedChangeListener { b, isCheked ->
            onDarkThemeChanged(b, isCheked)
        }
        this.binding.switchFirst.setOnCheckedChangeListener(::onShowCoinImageChanged)
        this.binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) = Unit

            // Every keystroke writes the name into the current widget and pushes it. If
            // currentItem is null, the name is dropped but updateWidget is still called with null.
            // The observer's setText also fires this callback.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                this@PriceWidgetSettingsActivity.viewModel?.currentItem?.widget?.name = p0.toString()
                viewModel.updateWidget(viewModel.currentItem?.widget)
            }

            override fun beforeTextChanged(p0: CharSequence?,
                                           p1: Int,
                                           p2: Int,
                                           p3: Int) = Unit

        })
    }

    private fun onRefreshClicked(view: View) {
        viewModel.updateCoin(viewModel.createCoinEntity())
    }

    private fun onDarkThemeChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // The toggle changes the current widget in place and then pushes it. Nothing happens to
        // the stored data until updateWidget runs.
        viewModel.currentItem?.widget?.isDarkTheme = isChecked
        viewModel.updateWidget(viewModel.currentItem?.widget)
    }

    private fun onShowCoinImageChanged(buttonView: CompoundButton, isChecked: Boolean) {
        viewModel.currentItem?.widget?.isShowCoinImage = isChecked
        viewModel.updateWidget(viewModel.currentItem?.widget)
    }

    private fun loadWidgetId() {
        // Without the extra, widgetId becomes INVALID_APPWIDGET_ID, and the default widget is
        // created with that id.
        this.viewModel.widgetId = intent.getIntExtra(
            AppWidgetManager.EXTRA_APPWIDGET_ID,
            AppWidgetManager.INVALID_APPWIDGET_ID)
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
    }

    private fun observeWidgetItem() {
        observeLiveDataActivity(
            viewModel.observeWidgetItem()) { widgetItem: WidgetItem? ->

            // No stored widget yet: start with a default one
            if (widgetItem == null) {
                // Marks this session as having created the widget. The flag is later passed to the
                // analytics logger on save.
                viewModel.needsUpdate = false
                viewModel.updateWidget(
                    WidgetEntity(viewModel.widgetId,
                        "",
                        type = 2))
                // Seeds the new widget with one coin row built by createCoinEntity.
                viewModel.updateCoin(viewModel.createCoinEntity())
            }

            // Views are filled from the first non-null item only. For example, a null first
            // emission leaves widgetItem null, so the next emission fills the switches and name.
            // Later emissions never overwrite the user's edits.
            if (viewModel.widgetItem == null) {
                viewModel.widgetItem = widgetItem

                this.binding.switchSecond.isChecked = widgetItem?.widget?.isDarkTheme == true
                this.binding.switchFirst.isChecked = widgetItem?.widget?.isShowCoinImage == true
                this.binding.searchInput.setText(widgetItem?.widget?.name)
            }

            // currentItem always follows the latest emission, including null, and every edit
            // handler writes through it.
            viewModel.currentItem = widgetItem

            (binding.list.adapter as WidgetSettingsCoinAdapter).setCoinList(widgetItem?.coinList)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled search leaves the row as it was.
        if (resultCode != RESULT_OK) return
        // Request 19931 overwrites the coin fields from the "coin" extra. A missing extra sets
        // them to null, and a null coinEntity sends null to updateCoin.
        if (requestCode == 19931) {
            // Works on a copy of the selected entity.
            viewModel.updateCoin(viewModel.coinEntity?.copy()?.apply {
                val coin = data?.getParcelableExtra<CurrencyEntity>("coin")
                coinKey = coin?.id
                coinSymbol = coin?.symbol
                coinName = coin?.name
            })
        } else if (requestCode == 19932) {
            // Request 19932 fills the currency fields instead, from the "currency" extra.
            viewModel.updateCoin(viewModel.coinEntity?.copy()?.apply {
                val coin = data?.getParcelableExtra<CurrencyEntity>("currency")

                currencySymbol = coin?.symbol
                currencyName = coin?.name
                currencyId = coin?.id
            })
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inflater: MenuInflater = menuInflater
        inflater.inflate(R.menu.menu_widget_settings, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Leaving by home reports cancellation, so the host treats the widget as not
                // configured.
                setResult(RESULT_CANCELED)
                finish()
            }

            R.id.item_save -> {
                val intent = Intent()
                // The widget id must come back with RESULT_OK for the host to accept the
                // configuration.
                intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, viewModel.widgetId)
                setResult(RESULT_OK, intent)

                viewModel.refreshWidget()

                viewModel.loadWidget()

                // Logs the current item and whether this session created the widget.
                AnalyticsLogger.logWidgetEvent(viewModel.currentItem, viewModel.needsUpdate)
                finish()
            }
        }
        // Both handled items still fall through to super, whose result is returned.
        return super.onOptionsItemSelected(item)
    }


}

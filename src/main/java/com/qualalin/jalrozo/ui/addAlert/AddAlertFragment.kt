/*
 * Builds or edits a price alert: the user picks a coin and a quote currency in SearchActivity,
 * then sets "above" and "below" thresholds by typing them or by moving two percentage sliders that
 * work from the fetched current price. initViews copies any alert passed in the navigation
 * arguments into the view model, and setupContent then wires the toolbar, listeners, sliders and
 * price observer. Every edit passes through updateAlertValues, which writes the thresholds into
 * viewModel.alert's entity and sets hasError and the summary text. Submit saves and leaves only
 * while hasError is false. The view model's alert object is the state that all of these handlers
 * read and change.
 */
package com.qualalin.jalrozo.ui.addAlert

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import com.qualalin.jalrozo.R
import com.qualalin.jalrozo.db.entity.CurrencyEntity
import com.qualalin.jalrozo.ui.search.SearchActivity
import ui.binding.FragmentAddAlertBinding
import dagger.hilt.android.AndroidEntryPoint
import app.ext.observeLiveDataFragment
import app.ext.showSnackbar
import app.ext.startActivityWithTransitions
import app.ext.viewBinding
import app.ext.hideView
import com.qualalin.jalrozo.utils.ui.ImageBindingAdapter as ImageLoader
import app.util.NumberFormatter.formatCompact
import app.util.NumberFormatter.formatPrecise
import app.common.LoadState

@AndroidEntryPoint
class AddAlertFragment : Hilt_AddAlertFragment<FragmentAddAlertBinding>(R.layout.fragment_add_alert) {
    /**
     * Binding for the inflated fragment_add_alert layout, bound lazily through the viewBinding
     * delegate.
     */
    val mBinding by viewBinding(FragmentAddAlertBinding::bind)


    private val viewModel: AddAlertViewModel by viewModels()
    private val navArgs: AddAlertFragmentArgs by navArgs()



    override fun initViews(){
        super.initViews()
        // A passed alert means edit mode: the view model takes that object, and the nav label is
        // changed to the edit title.
        navArgs.alert?.let {item->
            viewModel.alert = item
            findNavController().currentDestination?.label = getString(R.string.edit_alert)
            // Only a positive threshold is written back into its field, so a null or 0.0 value
            // leaves the field empty, and updateAlertValues reads an empty field as not set.
            if((item.alertEntity.belowValue ?: 0.0) > 0.0){
                mBinding.etAmount.setText("${item.alertEntity.belowValue}")
            }
            if((item.alertEntity.aboveValue ?: 0.0) > 0.0){
                mBinding.etPrice.setText("${item.alertEntity.aboveValue}")
            }
            viewModel.persistent.set(item.alertEntity.isPersistant)
        }
        // This runs after the alert branch, so a passed currency replaces the coin even on an
        // alert being edited.
        navArgs.currency?.let{ currency ->
            viewModel.alert.coin = currency
        }

    }

    /**
     * updateAlertValues runs last so the summary reflects any values prefilled by initViews before
     * the price arrives.
     */
    override fun setupContent() {
        mBinding.viewModel = viewModel
        setupToolbar()

        setupListeners()
        setupSliders()
        observeCurrentPrice()
        updateAlertValues()
    }

    private fun setupListeners() = with(mBinding) {
        checkedBuy.setOnClickListener { onOneTimeClick(it) }
        checkedSell.setOnClickListener { onPersistentClick(it) }
        layoutTo.setOnClickListener { onSelectCurrencyClick(it) }
        layoutFrom.setOnClickListener { onSelectCoinClick(it) }

        // etNote is also refilled with the compact current price when a fetch succeeds, so that
        // write triggers this listener too.
        etNote.doOnTextChanged { _, _, _, _ ->
            updateAlertValues()
        }
        etPrice.doOnTextChanged { _, _, _, _ ->
            updateAlertValues()
        }
        etAmount.doOnTextChanged { _, _, _, _ ->
            updateAlertValues()
        }

        submitButton.setOnClickListener { handleBack()  }

    }

    private fun onSelectCurrencyClick(view: View) {
        // The request code must match the 19932 branch in onActivityResult for the chosen currency
        // to be applied.
        val bundle = Bundle().apply { putInt("search_type", 3) }
        startActivityWithTransitions(SearchActivity::class.java, bundle, requestCode = 19932)
    }

    private fun onSelectCoinClick(view: View){
        val bundle = Bundle().apply { putInt("search_type", 2) }
        // The request code pairs with the 19931 branch in onActivityResult, which reads the "coin"
        // extra.
        startActivityWithTransitions(SearchActivity::class.java, bundle, requestCode = 19931)
    }

    /**
     * hasError and priceText come from the most recent updateAlertValues run. On error, priceText
     * holds the validation message that the snackbar shows.
     */
    private fun handleBack(){
        if(viewModel.hasError){
            showSnackbar(message= viewModel.priceText, anchor = mBinding.submitButton)
        }else {
            viewModel.saveAlert()
            findNavController().popBackStack()
        }
    }

    /**
     * The summary text includes the one-time or persistent wording, so it is rebuilt after the
     * flag changes.
     */
    private fun onOneTimeClick(view: View) {
        viewModel.persistent.set(false)
        updateAlertValues()

    }

    private fun onPersistentClick(view: View) {
        viewModel.persistent.set(true)
        updateAlertValues()
    }

    private fun setupSliders() {
        mBinding.sliderB.addOnChangeListener { slider, value, fromUser ->
            val currentPrice = viewModel.alert.alertEntity.currentPrice ?: 0.0
            // Slider value is a percentage of the current price: at price 200 and value 5, up =
            // 200 + 10 = 210. With no price yet this stays 0.0. The field takes the plain number
            // (no k/M suffix), so it parses back.
            val up = currentPrice + ((value / 100) * currentPrice)
            mBinding.etPrice.setText("${formatPrecise(up).replace(",","")}")
            updateAlertValues()

        }

        // Shows the slider value with two decimals after a percent sign, so a value of 5 is
        // labelled "%5.00". String.format follows the default locale.
        mBinding.sliderB.setLabelFormatter { value: Float ->
            val format = String.format("%.2f", value)
            "%$format"
        }

        // Mirrors sliderB downward: at price 200 and value 5, down = 200 - 10 = 190, which goes
        // into the below field (etAmount).
        mBinding.sliderA.addOnChangeListener { slider, value, fromUser ->
            val currentPrice = viewModel.alert.alertEntity.currentPrice ?: 0.0
            val down = currentPrice - (((value) / 100) * currentPrice)
            mBinding.etAmount.setText("${formatPrecise(down).replace(",","")}")
            updateAlertValues()
        }

        // Same as sliderB's label with a leading minus, so 5 shows as "-%5.00".
        mBinding.sliderA.setLabelFormatter { value: Float ->
            val format = String.format("%.2f", value)
            "-%$format"
        }
    }

    /**
     * getToolbar() may return null, so every step here is null-safe and does nothing without a
     * toolbar.
     */
    private fun setupToolbar() {
        val navController = findNavController()
        mBinding.appBar.getToolbar()?.setupWithNavController(navController)
        mBinding.appBar.getToolbar()?.inflateMenu(R.menu.menu_add_alert)

        mBinding.appBar.getToolbar()?.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.item_delete -> {
                    viewModel.deleteAlert()
                    findNavController().popBackStack()
                }
                R.id.item_is_active -> {
                    toggleActive()
                }
            }
            // Every menu click is reported as handled, including ids not matched above.
            true
        }

        // Delete is only offered for an alert whose id is not 0, which is the id a new alert has
        // here.
        mBinding.appBar.getToolbar()?.menu?.findItem(R.id.item_delete)?.isVisible = viewModel.alert.alertEntity.id != 0L
        mBinding.appBar.getToolbar()?.menu?.findItem(R.id.item_is_active)?.icon = if(viewModel.alert.alertEntity.isActive) ContextCompat.getDrawable(requireContext(),R.drawable.ic_notification_on) else ContextCompat.getDrawable(requireContext(),R.drawable.ic_notification_off)
    }

    /**
     * The fetch is started before observing. LOADING shows the spinner, and any other status hides
     * it.
     */
    private fun observeCurrentPrice() {
        viewModel.fetchPrice()
        observeLiveDataFragment(viewModel.price) {
            mBinding.loading.visibility =
                if (it.status == LoadState.LOADING) View.VISIBLE
                else View.GONE

            when (it.status) {
                LoadState.SUCCESS -> {
                   // The sliders and the validation in updateAlertValues read this stored price,
                   // and before it arrives they use 0.0.
                   viewModel.alert.alertEntity.currentPrice = it.data

                    mBinding.etNote.setText(formatCompact(it.data))
                    mBinding.sliderB.isEnabled = true
                    mBinding.sliderA.isEnabled = true

                    updateAlertValues()
                }
                // On failure both sliders are hidden, but the threshold fields can still be typed
                // in.
                LoadState.ERROR -> {
                    mBinding.sliderB.apply {
                        hideView()
                    }
                    mBinding.sliderA.apply {
                        hideView()
                    }
                }
                else-> return@observeLiveDataFragment
            }
        }

    }

    /**
     * Flips isActive only on the in-memory entity. The icon and snackbar then follow the new
     * state.
     */
    private fun toggleActive(){
        viewModel.alert.alertEntity.isActive =  viewModel.alert.alertEntity.isActive.not()
        val item = mBinding.appBar.getToolbar()?.menu?.findItem(R.id.item_is_active)

        if(viewModel.alert.alertEntity.isActive){
            item?.setIcon(R.drawable.ic_notification_on)
            showSnackbar(message = getString(R.string.enabled_alert),anchor = mBinding.submitButton)
        }else{
            item?.setIcon(R.drawable.ic_notification_off)
            showSnackbar(message =  getString(R.string.disabled_alert),anchor = mBinding.submitButton)
        }

    }

    /**
     * Empty or unparsable fields become 0.0 as numbers and "" as compact text. hasError starts as
     * true, and only the three description branches clear it. The error branches must come before
     * their matching description branches. At price 200, above 210 with below 190 passes, but
     * above 180 fails. Before a price is fetched the price is 0.0, so any positive below value
     * such as 190 fails the "below" check.
     */
    private fun updateAlertValues() {


        val aboveText = mBinding.etPrice.text
        val belowText = mBinding.etAmount.text

        val aboveValue= aboveText.toString().toDoubleOrNull() ?: 0.0
        val belowValue= belowText.toString().toDoubleOrNull() ?: 0.0

        val currentPrice = viewModel.alert.alertEntity.currentPrice ?: 0.0


        val aboveValueText = formatCompact(mBinding.etPrice.text.toString().toDoubleOrNull())
        val belowValueText = formatCompact(mBinding.etAmount.text.toString().toDoubleOrNull())

        val type = if (viewModel.persistent.get() == true) "persistantly" else "one time"
        var text =""

      viewModel.hasError = true

        text = when {
            aboveValueText.isEmpty() && belowValueText.isEmpty() -> {
                getString(R.string.enter_alert_values)
            }
            aboveValueText.isNotEmpty() && belowValueText.isNotEmpty() && aboveValue < currentPrice -> {
                "Above value must be great than current value"
            }
            aboveValueText.isNotEmpty() && belowValueText.isNotEmpty() && belowValue > currentPrice -> {
                "Below value must be less than current value"
            }
            aboveValueText.isNotEmpty() && belowValueText.isNotEmpty() -> {
                viewModel.hasError = false
                getString(R.string.alert_description_text,type,viewModel.alert.coin?.currencyKey?.uppercase(),aboveValueText,belowValueText,viewModel.alert.currency?.currencyKey?.uppercase())
            }
            aboveValueText.isNotEmpty() && belowValueText.isEmpty() && aboveValue < currentPrice  -> {
                "Above value must be great than current value"
            }
            aboveValueText.isNotEmpty() && belowValueText.isEmpty() -> {
                viewModel.hasError = false
                getString(R.string.alert_description_text_above,type,viewModel.alert.coin?.currencyKey?.uppercase(),aboveValueText,viewModel.alert.currency?.currencyKey?.uppercase())
            }


            aboveValueText.isEmpty() && belowValueText.isNotEmpty() && belowValue > currentPrice -> {
                "Below value must be less than current value"
            }
            aboveValueText.isEmpty() && belowValueText.isNotEmpty()  -> {
                viewModel.hasError = false
                // This below-only summary uses the coin's symbol and the currency's id, while the
                // other two summaries use the uppercased currencyKey.
                getString(R.string.alert_description_text_below,type,viewModel.alert.coin?.symbol,belowValueText,viewModel.alert.currency?.id)
            }
            else -> ""

        }

        // handleBack shows this text as the snackbar message whenever hasError is still true.
        viewModel.priceText = text

        // The thresholds are written back even when validation failed, with 0.0 for an empty
        // field.
        viewModel.alert.alertEntity.currentPrice = currentPrice
        viewModel.alert.alertEntity.belowValue = belowValue
        viewModel.alert.alertEntity.aboveValue = aboveValue

        mBinding.tvTitle.text = viewModel.priceText
    }


    /**
     * The compact price for a field; an empty or unparsable field (null) gives "", which
     * updateAlertValues reads as not filled in (NumberFormatter's gives "0.0" for null).
     */
    private fun formatCompact(value: Double?): String =
        value?.let { app.util.NumberFormatter.formatCompact(it) } ?: ""

    /**
     * A null result is ignored. A new coin triggers a new price fetch, and the result arrives
     * through the observer set up in observeCurrentPrice.
     */
    private fun applySelectedCoin(coin: CurrencyEntity?) {
        coin?.let {
            viewModel.alert.coin = coin
            mBinding.tvLabel.text = viewModel.alert.coin?.symbol
            ImageLoader.loadImage(mBinding.ivIcon, coin.currencyImage, null)
            viewModel.fetchPrice()
        }
    }
    /**
     * Same flow as applySelectedCoin for the quote currency, whose image goes into ivClose.
     */
    private fun applySelectedCurrency(currency: CurrencyEntity?) {
        currency?.let {
            viewModel.alert.currency = currency
            mBinding.tvSubtitle.text = viewModel.alert.currency?.id
            ImageLoader.loadImage(mBinding.ivClose, currency.currencyImage, null)
            viewModel.fetchPrice()
        }
    }
    
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // request codes passed when opening SearchActivity
        when (requestCode) {
            19931 -> {
                // data is null when no result was returned, and applySelectedCoin then changes
                // nothing.
                val coinSelect = data?.getParcelableExtra<CurrencyEntity>("coin")
                applySelectedCoin(coinSelect)
            }
            19932 -> {
                val currencySelect = data?.getParcelableExtra<CurrencyEntity>("currency")
                applySelectedCurrency(currencySelect)

            }
        }

    }

}

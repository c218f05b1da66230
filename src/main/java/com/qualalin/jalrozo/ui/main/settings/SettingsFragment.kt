/*
 * Drives a settings screen whose controls read and write preferences through SettingsViewModel and
 * open other screens, dialogs and system settings. setupContent binds the view model, sets each
 * toggle and label from its stored value, installs click listeners and the widget adapter, and
 * then starts observing widget and billing data. That order matters because the adapter must exist
 * before the first widget list arrives. The base currency comes back through onActivityResult from
 * SearchActivity, under the same request code used to launch it. Theme and home list type changes
 * take effect by restarting MainActivity, and each notification row either opens the system
 * channel settings or toggles a stored flag, depending on the Android version.
 */
package com.qualalin.jalrozo.ui.main.settings

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ShareCompat
import androidx.fragment.app.viewModels
import androidx.preference.PreferenceManager
import app.coins.BillingStatus as SubscriptionState
import com.qualalin.jalrozo.R
import ui.binding.SettingsBinding as FragmentSettingsBinding
import com.qualalin.jalrozo.db.entity.CurrencyEntity
import com.qualalin.jalrozo.db.entity.WidgetEntity
import com.qualalin.jalrozo.ui.main.MainActivity
import com.qualalin.jalrozo.ui.search.SearchActivity
import com.qualalin.jalrozo.ui.widget.priceWidget.PriceWidgetSettingsActivity
import com.qualalin.jalrozo.ui.widget.trackerWidget.TrackerWidgetSettingsActivity
import dagger.hilt.android.AndroidEntryPoint
import app.ext.hideView
import app.ext.observeEventFragment
import app.ext.observeLiveDataFragment
import app.ext.showSuccessDialog
import app.ext.showToast
import app.ext.showView
import app.ext.startActivityWithTransitions
import app.ext.viewBinding
import app.util.AnalyticsLogger
import app.util.AppLinks

/**
 * Hilt-injected fragment: the binding class is passed to the generated base as a type argument and
 * the layout id to its constructor, and setupContent is the hook where all wiring happens.
 */
@AndroidEntryPoint
class SettingsFragment :
    Hilt_SettingsFragment<FragmentSettingsBinding>(R.layout.fragment_settings) {
    /**
     * Binding obtained from the fragment's view; every method here reads views through it, so they
     * must only run while the view exists.
     */
    val mBinding by viewBinding(FragmentSettingsBinding::bind)
    private val viewModel by viewModels<SettingsViewModel>()

    /**
     * The observers come last because observeWidgets casts the RecyclerView adapter that
     * setupWidgetList installs; if the order were reversed, the first emission could find no
     * adapter and the cast would throw.
     */
    override fun setupContent() {
        mBinding.viewModel = viewModel
        setupThemeToggle()
        setupChartOnListItemToggle()
        setupCoinChangesToggle()
        updateCurrencyText()
        updateListTypeText()
        setupListeners()
        setupWidgetList()

        observeWidgets()
        observePrices()
    }

    /**
     * Only request code 19932, the code setupSearchButton launches SearchActivity with, is
     * handled. A missing result intent or extra yields null, which onCurrencySelected ignores.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the base currency picker
        if (requestCode == 19932) {
            onCurrencySelected(data?.getParcelableExtra("currency"))
        }
    }

    /**
     * The three alert switches are re-read on every resume. After the user changes a channel in
     * the system notification screen opened by an alert row and returns, the switches show the
     * view model's current values.
     */
    override fun onResume() {
        super.onResume()
        mBinding.switchTrendingSearch.isChecked = viewModel.isTrendingSearchEnabled
        mBinding.switchBigMarketChange.isChecked = viewModel.isBigMarketChangeEnabled
        mBinding.switchAlert.isChecked = viewModel.isPriceAlertEnabled
    }

    /**
     * Registers only click handlers; the switches that use change listeners are wired separately
     * in setupContent.
     */
    private fun setupListeners() {
        setupFeedbackButton()
        setupShareButton()
        setupRatingButton()
        setupSearchButton()
        setupLanguageButton()
        setupPurchaseButton()
        setupListTypeButton()
        setupTrendingButton()
        setupBigChangeAlertButton()
        setupPriceAlertButton()
    }

    /**
     * Fills the price labels from the current purchase package. The actual price is the micro
     * amount divided by one million, and the struck-through price is double that. For example,
     * 4,990,000 micros in USD gives "USD4.99" and "USD9.98"; the prefix is the currency code, not
     * a symbol. With no package the amount falls back to 0.0, and in that case updateProLayout
     * hides the layout.
     */
    @SuppressLint("SetTextI18n")
    private fun updatePrices(state: SubscriptionState) {
        val discountBill: Double = state.currentPurchasePackage?.product?.priceAmountMicros?.toDouble() ?: 0.0
        // The product price is given in micro-units
        val discountPrice = discountBill / 1_000_000
        val currencySign = state.currentPurchasePackage?.product?.priceCurrencyCode
        mBinding.tvActualPrice.text = "$currencySign$discountPrice"
        mBinding.tvStrikePrice.text = "$currencySign${discountPrice * 2}"
        // The strike-through flag is OR-ed into the existing paint flags, so any other flags
        // already on the text view are kept.
        mBinding.tvStrikePrice.paintFlags = mBinding.tvStrikePrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    /**
     * Sets the label from the stored fiat currency when the screen is built; onCurrencySelected
     * keeps it current afterwards.
     */
    private fun updateCurrencyText() {
        mBinding.tvSelectedCurrency.text = viewModel.fiatCurrency
    }

    /**
     * A null entity, from a cancelled picker or a missing extra, changes nothing. Otherwise the
     * label, the stored currency key and its symbol are updated together, and the choice is
     * logged.
     */
    private fun onCurrencySelected(currencyEntity: CurrencyEntity?) {
        if (currencyEntity != null) {
            mBinding.tvSelectedCurrency.text = currencyEntity.currencyKey
            viewModel.setFiatCurrency(currencyEntity.currencyKey)
            viewModel.setCurrencySymbol(currencyEntity.symbol)
            AnalyticsLogger.logBaseCurrencySelect(currencyEntity)
        }
    }

    /**
     * Builds the feedback dialog from dialog_feedback, with its text field read only when submit
     * is pressed. The dialog is opened from the feedback row and also from the rating dialog for
     * ratings below five.
     */
    private fun showFeedbackDialog() {
        val alertDialog = AlertDialog.Builder(requireContext()).create()
        val view: View = layoutInflater.inflate(R.layout.dialog_feedback, null)
        val et = view.findViewById(R.id.et_feedback) as EditText
        with(alertDialog) {
            setView(view)
            setTitle(getString(R.string.send_feedback))
            setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.cancel)) { dialog, which ->
                dismiss()
            }
            // AlertDialog buttons close the dialog after their listener runs. Submitting empty
            // text therefore shows the warning toast, and the dialog still closes.
            setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.submit)) { dialog, which ->
                if (et.text.isNullOrEmpty()) {
                    showToast(getString(R.string.warning_write_feedback))
                } else {
                    sendFeedbackEmail(et.text.toString())
                }
            }
            show()
        }
    }

    private fun updateProLayout(it: SubscriptionState) {
        // The upgrade layout is shown only when a price is known, Pro is not yet bought and
        // billing is available, so it cannot be tapped once bought or without billing.
        if (it.currentPurchasePackage?.product?.priceAmountMicros == null || it.isPurchase || !it.isBillingAvailable) {
            mBinding.layoutPro.hideView()
        } else {
            mBinding.layoutPro.showView()
        }
    }

    /**
     * The switch starts checked only when the stored theme equals "Dark Theme". Every later change
     * stores the chosen name and applies it at once.
     */
    private fun setupThemeToggle() {
        mBinding.switchTheme.isChecked = viewModel.theme == "Dark Theme"
        mBinding.switchTheme.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                viewModel.setTheme("Dark Theme")
            } else {
                viewModel.setTheme("Light Theme")
            }
            applyThemeMode()
        }
    }

    /**
     * Reads pref_theme from the default shared preferences, treating a missing value as "Dark
     * Theme", and maps it to the app-wide night mode. Any value other than the two names leaves
     * the mode unchanged. The host is then cast to MainActivity and restarted so the mode is
     * drawn.
     */
    private fun applyThemeMode() {
        val p = PreferenceManager.getDefaultSharedPreferences(requireContext())
        val theme = p.getString("pref_theme", "Dark Theme")

        if (theme == "Dark Theme") {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        } else if (theme == "Light Theme") {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }

        (activity as MainActivity).restartActivity()
    }

    /**
     * This switch and the chart switch only save the new value; neither restarts the activity.
     */
    private fun setupCoinChangesToggle() {
        mBinding.switchCoinChanges.isChecked = viewModel.isShowCoinChangesOnListItem
        mBinding.switchCoinChanges.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.setShowCoinChangesOnListItem(isChecked)
        }
    }

    private fun setupChartOnListItemToggle() {
        mBinding.switchItemBg.isChecked = viewModel.isShowChartOnListItem
        mBinding.switchItemBg.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.setShowChartOnListItem(isChecked)
        }
    }


    /**
     * Type 0 shows the all-coins label and any other value shows the watch-list label, matching
     * the item indices of the choice dialog in setupListTypeButton.
     */
    private fun updateListTypeText() {
        mBinding.tvSelectedHomeCoinListType.text =
            if (viewModel.homeCoinListType == 0) getString(R.string.all_coins) else getString(R.string.watch_list)
    }

    /**
     * A tapped widget opens the settings screen for its kind, passing its id under "appWidgetId".
     * Type 1 opens the tracker widget settings and type 2 the price widget settings; a null entity
     * or any other type does nothing.
     */
    private fun setupWidgetList() {
        val adapter = SettingsWidgetAdapter { widgetEntity: WidgetEntity? ->
            if (widgetEntity?.type == 1) {
                val i = Bundle().apply { putInt("appWidgetId", widgetEntity!!.id) }
                startActivityWithTransitions(TrackerWidgetSettingsActivity::class.java, i)
            }
            if (widgetEntity?.type == 2) {
                val i = Bundle().apply { putInt("appWidgetId", widgetEntity!!.id) }
                startActivityWithTransitions(PriceWidgetSettingsActivity::class.java, i)
            }
        }

        mBinding.rvWidgets.adapter = adapter
    }

    /**
     * Each billing state event updates both the price labels and the visibility of the upgrade
     * layout.
     */
    private fun observePrices() {
        observeEventFragment(viewModel.billingState) {
            updatePrices(it)
            updateProLayout(it)
        }
    }

    /**
     * Keeps only the widgets whose id appears in viewModel.widgetIds and hands them to the
     * adapter. An empty result hides the list and shows tvNoWidgets instead.
     */
    private fun observeWidgets() {
        observeLiveDataFragment(viewModel.widgetItems) { allWidgets ->
            val widgetIds = viewModel.widgetIds
            val myWidgets = allWidgets.filter { widgetIds.contains(it.widget?.id) }
            (mBinding.rvWidgets.adapter as SettingsWidgetAdapter).submitList(myWidgets)
            mBinding.rvWidgets.visibility = if (myWidgets.isNotEmpty()) View.VISIBLE else View.GONE
            mBinding.tvNoWidgets.visibility = if (myWidgets.isNotEmpty()) View.GONE else View.VISIBLE
        }
    }

    private fun setupFeedbackButton() {
        mBinding.layoutFeedback.setOnClickListener {
            showFeedbackDialog()
        }
    }

    /**
     * On Android 8.0 and later, the row opens the system settings for this package's "Big Market
     * Change" notification channel. Earlier versions have no notification channels, so the view
     * model's flag is toggled and the switch is set from it. The price alert and trending rows
     * below follow the same pattern for their own channels.
     */
    private fun setupBigChangeAlertButton() {
        mBinding.layoutBigMarketChange.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val intent: Intent = Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, context?.getPackageName())
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, "Big Market Change")
                startActivity(intent)
            } else {
                viewModel.toggleBigMarketNotification()
                mBinding.switchBigMarketChange.isChecked = viewModel.isBigMarketChangeEnabled
            }
        }
    }

    private fun setupPriceAlertButton() {
        mBinding.layoutAlerts.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val intent: Intent = Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, context?.getPackageName())
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, "Price Alert")
                startActivity(intent)
            } else {
                viewModel.togglePriceAlertNotification()
                mBinding.switchAlert.isChecked = viewModel.isPriceAlertEnabled
            }
        }
    }

    private fun setupTrendingButton() {
        mBinding.layoutTrendingSearch.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val intent: Intent = Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, context?.getPackageName())
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, "Trending Search")
                startActivity(intent)
            } else {
                viewModel.toggleTrendingSearchNotification()
                mBinding.switchTrendingSearch.isChecked = viewModel.isTrendingSearchEnabled
            }
        }
    }

    /**
     * The analytics event is logged before the purchase flow starts, and the flow is given the
     * host activity.
     */
    private fun setupPurchaseButton() {
        mBinding.layoutPro.setOnClickListener {
            AnalyticsLogger.logBeginCheckout("click_purchase");
            viewModel.launchPurchase(requireActivity())
        }
    }

    /**
     * Each rating change is acted on at once. One to four stars opens the feedback dialog and
     * closes this one; five stars closes it and shows a thank-you dialog whose action opens the
     * store listing. Any other value, such as 0, matches no branch, and the dialog stays open.
     */
    private fun setupRatingButton() {
        mBinding.layoutRate.setOnClickListener {
            val ad = AlertDialog.Builder(requireContext()).create()
            val v: View = layoutInflater.inflate(R.layout.dialog_rating, null)
            val ratingBar: RatingBar = v.findViewById(R.id.ratingBar)
            with(ad) {
                setView(v)
                ratingBar.onRatingBarChangeListener =
                    RatingBar.OnRatingBarChangeListener { ratingBar, value, fromUser ->
                        when (ratingBar.rating) {
                            1f, 2f, 3f, 4f -> {
                                showFeedbackDialog()
                                dismiss()
                            }
                            5f -> {
                                dismiss()
                                showSuccessDialog(
                                    titleResId = R.string.thanks,
                                    messageResId = R.string.goto_store_after_rating_text,
                                    actionBtnStringId = R.string.goto_app_store,
                                    actionBtnIconId = R.drawable.ic_play_store
                                ) {
                                    AppLinks.openStore(requireContext())
                                }
                            }
                        }
                    }
                setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.cancel)) { dialog, which ->
                    dismiss()
                }
                show()
            }
        }
    }

    /**
     * Opens SearchActivity with search_type 3 under request code 19932, so the chosen currency
     * returns through onActivityResult.
     */
    private fun setupSearchButton() {
        mBinding.layoutBaseCurrency.setOnClickListener {
            val intent = Bundle().apply { putInt("search_type", 3) }
            startActivityWithTransitions(SearchActivity::class.java, intent, requestCode = 19932)
        }
    }

    /**
     * Shows a fixed toast; no language setting is read or stored.
     */
    private fun setupLanguageButton() {
        mBinding.layoutLang.setOnClickListener {
            showToast("Only English language is available now")
        }
    }

    /**
     * Selecting an item stores its index (0 for all coins, 1 for the watch list) and refreshes the
     * label immediately. Only the OK button restarts MainActivity, so closing the dialog another
     * way keeps the stored choice without a restart.
     */
    private fun setupListTypeButton() {
        mBinding.layoutHomeCoinListType.setOnClickListener {
            val alertBuilder = AlertDialog.Builder(requireContext())
            alertBuilder.setSingleChoiceItems(
                arrayOf(getString(R.string.all_coins), getString(R.string.watch_list)),
                viewModel.homeCoinListType
            ) { dialog, which ->
                viewModel.setHomeCoinListType(which)
                updateListTypeText()
            }
            alertBuilder.setPositiveButton(getString(R.string.ok)) { dialog, which ->
                (requireActivity() as MainActivity).restartActivity()
            }
            alertBuilder.setTitle(getString(R.string.home_coin_list_type))
            alertBuilder.show()
        }
    }

    /**
     * Passes the app link and share text strings to AppLinks.shareApp.
     */
    private fun setupShareButton() {
        mBinding.layoutShare.setOnClickListener {
            AppLinks.shareApp(
                requireContext(), getString(R.string.app_link), getString(R.string.text_app_share)
            )
        }
    }

    /**
     * The "message/rfc822" type limits the chooser to apps that handle email messages. The
     * feedback text becomes the message body, with a fixed recipient and subject.
     */
    private fun sendFeedbackEmail(feedback: String?) {
        ShareCompat.IntentBuilder.from(requireActivity()).setType("message/rfc822")
            .addEmailTo("support@mail.example").setSubject("JalroZo Android App Feedback")
            .setText(feedback).setChooserTitle(getString(R.string.choose_app)).startChooser()
    }
}

/*
 * Exercises the settings screen of MainActivity end to end: each click should write a preference
 * or launch an intent, which the test reads back from the shared preferences or from Robolectric's
 * queue of started activities. openSettings selects the bottom-nav tab, idles, and empties that
 * queue, so started() sees only intents caused after it. The first test seeds a bound price widget
 * and its database row before launch, then follows a base-currency pick into the coin list. The
 * second covers feedback, rating, the home list type and the language row.
 */
package com.qualalin.jalrozo.ui.main.settings

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.provider.Settings
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.PreferenceManager
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.qualalin.jalrozo.utils.service.AppWorkers
import com.qualalin.jalrozo.LaunchApp
import com.qualalin.jalrozo.R
import com.qualalin.jalrozo.db.entity.CoinEntity
import com.qualalin.jalrozo.db.entity.CurrencyEntity
import com.qualalin.jalrozo.db.entity.WidgetEntity
import com.qualalin.jalrozo.ui.main.MainActivity
import com.qualalin.jalrozo.ui.search.SearchActivity
import com.qualalin.jalrozo.ui.widget.priceWidget.PriceWidgetSettingsActivity
import com.qualalin.jalrozo.utils.widget.priceWdiget.PriceWidget
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)

    /** The settings screen opened from the bottom menu. */
    private fun MainActivity.openSettings(): SettingsFragment {
        mBinding.bottomNav.selectedItemId = R.id.nav_graph_settings
        LaunchApp.idle(5)
        // Each call pops one queued intent, and looping until null discards launches from
        // start-up, so the next started() belongs to the test's own click.
        while (shadowOf(app).nextStartedActivity != null) Unit
        // The settings fragment is read as the primary navigation fragment of the nav host's child
        // manager; the cast fails if another screen is shown.
        return supportFragmentManager.findFragmentById(R.id.home_nav_container)!!.childFragmentManager.primaryNavigationFragment as SettingsFragment
    }

    private fun started() = shadowOf(app).nextStartedActivity

    @Test
    fun settingsStoreTheChoicesAndOpenTheirScreens() {
        // A price widget on the home screen, with its row.
        shadowOf(AppWidgetManager.getInstance(app)).setAllowedToBindAppWidgets(true)
        // The id must be bound to the PriceWidget provider and stored under the same id, 42, for
        // the widgets list to show a row for it.
        AppWidgetManager.getInstance(app).bindAppWidgetIdIfAllowed(42, ComponentName(app, PriceWidget::class.java))
        // The database handle is closed right after saving, before the app is launched.
        AppWorkers.database().apply { getWidgetDao().saveWidget(WidgetEntity(42, "Mine", type = 2)); close() }
        val main = LaunchApp.start() as MainActivity
        var view = main.openSettings().mBinding

        view.rvWidgets.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Clicking the widget row opens that widget's settings screen with its id under
        // "appWidgetId"; 0 is the default, which would mean the extra is missing.
        started().also { assertEquals(PriceWidgetSettingsActivity::class.java.name, it.component!!.className); assertEquals(42, it.getIntExtra("appWidgetId", 0)) }

        view.switchItemBg.performClick()
        view.switchCoinChanges.performClick()
        // The defaults of true mean these checks pass only if each single switch click stored
        // false.
        assertFalse(prefs.getBoolean("show_chart_on_list_item", true))
        assertFalse(prefs.getBoolean("pref_show_coin_changes_on_list_item", true))

        view.layoutAlerts.performClick()
        // The alerts row opens the system settings of the "Price Alert" notification channel.
        started().also { assertEquals(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS, it.action); assertEquals("Price Alert", it.getStringExtra(Settings.EXTRA_CHANNEL_ID)) }

        view.layoutBaseCurrency.performClick()
        val picker = started()
        assertEquals(SearchActivity::class.java.name, picker.component!!.className)
        assertEquals(3, picker.getIntExtra("search_type", 0))
        // The result is fed back to MainActivity in the form SearchActivity answers with, a
        // currency entity whose code is "eur".
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, Intent().putExtra("currency", CurrencyEntity("2eur", 1001, "eur", "\u20AC", "Euro", type = 2)))
        assertEquals("eur", prefs.getString("pref_selected_cur", null))
        assertEquals("\u20AC", prefs.getString("pref_selected_cur_symbol", null))
        // The coin list follows with prices in the picked currency.
        main.mBinding.bottomNav.selectedItemId = R.id.nav_graph_coinlist
        LaunchApp.idle()
        // A lambda rather than a value, so each call reads the adapter as it is after the latest
        // refresh.
        val list = { main.findViewById<RecyclerView>(R.id.rv_coinList).adapter as ConcatAdapter }
        // The paged coins sit in the first adapter of the inner ConcatAdapter at index 1; the
        // first loaded item's price is read from its snapshot, or null before anything has loaded.
        val firstPrice = { (((list().adapters[1] as ConcatAdapter).adapters[0] as PagingDataAdapter<*, *>).snapshot().items.firstOrNull() as CoinEntity?)?.currentPrice }
        // Up to 50 idle passes wait for the paging refresh; 58880.0 is Bitcoin's 64,000 times the
        // euro rate of 0.92.
        repeat(50) { if (firstPrice() != 58880.0) LaunchApp.idle(1) }
        assertEquals(58880.0, firstPrice())
        // The settings screen is opened again to get a fresh binding after the switch to the coin
        // list.
        view = main.openSettings().mBinding
        assertEquals("eur", view.tvSelectedCurrency.text)

        view.layoutShare.performClick()
        assertEquals(Intent.ACTION_CHOOSER, started().action)

        // The theme is stored and the main screen restarts to apply it.
        view.switchTheme.performClick()
        assertEquals("Light Theme", prefs.getString("pref_theme", null))
        // "Light Theme" maps to MODE_NIGHT_NO, and the activity finishes and starts MainActivity
        // again.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        assertTrue(main.isFinishing)
        assertEquals(MainActivity::class.java.name, started().component!!.className)
    }

    @Test
    fun feedbackRatingHomeListAndLanguage() {
        val main = LaunchApp.start() as MainActivity
        val view = main.openSettings().mBinding

        view.layoutFeedback.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).apply {
            findViewById<EditText>(R.id.et_feedback)!!.setText("More coins")
            // The feedback text is typed before the positive button is clicked, and that click
            // sends it.
            getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        }
        LaunchApp.idle(1)
        // The mail intent is wrapped in a chooser, so it is read from EXTRA_INTENT; its type is
        // the RFC 822 mail type.
        val mail = started().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("message/rfc822", mail.type)
        assertEquals("More coins", mail.getStringExtra(Intent.EXTRA_TEXT))

        // Five stars lead to the store page.
        view.layoutRate.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<RatingBar>(R.id.ratingBar)!!.rating = 5f
        // With five stars set, btn_apply of the rating dialog opens the store page through a
        // market URI.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.btn_apply).performClick()
        assertEquals("market://details?id=com.qualalin.jalrozo&utm_source=sampledev&utm_campaign=jalrozo", started().dataString)

        view.layoutHomeCoinListType.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).apply {
            // Picks the second choice, index 1, of the single-choice list; the pick is stored only
            // when the positive button is clicked.
            listView.performItemClick(listView.getChildAt(1), 1, 1)
            getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        }
        LaunchApp.idle(1)
        // 1 is stored for the watch list, whose label then shows in the row, and main is left
        // finishing.
        assertEquals(1, prefs.getInt("pref_home_coin_list_type", 0))
        assertEquals(app.getString(R.string.watch_list), view.tvSelectedHomeCoinListType.text)
        assertTrue(main.isFinishing)

        view.layoutLang.performClick()
        // The language row answers only with a toast.
        assertEquals("Only English language is available now", ShadowToast.getTextOfLatestToast())
    }
}

/*
 * Drives the alerts tab through the add, edit and delete screens against the app's database.
 * openAddAlert starts the app, switches to the alerts tab, presses add and waits for the current
 * price, after which each test types into the above and below fields and reads the live
 * description, the list rows and the stored alerts. Waiting is done by polling with until, since
 * the list and database change only after the looper runs.
 */
package com.qualalin.jalrozo.ui.main.allAlert

import android.app.Activity
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.slider.Slider
import com.qualalin.jalrozo.LaunchApp
import com.qualalin.jalrozo.R
import com.qualalin.jalrozo.db.entity.CurrencyEntity
import com.qualalin.jalrozo.utils.service.AppWorkers
import com.qualalin.jalrozo.utils.service.AppWorkers.checks
import com.qualalin.jalrozo.utils.service.AppWorkers.until
import com.qualalin.jalrozo.utils.ui.DefaultAppBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp") // every row of the list laid out
class AllAlertFragmentTest {
    private lateinit var main: Activity

    /**
     * The cast is unchecked; with a nullable V a missing view comes back as null, which the
     * polling conditions rely on.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <V : View?> view(id: Int): V = main.findViewById<View>(id) as V

    /** The alerts tab, then its add button: the add-alert screen once the pair's price is in. */
    private fun openAddAlert() {
        main = LaunchApp.start()
        view<BottomNavigationView>(R.id.bnv_main).selectedItemId = R.id.nav_graph_all_alert
        LaunchApp.idle()
        view<View>(R.id.btn_add_alert).performClick()
        // The form is treated as ready only once the current BTC price has been filled in.
        until { view<EditText?>(R.id.et_current)?.text?.startsWith("64,000") == true }
    }

    /**
     * Reads the alerts straight from the database, bypassing the screens.
     */
    private fun stored() = AppWorkers.database().getAlertDao().getAllAlertItemsSync()

    @Test
    fun anAlertIsAddedListedWithItsPairEditedAndDeleted() {
        openAddAlert()
        view<EditText>(R.id.et_above).setText("70000")
        // The description follows the typed value at once, with no idling.
        assertTrue(view<TextView>(R.id.tv_alert_desc).text.matches(Regex("Notify me one time when BTC goes above 70,000.* USD")))
        view<View>(R.id.btn_crate_alert).performClick()
        until { view<RecyclerView?>(R.id.rv_alert)?.childCount == 1 }
        val list = view<RecyclerView>(R.id.rv_alert)
        assertTrue(list.getChildAt(0).findViewById<TextView>(R.id.tv_alert_desc).text.startsWith("BTC/\$  > 70,000.00"))
        // The row's switch shows the alert as active and takes no tap of its own.
        val switch = list.getChildAt(0).findViewById<CompoundButton>(R.id.switch_is_active)
        // A down and an up event are sent at 5,5 straight to the switch.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { switch.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 5f, 5f, 0)) }
        LaunchApp.idle(1)
        assertTrue(switch.isChecked)

        list.getChildAt(0).performClick()
        // The edit screen loads the stored above value as a Double, hence 70000.0.
        until { view<EditText?>(R.id.et_above)?.text.toString() == "70000.0" }
        view<EditText>(R.id.et_above).setText("80000")
        view<View>(R.id.btn_crate_alert).performClick()
        // Saving an edit must update the one alert, not add a second, and the list must still show
        // one row.
        until { stored().singleOrNull()?.alertEntity?.aboveValue == 80000.0 && view<RecyclerView?>(R.id.rv_alert)?.childCount == 1 }

        view<RecyclerView>(R.id.rv_alert).getChildAt(0).performClick()
        LaunchApp.idle()
        // Deletes through the toolbar menu item of the open alert.
        view<DefaultAppBar>(R.id.appbar_default).getToolbar()!!.menu.performIdentifierAction(R.id.item_delete, 0)
        until { stored().isEmpty() && view<View?>(R.id.layout_no_alert)?.visibility == View.VISIBLE }
    }

    @Test
    fun aSliderFillsItsFieldWithANumberThatParsesAlsoForPricesInMillions() {
        openAddAlert()
        view<View>(R.id.btn_select_currency).performClick()
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivity, Activity.RESULT_OK,
            Intent().putExtra("currency", CurrencyEntity(id = "jpy", symbol = "\u00A5", name = "Japanese Yen", type = 2)))
        // 64,000 times 151.3 is 9,683,200, which the field shows as 9.68 M.
        until { view<EditText?>(R.id.et_current)?.text.toString() == " 9.68 M" }
        view<Slider>(R.id.slider_goes_over).value = 1f
        assertEquals(64000 * 151.3 * 1.01, view<EditText>(R.id.et_above).text.toString().toDouble(), 0.01)
        assertTrue(view<TextView>(R.id.tv_alert_desc).text.startsWith("Notify me one time when BTC goes above"))
    }

    @Test
    fun aboveMustExceedAndBelowMustUndercutTheCurrentPriceAndEmptyIsRefused() {
        openAddAlert()
        val text = view<TextView>(R.id.tv_alert_desc)
        // With both fields empty the description asks for values.
        assertEquals(main.getString(R.string.enter_alert_values), text.text)
        // Pressing create now must store nothing, which the check further down confirms.
        view<View>(R.id.btn_crate_alert).performClick()
        view<EditText>(R.id.et_above).setText("60000")
        // An above value under the current 64,000 is refused in the description.
        assertEquals("Above value must be great than current value", text.text)
        view<EditText>(R.id.et_above).setText("")
        view<EditText>(R.id.et_below).setText("70000")
        // Clearing above and entering a below value over the current price gives the other
        // message.
        assertEquals("Below value must be less than current value", text.text)
        view<View>(R.id.btn_crate_alert).performClick()
        LaunchApp.idle()
        assertEquals(emptyList<Any>(), stored())

        view<EditText>(R.id.et_above).setText("70000")
        view<EditText>(R.id.et_below).setText("60000")
        // The first view that checks returns for the window is clicked, which turns the
        // description to persistent.
        checks(main.window.decorView)[0].performClick()
        assertTrue(text.text.startsWith("Notify me persistantly when BTC goes above 70,000"))
        view<View>(R.id.btn_crate_alert).performClick()
        until { stored().isNotEmpty() }
        val alert = stored().single().alertEntity
        // Both values and both flags are stored as entered; a new alert is active.
        assertEquals(listOf(70000.0, 60000.0, true, true), listOf(alert.aboveValue, alert.belowValue, alert.isPersistant, alert.isActive))
    }
}

/*
 * Opens the News tab of the launched app and checks the listed stories, the in-app browser,
 * bookmarking, and the empty and error states. rows() reads only the laid-out children of rv_news,
 * and titles() keeps from each row the text holding "market update". Loading is waited on through
 * until(), which hands its check to AppWorkers.until together with a message listing every row's
 * texts. main is set by openNews() or by the test itself before any helper runs.
 */
package com.qualalin.jalrozo.ui.news

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.qualalin.jalrozo.LaunchApp
import com.qualalin.jalrozo.R
import com.qualalin.jalrozo.utils.service.AppWorkers
import com.qualalin.jalrozo.ui.browser.BrowserActivity
import com.qualalin.jalrozo.utils.ui.DefaultAppBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import ui.binding.NewsItemBinding2

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp") // every row of the list laid out
class NewsFragmentTest {
    private lateinit var main: Activity

    private fun until(check: () -> Boolean) = AppWorkers.until({ "never came: ${rows().map { texts(it) }}" }, check)

    /**
     * findViewById may return null before the news screen is inflated; the list is then treated as
     * empty instead of failing.
     */
    private fun rows() = main.findViewById<RecyclerView?>(R.id.rv_news)?.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }.orEmpty()

    /**
     * Walks the view tree depth first and keeps text only from TextViews.
     */
    private fun texts(v: View): List<String> = if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.text?.toString())

    private fun titles() = rows().map { row -> texts(row).first { it.contains("market update") } }

    private fun openNews() {
        main = LaunchApp.start()
        main.findViewById<BottomNavigationView>(R.id.bnv_main).selectedItemId = R.id.nav_graph_news
        // At least two titles are awaited because the tests check the first two rows.
        until { titles().size >= 2 }
    }

    @Test
    fun theLatestNewsAreListedAndAStoryOpensInTheInAppBrowser() {
        openNews()
        assertEquals(listOf("Ethereum market update 2", "Tether market update 3"), titles().take(2))
        // The first row's title is also checked through its data binding, not only through the
        // flattened texts.
        assertEquals("Ethereum market update 2", DataBindingUtil.getBinding<NewsItemBinding2>(rows()[0])!!.titleText.text.toString())

        rows()[0].performClick()
        // The click only queues the BrowserActivity intent, so the browser is then built by hand
        // from that same intent.
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(BrowserActivity::class.java.name, opened.component!!.className)
        val url = opened.getStringExtra("url")!!
        val browser = Robolectric.buildActivity(BrowserActivity::class.java, opened).setup().get()
        assertEquals(url, browser.findViewById<TextView>(R.id.tv_url).text.toString())
        // The same URL is shown in the address field and loaded into the WebView.
        assertEquals(url, shadowOf(browser.findViewById<WebView>(R.id.wv_browser)).lastLoadedUrl)
    }

    @Test
    fun bookmarkedStoriesAreSavedNewestFirstAndCanBeUnbookmarked() {
        openNews()
        // Tether, at row 1, is bookmarked first and Ethereum, at row 0, second, so newest-first
        // order puts Ethereum on top of the saved list.
        rows()[1].findViewById<View>(R.id.btn_bookmark).performClick()
        LaunchApp.idle()
        rows()[0].findViewById<View>(R.id.btn_bookmark).performClick()
        LaunchApp.idle()

        // The toolbar's item_news opens the saved stories.
        main.findViewById<DefaultAppBar>(R.id.appbar_default).getToolbar()!!.menu.performIdentifierAction(R.id.item_news, 0)
        until { titles() == listOf("Ethereum market update 2", "Tether market update 3") }

        rows()[0].findViewById<View>(R.id.btn_bookmark).performClick()
        LaunchApp.idle()
        // Removing a bookmark asks for confirmation on a snackbar, and only its action click drops
        // Ethereum from the saved list.
        main.window.decorView.findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
        until { titles() == listOf("Tether market update 3") }

        // Back on the News tab, the toolbar reads its own title again.
        main.onBackPressed()
        LaunchApp.idle()
        assertEquals(main.getString(R.string.nav_news), main.findViewById<Toolbar>(R.id.appbar).title)
    }

    @Test
    fun unreachableNewsEndTheShimmerInTheErrorStateAndNoSavedNewsShowTheEmptyState() {
        main = LaunchApp.start()
        // Binding port 0 takes a free port that is closed again at once, so nothing listens there
        // and the news request fails; the property is set after launch but before the tab opens.
        System.setProperty("jalrozo.base.url", "http://127.0.0.1:${java.net.ServerSocket(0).use { it.localPort }}/")
        main.findViewById<BottomNavigationView>(R.id.bnv_main).selectedItemId = R.id.nav_graph_news
        LaunchApp.idle()
        val list = main.findViewById<RecyclerView>(R.id.rv_news)
        assertTrue(list.adapter is NewsAdapter) // the shimmer gave way to the (empty) list
        // After the failure the list is shown with no rows, and the no-news layout stays hidden.
        assertEquals(listOf(0, View.VISIBLE, View.GONE), listOf(list.adapter!!.itemCount, list.visibility, main.findViewById<View>(R.id.layout_no_news).visibility))

        // With nothing saved, the saved view hides the list and shows the "No news yet" empty
        // state.
        main.findViewById<DefaultAppBar>(R.id.appbar_default).getToolbar()!!.menu.performIdentifierAction(R.id.item_news, 0)
        LaunchApp.idle()
        assertEquals(View.GONE, main.findViewById<View>(R.id.rv_news).visibility)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.layout_no_news).visibility)
        assertEquals("No news yet", main.findViewById<TextView>(R.id.tv_no_markets).text.toString())
    }
}

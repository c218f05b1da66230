/*
 * Hosts one news list showing either saved news (type 1) or remote news (type 2), with the type
 * taken from the navigation arguments. The type is written into NewsViewModel, and then
 * setupContent builds the toolbar, the adapter and the observers, each choosing its branch from
 * newsType.value read once. For remote news, the load result and the saved URLs are observed
 * separately and both are handed to NewsAdapter, which turns them into bookmark flags. For saved
 * news, the stored list is observed directly. Adapter action 8 opens the article in
 * BrowserActivity and action 9 toggles its bookmark.
 */
package com.qualalin.jalrozo.ui.news

import android.view.MenuItem
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import com.qualalin.jalrozo.R
import app.ext.applyLoadStatus
import app.ext.showShimmer
import app.ext.showSnackbar
import app.ext.startActivityWithTransitions
import app.ext.viewBinding
import app.util.AnalyticsLogger
import ui.binding.FragmentNewsBinding
import com.qualalin.jalrozo.db.entity.NewsEntity
import com.qualalin.jalrozo.ui.browser.BrowserActivity
import com.qualalin.jalrozo.ui.main.MainActivity
import app.common.LoadState
import app.common.Resource
import com.faltenreich.skeletonlayout.Skeleton
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewsFragment : Hilt_NewsFragment<FragmentNewsBinding>(R.layout.fragment_news) {

    private val viewModel: NewsViewModel by viewModels()
    private val args: NewsFragmentArgs by navArgs()
    private var newsAdapter: NewsAdapter? = null
    val mBinding by viewBinding(FragmentNewsBinding::bind)
    private var loadingState: Skeleton? = null

    override fun initViews() {
        super.initViews()
        // setupToolbar and observeNews read this value only once, so it must already be set when
        // setupContent runs.
        viewModel.newsType.value = args.newsType
    }

    override fun setupContent() {
        mBinding.viewModel = viewModel
        setupToolbar()
        setupRecyclerView()
        observeNews()
    }

    private fun setupRecyclerView() {
        newsAdapter = NewsAdapter { actionType, item ->
            when (actionType) {
                // news item clicked
                8 -> {
                    val newsType = viewModel.newsType.value
                    // The analytics label follows the current type: 2 logs remote_news, and any
                    // other value logs local_news.
                    AnalyticsLogger.logNewsClick(
                        item, if (newsType == 2)
                            "remote_news" else "local_news"
                    )
                    startActivityWithTransitions(
                        BrowserActivity::class.java, bundleOf("url" to item?.url)
                    )
                }

                // bookmark clicked
                9 -> {
                    // Removing a bookmark goes through a snackbar, where the toggle and the
                    // confirmation run only inside the block given to showSnackbar, while adding a
                    // bookmark toggles at once.
                    if (item?.isBookmark == true) {
                        val message = getString(R.string.remove_bookmark_message)
                        // The cast requires the fragment to be hosted by MainActivity, whose
                        // bottom navigation anchors the snackbar.
                        val view = (activity as MainActivity).mBinding.bottomNav
                        showSnackbar(message, view) {
                            viewModel.toggleBookmark(item)
                            val success = getString(R.string.removed_successfully)
                            val nav = (activity as MainActivity).mBinding.bottomNav
                            showSnackbar(success, nav)
                        }
                    } else {
                        viewModel.toggleBookmark(item)
                    }
                }
            }
        }
        mBinding.rvNews.adapter = newsAdapter
        // The loading skeleton stays until an observer calls applyLoadStatus on loadingState.
        loadingState = showShimmer(mBinding.rvNews, R.layout.item_news_loading)

    }

    // news type 1 = saved news, 2 = remote news
    private fun observeNews() {
        // A type other than 1 or 2 sets up no observers.
        when (viewModel.newsType.value) {
            1 -> observeLocalNews()
            2 -> {
                observeResults()
                observeBookmarkUrls()
            }
            else -> {}
        }
    }

    private fun setupToolbar() {
        when (viewModel.newsType.value) {
            1 -> {
                // The toolbar gets the saved-news title after its nav setup; the destination, which
                // the News tab shares, keeps its own label.
                mBinding.appbar.getToolbar()?.setupWithNavController(findNavController())
                mBinding.appbar.getToolbar()?.title = getString(R.string.saved_news)
            }

            // Only the remote list gets the menu, and its item opens this same destination with
            // news_type 1.
            2 -> {
                mBinding.appbar.getToolbar()?.inflateMenu(R.menu.menu_news)
                mBinding.appbar.getToolbar()?.setOnMenuItemClickListener { onMenuItemClick(it) }
            }

            else -> {}
        }

    }

    private fun onMenuItemClick(item: MenuItem): Boolean {
        if (item.itemId == R.id.item_news) {
            findNavController().navigate(
                R.id.action_to_news,
                bundleOf("news_type" to 1)
            )
            AnalyticsLogger.logEvent(
                "click_local_news"
            )
        }
        // Returns true for every menu item, so each click counts as handled, including ids other
        // than item_news.
        return true
    }

    private fun observeBookmarkUrls() {
        viewModel.bookmarkUrls
            .observe(viewLifecycleOwner, Observer { this.applyBookmarkUrls(it) })
    }

    private fun applyBookmarkUrls(bookmarkUrls: List<String>) {
        newsAdapter?.setBookmarkUrls(bookmarkUrls)
    }

    private fun observeLocalNews() {
        viewModel.newsList
            .observe(viewLifecycleOwner, Observer { this.applyLocalNews(it) })
    }

    /**
     * Each entry is flagged bookmarked before it is submitted, since this list is shown as saved
     * news, and the empty layout and the list swap visibility depending on whether it has entries.
     */
    private fun applyLocalNews(cachedNews: List<NewsEntity>) {
        newsAdapter?.submitList(
            cachedNews.map {
                it.mIsBookmark.set(true)
                it
            })

        loadingState.applyLoadStatus(LoadState.SUCCESS)

        mBinding.rvNews.visibility =
            if (cachedNews.isNotEmpty()) View.VISIBLE else View.GONE
        mBinding.layout.visibility =
            if (cachedNews.isEmpty()) View.VISIBLE else View.GONE
    }


    private fun observeResults() {
        viewModel.resultState.observe(viewLifecycleOwner) { this.applyResult(it) }
    }


    /**
     * Data reaches the adapter only on SUCCESS, and the list stays visible in every state except
     * EMPTY, which shows the empty layout instead.
     */
    private fun applyResult(resource: Resource<List<NewsEntity>>) {
        resource.let {
            if (it.status === LoadState.SUCCESS) {
                newsAdapter?.submitNews(it.data)
            }
            loadingState.applyLoadStatus(it.status)
            mBinding.layout.visibility =
                if (it.status === LoadState.EMPTY) View.VISIBLE else View.GONE
            mBinding.rvNews.visibility =
                if (it.status === LoadState.EMPTY) View.GONE else View.VISIBLE
        }

    }
}

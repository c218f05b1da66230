/*
 * Binds paged NewsEntity items into rows and passes taps to the owner through callBack. The owner
 * supplies the saved bookmark URLs with setBookmarkUrls. Those URLs are kept in bookmarkUrls and
 * stamped onto each item's isBookmark and mIsBookmark in two places: when a row is bound, and, for
 * items already loaded, as soon as the set changes.
 */
package adapter

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.ext.inflate
import app.ui.BindingPagedAdapter
import com.qualalin.jalrozo.R
import com.qualalin.jalrozo.db.entity.NewsEntity
import ui.binding.ItemCoinNewsBinding

/**
 * Paged news of one coin; action 8 opens an article, 9 toggles its bookmark. Articles whose URL
 * is among the saved bookmark URLs are marked.
 */
class NewsAdapter(
    private val callBack: (actionType: Int, item: NewsEntity?) -> Unit
) : BindingPagedAdapter<NewsEntity>(DIFF_CALLBACK) {

    /**
     * Empty until setBookmarkUrls is first called, so until then no item is marked; duplicate URLs
     * collapse into one entry.
     */
    private val bookmarkUrls = mutableSetOf<String>()

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        val binding = parent.inflate<ItemCoinNewsBinding>(R.layout.item_coin_news)
        // The listener is attached once per inflated row and reads binding.news only at tap time,
        // so it follows whatever item the row shows then, possibly null.
        binding.iconCircle.setOnClickListener { callBack(9, binding.news) }
        binding.root.setOnClickListener { callBack(8, binding.news) }
        return binding
    }

    override fun bindItem(binding: ViewDataBinding, position: Int) {
        val item = getItem(position)
        // Marks before binding so the row reflects the latest URL set; a null item is skipped and
        // bound as null.
        item?.markBookmark()
        (binding as ItemCoinNewsBinding).setNews(item)
        binding.executePendingBindings()
    }

    private fun NewsEntity.markBookmark() {
        isBookmark = url in bookmarkUrls
        // Keeps mIsBookmark equal to isBookmark, so both copies of the flag agree.
        mIsBookmark.set(isBookmark)
    }

    fun setBookmarkUrls(urls: List<String>) {
        // Clearing first makes this a full replacement: an empty list unmarks every item.
        bookmarkUrls.clear()
        bookmarkUrls.addAll(urls)
        // Re-marks the loaded items in place without notifying the adapter, so rows already bound
        // change only through mIsBookmark.
        snapshot().items.forEach { it.markBookmark() }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<NewsEntity>() {
            // The article URL is the row identity; equal URLs are treated as the same row.
            override fun areItemsTheSame(oldItem: NewsEntity, newItem: NewsEntity) = oldItem.url == newItem.url

            override fun areContentsTheSame(oldItem: NewsEntity, newItem: NewsEntity) = oldItem == newItem
        }
    }
}

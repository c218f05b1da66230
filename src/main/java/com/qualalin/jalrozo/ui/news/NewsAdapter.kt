/*
 * Shows news entities in a RecyclerView through data binding and reports clicks to the owner's
 * callback as numbered actions. Bookmarks are kept as a list of URLs. setBookmarkUrls stores the
 * list and re-flags the items already shown, and submitNews flags each incoming list against it,
 * so either can arrive first.
 */
package com.qualalin.jalrozo.ui.news

import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.qualalin.jalrozo.R
import app.ext.inflate
import app.ui.BindingListAdapter
import app.util.NumberFormatter as DimensionUtils
import ui.binding.NewsItemBinding2 as ItemNewsBinding
import com.qualalin.jalrozo.db.entity.NewsEntity

class NewsAdapter(
    private val callBack: (actionType: Int, item: NewsEntity?) -> Unit
) : BindingListAdapter<NewsEntity>(DIFF_CALLBACK) {

    /**
     * Holds the last list given to setBookmarkUrls, which submitNews reads so that a later news
     * list is still flagged.
     */
    private val bookmarkUrls = mutableListOf<String>()

    /**
     * Listeners are set once per inflated binding and read binding.item only when clicked, so they
     * report whichever item the recycled view is bound to at that moment.
     */
    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        val mBinding = parent.inflate<ItemNewsBinding>(R.layout.item_news)
        mBinding.avatarCircle.setOnClickListener { onAvatarClick(mBinding) }
        mBinding.root.setOnClickListener { onRootClick(mBinding) }
        return mBinding
    }

    // action 9: bookmark click, action 8: news click
    private fun onAvatarClick(binding: ItemNewsBinding) = callBack(9, binding.item)
    private fun onRootClick(binding: ItemNewsBinding) = callBack(8, binding.item)

    override fun bindItem(binding: ViewDataBinding, position: Int) {
        val item = (binding as ItemNewsBinding).also {
            it.item = getItem(position)
        }.item
        // Padding is set in every branch because views are recycled: 12dp applies only when
        // imageurl is null or empty and coinImage is not, e.g. a null imageurl with a coin image
        // gives 12dp, both empty give 0.
        if (item?.imageurl.isNullOrEmpty()) {
            if (!binding.item?.coinImage.isNullOrEmpty()) {
                val dp12 = DimensionUtils.dpToPx(12)
                binding.iconImage.setPadding(dp12, dp12, dp12, dp12)
            } else {
                binding.iconImage.setPadding(0, 0, 0, 0)
            }
        } else binding.iconImage.setPadding(0, 0, 0, 0)
        binding.executePendingBindings()
    }

    fun submitNews(items: List<NewsEntity>?) {
        // All flags are cleared first, then only items whose url equals a stored URL are set true,
        // so an item dropped from the bookmarks loses its old flag.
        items?.map { it?.mIsBookmark?.set(false) }
        bookmarkUrls.forEach { url ->
            items?.forEach {
                if (it?.url == url) {
                    it.mIsBookmark.set(it.url == url)
                    it.isBookmark = it.url == url
                }
            }
        }
        submitList(items)
    }

    fun setBookmarkUrls(items: List<String>) {
        bookmarkUrls.clear()
        bookmarkUrls.addAll(items)
        // Flags on the items already submitted are changed in place; no new list is submitted.
        currentList.forEach {
            it.mIsBookmark.set(false)
            it.isBookmark = false
            bookmarkUrls.forEach { url ->
                if (it.url == url) {
                    it.mIsBookmark.set(it.url == url)
                    it.isBookmark = it.url == url
                }
            }
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<NewsEntity>() {
            override fun areItemsTheSame(oldItem: NewsEntity, newItem: NewsEntity) =
                newItem.id == oldItem.id

            override fun areContentsTheSame(oldItem: NewsEntity, newItem: NewsEntity) =
                newItem == oldItem

            // Reached only when areContentsTheSame is false, so the bundle then carries newItem
            // under the key newsEntity.
            override fun getChangePayload(oldItem: NewsEntity, newItem: NewsEntity): Any? {
                val diff = Bundle()
                if (oldItem != newItem) {
                    diff.putParcelable("newsEntity", newItem)
                }
                return diff
            }
        }
    }
}

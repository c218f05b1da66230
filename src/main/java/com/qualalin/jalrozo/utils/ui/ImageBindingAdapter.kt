/*
 * Holds static binding adapters that layout attributes call. Two of them load an image URL into an
 * ImageView through Glide via the shared into helper. The rest map a nullable value onto
 * visibility, selected state, icon, text color or text, and every Boolean? adapter treats null as
 * false.
 */
package com.qualalin.jalrozo.utils.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import app.util.NumberFormatter
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.qualalin.jalrozo.R

/**
 * The binding adapters the layouts' expressions call (images, visibility, selection and value texts).
 */
object ImageBindingAdapter {

    @JvmStatic
    @BindingAdapter(value = ["imageUrl", "placeholder"], requireAll = false)
    fun loadImage(view: ImageView, url: String?, placeholder: Int?) {
        into(view, Glide.with(view.context).load(url), placeholder)
    }

    @JvmStatic
    @BindingAdapter(value = ["previewUrl", "placeholder"], requireAll = false)
    fun loadPreviewImage(view: ImageView, url: String?, placeholder: Int?) {
        // Same as loadImage, but the image is scaled to fill the view and cropped at its edges.
        into(view, Glide.with(view.context).load(url).centerCrop(), placeholder)
    }

    private fun into(view: ImageView, request: RequestBuilder<*>, placeholder: Int?) {
        // 0 is never a valid resource id, so a null or zero placeholder leaves Glide's defaults.
        // Otherwise the same drawable shows while loading and on failure.
        if (placeholder != null && placeholder != 0) request.placeholder(placeholder).error(placeholder)
        request.into(view)
    }

    @JvmStatic
    @BindingAdapter("visible")
    fun setVisible(view: View, visible: Boolean?) {
        // GONE rather than INVISIBLE, so a hidden view takes no layout space.
        view.visibility = if (visible == true) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("imageFlag")
    fun setImageFlag(view: ImageView, flag: Boolean?) {
        // State-list drawables and colors in the layout read the selected state to pick their
        // look.
        view.isSelected = flag == true
    }

    @JvmStatic
    @BindingAdapter("watchIcon")
    fun setWatchIcon(view: ImageView, watched: Boolean?) {
        view.setImageResource(if (watched == true) R.drawable.ic_watch_on else R.drawable.ic_watch_off)
    }

    @JvmStatic
    @BindingAdapter("watchSelected")
    fun setWatchSelected(view: ImageView, watched: Boolean?) {
        view.isSelected = watched == true
    }

    @JvmStatic
    @BindingAdapter("bookmarkSelected")
    fun setBookmarkSelected(view: ImageView, bookmarked: Boolean?) {
        view.isSelected = bookmarked == true
    }

    @JvmStatic
    @BindingAdapter("bookmarkIcon")
    fun setBookmarkIcon(view: ImageView, bookmarked: Boolean?) {
        view.setImageResource(if (bookmarked == true) R.drawable.ic_bookmark_on else R.drawable.ic_bookmark_off)
    }

    @JvmStatic
    @BindingAdapter("valueText")
    fun setValueText(view: TextView, value: Double?) {
        view.text = NumberFormatter.formatPrecise(value)
    }

    @JvmStatic
    @BindingAdapter("changeStyle")
    fun setChangeStyle(view: TextView, change: Double?) {
        // A missing change counts as 0, and 0 uses the profit color. For example, -0.5 gives
        // loseColor, while 0.0 or null gives profitColor.
        val color = if ((change ?: 0.0) >= 0.0) R.color.profitColor else R.color.loseColor
        view.setTextColor(ContextCompat.getColor(view.context, color))
    }

    @JvmStatic
    @BindingAdapter("textSelected")
    fun setTextSelected(view: TextView, selected: Boolean?) {
        view.isSelected = selected == true
    }

    @JvmStatic
    @BindingAdapter("textResource")
    fun setTextResource(view: TextView, resId: Int) {
        // 0 clears the text instead of passing an invalid id to setText, which would throw.
        if (resId != 0) view.setText(resId) else view.text = null
    }
}

/*
 * Builds an app bar by inflating the toolbar_default layout into itself, binding it, and setting
 * the toolbar title from the DefaultAppBar styleable attributes; all constructors funnel into the
 * three-argument one, so inflation runs exactly once per instance and the getters and setTitle
 * work only on that binding.
 */
package com.qualalin.jalrozo.utils.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import ui.binding.AppBarToolbarBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.qualalin.jalrozo.R

class DefaultAppBar : AppBarLayout {

    private var binding: AppBarToolbarBinding? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        applyAttributes(attrs)
    }

    private fun applyAttributes(attributeSet: AttributeSet?) {
        // Inflating with this as parent attaches the layout, and bind must run before the title is
        // set, since every toolbar access goes through binding.
        val root = View.inflate(context, R.layout.toolbar_default, this)
        binding = AppBarToolbarBinding.bind(root)

        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.DefaultAppBar)
        try {
            // Index 0 is the first attribute of the DefaultAppBar styleable; when the attribute is
            // absent, getString returns null and the toolbar is left without a title.
            val titleText = typedArray.getString(0)
            binding?.toolbar?.title = titleText
        } finally {
            typedArray.recycle()
        }
    }

    fun getAppBar(): AppBarLayout? {
        return binding?.appBarLayout
    }

    fun getToolbar(): MaterialToolbar? {
        return binding?.toolbar
    }

    fun setTitle(title: String?) {
        binding?.toolbar?.title = title
    }
}

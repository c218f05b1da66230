/*
 * Loads the page named in the intent into a WebView with JavaScript enabled. A WebViewClient keeps
 * the toolbar's address text and the loading indicator in step with every page the WebView starts
 * and finishes.
 */
package com.qualalin.jalrozo.ui.browser

import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import app.ext.hideView
import app.ext.showView
import com.qualalin.jalrozo.R
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.BrowserBinding

/**
 * In-app browser: opens the "url" extra in a WebView, shows the page's address in the toolbar
 * and the spinner while a page loads.
 */
@AndroidEntryPoint
class BrowserActivity : HiltBindingActivity<BrowserBinding>() {

    private val viewModel: BrowserViewModel by viewModels()

    override fun getLayoutRes(): Int = R.layout.activity_browser

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.viewModel = viewModel
        mBinding.toolbar.setNavigationOnClickListener { finish() }
        mBinding.webView.settings.javaScriptEnabled = true
        mBinding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // Links and redirects followed inside the WebView pass through here too, so the
                // address text tracks the page now loading rather than the one first requested.
                mBinding.urlText.text = url
                mBinding.loadingView.showView()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                mBinding.loadingView.hideView()
            }
        }
        // Without a "url" extra nothing is loaded. With one, the address is shown at once, before
        // onPageStarted first fires.
        intent.getStringExtra("url")?.let {
            mBinding.urlText.text = it
            mBinding.webView.loadUrl(it)
        }
    }

}

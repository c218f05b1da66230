package com.qualalin.jalrozo.ui.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.lifecycleScope
import app.ext.applyState
import app.ext.showShimmer
import com.qualalin.jalrozo.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import ui.binding.FragmentSearchBinding

/**
 * The search as a picker: "search_type" 2 lists coins, 3 currencies, 4 the selected
 * currencies. A tap returns the picked CurrencyEntity with RESULT_OK, under "coin" for type 2
 * (callers' request code 19931) and "currency" otherwise (19932).
 */
@AndroidEntryPoint
class SearchActivity : Hilt_SearchActivity<FragmentSearchBinding>() {

    private val viewModel by viewModels<SearchViewModel>()

    override fun getLayoutRes(): Int = R.layout.activity_search

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.viewModel = viewModel
        // A missing "search_type" falls back to 2, so the screen opens as the coin picker.
        val type = intent.getIntExtra("search_type", 2)
        viewModel.mode.value = type
        // The same sources the search fragment refreshes for each mode.
        if (type != 3) viewModel.resetCurrencySource()
        // Mode 4 passes both checks and resets both sources.
        if (type != 2) viewModel.resetCoinSource()

        mBinding.toolbar.setNavigationOnClickListener { finish() }
        val adapter = SearchAdapter { _, item, _ ->
            setResult(Activity.RESULT_OK, Intent().putExtra(if (type == 2) "coin" else "currency", item))
            finish()
        }
        mBinding.resultsList.adapter = adapter
        val skeleton = showShimmer(mBinding.resultsList, R.layout.item_search_loading)
        adapter.addLoadStateListener { skeleton.applyState(it) }
        // submitData suspends, so it runs in lifecycleScope. A newer PagingData replaces the one
        // being shown.
        viewModel.results.observe(this) { lifecycleScope.launch { adapter.submitData(it) } }
        mBinding.searchInput.doOnTextChanged { text, _, _, _ -> viewModel.query.value = text.toString() }
    }
}

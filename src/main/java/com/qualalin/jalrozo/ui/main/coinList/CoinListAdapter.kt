/*
 * Shows a paged list of coin cards, each with price data, a 24h change color and arrow, and a
 * filled seven-day sparkline chart. Row views are built once in createBinding, which attaches
 * click listeners and, when coin changes are shown, a nested grid adapter. bindItem then fills
 * these views for each item of type 1. The coin-changes flag is checked both when a view is
 * created and when it is bound, to decide whether the nested grid is set up and fed. Watch markers
 * on loaded coins follow watchedSymbols through setWatchedSymbols and updateWatchState.
 */
package com.qualalin.jalrozo.ui.main.coinList

import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.DiffUtil
import app.ui.BindingPagedAdapter
import com.qualalin.jalrozo.R
import com.qualalin.jalrozo.db.entity.CoinEntity
import com.qualalin.jalrozo.model.CoinChangeItem
import ui.binding.CoinDetailBinding as ItemCoinBinding
import com.github.mikephil.charting.data.ChartData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import app.ext.inflate as bindingInflate
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import app.util.SpacingItemDecoration as ItemDecoration

/**
 * Receives an action code, the coin, and sometimes its icon view; the codes sent here are 1 for a
 * row click, 2 after a watch toggle, and 11 for a long click or a tap in the changes grid.
 */
typealias CoinListAdapterCallBack = ((type: Int, coin: CoinEntity?, ivTransition: ImageView?) -> Unit)

class CoinListAdapter(
    private val isShowChartOnBg: MutableLiveData<Boolean>,
    private val isShowCoinChanges: MutableLiveData<Boolean>,
    private val callBack: CoinListAdapterCallBack,
) : BindingPagedAdapter<CoinEntity>(DIFF_CALLBACK) {

    companion object {
        /**
         * Rows count as the same coin when their ids match and as unchanged when the entities are
         * equal; a changed row's payload is a Bundle holding the new entity under "coinEntity".
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CoinEntity>() {
            override fun areContentsTheSame(oldItem: CoinEntity, newItem: CoinEntity): Boolean = newItem == oldItem
            override fun getChangePayload(oldItem: CoinEntity, newItem: CoinEntity): Any? {
                val diff = Bundle()
                if (oldItem != newItem) diff.putParcelable("coinEntity", newItem)
                return diff
            }
            override fun areItemsTheSame(oldItem: CoinEntity, newItem: CoinEntity): Boolean =
                newItem.id == oldItem.id
        }
    }

    private val watchedSymbols: MutableList<String> = ArrayList()

    override fun bindItem(binding: ViewDataBinding, position: Int) {
        // Only type 1 rows are bound; a null item maps to 0, and rows of any other type are left
        // as created.
        when(getItem(position)?.type ?: 0){
            1 -> {
                (binding as ItemCoinBinding).coin = getItem(position)
                updateCoinChanges(binding)

                // Positive 24h change shows the profit color and up arrow, otherwise the lose color and down arrow
                if((binding.coin?.priceChangePercentage24hInCurrency ?: 0.0) > 0){
                    binding.changeText.setTextColor(ContextCompat.getColor(binding.changeText.context, R.color.profitColor))
                    binding.favoriteIcon.setImageDrawable(ContextCompat.getDrawable(binding.favoriteIcon.context, R.drawable.ic_arrow_up))
                } else {
                    binding.changeText.setTextColor(ContextCompat.getColor(binding.changeText.context, R.color.loseColor))
                    binding.favoriteIcon.setImageDrawable(ContextCompat.getDrawable(binding.favoriteIcon.context, R.drawable.ic_arrow_down))
                }

                // Each sparkline price becomes a point whose x is its index, so prices [1.5, 2.0]
                // give (0, 1.5) and (1, 2.0); a null sparkline leaves the list empty.
                val entries = ArrayList<Entry>()
                binding.coin?.sparklineIn7d?.price?.forEachIndexed { index, fl ->
                    val entry = Entry().apply {
                        setY(fl.toFloat())
                        setX(index.toFloat())
                    }
                    entries.add(entry)
                }

                // Direction over the week, as the quick view draws it: the last price above the
                // first is profit; a fall, a flat or an empty sparkline gives the lose color.
                val isProfit = ((binding.coin?.sparklineIn7d?.price?.lastOrNull() ?: 0.0) -
                        (binding.coin?.sparklineIn7d?.price?.firstOrNull() ?: 0.0)) > 0


                // The set has no label, circles, values or highlight, and is drawn as a thin line
                // over a fill drawable chosen by the weekly direction.
                val dataSet = LineDataSet(entries, "")
                dataSet.setHighlightEnabled(false)
                dataSet.setColor(if(isProfit) ContextCompat.getColor(binding.changeText.context, R.color.profitColor)
                else ContextCompat.getColor(binding.changeText.context, R.color.loseColor))
                dataSet.setLineWidth(0.1f)
                dataSet.setDrawCircles(false)
                dataSet.setDrawValues(false)
                dataSet.setDrawFilled(true)
                dataSet.setFormSize(0f)
                dataSet.setFillDrawable(if(isProfit) ContextCompat.getDrawable(binding.priceChart.context, R.drawable.bg_profit_chart) else
                    ContextCompat.getDrawable(binding.priceChart.context, R.drawable.bg_lose_chart))

                val lineData = LineData(dataSet)
                lineData.yMax
                lineData.yMin

                // Legend, axes, grid and description are hidden and touch is off, so the chart
                // only serves as a background; zero viewport offsets let it fill the view, and
                // data is set before invalidate and a 500 ms x-axis animation.
                binding.priceChart.apply {
                    legend.setEnabled(false)
                    axisLeft.setDrawGridLines(false)
                    xAxis.setDrawGridLines(false)
                    axisRight.setDrawGridLines(false)
                    xAxis.setEnabled(false)
                    axisLeft.setEnabled(false)
                    axisRight.setEnabled(false)
                    setDrawBorders(false)
                    setDrawGridBackground(false)
                    description.setEnabled(false)
                    setTouchEnabled(false)
                    setDragEnabled(false)
                    setScaleEnabled(true)
                    setViewPortOffsets(0f,0f,0f,0f)
                    setAutoScaleMinMaxEnabled(true)
                    setData(lineData)
                    invalidate()
                    animateX(500)
                }
            }
        }
    }

    // Listeners are attached once per created view and read the binding's coin at click time, so
    // they act on whichever item is bound then.
    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding = parent.bindingInflate<ItemCoinBinding>(R.layout.item_coin).apply {
        // Flips the coin's watch flag first, then reports code 2 with the updated coin.
        coinCircleView.setOnClickListener { coin?.isWatch?.set(!coin?.isWatch?.get()!!); callBack(2, coin, null) }
        root.setOnClickListener { callBack(1, coin, coinIcon) }
        root.setOnLongClickListener { callBack(11, coin, coinIcon); true }
        setIsLoading(isShowChartOnBg)
        setIsFavorite(isShowCoinChanges)
        // The grid is built only if the flag is true when the view is created; otherwise viewModel
        // stays unset and updateCoinChanges submits nothing.
        if(isShowCoinChanges.value == true){
            recycler.layoutManager = GridLayoutManager(recycler.context, 6)
            recycler.addItemDecoration(ItemDecoration(4))
            val coinChangesAdapter = CoinListHandler { callBack(11, coin, coinIcon) }
            setViewModel(coinChangesAdapter)
            recycler.adapter = coinChangesAdapter
        }
    }

    fun setWatchedSymbols(list: List<String>) {
        watchedSymbols.clear()
        watchedSymbols.addAll(list)
        updateWatchState()
    }

    fun updateWatchState() {
        // Each item is cleared and then set true if any watched symbol equals its symbol; with
        // watched ["BTC"], a "BTC" coin ends true and an "ETH" coin ends false.
        snapshot().items.forEach {coinEntity ->
            coinEntity.isWatch.set(false) // Reset state
            watchedSymbols.forEach {
                if(coinEntity.symbol == it){
                    coinEntity.isWatch.set(coinEntity.symbol == it) // Update state
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int = getItem(position)?.type ?: -1

    private fun updateCoinChanges(binding: ItemCoinBinding){
        // Lists six periods in fixed order, 1h, 7d, 14d, 30d, 200d, 1y, passing null percentages
        // through as null.
        if(isShowCoinChanges.value == true){
            val coinChangeList = listOf(
                CoinChangeItem("1h", binding.coin?.priceChangePercentage1hInCurrency),
                CoinChangeItem("7d", binding.coin?.priceChangePercentage7dInCurrency),
                CoinChangeItem("14d", binding.coin?.priceChangePercentage14dInCurrency),
                CoinChangeItem("30d", binding.coin?.priceChangePercentage30dInCurrency),
                CoinChangeItem("200d", binding.coin?.priceChangePercentage200dInCurrency),
                CoinChangeItem("1y", binding.coin?.priceChangePercentage1yInCurrency),
            )
            binding.viewModel?.submitList(coinChangeList)
        }
    }

}

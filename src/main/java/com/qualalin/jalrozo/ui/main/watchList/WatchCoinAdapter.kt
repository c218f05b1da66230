/*
 * Binds watched-coin rows for a RecyclerView list. Each row shows the coin, its 24h change
 * coloured with an up or down arrow, a filled 7-day sparkline chart and, optionally, a grid of six
 * period changes. createBinding inflates a row view once, wires its clicks to the shared callBack
 * and hands the two shared toggles to the binding. bindItem then fills that row again for each
 * position it shows. The diff callback matches rows by coin id and compares their contents by
 * equality, so only coins whose data changed are rebound.
 */
package com.qualalin.jalrozo.ui.main.watchList

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.BindingListAdapter
import com.qualalin.jalrozo.R
import com.qualalin.jalrozo.db.entity.WatchCoinItem
import com.qualalin.jalrozo.model.CoinChangeItem
import com.qualalin.jalrozo.ui.main.coinList.CoinListHandler
import ui.binding.ItemWatchCoinBinding
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import app.ext.inflate
import app.util.SpacingItemDecoration

/**
 * Every row gets the same two toggle objects; callBack receives a click code, the item bound to
 * the row at click time (null if none) and the coin icon view, or null from the detail click.
 */
class WatchCoinAdapter(
    private val showChartOnBg: ObservableField<Boolean>,
    private val isShowCoinChanges: MutableLiveData<Boolean>,
    private val callBack: (position: Int, coin: WatchCoinItem?, sharedView: ImageView?) -> Unit
) : BindingListAdapter<WatchCoinItem>(diffCallback) {

    companion object {
        /**
         * areItemsTheSame compares coin ids only, so two items that both lack a coin count as the
         * same row.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<WatchCoinItem>() {
            override fun areItemsTheSame(
                oldItem: WatchCoinItem,
                newItem: WatchCoinItem
            ): Boolean = newItem.coin?.id == oldItem.coin?.id

            // Relies on WatchCoinItem equality; when this returns false for matching ids, DiffUtil
            // asks getChangePayload for a payload.
            override fun areContentsTheSame(
                oldItem: WatchCoinItem,
                newItem: WatchCoinItem
            ): Boolean = newItem == oldItem

            // For partial update
            override fun getChangePayload(oldItem: WatchCoinItem, newItem: WatchCoinItem): Any? {
                return Bundle().apply {
                    if (oldItem != newItem) {
                        // The payload Bundle carries the new item under the key "WatchCoinItem".
                        putParcelable("WatchCoinItem", newItem)
                    }
                }
            }
        }
    }

    /**
     * The item is set on the binding first because updateCoinChanges and the code below read it
     * back from there.
     */
    override fun bindItem(binding: ViewDataBinding, position: Int) {
        val bd = (binding as ItemWatchCoinBinding)
        bd.watchCoinItem = getItem(position)
        updateCoinChanges(bd)

        // Update Price view
        val watchCoinItem = bd.watchCoinItem
        // A missing coin or value counts as 0.0, which falls to the else branch: 2.5 gives the
        // profit colour and an up arrow, while -1.2 or 0.0 gives the lose colour and a down arrow.
        val priceChangePercentage24h = watchCoinItem?.coin?.priceChangePercentage24hInCurrency ?: 0.0
        if (priceChangePercentage24h > 0.0) {
            bd.changeView.setTextColor(
                ContextCompat.getColor(
                    bd.changeView.context,
                    R.color.profitColor
                )
            )
            bd.watchIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    bd.watchIcon.context,
                    R.drawable.ic_arrow_up
                )
            )
        } else {
            bd.changeView.setTextColor(
                ContextCompat.getColor(
                    bd.changeView.context,
                    R.color.loseColor
                )
            )
            bd.watchIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    bd.watchIcon.context,
                    R.drawable.ic_arrow_down
                )
            )
        }
        // Update chart
        val entries = ArrayList<Entry>()
        val sparklineIn7d = watchCoinItem?.coin?.sparklineIn7d?.price
        // Each price becomes a point with its index as x, e.g. prices [10, 12, 11] give points (0,
        // 10), (1, 12), (2, 11).
        sparklineIn7d?.forEachIndexed { index, value ->
            val entry = Entry()
            entry.setY(value.toFloat())
            entry.setX(index.toFloat())
            entries.add(entry)
        }
        // An absent sparkline falls back to 0.0 for both ends, which makes isGoodTrend false.
        val last: Double = sparklineIn7d?.lastOrNull() ?: 0.0
        val first = sparklineIn7d?.firstOrNull() ?: 0.0

        // isGoodTrend is true when the 7-day sparkline ends above where it started, as the quick
        // view draws it; a fall, an empty, missing or flat series gets the lose colour and
        // background.
        val isGoodTrend = (last - first) > 0

        // Line and fill colours follow isGoodTrend from the sparkline, not the 24h change, so the
        // arrow and the chart colour can differ for the same coin.
        val dataSet = LineDataSet(entries, "")
        dataSet.setHighlightEnabled(false)
        if (isGoodTrend) {
            dataSet.setColor(
                ContextCompat.getColor(
                    bd.changeView.context,
                    R.color.profitColor
                )
            )
        } else {
            dataSet.setColor(
                ContextCompat.getColor(
                    bd.changeView.context,
                    R.color.loseColor
                )
            )
        }
        // A thin line with no circles, values or legend form, so the fill drawable sets most of
        // the chart's look.
        dataSet.setLineWidth(0.1f)
        dataSet.setDrawCircles(false)
        dataSet.setDrawValues(false)
        dataSet.setDrawFilled(true)
        dataSet.setFormSize(0.0f)
        if (isGoodTrend) {
            dataSet.setFillDrawable(
                ContextCompat.getDrawable(
                    bd.chartPrice.context,
                    R.drawable.bg_profit_chart
                )
            )
        } else {
            dataSet.setFillDrawable(
                ContextCompat.getDrawable(
                    bd.chartPrice.context,
                    R.drawable.bg_lose_chart
                )
            )
        }
        val data = LineData(dataSet)

        // Legend, grid lines, axes, borders, description and viewport offsets are all removed, so
        // the sparkline fills the view edge to edge.
        bd.chartPrice.legend.setEnabled(false)
        bd.chartPrice.axisLeft.setDrawGridLines(false)
        bd.chartPrice.xAxis.setDrawGridLines(false)
        bd.chartPrice.axisRight.setDrawGridLines(false)
        bd.chartPrice.xAxis.setEnabled(false)
        bd.chartPrice.axisLeft.setEnabled(false)
        bd.chartPrice.axisRight.setEnabled(false)
        bd.chartPrice.setDrawBorders(false)
        bd.chartPrice.setDrawGridBackground(false)
        bd.chartPrice.description.setEnabled(false)
        bd.chartPrice.setTouchEnabled(false)
        bd.chartPrice.setDragEnabled(false)
        bd.chartPrice.setScaleEnabled(true)
        bd.chartPrice.setViewPortOffsets(0f, 0f, 0f, 0f)
        // Auto-scaling fits the y range to the visible data, so a small 7-day move still spans the
        // chart's height.
        bd.chartPrice.setAutoScaleMinMaxEnabled(true)
        bd.chartPrice.setData(data)
        // Data is set before invalidate and the 500 ms x animation, so every rebind redraws the
        // chart and replays the sweep.
        bd.chartPrice.invalidate()
        bd.chartPrice.animateX(500)
    }

    /**
     * Does nothing when isShowCoinChanges is false or null; otherwise it builds six entries, 1h
     * through 1y, whose values are null when the coin or that field is absent.
     */
    private fun updateCoinChanges(bd: ItemWatchCoinBinding) {
        if (isShowCoinChanges.value == true) {
            val watchCoinItem = bd.getWatchCoinItem()
            val coinChanges = listOf(
                CoinChangeItem(
                    "1h",
                    watchCoinItem?.coin?.priceChangePercentage1hInCurrency
                ),
                CoinChangeItem(
                    "7d",
                    watchCoinItem?.coin?.priceChangePercentage7dInCurrency
                ),
                CoinChangeItem(
                    "14d",
                    watchCoinItem?.coin?.priceChangePercentage14dInCurrency
                ),
                CoinChangeItem(
                    "30d",
                    watchCoinItem?.coin?.priceChangePercentage30dInCurrency
                ),
                CoinChangeItem(
                    "200d",
                    watchCoinItem?.coin?.priceChangePercentage200dInCurrency
                ),
                CoinChangeItem(
                    "1y",
                    watchCoinItem?.coin?.priceChangePercentage1yInCurrency
                )
            )

            // Skipped when the binding holds no coinListViewModel.
            bd.coinListViewModel?.submitList(coinChanges)
        }
    }

    /**
     * Runs once per row view, so the listeners read binding.watchCoinItem when clicked and get
     * whatever item is bound at that moment.
     */
    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        val binding = parent.inflate(R.layout.item_watch_coin) as ItemWatchCoinBinding
        binding.coinCircle.setOnClickListener {
            handleDetailClick(binding, it)
        }
        binding.root.setOnClickListener {
            handleItemClick(binding, it)
        }
        binding.root.setOnLongClickListener {
            handleItemLongClick(binding, it)
        }
        binding.setWatchedObservable(showChartOnBg)
        binding.setWatchedLiveData(isShowCoinChanges)
        // Checked only when the row is created: rows made while the value is false or null get no
        // grid, spacing or CoinListHandler.
        if (isShowCoinChanges.value == true) {
            // Six columns, one for each period that updateCoinChanges submits.
            binding.recyclerView.layoutManager =
                GridLayoutManager(binding.recyclerView.context, 6)
            binding.recyclerView.addItemDecoration(SpacingItemDecoration(4))

            // A click on the coin changes acts like a long click on the item
            val adapter = CoinListHandler {
                // Sends code 11, the same code that handleItemLongClick sends.
                callBack.invoke(
                    11,
                    binding.watchCoinItem, binding.coinIcon
                )
            }

            // The same handler object serves as the binding's viewModel and as the inner list's
            // adapter.
            binding.setViewModel(adapter)
            binding.recyclerView.adapter = adapter
        }

        return binding
    }

    private fun handleItemLongClick(binding: ItemWatchCoinBinding, it: View?): Boolean {
        callBack.invoke(
            11,
            binding.watchCoinItem, binding.coinIcon
        )
        // Returning true consumes the long click.
        return true
    }

    private fun handleItemClick(binding: ItemWatchCoinBinding, it: View?) {
        callBack.invoke(
            1,
            binding.watchCoinItem, binding.coinIcon
        )
    }

    private fun handleDetailClick(binding: ItemWatchCoinBinding, view: View?) {
        // Passes null for the shared view, unlike the row click and the long click.
        callBack.invoke(
            2,
            binding.watchCoinItem, null
        )
    }

}

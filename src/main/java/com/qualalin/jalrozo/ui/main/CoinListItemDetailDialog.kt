/*
 * Shows one coin, passed in through navigation arguments, as an expanded bottom sheet with its
 * price title, a grid of percentage changes, a 7-day sparkline chart and a watch-list toggle.
 * onCreateView inflates the binding and stores the coin on it, and onViewCreated then runs every
 * setup step, so each helper depends on dataBinding already being assigned. Watch state lives in
 * the coin's observable isWatch field. observeWatch sets it from the repository, and
 * toggleWatchList flips it and hands the coin back to the repository.
 */
package com.qualalin.jalrozo.ui.main

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.qualalin.jalrozo.R
import com.qualalin.jalrozo.model.CoinChangeItem
import com.qualalin.jalrozo.ui.main.coinList.CoinListHandler

import app.coins.CoinRepository2
import app.coins.PreferenceStore
import app.ext.observeLiveDataFragment
import app.ext.showToast
import app.util.SpacingItemDecoration
import ui.binding.AbstractCoinDetailBinding

import dagger.hilt.android.AndroidEntryPoint

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet

import java.util.Locale

import javax.inject.Inject

@AndroidEntryPoint
class CoinListItemDetailDialog : Hilt_CoinListItemDetailDialog() {

    private val navArgs: CoinListItemDetailDialogArgs by navArgs()

    @Inject lateinit var prefRepo: PreferenceStore
    @Inject lateinit var watchRepo: CoinRepository2

    /**
     * Assigned in onCreateView. Reading it before that throws, which is why every setup call waits
     * for onViewCreated.
     */
    lateinit var dataBinding: AbstractCoinDetailBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dataBinding = DataBindingUtil.inflate<AbstractCoinDetailBinding>(
            inflater,
            R.layout.dialog_coin_list_item_detail,
            container,
            false
        )

        // Putting the coin on the binding lets layout expressions and the setup methods below read
        // it through dataBinding.coin.
        dataBinding.coin = navArgs.coin

        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The sheet container can only be found once the dialog is showing, so expanding it waits
        // for the show listener.
        dialog?.setOnShowListener { dialog ->
            expandBottomSheet(dialog)
        }

        observeWatch()
        setupClickListeners()
        bindTitle()
        setupChangeList()
        setupPriceChart()
    }

    private fun setupPriceChart() {
        val entries = mutableListOf<Entry>()
        // Each sparkline price becomes one point, with its index as x. For example, prices [10,
        // 12, 11] give (0,10), (1,12), (2,11). A null sparkline leaves the list empty.
        dataBinding.coin?.sparklineIn7d?.price?.forEachIndexed { index, value ->
            entries.add(Entry().apply {
                setY(value.toFloat())
                setX(index.toFloat())
            })
        }

        // Missing prices fall back to 0.0, so an empty sparkline gives a difference of 0 and takes
        // the losing colours. First 10 and last 11 give 1 > 0, which means rising.
        val firstPrice = dataBinding.coin?.sparklineIn7d?.price?.firstOrNull() ?: 0.0
        val lastPrice = dataBinding.coin?.sparklineIn7d?.price?.lastOrNull() ?: 0.0
        // Rising over the week when the last price is above the first
        val trend = lastPrice - firstPrice > 0.0

        val lineDataSet = LineDataSet(entries, "")
        lineDataSet.setHighlightEnabled(false)

        val textColor = if (trend) R.color.profitColor else R.color.loseColor
        lineDataSet.setColor(ContextCompat.getColor(requireContext(), textColor))
        lineDataSet.setLineWidth(0.1f)
        lineDataSet.setDrawCircles(false)
        lineDataSet.setDrawValues(false)

        lineDataSet.setDrawFilled(true)
        // Form size 0 draws no legend shape for this set; the legend itself is turned off below.
        lineDataSet.setFormSize(0f)
        lineDataSet.setFillDrawable(
            if (trend)
                ContextCompat.getDrawable(dataBinding.chartWeek.context, R.drawable.bg_profit_chart)
            else
                ContextCompat.getDrawable(dataBinding.chartWeek.context, R.drawable.bg_lose_chart)
        )

        val lineData = LineData(lineDataSet)

        // Legend, grids, axes, borders and description are all switched off, and the offsets are
        // zeroed, so only the filled line is drawn, edge to edge.
        dataBinding.chartWeek.legend.setEnabled(false)
        dataBinding.chartWeek.axisLeft.setDrawGridLines(false)
        dataBinding.chartWeek.xAxis.setDrawGridLines(false)
        dataBinding.chartWeek.axisRight.setDrawGridLines(false)
        dataBinding.chartWeek.xAxis.setEnabled(false)
        dataBinding.chartWeek.axisLeft.setEnabled(false)
        dataBinding.chartWeek.axisRight.setEnabled(false)
        dataBinding.chartWeek.setDrawBorders(false)
        dataBinding.chartWeek.setDrawGridBackground(false)
        dataBinding.chartWeek.description.setEnabled(false)
        dataBinding.chartWeek.setTouchEnabled(false)
        dataBinding.chartWeek.setDragEnabled(false)
        dataBinding.chartWeek.setScaleEnabled(true)
        dataBinding.chartWeek.setViewPortOffsets(0f, 0f, 0f, 0f)
        // The y range is refitted to the visible data, so small weekly moves still fill the chart
        // height.
        dataBinding.chartWeek.setAutoScaleMinMaxEnabled(true)
        // Setting the data is followed by invalidate to redraw, and animateX draws the line from
        // left to right over 500 ms.
        dataBinding.chartWeek.data = lineData
        dataBinding.chartWeek.invalidate()
        dataBinding.chartWeek.animateX(500)
    }

    private fun setupClickListeners() {
        dataBinding.circleIcon.setOnClickListener { onWatchClick(it) }
        dataBinding.coinIcon.setOnClickListener { onFullChartClick(it) }
    }

    private fun onWatchClick(view: View) {
        toggleWatchList()
    }

    private fun onFullChartClick(view: View) {
        // The coin id goes under the "coin_id" key and is null when the navigation argument has no
        // coin.
        findNavController().navigate(
            R.id.action_coinListItemDetail_to_fullChartActivity,
            bundleOf("coin_id" to navArgs.coin?.id),
        )
    }

    private fun setupChangeList() {
        val adapter = CoinListHandler(isHorizontal = true)

        dataBinding.rvCoinChanges.run {
            // Three columns for the six change items give two rows.
            layoutManager = GridLayoutManager(requireContext(), 3)
            addItemDecoration(SpacingItemDecoration(4))
            setAdapter(adapter)
        }
        adapter.run {
            // Each item pairs a period label with the coin's percentage change for that period,
            // and the value may be null.
            val changeList = listOf(
                CoinChangeItem("1h", dataBinding.coin?.priceChangePercentage1hInCurrency),
                CoinChangeItem("7d", dataBinding.coin?.priceChangePercentage7dInCurrency),
                CoinChangeItem("14d", dataBinding.coin?.priceChangePercentage14dInCurrency),
                CoinChangeItem("30d", dataBinding.coin?.priceChangePercentage30dInCurrency),
                CoinChangeItem("200d", dataBinding.coin?.priceChangePercentage200dInCurrency),
                CoinChangeItem("1y", dataBinding.coin?.priceChangePercentage1yInCurrency),
            )
            submitList(changeList)
        }
    }

    private fun bindTitle() {
        // The price is formatted with the currency symbol currently chosen in preferences.
        dataBinding.tvPrice.text = navArgs.coin?.getPriceWithCurSymbol(prefRepo.getSelectedCurrencySymbol())
        // A null rank gives empty text, so the title then starts with a space. Rank 3, name
        // Example and symbol exm give "#3 Example (EXM)".
        val rankText = if (navArgs.coin?.marketCapRank == null) "" else "#${navArgs.coin?.marketCapRank}"
        dataBinding.tvPriceInfo.text = "$rankText ${navArgs.coin?.name} (${navArgs.coin?.symbol?.uppercase(Locale.getDefault())})"
    }

    private fun observeWatch() {
        navArgs.coin?.symbol.let {
            // Each emission marks the coin as watched exactly when the repository returns a
            // non-null entity for its symbol.
            observeLiveDataFragment(watchRepo.getWatch(it)) { watchEntity ->
                dataBinding.coin?.isWatch?.set(watchEntity != null)
            }
        }
    }

    private fun expandBottomSheet(di: DialogInterface) {
        dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)?.let { sheet ->
            val behavior = BottomSheetBehavior.from(sheet)
            // The sheet opens fully expanded. skipCollapsed lets a downward drag go straight to
            // hidden, and the transparent background lets the layout's own shape show.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
            behavior.isHideable = true
            sheet.setBackgroundResource(android.R.color.transparent)
        }
    }

    private fun toggleWatchList() {
        // A null coin or a null isWatch counts as not watched.
        val isCurrentlyWatched = dataBinding.coin?.isWatch?.get() == true
        // The toast text is chosen from the state before the flip, so an unwatched coin reports
        // that it was added.
        showToast(
            if (!isCurrentlyWatched) {
                getString(R.string.added_watch_list, dataBinding.coin?.symbol?.uppercase(Locale.getDefault()))
            } else {
                getString(R.string.removed_watch_list, dataBinding.coin?.symbol?.uppercase(Locale.getDefault()))
            }
        )

        // isWatch is flipped on the same coin object, which is then passed to the repository. The
        // observer in observeWatch later sets it again from the stored state.
        watchRepo.toggleWatch(dataBinding.coin?.apply {
            isWatch?.set(!isWatch.get()!!)
        })
    }
}

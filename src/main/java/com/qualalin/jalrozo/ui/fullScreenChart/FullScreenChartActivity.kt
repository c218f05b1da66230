/*
 * Shows a coin's history full screen, either as a line chart of price or market cap with a bar
 * chart of averaged volumes, or as a candlestick chart, and lets the user pick the time range.
 * onCreate gives the shared CoinChartViewModel the navigation arguments, starts observing its
 * history and candle results, styles the three charts and wires the clicks. Each successful result
 * is drawn and stored in the view model cache under the current time range. Its newest point is
 * then passed to onValueSelected so the header shows the latest value. The view model's
 * isShowLineChart and isShowPriceDataOnChart flags decide which data is drawn and how a selected
 * point is shown, and the click handlers change them and register the matching observer again.
 */
package com.qualalin.jalrozo.ui.fullScreenChart

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.navigation.navArgs
import com.qualalin.jalrozo.ui.coinDetail.coinInfo.HistoryAdapter
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CandleData
import com.github.mikephil.charting.data.CandleDataSet
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.BarLineChartTouchListener
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.google.common.collect.Iterables
import com.qualalin.jalrozo.R
import com.qualalin.jalrozo.model.HistoryItem
import com.qualalin.jalrozo.model.coinHistoryResponse.CoinHistoryResponse
import com.qualalin.jalrozo.ui.coinDetail.coinChart.CoinChartViewModel
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.ChartBaseBinding as ActivityFullScreenChartBinding
import app.ext.hideView
import app.ext.observeLiveDataActivity
import app.ext.showView
import com.github.mikephil.charting.formatter.LargeValueFormatter
import app.util.ChartValueFormatter as LineAxisFormatter
import app.common.LoadState
import app.util.AnalyticsLogger
import app.util.DateFormatter
import app.util.NumberFormatter.formatCompact
import app.util.NumberFormatter.formatPrecise

/**
 * Activity that also acts as the value-selection listener for both the line and candle charts, so
 * a tap on either ends up in onValueSelected.
 */
@AndroidEntryPoint
class FullScreenChartActivity : HiltFullScreenChartActivity<ActivityFullScreenChartBinding>(),
    OnChartValueSelectedListener {

    /**
     * Navigation arguments; coinId and currency are copied into the view model in
     * initViewModelState.
     */
    private val args by navArgs<FullScreenChartArgs>()
    /**
     * Activity-scoped view model holding the chart flags, time range, results and caches that the
     * methods here read and change.
     */
    private val viewModel by viewModels<CoinChartViewModel>()

    /**
     * Styles the volume bar chart as a bare backdrop with zero viewport offsets and no axes, grid,
     * legend, labels or touch, and empty no-data text so nothing shows before data arrives.
     */
    private fun setupBarChart() {
        with(mBinding.barChart) {
            description.isEnabled = false
            setViewPortOffsets(0f, 0f, 0f, 0f)
            setPinchZoom(false)

            xAxis.setDrawGridLines(false)
            axisLeft.setDrawGridLines(false)
            axisRight.setDrawGridLines(false)
            axisRight.isEnabled = false
            axisLeft.isEnabled = false
            legend.isEnabled = false

            axisRight.setDrawLabels(false)
            axisLeft.setDrawLabels(false)
            xAxis.setDrawLabels(false)
            setTouchEnabled(false)
            isDoubleTapToZoomEnabled = false

            xAxis.isEnabled = false
            setNoDataText("")
        }
    }

    /**
     * Styles the candle chart for dragging with scaling and pinch zoom off. Only the left axis is
     * shown, drawn inside the chart with large values shortened by LargeValueFormatter, and this
     * activity receives the selections.
     */
    private fun setupCandleChart() {
        with(mBinding.candleChart) {
            description.isEnabled = false
            setViewPortOffsets(0f, 0f, 0f, 0f)
            setBackgroundColor(Color.TRANSPARENT)
            setDrawGridBackground(false)
            setNoDataText("")
            setTouchEnabled(true)
            setScaleEnabled(false)
            setPinchZoom(false)
            legend.isEnabled = false
            isDragEnabled = true

            xAxis.isEnabled = false

            axisRight.isEnabled = false

            axisLeft.apply {
                valueFormatter = LargeValueFormatter()
                setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
                textColor = ContextCompat.getColor(this@FullScreenChartActivity, R.color.textColorPrimary)
                textSize = 8f
                gridColor = ContextCompat.getColor(this@FullScreenChartActivity, R.color.gridColor)
                axisLineColor = Color.TRANSPARENT
                yOffset = -5f
            }


            setOnChartValueSelectedListener(this@FullScreenChartActivity)

            // Replaces the chart's default touch listener with one built on the same touch matrix
            // and a drag trigger distance of 3, so the library still handles dragging and
            // highlighting in super.onTouch.
            setOnTouchListener(object : BarLineChartTouchListener(this, this.viewPortHandler.matrixTouch, 3f) {
                    // Keep the parent from intercepting the drag while the chart is touched
                    override fun onTouch(v: View, event: MotionEvent): Boolean {
                        when (event.action) {
                            MotionEvent.ACTION_DOWN -> v.parent.requestDisallowInterceptTouchEvent(true)
                            MotionEvent.ACTION_UP -> v.parent.requestDisallowInterceptTouchEvent(false)
                            MotionEvent.ACTION_MOVE -> v.parent.requestDisallowInterceptTouchEvent(true)
                        }
                        return super.onTouch(v, event)
                    }
                }
                )
        }
    }

    /**
     * Same setup as the candle chart, except the left axis uses LineAxisFormatter and
     * setLabelCount(6, true) forces exactly six evenly spaced labels.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setupLineChart() {
        with(mBinding.lineChart) {
            description.isEnabled = false
            setViewPortOffsets(0f, 0f, 0f, 0f)
            setBackgroundColor(Color.TRANSPARENT)
            setDrawGridBackground(false)
            setNoDataText("")
            setTouchEnabled(true)
            setScaleEnabled(false)
            setPinchZoom(false)
            legend.isEnabled = false
            isDragEnabled = true

            xAxis.isEnabled = false

            axisRight.isEnabled = false

            axisLeft.apply {
                valueFormatter = LineAxisFormatter()
                setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
                textColor = ContextCompat.getColor(this@FullScreenChartActivity, R.color.textColorPrimary)
                textSize = 8f
                gridColor = ContextCompat.getColor(this@FullScreenChartActivity, R.color.gridColor)
                axisLineColor = Color.TRANSPARENT
                yOffset = -5f
                setLabelCount(6, true)
            }

            setOnChartValueSelectedListener(this@FullScreenChartActivity)
            // Same parent-intercept handling as the candle chart's listener.
            setOnTouchListener(object : BarLineChartTouchListener(this, this.viewPortHandler.matrixTouch, 3f) {
                    // Keep the parent from intercepting the drag while the chart is touched
                    override fun onTouch(v: View, event: MotionEvent): Boolean {
                        when (event.action) {
                            MotionEvent.ACTION_DOWN -> v.parent.requestDisallowInterceptTouchEvent(true)
                            MotionEvent.ACTION_UP -> v.parent.requestDisallowInterceptTouchEvent(false)
                            MotionEvent.ACTION_MOVE -> v.parent.requestDisallowInterceptTouchEvent(true)
                        }
                        return super.onTouch(v, event)
                    }
                }
                )
        }
    }

    /**
     * Builds the time range list; each item's id is the value later posted to timeRange, from "1"
     * up to "365" days or "max".
     */
    private fun setupTimeRangeOptions() {
        val options = listOf(
            HistoryItem("1", getString(R.string.day1), true),
            HistoryItem("7", getString(R.string.day7), false),
            HistoryItem("14", getString(R.string.day14), false),
            HistoryItem("30", getString(R.string.day30), false),
            HistoryItem("90", getString(R.string.day90), false),
            HistoryItem("180", getString(R.string.day180), false),
            HistoryItem("365", getString(R.string.day365), false),
            HistoryItem("max", getString(R.string.all), false)
        )
        // On click, logs the choice with both chart flags, which must be non-null for the !!
        // calls. It then posts the item id to timeRange, or an empty string for a null item.
        // postValue delivers the change later on the main thread, not during this call.
        val adapter = HistoryAdapter(1) {
            AnalyticsLogger.logChartPeriodClick(it, viewModel.isShowLineChart.get()!!, viewModel.isShowPriceDataOnChart.get()!!)
            viewModel.timeRange.postValue(it?.id ?: "")
        }
        adapter.submitList(options)
        // Passes the view model's current range so the adapter can mark it; the value may be null
        // if no range has been set.
        adapter.setSelectedHistory(viewModel.timeRange.value)
        mBinding.rvHistory.adapter = adapter
    }

    /**
     * Copies the navigation arguments into the view model; onCreate calls it before registering
     * either observer.
     */
    private fun initViewModelState() {
        viewModel.currencyIdLive.value = args.coinId
        viewModel.selectedCurrency = args.currency
    }

    /**
     * Wires the header controls. The price and market cap layouts switch the line data, cbCandle
     * toggles volume, the selected-price layout switches between line and candle, and ivFavorite
     * closes the activity.
     */
    private fun setupClickListeners() {
        mBinding.layoutChartPrice.setOnClickListener {
            switchToPrice()
        }
        mBinding.layoutChartMarketCap.setOnClickListener {
            switchToMarketCap()
        }
        mBinding.cbCandle.setOnClickListener {
            // The cbCandle click inverts isShowVolume, and !! requires it to be non-null.
            viewModel.isShowVolume.set(!viewModel.isShowVolume.get()!!)
            AnalyticsLogger.logEvent("click_chart_volume_option")
        }
        mBinding.layoutSelectedPrice.setOnClickListener {
            toggleChartType()
        }
        mBinding.ivFavorite.setOnClickListener {
            finish()
        }
    }


    /**
     * Turns rows of floats into candles with the row index as x. Each row is read as index 1 open,
     * 2 high, 3 low and 4 close, so every row needs at least five values. A null list gives an
     * empty data set.
     */
    private fun drawCandleChart(data: List<List<Float>>?) {
        val candleEntries = arrayListOf<CandleEntry>()
        data?.forEachIndexed { index, it ->
            candleEntries.add(CandleEntry(index.toFloat(), it[2], it[3], it[1], it[4]))
        }

        val candleDataSet = CandleDataSet(candleEntries, "").apply {
            decreasingColor = ContextCompat.getColor(this@FullScreenChartActivity, R.color.loseColor)
            decreasingPaintStyle = Paint.Style.FILL
            increasingColor = ContextCompat.getColor(this@FullScreenChartActivity, R.color.profitColor)
            increasingPaintStyle = Paint.Style.FILL
            neutralColor = ContextCompat.getColor(this@FullScreenChartActivity, R.color.textColorSecondary)
            shadowColorSameAsCandle = true
            shadowWidth = 0.5f
            color = ContextCompat.getColor(this@FullScreenChartActivity, R.color.colorAccent)
            isHighlightEnabled = true
            highLightColor = ContextCompat.getColor(this@FullScreenChartActivity, R.color.textColorSecondary)
            highlightLineWidth = 0.5f
            setDrawValues(false)
        }
        // Adds 5% of the value range above and below, so candles stay off the edges: yMin 100 and
        // yMax 200 give padding 5 and an axis from 95 to 205.
        val padding = (candleDataSet.yMax - candleDataSet.yMin) * 5 / 100
        mBinding.candleChart.axisLeft.axisMaximum = candleDataSet.yMax + padding
        mBinding.candleChart.axisLeft.axisMinimum = candleDataSet.yMin - padding

        val candleData = CandleData(candleDataSet)
        mBinding.candleChart.data = candleData
        mBinding.candleChart.invalidate()
        mBinding.candleChart.animateX(500)

        // Only in candle mode, selects the newest candle so the header shows its close, high, low
        // and open right after drawing.
        if (candleEntries.isNotEmpty() && viewModel.isShowLineChart.get() == false) {
            val selectEntry = candleEntries.lastIndex
            onValueSelected(
                candleEntries.lastOrNull(),
                Highlight(candleEntries.lastOrNull()?.x ?: 0f, candleEntries.lastOrNull()?.y ?: 0f, selectEntry)
            )
        }
    }

    /**
     * Draws price or market cap as a filled line, chosen by isShowPriceDataOnChart; each point's
     * first value becomes x and its second becomes y.
     */
    private fun drawLineChart(historyData: CoinHistoryResponse?) {
        val isDrawPrice = viewModel.isShowPriceDataOnChart.get() == true
        val chartData = if (isDrawPrice) historyData?.prices else historyData?.marketCaps
        val lineEntries = arrayListOf<Entry>()
        chartData?.forEach {
            // Skips points with fewer than two values or a null in either, so they never reach the
            // data set.
            if (!it.isNullOrEmpty() && it.size > 1 && it[0] != null && it[1] != null) {
                Entry().also { entry ->
                    entry.y = it[1] ?: 0f
                    entry.x = it[0] ?: 0f
                    lineEntries.add(entry)
                }
            }
        }

        // Profit means the last point's value is above the first's, with nulls counted as 0; equal
        // values get the lose colour and fill.
        val isProfit = (chartData?.lastOrNull()?.get(1)
            ?: 0f) - (chartData?.firstOrNull()?.get(1) ?: 0f) > 0
        val fillDrawable = if (isProfit) {
            ContextCompat.getDrawable(this, R.drawable.bg_profit_chart)
        } else {
            ContextCompat.getDrawable(this, R.drawable.bg_lose_chart)
        }

        val lineColor = if (isProfit) {
            ContextCompat.getColor(this, R.color.profitColor)
        } else {
            ContextCompat.getColor(this, R.color.loseColor)
        }

        val lineDataSet = LineDataSet(lineEntries, "").apply {
            isHighlightEnabled = true
            highLightColor = ContextCompat.getColor(this@FullScreenChartActivity, R.color.textColorSecondary)
            highlightLineWidth = 0.5f
            setDrawCircles(false)
            setDrawValues(false)
            setDrawFilled(true)
        }

        // Pads the y axis by 5% of the value range and pins the x axis to the data's own x span.
        val padding = (lineDataSet.yMax - lineDataSet.yMin) * 5 / 100
        mBinding.lineChart.axisLeft.axisMaximum = lineDataSet.yMax + padding
        mBinding.lineChart.axisLeft.axisMinimum = lineDataSet.yMin - padding

        mBinding.lineChart.xAxis.axisMaximum = lineDataSet.xMax
        mBinding.lineChart.xAxis.axisMinimum = lineDataSet.xMin

        // A single point has no range, so the axes are padded from the point itself. yMax 50 gives
        // a y axis from 0 to 52.5, and xMax 1000 gives an x axis from 950 to 1050. A circle is
        // drawn because one point makes no line.
        if (lineDataSet.entryCount == 1) {
            val yPadding = lineDataSet.yMax * 5 / 100
            mBinding.lineChart.axisLeft.axisMaximum = lineDataSet.yMax + yPadding
            mBinding.lineChart.axisLeft.axisMinimum = 0f
            val xPadding = lineDataSet.xMax * 5 / 100
            mBinding.lineChart.xAxis.axisMaximum = lineDataSet.xMax + xPadding
            mBinding.lineChart.xAxis.axisMinimum = lineDataSet.xMin - xPadding
            lineDataSet.setDrawCircles(true)
            lineDataSet.setCircleColor(ContextCompat.getColor(this, R.color.colorAccent))
        }

        lineDataSet.fillDrawable = fillDrawable
        lineDataSet.color = lineColor

        val lineData = LineData(lineDataSet)
        mBinding.lineChart.data = lineData
        mBinding.lineChart.invalidate()
        mBinding.lineChart.animateX(500)

        // Only in line mode, selects the newest point so the header shows its value and date.
        if (lineEntries.isNotEmpty() && viewModel.isShowLineChart.get() == true) {
            val selectEntry = lineEntries.lastIndex
            onValueSelected(
                lineEntries.lastOrNull(),
                Highlight(lineEntries.lastOrNull()?.x ?: 0f, lineEntries.lastOrNull()?.y
                    ?: 0f, selectEntry)
            )
        }
    }

    /**
     * Draws volume as bars of averaged values, using each point's second value with null counted
     * as 0.
     */
    private fun drawVolumeChart(historyData: List<List<Float?>>?) {
        val barEntries = arrayListOf<BarEntry>()

        val totalPoints = historyData?.size ?: 0
        // Average consecutive points into groups of totalPoints / 60 (at least 1)
        val groupSize = if (totalPoints >= 60) totalPoints / 60 else 1
        // With 150 points groupSize is 2 and there are 75 bars. With 125 points it is also 2, and
        // the last group holds one point, averaged over its own size. Under 60 points each point
        // is its own bar. Guava's partition needs a size above zero, which groupSize always is.
        val groupedVolumes = Iterables.partition(historyData ?: emptyList(), groupSize)

        groupedVolumes.forEachIndexed { index, it ->
            var volumeSum = 0f
            for (volume in it) {
                volumeSum += volume[1] ?: 0f
            }
            val avgVolume = volumeSum / it.size
            barEntries.add(BarEntry(index.toFloat(), avgVolume))
        }

        val barDataSet = BarDataSet(barEntries, "").apply {
            color = ContextCompat.getColor(this@FullScreenChartActivity, R.color.gray_20)
            setDrawValues(false)
        }
        val barData = BarData(barDataSet)
        mBinding.barChart.data = barData
        mBinding.barChart.invalidate()
        mBinding.barChart.animateX(500)
    }

    /**
     * Registers the history observer. On success it draws the line and volume charts, then caches
     * the result under the current time range, or under an empty key when none is set. Loading
     * shows the skeleton and every other status shows the content.
     */
    private fun observeLineChartData() {
        observeLiveDataActivity(viewModel.historyResult) {
            when (it.status) {
                LoadState.SUCCESS -> {
                    drawLineChart(it.data)
                    drawVolumeChart(it.data?.totalVolumes)
                    viewModel.historyCache[viewModel.timeRange.value ?: ""] = it.data
                    mBinding.skeletonLayout.showOriginal()
                }
                LoadState.LOADING -> {
                    mBinding.skeletonLayout.showSkeleton()
                }
                LoadState.ERROR, LoadState.EMPTY -> {
                    mBinding.skeletonLayout.showOriginal()
                }
            }
        }
    }

    /**
     * Candle counterpart of observeLineChartData: it caches the result under the current range
     * first, then draws the candles.
     */
    private fun observeCandleChartData() {
        observeLiveDataActivity(viewModel.chartResult) {
            when (it.status) {
                LoadState.SUCCESS -> {
                    viewModel.chartCache[viewModel.timeRange.value ?: ""] = it.data
                    drawCandleChart(it.data)
                    mBinding.skeletonLayout.showOriginal()
                }
                LoadState.LOADING -> {
                    mBinding.skeletonLayout.showSkeleton()
                }
                LoadState.ERROR, LoadState.EMPTY -> {
                    mBinding.skeletonLayout.showOriginal()
                }
            }
        }
    }

    /**
     * Flips between line and candle mode, clearing both charts first so old data is gone before
     * the new result is drawn, then registers the observer for the matching result.
     */
    private fun toggleChartType() {
        viewModel.isShowLineChart.set(!viewModel.isShowLineChart.get()!!)
        mBinding.candleChart.clearValues()
        mBinding.candleChart.invalidate()
        mBinding.lineChart.clearValues()
        mBinding.lineChart.invalidate()
        if (viewModel.isShowLineChart.get() == true) {
            with(mBinding) {
                layoutCandlePrice.hideView()
            }
            AnalyticsLogger.logEvent("click_chart_line_option")
            observeLineChartData()
        } else {
            // Candle mode leaves the price flag set, so going back to line mode shows price rather
            // than market cap.
            viewModel.isShowPriceDataOnChart.set(true)
            with(mBinding) {
                layoutCandlePrice.showView()
            }
            AnalyticsLogger.logEvent("click_chart_candle_option")
            observeCandleChartData()
        }
    }

    /**
     * Does nothing when market cap is already shown. Otherwise it forces line mode, since
     * drawLineChart is the only method here that draws market cap, and observes the history again.
     */
    private fun switchToMarketCap() {
        if (viewModel.isShowPriceDataOnChart.get() == true) {
            AnalyticsLogger.logEvent("click_chart_mktcap_option")
            viewModel.isShowPriceDataOnChart.set(false)
            viewModel.isShowLineChart.set(true)
            observeLineChartData()
        }
    }

    /**
     * Only acts when market cap is shown; it leaves the chart type unchanged and observes the
     * history again.
     */
    private fun switchToPrice() {
        if (viewModel.isShowPriceDataOnChart.get() == false) {
            AnalyticsLogger.logEvent("click_chart_price_option")
            viewModel.isShowPriceDataOnChart.set(true)
            observeLineChartData()
        }
    }

    /**
     * Fills the header from the selected entry, choosing the mode from isShowLineChart rather than
     * from the chart that sent it. In line mode, y is shown as a price with the coin symbol and x
     * as a date, with a null entry giving a null price and date 0. In candle mode only a
     * CandleEntry fills the header, and its date comes from viewModel.getPriceAt with the candle
     * index.
     */
    override fun onValueSelected(e: Entry?, h: Highlight?) {
        val isPriceSelected = viewModel.isShowLineChart.get() == true
        if (isPriceSelected) {
            with(mBinding) {
                layoutCandlePrice.hideView()
                tvChartPrice.text = formatPrecise(e?.y?.toDouble(), viewModel.getSymbolOrDefault())
                tvChartDate.text = DateFormatter.formatDateTime(e?.x?.toLong() ?: 0L)
            }
        } else {
            with(mBinding) {
                layoutCandlePrice.showView()
                if (e is CandleEntry) {
                    tvChartPrice.text = formatPrecise(e.close.toDouble(), viewModel.getSymbolOrDefault())
                    tvChartDate.text = DateFormatter.formatDateTime(viewModel.getPriceAt(e.x))
                    tvCandleHigh.text = formatCompact(e.high.toDouble())
                    tvCandleLow.text = formatCompact(e.low.toDouble())
                    tvCandleOpen.text = formatCompact(e.open.toDouble())
                    tvCandleClose.text = formatCompact(e.close.toDouble())
                }
            }
        }
    }

    /**
     * Clearing a selection leaves the last values in the header.
     */
    override fun onNothingSelected() {}


    /**
     * Layout resource handed to the base class for this screen.
     */
    override fun getLayoutRes(): Int {
        return R.layout.activity_full_screen_chart
    }

    /**
     * The view model is bound to the layout and given the coin before both observers are
     * registered, and the charts are styled after that. The time range list is built last, so it
     * reads whatever range the view model already holds.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.viewModel = viewModel
        initViewModelState()
        observeLineChartData()
        observeCandleChartData()
        setupLineChart()
        setupCandleChart()
        setupBarChart()
        setupClickListeners()
        setupTimeRangeOptions()
    }
}

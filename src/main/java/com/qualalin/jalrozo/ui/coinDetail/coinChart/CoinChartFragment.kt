/*
 * Draws a coin's history as a line or candlestick chart, with a volume bar chart and summary
 * labels, in a fragment backed by CoinChartViewModel. initViews copies the coin id and currency
 * arguments into the view model. setupContent then subscribes to historyResult and chartResult and
 * sets up the three charts, the click handlers and the period selector. History results feed the
 * line and bar charts, and candle results feed the candle chart; each successful load is stored in
 * a view model cache keyed by the current time range. The view model flags isShowLineChart and
 * isShowPriceDataOnChart choose the chart and the series; the click handlers flip them and
 * subscribe again.
 */
package com.qualalin.jalrozo.ui.coinDetail.coinChart

import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.view.MotionEvent
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager

import com.github.mikephil.charting.charts.CandleStickChart
import com.github.mikephil.charting.charts.LineChart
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
import com.github.mikephil.charting.formatter.LargeValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.BarLineChartTouchListener
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.google.common.collect.Lists
import com.qualalin.jalrozo.R
import app.ext.viewBinding as fragmentViewBinding
import app.ext.hideView
import app.ext.newFragmentInstance
import app.ext.observeLiveDataFragment
import app.ext.showView
import app.util.ChartValueFormatter
import app.common.LoadState
import app.util.AnalyticsLogger
import app.util.DateFormatter
import app.util.formatCurrency
import app.util.formatMarketCap
import app.util.formatPrice
import ui.binding.FragmentCoinChartBinding
import com.qualalin.jalrozo.db.entity.CurrencyEntity
import com.qualalin.jalrozo.model.HistoryItem
import com.qualalin.jalrozo.model.coinHistoryResponse.CoinHistoryResponse
import com.qualalin.jalrozo.ui.coinDetail.coinInfo.HistoryAdapter

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class CoinChartFragment @Inject constructor() : Hilt_CoinChartFragment<FragmentCoinChartBinding>(R.layout.fragment_coin_chart), OnChartValueSelectedListener {

    /**
     * Binding for the fragment's layout, read by every setup and render method below.
     */
    val mBinding by fragmentViewBinding(FragmentCoinChartBinding::bind)

    /**
     * Fragment-scoped view model that holds the time range, the mode flags, the result streams and
     * the per-range caches.
     */
    private val viewModel: CoinChartViewModel by viewModels()

    companion object {
        // Bundle keys "coin_id" and "currency" must match the keys that initViews reads back and
        // that navigateToFullChart sends on.
        @JvmStatic
        fun newInstance(coinId: String?, currency: CurrencyEntity?): CoinChartFragment = newFragmentInstance {
            putString("coin_id", coinId)
            putParcelable("currency", currency)
        }
    }

    /**
     * Called by both charts when a point is tapped, and by the render methods for the newest point
     * after a load; h is never read here. In line mode the OHLC container is hidden, and the
     * entry's y and x are shown as price and date. A null entry gives a null price and date 0. In
     * candle mode the container is shown and only CandleEntry values are written; any other entry
     * type changes nothing.
     */
    override fun onValueSelected(e: Entry?, h: Highlight?) {
        if (viewModel.isShowLineChart.get() == true) {
            mBinding.layoutChartContainer.hideView()
            mBinding.tvEmptyState.text = e?.y?.toDouble().formatPrice(viewModel.getSymbolOrDefault())
            mBinding.tvSelectedDate.text = DateFormatter.formatDateTime(e?.x?.toLong() ?: 0L)
        } else {
            mBinding.layoutChartContainer.showView()
            when (e) {
                is CandleEntry -> {
                    // Writes close, high, low, open and close into the five views in the order of
                    // the lines below. The selected-date text is derived from the candle's x
                    // through getPriceAt.
                    mBinding.tvEmptyState.text = e.close.toDouble().formatPrice(viewModel.getSymbolOrDefault())
                    mBinding.tvSelectedDate.text = DateFormatter.formatDateTime(viewModel.getPriceAt(e.x))
                    mBinding.tvChartDate.text = e.high.toDouble().formatCurrency()
                    mBinding.tvCandleOpen.text = e.low.toDouble().formatCurrency()
                    mBinding.tvCandleClose.text = e.open.toDouble().formatCurrency()
                    mBinding.tvChartPrice.text = e.close.toDouble().formatCurrency()
                }
                else -> Unit
            }
        }
    }

    override fun onNothingSelected() {
    }

    /**
     * Copies the arguments into the view model. A missing argument gives null for both values.
     */
    override fun initViews() {
        super.initViews()
        viewModel.currencyIdLive.value = arguments?.getString("coin_id")
        viewModel.selectedCurrency = arguments?.getParcelable("currency")
    }

    /**
     * Observers are registered before the charts are configured, and setupPeriodSelector runs
     * last. Because updatePriceSummary casts rvHistory's adapter, a result must not reach it
     * before that adapter is set.
     */
    override fun setupContent() {
        mBinding.viewModel = viewModel
        observeHistory()
        observeVolumes()
        setupLineChart()
        setupCandleChart()
        setupBarChart()
        bindClickListeners()
        setupPeriodSelector()
    }

    /**
     * Volume bars are decoration only: all axes, labels, the legend and touch are off, and an
     * empty chart shows no text.
     */
    private fun setupBarChart() {
        with(mBinding.barChart) {
            description.setEnabled(false)
            setViewPortOffsets(0f, 0f, 0f, 0f)
            setPinchZoom(false)
            xAxis.setDrawGridLines(false)
            axisLeft.setDrawGridLines(false)
            axisRight.setDrawGridLines(false)
            axisRight.setEnabled(false)
            axisLeft.setEnabled(false)
            legend.setEnabled(false)
            axisRight.setDrawLabels(false)
            axisLeft.setDrawLabels(false)
            xAxis.setDrawLabels(false)
            setTouchEnabled(false)
            setDoubleTapToZoomEnabled(false)
            xAxis.setEnabled(false)
            setNoDataText("")
        }
    }

    /**
     * Scaling is off but dragging is on, so a drag moves the highlight along the candles. The left
     * axis is drawn inside the chart with large-value labels, for example 1.2k.
     */
    private fun setupCandleChart() {
        with(mBinding.candleChart) {
            description.setEnabled(false)
            setViewPortOffsets(0f, 0f, 0f, 0f)

            setBackgroundColor(Color.TRANSPARENT)
            setDrawGridBackground(false)
            setNoDataText("")
            setTouchEnabled(true)
            setScaleEnabled(false)
            setPinchZoom(false)
            legend.setEnabled(false)
            setDragEnabled(true)

            xAxis.setEnabled(false)
            axisRight.setEnabled(false)

            with(axisLeft) {
                setValueFormatter(LargeValueFormatter())
                setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
                setTextColor(ContextCompat.getColor(requireContext(), R.color.textColorPrimary))
                setTextSize(8F)
                setGridColor(ContextCompat.getColor(requireContext(), R.color.gridColor))
                setAxisLineColor(Color.TRANSPARENT)
                setYOffset(-5f)
            }

            setOnChartValueSelectedListener(this@CoinChartFragment)
            // Replaces the chart's default touch listener so that a drag inside a scrolling parent
            // stays with the chart.
            onTouchListener = CandleTouchListener(this, viewPortHandler.matrixTouch)
        }
    }

    /**
     * Same setup as the candle chart, except that it uses ChartValueFormatter and forces exactly
     * six evenly spaced y labels.
     */
    private fun setupLineChart() {
        with(mBinding.lineChart) {
            description.setEnabled(false)
            setViewPortOffsets(0f, 0f, 0f, 0f)

            setBackgroundColor(Color.TRANSPARENT)
            setDrawGridBackground(false)
            setNoDataText("")
            setTouchEnabled(true)
            setScaleEnabled(false)
            setPinchZoom(false)
            legend.setEnabled(false)
            setDragEnabled(true)

            xAxis.setEnabled(false)
            axisRight.setEnabled(false)

            with(axisLeft) {
                setValueFormatter(ChartValueFormatter())
                setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
                setTextColor(ContextCompat.getColor(requireContext(), R.color.textColorPrimary))
                setTextSize(8F)
                setGridColor(ContextCompat.getColor(requireContext(), R.color.gridColor))
                setAxisLineColor(Color.TRANSPARENT)
                setYOffset(-5f)
                setLabelCount(6, true)
            }

            setOnChartValueSelectedListener(this@CoinChartFragment)
            onTouchListener = LineTouchListener(this, viewPortHandler.matrixTouch)
        }
    }

    /**
     * Period ids are day counts or "max". The ids are posted to timeRange and also used as keys
     * for the view model caches.
     */
    private fun setupPeriodSelector() {
        val historyItems = listOf(
            HistoryItem("1", getString(R.string.day1), isSelected = true),
            HistoryItem("7", getString(R.string.day7), isSelected = false),
            HistoryItem("14", getString(R.string.day14), isSelected = false),
            HistoryItem("30", getString(R.string.day30), isSelected = false),
            HistoryItem("90", getString(R.string.day90), isSelected = false),
            HistoryItem("180", getString(R.string.day180), isSelected = false),
            HistoryItem("365", getString(R.string.day365), isSelected = false),
            HistoryItem("max", getString(R.string.all), isSelected = false)
        )

        // The !! reads require both flags to already hold a value. postValue updates timeRange
        // asynchronously, so a read of timeRange right after a click can still see the old range.
        val adapter = HistoryAdapter { item ->
            val isLineChart = viewModel.isShowLineChart.get()!!
            val isPriceDataOnChart = viewModel.isShowPriceDataOnChart.get()!!
            AnalyticsLogger.logChartPeriodClick(item, isLineChart, isPriceDataOnChart)
            viewModel.timeRange.postValue(item?.id.orEmpty())
        }.also {
            it.submitList(historyItems)
            // Restores the highlighted tab from the current timeRange, so the selection survives
            // the view being rebuilt.
            it.setSelectedHistory(viewModel.timeRange.value)
        }

        mBinding.rvHistory.adapter = adapter
        // A span count of 8 matches the eight periods, so all tabs fit on one row.
        mBinding.rvHistory.layoutManager = GridLayoutManager(requireContext(), 8)
    }

    private fun bindClickListeners() {
        mBinding.ivFavorite.setOnClickListener(::navigateToFullChart)
        mBinding.layoutVolumeChart.setOnClickListener(::onPriceOptionClick)
        mBinding.layoutMarketCapChart.setOnClickListener(::onMarketCapOptionClick)
        mBinding.cbCandle.setOnClickListener(::onVolumeToggleClick)
        mBinding.layoutPriceChart.setOnClickListener(::onChartTypeClick)
    }

    /**
     * Opens the full chart screen with the same "coin_id" and "currency" keys that newInstance
     * uses.
     */
    private fun navigateToFullChart(view: View) {
        findNavController().navigate(R.id.action_to_full_chart_activity, bundleOf(
            "coin_id" to viewModel.currencyIdLive.value,
            "currency" to viewModel.selectedCurrency
        ))
    }

    private fun onPriceOptionClick(view: View) {
        selectPrice()
    }

    private fun onMarketCapOptionClick(view: View) {
        selectMarketCap()
    }

    private fun onVolumeToggleClick(view: View) {
        // The !! requires isShowVolume to hold a value; the flag is flipped in place, and no chart
        // is redrawn here.
        viewModel.isShowVolume.set(!viewModel.isShowVolume.get()!!)
        AnalyticsLogger.logEvent("click_chart_volume_option")
    }

    private fun onChartTypeClick(view: View) {
        toggleChartType()
    }

    /**
     * Each row must hold at least five values: index 1 open, 2 high, 3 low and 4 close; index 0 is
     * not read. A null list gives an empty chart. Each candle's x is its row index, not a
     * timestamp.
     */
    private fun renderCandleChart(content: List<List<Float>>?) {

        val candleEntries = ArrayList<CandleEntry>()

        content?.forEachIndexed { index, values ->
            candleEntries.add(
                CandleEntry(
                    index.toFloat(),
                    values[2], // high
                    values[3], // low
                    values[1], // open
                    values[4], // close
                )
            )
        }

        val dataSet = CandleDataSet(candleEntries, "").apply {
            decreasingColor = ContextCompat.getColor(requireContext(), R.color.loseColor)
            decreasingPaintStyle = Paint.Style.FILL
            increasingColor = ContextCompat.getColor(requireContext(), R.color.profitColor)
            increasingPaintStyle = Paint.Style.FILL
            neutralColor = ContextCompat.getColor(requireContext(), R.color.textColorSecondary)
            shadowColorSameAsCandle = true
            setShadowWidth(0.5f)
            setColor(ContextCompat.getColor(requireContext(), R.color.colorAccent))
            setHighlightEnabled(true)
            setHighLightColor(ContextCompat.getColor(requireContext(), R.color.textColorSecondary))
            setHighlightLineWidth(0.5f)
            setDrawValues(false)
        }

        // Adds 5% of the y range above and below the candles. Example: yMax 110 and yMin 100 give
        // a padding of 0.5, so the axis runs from 99.5 to 110.5.
        val padding = (dataSet.yMax - dataSet.yMin) * 5 / 100
        mBinding.candleChart.axisLeft.setAxisMaximum(dataSet.yMax + padding)
        mBinding.candleChart.axisLeft.setAxisMinimum(dataSet.yMin - padding)

        val data = CandleData(dataSet)

        mBinding.candleChart.data = data
        mBinding.candleChart.invalidate()
        mBinding.candleChart.animateX(500)

        // Only when candle mode is active and there is data: this shows the newest candle in the
        // header and fills the summary with the range's max and min, the first candle's open and
        // the last candle's close.
        if (candleEntries.isNotEmpty() && viewModel.isShowLineChart.get() == false) {
            // Select the latest candle once the data is shown
            val lastPosition = candleEntries.lastIndex
            val lastEntry = candleEntries.lastOrNull()
            val highlight = Highlight(lastEntry?.x ?: 0F, lastEntry?.y
                ?: 0F, lastPosition)
            onValueSelected(lastEntry, highlight)
            updatePriceSummary(
                data.yMax,
                data.yMin,
                candleEntries.firstOrNull()?.open ?: 0f,
                candleEntries.lastOrNull()?.close ?: 0f,
            )
        }
    }

    /**
     * Uses prices or market caps, depending on isShowPriceDataOnChart. Each pair is read as [x,
     * y], with index 0 as the x value and index 1 as the y value.
     */
    private fun onHistoryLoaded(content: CoinHistoryResponse?) {
        val chartData = if (viewModel.isShowPriceDataOnChart.get() == true) {
            content?.prices
        } else {
            content?.marketCaps
        }

        val chartEntries = ArrayList<Entry>()
        chartData?.forEach { data ->
            if (!data.isNullOrEmpty() && data.size > 1) {
                if (data[0] != null && data[1] != null) {
                    val chartEntry = Entry()
                    chartEntry.setY(data[1] ?: 0f)
                    chartEntry.setX(data[0] ?: 0f)
                    chartEntries.add(chartEntry)
                }
            }
        }

        // The profit check uses the first and last raw pairs, not the filtered entries. Equal
        // start and end values count as a loss, because the test is strictly greater than zero.
        val startPrice = chartData?.firstOrNull()?.get(1) ?: 0f
        val endPrice = chartData?.lastOrNull()?.get(1) ?: 0f
        val profit = endPrice - startPrice > 0f

        val drawable = if (profit) {
            ContextCompat.getDrawable(requireContext(), R.drawable.bg_profit_chart)
        } else {
            ContextCompat.getDrawable(requireContext(), R.drawable.bg_lose_chart)
        }

        val color = if (profit) {
            ContextCompat.getColor(requireContext(), R.color.profitColor)
        } else {
            ContextCompat.getColor(requireContext(), R.color.loseColor)
        }

        val lineDataSet = LineDataSet(chartEntries, "").apply {
            setHighlightEnabled(true)
            setHighLightColor(ContextCompat.getColor(requireContext(), R.color.textColorSecondary))
            setHighlightLineWidth(0.5f)

            setDrawCircles(false)
            setDrawValues(false)
            setDrawFilled(true)
        }

        // Calculate the padding for the chart
        val dime = lineDataSet.yMax - lineDataSet.yMin
        val padding = (dime * 5) / 100
        mBinding.lineChart.axisLeft.setAxisMaximum(lineDataSet.yMax + padding)
        mBinding.lineChart.axisLeft.setAxisMinimum(lineDataSet.yMin - padding)

        // Set axis ranges
        mBinding.lineChart.xAxis.setAxisMaximum(lineDataSet.xMax)
        mBinding.lineChart.xAxis.setAxisMinimum(lineDataSet.xMin)

        // With one entry, max equals min, so the padding above is zero and the range collapses.
        // Instead, y runs from 0 to yMax plus 5%, and x is padded by 5% of xMax. Example: y 200
        // and x 1000 give y from 0 to 210 and x from 950 to 1050. A circle is drawn so the lone
        // point is visible.
        if (lineDataSet.entryCount == 1) {
            val valuePadding = (lineDataSet.yMax * 5) / 100
            mBinding.lineChart.axisLeft.setAxisMaximum(
                lineDataSet.yMax + valuePadding
            )
            mBinding.lineChart.axisLeft.setAxisMinimum(0f)

            val timePadding = (lineDataSet.xMax * 5) / 100
            mBinding.lineChart.xAxis.setAxisMaximum(lineDataSet.xMax + timePadding)
            mBinding.lineChart.xAxis.setAxisMinimum(lineDataSet.xMin - timePadding)

            // Custom style when only one entry
            lineDataSet.setDrawCircles(true)
            lineDataSet.setCircleColor(ContextCompat.getColor(requireContext(), R.color.colorAccent))
        }

        lineDataSet.setFillDrawable(drawable)
        lineDataSet.setColor(color)

        val data = LineData(lineDataSet)

        mBinding.lineChart.data = data
        mBinding.lineChart.invalidate()
        mBinding.lineChart.animateX(500)

        // Runs only when line mode is active and there is data. The newest point fills the header,
        // and the summary gets the line's max, min, first y and last y.
        if (chartEntries.isNotEmpty() && viewModel.isShowLineChart.get() == true) {
            // Select the latest point once the data is shown
            val lastPosition = chartEntries.lastIndex
            val lastEntry = chartEntries.lastOrNull()
            val highlight = Highlight(lastEntry?.x ?: 0F, lastEntry?.y ?: 0F, lastPosition)
            onValueSelected(lastEntry, highlight)
            updatePriceSummary(
                data.yMax,
                data.yMin,
                chartEntries.firstOrNull()?.y ?: 0f,
                chartEntries.lastOrNull()?.y ?: 0f,
            )
        }
    }

    /**
     * Fills the summary labels with max, min, first value, last value, the midpoint of max and
     * min, and the change from first to last. Values are formatted as currency in price mode and
     * as market cap otherwise. Example: max 130, min 90, first 100 and last 120 give a midpoint of
     * 110 and a change of 20.
     */
    private fun updatePriceSummary(
        yMax: Float,
        yMin: Float,
        firstY: Float,
        lastY: Float
    ) {
        val isShowPriceDataOnChart = viewModel.isShowPriceDataOnChart.get() == true
        val priceType = if (isShowPriceDataOnChart) {
            getString(R.string.price)
        } else {
            getString(R.string.market_cap)
        }
        // The cast requires rvHistory's adapter to be the HistoryAdapter set in
        // setupPeriodSelector.
        val tabName = (mBinding.rvHistory.adapter as HistoryAdapter).getTypeTabName()
        mBinding.tvEmptyHint.text = "$priceType (${tabName})"

        val isShowPriceDataOnChartCharge = viewModel.isShowPriceDataOnChart.get() == true
        mBinding.tvMarketCap.text = if (isShowPriceDataOnChartCharge) yMax.toDouble().formatCurrency()
            else yMax.toDouble().formatMarketCap()
        mBinding.tvVolume.text = if (isShowPriceDataOnChartCharge) yMin.toDouble().formatCurrency()
            else yMin.toDouble().formatMarketCap()
        mBinding.tvCandlePrice.text = if (isShowPriceDataOnChartCharge) firstY.toDouble().formatCurrency()
            else firstY.toDouble().formatMarketCap()

        mBinding.tvSelectedPrice.text = if (isShowPriceDataOnChartCharge) lastY.toDouble().formatCurrency()
            else lastY.toDouble().formatMarketCap()
        mBinding.tvCandleHigh.text = if (isShowPriceDataOnChartCharge) ((yMax + yMin) / 2).toDouble().formatCurrency()
            else ((yMax + yMin) / 2).toDouble().formatMarketCap()

        val variation = lastY - firstY
        // A positive change uses the profit color; zero or a fall uses the lose color.
        val textColor = if (variation > 0f) {
            ContextCompat.getColor(requireContext(), R.color.profitColor)
        } else {
            ContextCompat.getColor(requireContext(), R.color.loseColor)
        }
        mBinding.tvCandleLow.text = variation.toDouble().formatMarketCap()
        mBinding.tvCandleLow.setTextColor(textColor)
    }

    /**
     * Averages volume pairs, reading index 1 as the volume, into groups of groupSize consecutive
     * rows, giving one bar per group. Null volumes count as 0 but still count toward the group
     * size.
     */
    private fun onVolumesLoaded(content: List<List<Float?>>?) {
        val barEntries = ArrayList<BarEntry>()
        // Averages the volumes into at most about 60 bars
        val size = content?.size ?: 0
        // Example: 250 rows give groupSize 4, and Guava's partition then makes 63 groups, 62 of
        // four rows and a last group of two. Fewer than 60 rows, including none, give groupSize 1;
        // an empty list gives no bars.
        val groupSize = if (size >= 60) size / 60 else 1
        val groupList = Lists.partition(content ?: emptyList(), groupSize)
        groupList.forEachIndexed { index, group ->
            var sum = 0f
            group.forEach { values ->
                sum += values[1] ?: 0f
            }
            // Divides by the group's own size, so a smaller last group is still a true average.
            barEntries.add(BarEntry(index.toFloat(), sum / group.size))
        }

        val dataSet = BarDataSet(barEntries, "").apply {
            setColor(ContextCompat.getColor(requireContext(), R.color.gray_20))
            setDrawValues(false)
        }

        val data = BarData(dataSet)

        mBinding.barChart.data = data
        mBinding.barChart.invalidate()
        mBinding.barChart.animateX(500)
    }

    /**
     * One history load redraws both the line chart and the volume bars, then caches the response
     * under the current range, or under "" if the range is null. Errors and empty results only
     * remove the skeleton.
     */
    private fun observeHistory() {
        observeLiveDataFragment(viewModel.historyResult) { result ->
            when (result.status) {
                LoadState.LOADING -> {
                    mBinding.skeletonLayout.showSkeleton()
                }
                LoadState.SUCCESS -> {
                    onHistoryLoaded(result.data)
                    onVolumesLoaded(result.data?.totalVolumes)
                    viewModel.historyCache[viewModel.timeRange.value.orEmpty()] = result.data
                    mBinding.skeletonLayout.showOriginal()
                }
                LoadState.ERROR -> mBinding.skeletonLayout.showOriginal()
                LoadState.EMPTY -> mBinding.skeletonLayout.showOriginal()
            }
        }
    }

    /**
     * Candle data is cached under the current range before it is drawn. As with history, a failed
     * or empty load leaves the previous chart in place.
     */
    private fun observeVolumes() {
        observeLiveDataFragment(viewModel.chartResult) { result ->
            when (result.status) {
                LoadState.LOADING -> {
                    mBinding.skeletonLayout.showSkeleton()
                }
                LoadState.SUCCESS -> {
                    viewModel.chartCache[viewModel.timeRange.value.orEmpty()] = result.data
                    renderCandleChart(result.data)
                    mBinding.skeletonLayout.showOriginal()
                }
                LoadState.ERROR -> mBinding.skeletonLayout.showOriginal()
                LoadState.EMPTY -> mBinding.skeletonLayout.showOriginal()
            }
        }
    }

    /**
     * Flips between line and candle mode, clears both charts, and subscribes again to the stream
     * for the new mode. Switching to candles forces price data, because candles are only built
     * from price rows.
     */
    private fun toggleChartType() {
        viewModel.isShowLineChart.set(!viewModel.isShowLineChart.get()!!)

        mBinding.candleChart.clearValues()
        mBinding.candleChart.invalidate()

        mBinding.lineChart.clearValues()
        mBinding.lineChart.invalidate()

        if (viewModel.isShowLineChart.get() == true) {
            mBinding.layoutChartContainer.hideView()
            AnalyticsLogger.logEvent("click_chart_line_option")
            observeHistory()
        } else {
            viewModel.isShowPriceDataOnChart.set(true)

            mBinding.layoutChartContainer.showView()
            AnalyticsLogger.logEvent("click_chart_candle_option")
            observeVolumes()
        }
    }

    /**
     * Acts only when price data is showing. Market cap is drawn only as a line, so line mode is
     * forced before history is requested again.
     */
    private fun selectMarketCap() {
        if (viewModel.isShowPriceDataOnChart.get() == true) {
            AnalyticsLogger.logEvent("click_chart_mktcap_option")
            viewModel.isShowPriceDataOnChart.set(false)
            viewModel.isShowLineChart.set(true)
            observeHistory()
        }
    }

    /**
     * Acts only when market cap is showing; the chart type is left unchanged.
     */
    private fun selectPrice() {
        if (viewModel.isShowPriceDataOnChart.get() == false) {
            AnalyticsLogger.logEvent("click_chart_price_option")
            viewModel.isShowPriceDataOnChart.set(true)
            observeHistory()
        }
    }


    /**
     * Stops the parent from intercepting touches while a finger is down or moving, and allows it
     * again on release. This keeps horizontal drags on the chart. The value 3f is the drag trigger
     * distance passed to the library listener.
     */
    private class CandleTouchListener(
        chart: CandleStickChart,
        matrix: Matrix
    ) : BarLineChartTouchListener(chart, matrix, 3f) {
        override fun onTouch(v: View, event: MotionEvent): Boolean {

            when (event.action) {
                MotionEvent.ACTION_DOWN -> v.parent.requestDisallowInterceptTouchEvent(true)
                MotionEvent.ACTION_UP -> v.parent.requestDisallowInterceptTouchEvent(false)
                MotionEvent.ACTION_MOVE -> v.parent.requestDisallowInterceptTouchEvent(true)
            }

            return super.onTouch(v, event)
        }
    }

    /**
     * Same parent-intercept handling as CandleTouchListener, applied to the line chart.
     */
    private class LineTouchListener(
        chart: LineChart,
        matrix: Matrix
    ) : BarLineChartTouchListener(chart, matrix, 3f) {
        override fun onTouch(v: View, event: MotionEvent): Boolean {

            when (event.action) {
                MotionEvent.ACTION_DOWN -> v.parent.requestDisallowInterceptTouchEvent(true)
                MotionEvent.ACTION_UP -> v.parent.requestDisallowInterceptTouchEvent(false)
                MotionEvent.ACTION_MOVE -> v.parent.requestDisallowInterceptTouchEvent(true)
            }

            return super.onTouch(v, event)
        }
    }
}

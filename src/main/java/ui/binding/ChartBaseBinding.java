/*
 * Holds the view references and the bound view model for the coin chart screen, and leaves the
 * binding logic to a subclass. A concrete subclass such as CoinChartBinding finds each view,
 * passes the views by position into the protected constructor, and implements setViewModel so that
 * assigning a model schedules a rebind. Screen code can reach the charts, checkboxes, candle price
 * readouts, history list and skeleton loader directly through the public final fields. The
 * subclass reads the protected viewModel field when it refreshes checkbox states and chart
 * visibility.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.CandleStickChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.qualalin.jalrozo.ui.coinDetail.coinChart.CoinChartViewModel;

/**
 * Base binding class for the coin chart layout; holds its views and the bound view model.
 */
public abstract class ChartBaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutSelectedPrice;
    @NonNull
    public final ImageView ivFavorite;
    @NonNull
    public final LinearLayout layoutCandlePrice;
    @NonNull
    public final LinearLayout layoutChartPrice;
    @NonNull
    public final MaterialCheckBox cbPrice;
    @NonNull
    public final MaterialCheckBox cbMarketCap;
    @NonNull
    public final MaterialCheckBox cbVolume;
    @NonNull
    public final MaterialCheckBox cbCandle;
    /**
     * The subclass shows and hides candleChart, barChart and lineChart, using boolean flags it
     * reads from the view model.
     */
    @NonNull
    public final CandleStickChart candleChart;
    @NonNull
    public final BarChart barChart;
    @NonNull
    public final LinearLayout layoutChartMarketCap;
    @NonNull
    public final LineChart lineChart;
    @NonNull
    public final RecyclerView rvHistory;
    @NonNull
    public final SkeletonLayout skeletonLayout;
    @NonNull
    public final TextView tvChartPrice;
    @NonNull
    public final TextView tvChartDate;
    @NonNull
    public final TextView tvCandleOpen;
    @NonNull
    public final TextView tvCandleClose;
    @NonNull
    public final TextView tvCandleHigh;
    @NonNull
    public final TextView tvCandleLow;

    @Bindable
    protected CoinChartViewModel viewModel;

    /**
     * The parameters come in a fixed order that differs from the field order, and callers pass the
     * views by position. Reordering or inserting a parameter would attach views to the wrong
     * fields without any error. localFieldCount sets how many observer slots the base class
     * reserves; CoinChartBinding passes 3 and then uses slots 0 to 2 in updateRegistration.
     */
    protected ChartBaseBinding(Object bindingComponent, View root, int localFieldCount,
                              LinearLayout layoutSelectedPrice, ImageView ivFavorite,
                              LinearLayout layoutChartMarketCap, LinearLayout layoutChartPrice,
                              LinearLayout btnVolumeChart,
                              MaterialCheckBox cbPrice, MaterialCheckBox cbMarketCap,
                              MaterialCheckBox cbVolume, MaterialCheckBox cbCandle,
                              CandleStickChart candleChart, BarChart barChart,
                              LinearLayout layoutCandlePrice, LinearLayout layoutSelectedPrice2,
                              LineChart lineChart, RecyclerView rvHistory,
                              SkeletonLayout skeletonLayout, TextView tvCandleClose,
                              TextView tvCandleHigh, TextView tvCandleLow,
                              TextView tvCandleOpen, TextView tvChartDate,
                              TextView tvChartPrice) {
        super(bindingComponent, root, localFieldCount);
        this.layoutSelectedPrice = layoutSelectedPrice;
        this.ivFavorite = ivFavorite;
        this.layoutCandlePrice = layoutCandlePrice;
        this.layoutChartPrice = layoutChartPrice;
        this.cbPrice = cbPrice;
        this.cbMarketCap = cbMarketCap;
        this.cbVolume = cbVolume;
        this.cbCandle = cbCandle;
        this.candleChart = candleChart;
        this.barChart = barChart;
        this.layoutChartMarketCap = layoutChartMarketCap;
        this.lineChart = lineChart;
        this.rvHistory = rvHistory;
        this.skeletonLayout = skeletonLayout;
        this.tvChartPrice = tvChartPrice;
        this.tvChartDate = tvChartDate;
        this.tvCandleOpen = tvCandleOpen;
        this.tvCandleClose = tvCandleClose;
        this.tvCandleHigh = tvCandleHigh;
        this.tvCandleLow = tvCandleLow;
    }

    public CoinChartViewModel getViewModel() {
      return viewModel;
    }

    /**
     * Implementations store the model in viewModel. CoinChartBinding also sets a dirty bit and
     * requests a rebind. A null model is allowed: its flags then read as false.
     */
    public abstract void setViewModel(@Nullable CoinChartViewModel viewModel);
}

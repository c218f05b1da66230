/*
 * Declares the views and the bound view model of the fragment_coin_chart layout, and leaves the
 * binding logic to a subclass that implements setViewModel. The subclass finds the views and
 * passes them by position to the protected constructor, which stores them in public final fields
 * for the fragment to use. The static bind method attaches an existing root view to this binding
 * through the data binding library and casts the result to this type.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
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
 * Data binding for the fragment_coin_chart layout.
 */
public abstract class FragmentCoinChartBinding extends ViewDataBinding {

    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ImageView ivFavorite;
    @NonNull
    public final TextView tvSelectedPrice;
    @NonNull
    public final TextView tvSelectedDate;
    @NonNull
    public final RelativeLayout layoutPriceChart;
    @NonNull
    public final TextView tvMarketCap;
    @NonNull
    public final RelativeLayout layoutMarketCapChart;
    @NonNull
    public final TextView tvVolume;
    @NonNull
    public final RelativeLayout layoutVolumeChart;
    @NonNull
    public final TextView tvCandlePrice;
    @NonNull
    public final RecyclerView rvHistory;
    @NonNull
    public final TextView tvEmptyState;
    @NonNull
    public final TextView tvEmptyHint;

    /**
     * These fields reuse the names and types from ChartBaseBinding for the checkboxes, the three
     * charts, the skeleton loader and the price and candle readouts.
     */
    @NonNull
    public final LinearLayout layoutChartContainer;
    @NonNull
    public final MaterialCheckBox cbPrice;
    @NonNull
    public final MaterialCheckBox cbMarketCap;
    @NonNull
    public final MaterialCheckBox cbVolume;
    @NonNull
    public final MaterialCheckBox cbCandle;
    @NonNull
    public final CandleStickChart candleChart;
    @NonNull
    public final BarChart barChart;
    @NonNull
    public final LineChart lineChart;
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

    /**
     * Null until setViewModel runs. getViewModel returns it unchanged.
     */
    @Bindable
    protected CoinChartViewModel viewModel;

    /**
     * The parameter order is fixed and differs from the field order, and the subclass passes views
     * by position. Any reordering must match the subclass's arguments exactly, or views land in
     * the wrong fields. localFieldCount sets how many observer slots the base class reserves.
     */
    protected FragmentCoinChartBinding(Object bindingComponent, View root, int localFieldCount,
            RelativeLayout layoutPriceChart, RelativeLayout layoutMarketCapChart,
            RelativeLayout layoutVolumeChart, RelativeLayout layoutSelectedPrice,
            MaterialCheckBox cbPrice, MaterialCheckBox cbMarketCap,
            MaterialCheckBox cbVolume, MaterialCheckBox cbCandle,
            CandleStickChart candleChart, BarChart barChart,
            ImageView ivFavorite, LinearLayout layoutChartContainer,
            LinearLayout layoutCandlePrice, LineChart lineChart,
            NestedScrollView scrollView, RecyclerView rvHistory,
            SkeletonLayout skeletonLayout, TextView tvChartPrice,
            TextView tvChartDate, TextView tvCandleOpen,
            TextView tvCandleClose, TextView tvCandleHigh,
            TextView tvCandleLow, TextView tvSelectedPrice,
            TextView tvSelectedDate, TextView tvMarketCap,
            TextView tvVolume, TextView tvCandlePrice,
            TextView tvEmptyState, TextView tvEmptyHint) {
        super(bindingComponent, root, localFieldCount);
        this.layoutPriceChart = layoutPriceChart;
        this.layoutMarketCapChart = layoutMarketCapChart;
        this.layoutVolumeChart = layoutVolumeChart;
        this.cbPrice = cbPrice;
        this.cbMarketCap = cbMarketCap;
        this.cbVolume = cbVolume;
        this.cbCandle = cbCandle;
        this.candleChart = candleChart;
        this.barChart = barChart;
        this.ivFavorite = ivFavorite;
        this.layoutChartContainer = layoutChartContainer;
        this.lineChart = lineChart;
        this.scrollView = scrollView;
        this.rvHistory = rvHistory;
        this.skeletonLayout = skeletonLayout;
        this.tvChartPrice = tvChartPrice;
        this.tvChartDate = tvChartDate;
        this.tvCandleOpen = tvCandleOpen;
        this.tvCandleClose = tvCandleClose;
        this.tvCandleHigh = tvCandleHigh;
        this.tvCandleLow = tvCandleLow;
        this.tvSelectedPrice = tvSelectedPrice;
        this.tvSelectedDate = tvSelectedDate;
        this.tvMarketCap = tvMarketCap;
        this.tvVolume = tvVolume;
        this.tvCandlePrice = tvCandlePrice;
        this.tvEmptyState = tvEmptyState;
        this.tvEmptyHint = tvEmptyHint;
    }

    @Nullable
    public CoinChartViewModel getViewModel() {
      return viewModel;
    }

    public abstract void setViewModel(@Nullable CoinChartViewModel viewModel);

    /**
     * Uses the app-wide default binding component, which may be null. The root must have been
     * inflated from fragment_coin_chart, because the lookup is keyed by that layout id.
     */
    public static FragmentCoinChartBinding bind(@NonNull View root) {
        return inflateWithComponent(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Does not inflate anything. It binds the given root through ViewDataBinding.bind using the
     * fragment_coin_chart layout id. The cast assumes the library returns a
     * FragmentCoinChartBinding for that layout.
     */
    @Deprecated
    public static FragmentCoinChartBinding inflateWithComponent(@NonNull View root,
            @Nullable Object component) {
        return (FragmentCoinChartBinding) ViewDataBinding.bind(component, root,
                com.qualalin.jalrozo.R.layout.fragment_coin_chart);
    }
}

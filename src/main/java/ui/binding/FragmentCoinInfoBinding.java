/*
 * Declares the views of the coin info layout and a bindable CoinInfoViewModel slot. A subclass
 * finds the views, casts them and passes them to the constructor, and it also implements
 * setViewModel. bind and bindWithComponent attach a binding to a view that was already inflated
 * from fragment_coin_info. In FragmentCoinInfoBindingImpl setViewModel only stores the model, so
 * getViewModel returns whatever was last set and no view depends on it.
 */
package ui.binding;

import android.view.View;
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
import com.qualalin.jalrozo.ui.coinDetail.coinInfo.CoinInfoViewModel;

public abstract class FragmentCoinInfoBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout layoutChat;
    @NonNull
    public final RelativeLayout layoutFacebook;
    @NonNull
    public final RelativeLayout layoutSourceCode;
    @NonNull
    public final RelativeLayout layoutTwitter;
    @NonNull
    public final RelativeLayout layoutWebsite;
    /**
     * Loading placeholder for the coin info content. FragmentCoinInfoBindingImpl fills it from
     * slot 1.
     */
    @NonNull
    public final SkeletonLayout loadingCoinInfo;
    /**
     * FragmentCoinInfoBindingImpl passes the root view, slot 0, as this scroll view.
     */
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * List of coin change rows, filled from slot 5.
     */
    @NonNull
    public final RecyclerView rvCoinChanges;
    @NonNull
    public final TextView tvAbout;
    @NonNull
    public final TextView tvAthChange;
    @NonNull
    public final TextView tvAthDate;
    @NonNull
    public final TextView tvAthPrice;
    @NonNull
    public final TextView tvAtlChange;
    @NonNull
    public final TextView tvAtlDate;
    @NonNull
    public final TextView tvAtlPrice;
    @NonNull
    public final TextView tvCircSupply;
    @NonNull
    public final TextView tvCurrentPrice;
    @NonNull
    public final TextView tvMarketCap;
    @NonNull
    public final TextView tvMaxSupply;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvPriceInfo;
    @NonNull
    public final TextView tvRank;
    @NonNull
    public final TextView tvTitleAbout;
    @NonNull
    public final TextView tvTotalSupply;
    /**
     * Each view arrives already cast by the subclass. The argument order here must match the
     * subclass's call exactly, because several parameters share the type TextView or
     * RelativeLayout, and a swap would compile but bind the wrong views.
     */
    protected FragmentCoinInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutChartPrice
        , RelativeLayout layoutChat
        , RelativeLayout layoutFacebook
        , RelativeLayout layoutSourceCode
        , RelativeLayout layoutTwitter
        , RelativeLayout layoutWebsite
        , SkeletonLayout loadingCoinInfo
        , NestedScrollView scrollView
        , RecyclerView rvCoinChanges
        , TextView tvAbout
        , TextView tvAthChange
        , TextView tvAthDate
        , TextView tvAthPrice
        , TextView tvAtlChange
        , TextView tvAtlDate
        , TextView tvAtlPrice
        , TextView tvCircSupply
        , TextView tvCurrentPrice
        , TextView tvMarketCap
        , TextView tvMaxSupply
        , TextView tvPrice
        , TextView tvPriceInfo
        , TextView tvRank
        , TextView tvTitleAbout
        , TextView tvTitleMarketStats
        , TextView tvTotalSupply
    ) {
        // Hands the local field count to ViewDataBinding before any field is set.
        // FragmentCoinInfoBindingImpl passes 0, meaning nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutChat = layoutChat;
        this.layoutFacebook = layoutFacebook;
        this.layoutSourceCode = layoutSourceCode;
        this.layoutTwitter = layoutTwitter;
        this.layoutWebsite = layoutWebsite;
        this.loadingCoinInfo = loadingCoinInfo;
        this.scrollView = scrollView;
        this.rvCoinChanges = rvCoinChanges;
        this.tvAbout = tvAbout;
        this.tvAthChange = tvAthChange;
        this.tvAthDate = tvAthDate;
        this.tvAthPrice = tvAthPrice;
        this.tvAtlChange = tvAtlChange;
        this.tvAtlDate = tvAtlDate;
        this.tvAtlPrice = tvAtlPrice;
        this.tvCircSupply = tvCircSupply;
        this.tvCurrentPrice = tvCurrentPrice;
        this.tvMarketCap = tvMarketCap;
        this.tvMaxSupply = tvMaxSupply;
        this.tvPrice = tvPrice;
        this.tvPriceInfo = tvPriceInfo;
        this.tvRank = tvRank;
        this.tvTitleAbout = tvTitleAbout;
        this.tvTotalSupply = tvTotalSupply;
    }

    /**
     * Uses DataBindingUtil's default binding component, which may be null.
     */
    public static FragmentCoinInfoBinding bind(@NonNull View view) {
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCoinInfoBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return ((FragmentCoinInfoBinding)ViewDataBinding.bind(component, view, com.qualalin.jalrozo.R.layout.fragment_coin_info));
    }

    @Bindable
    protected CoinInfoViewModel mViewModel;

    public CoinInfoViewModel getViewModel() {
      return mViewModel;
    }

    /**
     * The subclass decides whether setting the model also marks the binding dirty or requests a
     * rebind.
     */
    public abstract void setViewModel(@Nullable CoinInfoViewModel viewModel);
}

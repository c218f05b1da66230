/*
 * Connects one CoinEntity to the coin detail views. setCoin and changes to the coin's watch flag
 * set bits in mDirtyFlags and request a rebind; executeBindings later copies the coin's 24-hour
 * figures and watch state into the views. The watch flag is an ObservableField registered in
 * observable slot 0, so a change to it alone reaches onFieldChange and redraws only the watch
 * icon, while a new coin refreshes every bound view. mDirtyFlags is read and updated inside
 * synchronized(this) blocks, so bits flagged from another thread are not lost between the snapshot
 * and the reset.
 */
package ui.binding;

import com.qualalin.jalrozo.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.github.florent37.shapeofview.shapes.CircleView;
import com.github.mikephil.charting.charts.LineChart;
import com.qualalin.jalrozo.R;

import com.qualalin.jalrozo.utils.ui.ImageBindingAdapter;

public class CoinDetailBinding2 extends AbstractCoinDetailBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    /**
     * Maps view ids that carry no binding expression to their slots in the 14-entry array built by
     * mapBindings. Slots 0 to 7 are not listed here; they are found through the tags of the bound
     * views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_price, 8);
        sViewsWithIds.put(R.id.tv_price_info, 9);
        sViewsWithIds.put(R.id.btn_watch, 10);
        sViewsWithIds.put(R.id.rv_coin_changes, 11);
        sViewsWithIds.put(R.id.btn_full_chart, 12);
        sViewsWithIds.put(R.id.chart_week, 13);
    }
    // views
    @NonNull
    private final ImageView watchIcon;

    // bit 0: watch field changed, bit 1: coin set, bit 2: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Resolves the layout's views into an array of 14 slots, numbered as in sViewsWithIds and the
     * bound views' tags, then hands it to the private constructor.
     */
    public CoinDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CoinDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which the watch flag uses. Each view is cast from
        // the slot the layout assigns it, so the slot numbers here must stay in step with
        // sViewsWithIds.
        super(bindingComponent, root, 1
            ,(LinearLayout) bindings[0]
            ,(ImageView) bindings[12]
            ,(CircleView) bindings[10]
            ,(LineChart) bindings[13]
            ,(RecyclerView) bindings[11]
            ,(TextView) bindings[4]
            ,(TextView) bindings[7]
            ,(TextView) bindings[3]
            ,(TextView) bindings[6]
            ,(TextView) bindings[8]
            ,(TextView) bindings[2]
            ,(TextView) bindings[5]
            ,(TextView) bindings[9]
            );
        // Clears the tags on the bound views that mapBindings used to find them.
        this.rootLayout.setTag(null);
        // watchIcon is held only in this class because the base class has no field for it.
        this.watchIcon = (ImageView) bindings[1];
        this.watchIcon.setTag(null);
        this.tvHigh.setTag(null);
        this.tvLow.setTag(null);
        this.tvMarketCapChange.setTag(null);
        this.tvMarketCapChangePercent.setTag(null);
        this.tvPriceChange.setTag(null);
        this.tvPriceChangePercent.setTag(null);
        // Attaches this binding to the root view. invalidateAll then replaces the initial all-ones
        // flags and schedules the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * This replaces the flags rather than ORing into them. Bit 2 on its own passes both the 0x7
     * and the 0x6 masks in executeBindings, so every bound view is refreshed.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock. Bits set while this pass runs then
        // trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Double coinHigh24h = null;
        Double coinLow24h = null;
        Double coinMarketCapChange24h = null;
        Double coinMarketCapChangePercentage24h = null;
        Boolean coinIsWatchGet = null;
        Double coinPriceChange24h = null;
        Double coinPriceChangePercentage24h = null;
        com.qualalin.jalrozo.db.entity.CoinEntity coin = this.coin;

        // Any of the three bits means the watch state must be read. The inner 0x6 test limits the
        // numeric figures to a new coin or a full refresh.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                // Each figure falls back to null when no coin is set, so the value and style
                // adapters below receive null.
                boolean coinJavaLangObjectNull = (coin == null);
                Double coinHigh24hCoinJavaLangObjectNull1Coin0 = null;
                if (coinJavaLangObjectNull) {
                    coinHigh24hCoinJavaLangObjectNull1Coin0 = null;
                }
                else {
                    coinHigh24hCoinJavaLangObjectNull1Coin0 = coin.getHigh24h();
                }
                coinHigh24h = coinHigh24hCoinJavaLangObjectNull1Coin0;
                boolean coinJavaLangObjectNull1 = (coin == null);
                Double coinLow24hCoinJavaLangObjectNull11Coin0 = null;
                if (coinJavaLangObjectNull1) {
                    coinLow24hCoinJavaLangObjectNull11Coin0 = null;
                }
                else {
                    coinLow24hCoinJavaLangObjectNull11Coin0 = coin.getLow24h();
                }
                coinLow24h = coinLow24hCoinJavaLangObjectNull11Coin0;
                boolean coinJavaLangObjectNull2 = (coin == null);
                Double coinMarketCapChange24hCoinJavaLangObjectNull21Coin0 = null;
                if (coinJavaLangObjectNull2) {
                    coinMarketCapChange24hCoinJavaLangObjectNull21Coin0 = null;
                }
                else {
                    coinMarketCapChange24hCoinJavaLangObjectNull21Coin0 = coin.getMarketCapChange24h();
                }
                coinMarketCapChange24h = coinMarketCapChange24hCoinJavaLangObjectNull21Coin0;
                boolean coinJavaLangObjectNull3 = (coin == null);
                Double coinMarketCapChangePercentage24hCoinJavaLangObjectNull31Coin0 = null;
                if (coinJavaLangObjectNull3) {
                    coinMarketCapChangePercentage24hCoinJavaLangObjectNull31Coin0 = null;
                }
                else {
                    coinMarketCapChangePercentage24hCoinJavaLangObjectNull31Coin0 = coin.getMarketCapChangePercentage24h();
                }
                coinMarketCapChangePercentage24h = coinMarketCapChangePercentage24hCoinJavaLangObjectNull31Coin0;
                boolean coinJavaLangObjectNull4 = (coin == null);
                Double coinPriceChange24hCoinJavaLangObjectNull41Coin0 = null;
                if (coinJavaLangObjectNull4) {
                    coinPriceChange24hCoinJavaLangObjectNull41Coin0 = null;
                }
                else {
                    coinPriceChange24hCoinJavaLangObjectNull41Coin0 = coin.getPriceChange24h();
                }
                coinPriceChange24h = coinPriceChange24hCoinJavaLangObjectNull41Coin0;
                boolean coinJavaLangObjectNull5 = (coin == null);
                Double coinPriceChangePercentage24hCoinJavaLangObjectNull51Coin0 = null;
                if (coinJavaLangObjectNull5) {
                    coinPriceChangePercentage24hCoinJavaLangObjectNull51Coin0 = null;
                }
                else {
                    coinPriceChangePercentage24hCoinJavaLangObjectNull51Coin0 = coin.getPriceChangePercentage24h();
                }
                coinPriceChangePercentage24h = coinPriceChangePercentage24hCoinJavaLangObjectNull51Coin0;
            }

            // The watch observable is read on every pass so the registration below follows the
            // current coin's field. With no coin it stays null, and the icon is given a null
            // state.
            androidx.databinding.ObservableField<java.lang.Boolean> coinIsWatch = null;
            if (coin != null) {
                coinIsWatch = coin.isWatch();
            }

            // Points the listener in slot 0 at this observable, replacing any listener on an
            // earlier coin's field. Later changes to it arrive through onFieldChange.
            updateRegistration(0, coinIsWatch);

            if (coinIsWatch != null) {
                coinIsWatchGet = coinIsWatch.get();
            }
        }
        // Example: a watch toggle on its own leaves the flags at 0x1. That passes this 0x7 test
        // but fails the 0x6 test below, so only the icon is redrawn.
        if ((dirtyFlags & 0x7L) != 0) {
            ImageBindingAdapter.setWatchSelected(this.watchIcon, coinIsWatchGet);
        }
        // Each change field gets both its value text and its change style from the same Double.
        // tvHigh and tvLow get only the value.
        if ((dirtyFlags & 0x6L) != 0) {
            ImageBindingAdapter.setValueText(this.tvHigh, coinHigh24h);
            ImageBindingAdapter.setValueText(this.tvLow, coinLow24h);
            ImageBindingAdapter.setValueText(this.tvMarketCapChange, coinMarketCapChange24h);
            ImageBindingAdapter.setChangeStyle(this.tvMarketCapChange, coinMarketCapChange24h);
            ImageBindingAdapter.setValueText(this.tvMarketCapChangePercent, coinMarketCapChangePercentage24h);
            ImageBindingAdapter.setChangeStyle(this.tvMarketCapChangePercent, coinMarketCapChangePercentage24h);
            ImageBindingAdapter.setValueText(this.tvPriceChange, coinPriceChange24h);
            ImageBindingAdapter.setChangeStyle(this.tvPriceChange, coinPriceChange24h);
            ImageBindingAdapter.setValueText(this.tvPriceChangePercent, coinPriceChangePercentage24h);
            ImageBindingAdapter.setChangeStyle(this.tvPriceChangePercent, coinPriceChangePercentage24h);
        }
    }


    /**
     * Accepts only BR.item, which it routes to setCoin. Any other id returns false, so the caller
     * knows the variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setCoin((com.qualalin.jalrozo.db.entity.CoinEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * True while any dirty bit is set, that is, from the moment a change is flagged until
     * executeBindings clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsWatch((androidx.databinding.ObservableField<java.lang.Boolean>) variable, fieldId);
        }
        return false;
    }

    @Override
    public void setCoin(@Nullable com.qualalin.jalrozo.db.entity.CoinEntity coin) {
        this.coin = coin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * ObservableField.set reports field id 0, so only that id sets bit 0 and returns true to
     * trigger a rebind. Other ids are ignored.
     */
    private boolean onChangeIsWatch(ObservableField<Boolean> Coin, int mask) {
        if (mask == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}

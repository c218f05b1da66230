/*
 * Fills one market ticker row from a TickersItem: the logo and name of its market, the base and
 * target strings, and the converted volume and price strings. setTickersItem stores the item, sets
 * dirty bit 0x1 and requests a rebind; executeBindings() then snapshots and clears the bits and,
 * when bit 0x1 or the full-refresh bit 0x2 is set, reads every value and writes all six views
 * together.
 */
package ui.binding;

import com.qualalin.jalrozo.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCoinMarketBindingImpl extends ItemCoinMarketBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are mapped by id alone; all seven slots come from views tagged for binding.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * All bits set until the constructor's invalidateAll() replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemCoinMarketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 the logo, 2 and 3 the base and target texts, 4 the name, 5
        // the price and 6 the volume.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCoinMarketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Every mapped view has its lookup tag cleared, since each one either shows bound data or
        // is the root.
        this.logo.setTag(null);
        this.nameText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.volumeText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 means mask 0x3 in executeBindings() runs on the first pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The item arrives under BR.item; any other id returns false.
        if (BR.item == variableId) {
            setTickersItem((com.qualalin.jalrozo.model.coinMarketsResponse.TickersItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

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
    public void setTickersItem(@Nullable com.qualalin.jalrozo.model.coinMarketsResponse.TickersItem TickersItem) {
        // The item is not observed, so changes to its fields after this call reach the views only
        // when the item is set again or invalidateAll() runs.
        this.tickersItem = TickersItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setTickersItem on another thread after this
        // point sets 0x1 again for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualalin.jalrozo.model.coinMarketsResponse.TickersItem tickersItem = this.tickersItem;

        java.lang.String tickersItemConvertedVolumeWithSymbol = null;
        com.qualalin.jalrozo.model.coinMarketsResponse.Market tickersItemMarket = null;
        java.lang.String tickersItemTarget = null;
        java.lang.String tickersItemConvertedPriceWithSymbol = null;
        java.lang.String tickersItemMarketName = null;
        java.lang.String tickersItemBase = null;
        java.lang.String tickersItemMarketLogo = null;

        // Mask 0x3 covers both bits: after setTickersItem dirtyFlags is 0x1 and 0x1 & 0x3 = 0x1,
        // so the values are read; after invalidateAll() it is 0x2, and 0x2 & 0x3 = 0x2 passes too.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every value stays null; with an item but a null market, only
                // the logo and market name stay null.
                if (tickersItem != null) {
                    // read tickersItem.target
                    tickersItemTarget = tickersItem.getTarget();
                    // read tickersItem.base
                    tickersItemBase = tickersItem.getBase();
                    // read tickersItem.market
                    tickersItemMarket = tickersItem.getMarket();
                    // read tickersItem.convertedVolumeWithSymbol
                    tickersItemConvertedVolumeWithSymbol = tickersItem.getConvertedVolumeWithSymbol();
                    // read tickersItem.convertedPriceWithSymbol
                    tickersItemConvertedPriceWithSymbol = tickersItem.getConvertedPriceWithSymbol();
                }


                if (tickersItemMarket != null) {
                    // read tickersItem.market.name
                    tickersItemMarketName = tickersItemMarket.getName();
                    // read tickersItem.market.logo
                    tickersItemMarketLogo = tickersItemMarket.getLogo();
                }
        }
        // Same mask as the read, so the six views are written together from the values just read,
        // null ones included.
        if ((dirtyFlags & 0x3L) != 0) {

            com.qualalin.jalrozo.utils.ui.ImageBindingAdapter.loadImage(this.logo, tickersItemMarketLogo, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, tickersItemMarketName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, tickersItemBase);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, tickersItemTarget);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.volumeText, tickersItemConvertedVolumeWithSymbol);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, tickersItemConvertedPriceWithSymbol);
        }
    }
}

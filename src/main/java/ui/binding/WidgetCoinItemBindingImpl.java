/*
 * Fills one widget row from a WidgetCoinEntity: the coin image, symbol text, currency id text and
 * currency flag image, with the coin image's setVisible flag taken from whether the symbol is
 * non-null. setWidgetCoin stores the entity, sets dirty bit 0x1 and requests a rebind;
 * executeBindings() snapshots and clears the bits and rewrites all four views when bit 0x1 or the
 * full-refresh bit 0x2 is set.
 */
package ui.binding;

import com.qualalin.jalrozo.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WidgetCoinItemBindingImpl extends WidgetCoinItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The two selector layouts and the remove button have no expressions and sit in slots 5 to
        // 7 by id; slots 1 to 4 hold the bound image and text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.qualalin.jalrozo.R.id.btn_select_coin, 5);
        sViewsWithIds.put(com.qualalin.jalrozo.R.id.btn_item_remove, 6);
        sViewsWithIds.put(com.qualalin.jalrozo.R.id.btn_select_currency, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits set until the constructor's invalidateAll() replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public WidgetCoinItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WidgetCoinItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: the remove button from slot 6 comes first, then
        // the selectors from slots 5 and 7.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Lookup tags are cleared only on the bound views and the root; the id-mapped selectors
        // and remove button are left as they are.
        this.coinImage.setTag(null);
        this.currencyFlag.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.coinSymbolText.setTag(null);
        this.currencyIdText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and mask 0x3 in executeBindings() includes it, so
                // the first pass runs even with no entity set, passing null values and a false
                // flag.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id besides BR.item returns false.
        if (BR.item == variableId) {
            setWidgetCoin((com.qualalin.jalrozo.db.entity.WidgetCoinEntity) variable);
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

    /**
     * Stores the item and flags it dirty; the views change only in the next executeBindings() pass.
     */
    @Override
    public void setWidgetCoin(@Nullable com.qualalin.jalrozo.db.entity.WidgetCoinEntity WidgetCoin) {
        this.widgetCoin = WidgetCoin;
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
        // Copy-and-clear under the lock keeps a concurrent setWidgetCoin from being lost: its bit
        // is set again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualalin.jalrozo.db.entity.WidgetCoinEntity widgetCoin = this.widgetCoin;

        java.lang.String widgetCoinCurrencyFlag = null;
        java.lang.String widgetCoinCurrencyId = null;
        java.lang.String widgetCoinCoinSymbol = null;
        boolean widgetCoinCoinSymbolJavaLangObjectNull = false;
        java.lang.String widgetCoinCoinImage = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves all strings null, so the symbol check below yields false.
                if (widgetCoin != null) {
                    // read widgetCoin.currencyFlag
                    widgetCoinCurrencyFlag = widgetCoin.getCurrencyFlag();
                    // read widgetCoin.currencyId
                    widgetCoinCurrencyId = widgetCoin.getCurrencyId();
                    // read widgetCoin.coinSymbol
                    widgetCoinCoinSymbol = widgetCoin.getCoinSymbol();
                    // read widgetCoin.coinImage
                    widgetCoinCoinImage = widgetCoin.getCoinImage();
                }


                // read widgetCoin.coinSymbol != null
                widgetCoinCoinSymbolJavaLangObjectNull = (widgetCoinCoinSymbol) != (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The flag passed to setVisible depends on the symbol, not the image URL: a null
            // symbol passes false even when an image URL is set, and a symbol with a null image
            // passes true.
            com.qualalin.jalrozo.utils.ui.ImageBindingAdapter.setVisible(this.coinImage, widgetCoinCoinSymbolJavaLangObjectNull);
            com.qualalin.jalrozo.utils.ui.ImageBindingAdapter.loadImage(this.coinImage, widgetCoinCoinImage, null);
            com.qualalin.jalrozo.utils.ui.ImageBindingAdapter.loadImage(this.currencyFlag, widgetCoinCurrencyFlag, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinSymbolText, widgetCoinCoinSymbol);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currencyIdText, widgetCoinCurrencyId);
        }
    }
}

/*
 * Binds one CurrencyEntity to a row made of an image and two text views. setCurrency sets bit 0x1
 * and invalidateAll sets bit 0x2. Either bit makes executeBindings read the currency's name, image
 * and symbol and push them into the views. The currency is not observed, so later changes inside
 * the same entity reach the views only after setCurrency or invalidateAll is called again.
 */
package ui.binding;

import com.qualalin.jalrozo.BR;

import com.qualalin.jalrozo.utils.ui.ImageBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemCurrencyBindingImpl2 extends ItemCurrencyBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    public ItemCurrencyBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemCurrencyBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        // Clears the tags that located these views, now that fields hold them.
        this.imageView.setTag(null);
        this.nameText.setTag(null);
        this.symbolText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
       invalidateAll();
    }

    @Override
    public void setCurrency(@Nullable com.qualalin.jalrozo.db.entity.CurrencyEntity Currency) {
        this.mCurrency = Currency;
        synchronized(this) {
            // Sets 0x1 rather than asking for a full refresh. executeBindings treats both bits the
            // same through its 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The item variable id is routed to setCurrency, so a caller that sets item must pass a
        // CurrencyEntity, or the cast throws.
        if (BR.item == variableId) {
            setCurrency((com.qualalin.jalrozo.db.entity.CurrencyEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object Currency, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setCurrency during the pass
            // leaves a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String currencyName = null;
        java.lang.String currencySymbol = null;
        java.lang.String currencyCurrencyImage = null;
        com.qualalin.jalrozo.db.entity.CurrencyEntity currency = mCurrency;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null currency all three strings stay null, and the views are then set to
                // null.
                if (currency != null) {
                    // read currency.name
                    currencyName = currency.getName();
                    // read currency.currencyImage
                    currencyCurrencyImage = currency.getCurrencyImage();
                    // read currency.symbol
                    currencySymbol = currency.getSymbol();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setTransitionName exists only from API 21, so older devices skip it. The symbol also
            // serves as the image's transition name.
            if(getBuildSdkInt() >= 21) {
                this.imageView.setTransitionName(currencySymbol);
            }
            ImageBindingAdapter.loadImage(this.imageView, currencyCurrencyImage, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, currencyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.symbolText, currencySymbol);
        }
    }
}

/*
 * Binds a CurrencyEntity to a list row showing an icon and a name. setCurrency stores the entity
 * and sets bit 0, and invalidateAll sets bit 1. executeBindings takes and clears the flags under
 * the lock and pushes the entity's image and name into the views. No fields are observed, so the
 * row refreshes only when the currency is set again or the binding is invalidated.
 */
package ui.binding;

import com.qualalin.jalrozo.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualalin.jalrozo.utils.ui.ImageBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemCurrencyBindingImpl extends CurrencyItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root LinearLayout from slot 0, held here rather than passed to the superclass.
     */
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // No views are looked up by id. All three slots, the root, the icon and the name, are
        // mapped by their tags.
        sViewsWithIds = null;
    }

    public ItemCurrencyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array, slots 0 through 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemCurrencyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. The icon comes from slot 1 and the name from slot 2.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                );
        // Clears the mapping tags on the icon and the name, and below on the root.
        this.icon.setTag(null);
        this.name.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * BR.item routes to setCurrency, not to a setter named for the item. Other ids return false,
     * and a value that is not a CurrencyEntity fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 0x2 lies inside the 0x3 mask, so an invalidation alone rewrites both views.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * The entity is stored before bit 0 is set, so the next executeBindings reads the new entity.
     */
    @Override
    public void setCurrency(@Nullable com.qualalin.jalrozo.db.entity.CurrencyEntity Currency) {
        this.currency = Currency;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setCurrency during the pass sets
        // fresh bits and schedules another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String currencyName = null;
        java.lang.String currencyImage = null;
        com.qualalin.jalrozo.db.entity.CurrencyEntity currency = this.currency;

        // With a null currency, both the name and the image stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                // read currency.getName()
                currencyName = (currency != null) ? currency.getName() : null;
                // read currency.getImage()
                currencyImage = (currency != null) ? currency.getImage() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes null as the third argument, where the coin detail binding passes a
            // placeholder drawable.
            ImageBindingAdapter.loadImage(this.icon, currencyImage, null);
            TextViewBindingAdapter.setText(this.name, currencyName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): currency
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds a CoinChangeItem to a list card. setItem stores the item and sets bit 0, and invalidateAll
 * sets bit 1. executeBindings takes and clears the flags under the lock and writes the item's name
 * into changePercent. No fields are observed, so the text changes only when setItem or
 * invalidateAll is called again.
 */
package ui.binding;

import com.qualalin.jalrozo.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.qualalin.jalrozo.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemCoinChangeBindingImpl extends CoinChangeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root CardView from slot 0, held here rather than passed to the superclass.
     */
    @NonNull
    private final CardView rootCard;
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 2 and 3 are found by id. Slots 0 and 1 are the root card and changePercent,
        // both mapped by tag.
        sViewsWithIds.put(R.id.layout_coin_change, 2);
        sViewsWithIds.put(R.id.tv_change, 3);
    }

    public ItemCoinChangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, slots 0 through 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemCoinChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. Arguments follow the superclass's order: the LinearLayout from slot
        // 2, the TextView from slot 3, then changePercent from slot 1.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                );
        this.changePercent.setTag(null);
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * BR.item routes to setItem. Other ids return false, and a value that is not a CoinChangeItem
     * fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.qualalin.jalrozo.model.CoinChangeItem) variable);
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
     * 0x2 is inside the 0x3 mask that executeBindings checks, so an invalidation alone still
     * rewrites the text.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * The item is stored before bit 0 is set, so the rebind reads the new item. For example,
     * setItem on a fresh binding leaves the flags at 0x2 | 0x1 = 0x3.
     */
    @Override
    public void setItem(@Nullable com.qualalin.jalrozo.model.CoinChangeItem Item) {
        this.item = Item;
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


    /**
     * The flags are copied and cleared under the lock, so a setItem during the pass sets fresh
     * bits and schedules another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        com.qualalin.jalrozo.model.CoinChangeItem item = this.item;

        // 0x3 covers both bits. A null item yields a null name.
        if ((dirtyFlags & 0x3L) != 0) {



                // read item.getName()
                itemName = (item != null) ? item.getName() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.changePercent, itemName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds one history row. The two-slot array holds the RoundRectView root at 0 and the TextView at
 * 1. setItem stores the item, sets bit 0x1 and schedules a rebind, while invalidateAll sets 0x2.
 * executeBindings takes a copy of the mask and clears it under the lock, then writes the item's
 * name into the text view when either bit was set.
 */
package ui.binding;

import com.qualalin.jalrozo.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.florent37.shapeofview.shapes.RoundRectView;
import com.qualalin.jalrozo.model.HistoryItem;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemHistoryBindingImpl extends ItemHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is mapped by id; mapBindings finds both slots through the tags the layout gives
        // its bound views.
        sViewsWithIds = null;
    }

    // bit 0x1: item changed, bit 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    public ItemHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root RoundRectView and 1 for the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundRectView) bindings[0]
            , (TextView) bindings[1]
            );
        this.roundRectView.setTag(null);
        // Both views carried mapping tags, so both are cleared before setRootTag links the binding
        // to the root.
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        // Any other id returns false; a value of the wrong class throws ClassCastException.
        if (BR.item == variableId) {
            setItem((HistoryItem) variable);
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
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setItem(@Nullable HistoryItem item) {
        // The item is stored before the bit is set, so the scheduled pass reads the new value; bit
        // 0x1 alone is enough to pass the 0x3 test in executeBindings.
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property callbacks about the change, then asks for a rebind pass.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setItem that arrives during the pass
            // sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        com.qualalin.jalrozo.model.HistoryItem item = this.item;

        // 0x3 matches either the item bit or the full-rebind bit; right after construction the
        // mask is 0x2, and 0x2 & 0x3 = 0x2, so the text is written even before any item is set.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves itemName null, so the text view is given null text.
                if (item != null) {
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, itemName);
        }
    }
}

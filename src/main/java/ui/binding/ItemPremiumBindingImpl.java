/*
 * Concrete premium row binding. mapBindings fills a four-slot array with the CardView root at 0
 * and the icon, strike price and actual price views at 1 to 3, and the private constructor casts
 * those slots into the base class. The dirty mask is set by invalidateAll and cleared by
 * executeBindings, which binds no expressions.
 */
package ui.binding;

import com.qualalin.jalrozo.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualalin.jalrozo.R;

public class ItemPremiumBindingImpl extends ItemPremiumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_premium, 1);
        sViewsWithIds.put(R.id.tv_strike_price, 2);
        sViewsWithIds.put(R.id.tv_actual_price, 3);
    }

    private long mDirtyFlags = -1L;

    public ItemPremiumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 covers the root at slot 0 plus the three id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPremiumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at slot 0 is passed as the CardView argument, so it must be a CardView; slots 3
        // and 2 go to the actual price and strike price parameters, in that order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (CardView) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Clears the root's mapping tag; setRootTag then links this binding to the root view.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Sets only the full-rebind bit, which keeps hasPendingBindings true until the
            // scheduled pass runs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
    protected void executeBindings() {
        // With no expressions to apply, a pass only zeroes the mask.
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }
}

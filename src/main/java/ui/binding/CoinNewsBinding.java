/*
 * Binds the coin news layout to a CoinNewsViewModel, but no view reads from the view model.
 * executeBindings only clears mDirtyFlags, and setViewModel stores the value without marking
 * anything dirty. The binding's work is limited to locating the news list and the empty-state
 * layout and text for the base class.
 */
package ui.binding;

import com.qualalin.jalrozo.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.qualalin.jalrozo.R;
import com.qualalin.jalrozo.ui.coinDetail.coinNews.CoinNewsViewModel;

public class CoinNewsBinding extends FragmentCoinNewsBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 are assigned by id. Slot 0, the root layout, is found through its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_news, 1);
        sViewsWithIds.put(R.id.layout_no_markets, 2);
        sViewsWithIds.put(R.id.tv_no_markets, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Builds a 4-slot view array and passes it to the private constructor.
     */
    public CoinNewsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CoinNewsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots, since none is registered here. Slots 2, 1 and 3 go to
        // the base class in its parameter order.
        super(bindingComponent, root, 0
            ,(LinearLayout) bindings[2]
            ,(RecyclerView) bindings[1]
            ,(TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 1 and schedules a pass. That pass only resets the flags, because no views depend on
     * them.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((CoinNewsViewModel) variable);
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
        // No observables are registered, so every change reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable CoinNewsViewModel viewModel) {
        this.mViewModel = viewModel;
    }

}

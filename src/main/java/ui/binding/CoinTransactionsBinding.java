/*
 * Binds the coin transactions layout to a CoinTransactionsViewModel while reading nothing from it.
 * executeBindings only resets mDirtyFlags, and setViewModel just stores the value. Its role is to
 * find the add button, the empty-state layout and text, and the list, and pass them to
 * AbstractCoinTransactionsBinding.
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

import com.google.android.material.button.MaterialButton;
import com.qualalin.jalrozo.R;
import com.qualalin.jalrozo.ui.coinDetail.coinTransactions.CoinTransactionsViewModel;

public class CoinTransactionsBinding extends AbstractCoinTransactionsBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    /**
     * Slots 1 to 4 are assigned by these ids. Slot 0, the root LinearLayout, is found through its
     * tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_transactions, 1);
        sViewsWithIds.put(R.id.layout_no_transaction, 2);
        sViewsWithIds.put(R.id.tv_no_transaction, 3);
        sViewsWithIds.put(R.id.btn_add_transaction, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Maps the root into a 5-slot array, then hands it to the private constructor.
     */
    public CoinTransactionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CoinTransactionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are used. Slots 4, 2, 1 and 3 become the base constructor's button,
        // empty layout, list and empty text, in that order.
        super(bindingComponent, root, 0
            ,(MaterialButton) bindings[4]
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
     * Bit 1 marks a full refresh. The pass it schedules clears the bit without touching any view.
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
        // Only BR.viewModel is handled; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((CoinTransactionsViewModel) variable);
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
        // With no observables registered, every change reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable CoinTransactionsViewModel viewModel) {
        this.mViewModel = viewModel;
    }

}

/*
 * Concrete binding for the transaction list screen. The constructor maps six views into an array,
 * passes five of them to AllTransactionBinding and requests a first bind. The layout binds no
 * expressions, so setViewModel only stores the model, and executeBindings just clears the dirty
 * flags. hasPendingBindings reports true until that clearing has run.
 */
package ui.binding;

import com.qualalin.jalrozo.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.qualalin.jalrozo.R;
import com.qualalin.jalrozo.ui.main.allTransaction.AllTransactionViewModel;
import com.qualalin.jalrozo.utils.ui.DefaultAppBar;

public class AllTransactionBindingImpl extends AllTransactionBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These ids fill slots 1 to 5 of the bindings array; slot 0 is the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_default, 1);
        sViewsWithIds.put(R.id.rv_transactions, 2);
        sViewsWithIds.put(R.id.layout_no_transaction, 3);
        sViewsWithIds.put(R.id.tv_no_transaction, 4);
        sViewsWithIds.put(R.id.btn_add_transaction, 5);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public AllTransactionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: the root plus the five ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AllTransactionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass signature rather than slot order, e.g. the button in
        // slot 5 is the second view passed.
        super(bindingComponent, root, 0
            , (DefaultAppBar) bindings[1]
            , (MaterialButton) bindings[5]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((AllTransactionViewModel) variable);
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

    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings clears it.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable AllTransactionViewModel viewModel) {
        // No dirty bit is set and no rebind is requested, so a new model alone updates no view.
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // There are no observable fields, so no change triggers a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // There are no views to update; clearing the flags ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

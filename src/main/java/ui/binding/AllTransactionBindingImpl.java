package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.qualalin.jalrozo.R;
import com.qualalin.jalrozo.ui.main.allTransaction.AllTransactionViewModel;
import com.qualalin.jalrozo.utils.ui.DefaultAppBar;

public class AllTransactionBindingImpl extends AllTransactionBinding  {

    @Nullable
    private static final i_2 sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; the root view takes slot 0.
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

    public AllTransactionBindingImpl(@Nullable f_2 bindingComponent, @NonNull View root) {
        // The count of 6 is the root plus the five id views listed above.
        this(bindingComponent, root, ViewDataBinding.w(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AllTransactionBindingImpl(f_2 bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because no observable field is tracked.
        super(bindingComponent, root, 0
            , (DefaultAppBar) bindings[1]
            , (MaterialButton) bindings[5]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root tag so the tag is not mistaken for a binding marker later.
        this.rootLayout.setTag(null);
        E(root);
        markDirty();
    }

    @Override
    public boolean t() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void markDirty() {
        synchronized(this) {
            // Sets only the invalidate-all bit, 2, so a pending rebind stays scheduled.
            mDirtyFlags = 2;
        }
        B();
    }

    @Override
    public void setViewModel(@Nullable AllTransactionViewModel viewModel) {
    }

    @Override
    protected boolean x(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void m() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

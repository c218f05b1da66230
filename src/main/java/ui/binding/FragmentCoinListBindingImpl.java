/*
 * Concrete coin list binding built from a five-slot view array: the root LinearLayout sits at 0,
 * and the app bar, sort list, refresh layout and coin list fill slots 1 to 4 as set by the static
 * id table. The constructor casts those slots into the base fields, clears the root tag, links the
 * binding to the root and marks it dirty. executeBindings has no expressions to evaluate, so each
 * rebind pass only clears the mask. setVariable accepts only the viewModel id.
 */
package ui.binding;

import com.qualalin.jalrozo.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.qualalin.jalrozo.R;
import com.qualalin.jalrozo.ui.main.coinList.CoinListViewModel;
import com.qualalin.jalrozo.utils.ui.DefaultAppBar;

public class FragmentCoinListBindingImpl extends FragmentCoinListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_default, 1);
        sViewsWithIds.put(R.id.rv_sort_option, 2);
        sViewsWithIds.put(R.id.srl_coinlist, 3);
        sViewsWithIds.put(R.id.rv_coinList, 4);
    }
    @NonNull
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public FragmentCoinListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 is one more than the largest slot, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCoinListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order: slot 4 (rv_coinList) goes to rvCoinList and
        // slot 2 (rv_sort_option) goes to rvSortOption, so swapping those table entries would swap
        // which list each field holds.
        super(bindingComponent, root, 0
            , (DefaultAppBar) bindings[1]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag left from mapping; setRootTag then links this binding to the root
        // view.
        this.rootLayout.setTag(null);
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
        if (BR.viewModel == variableId) {
            setViewModel((CoinListViewModel) variable);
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
        // Never triggers a rebind, matching the zero observed fields passed to the base
        // constructor.
        return false;
    }

    @Override
    public void setViewModel(@Nullable
    CoinListViewModel ViewModel) {
        // Stores the model only; executeBindings does not read it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to zero is the whole pass, after which hasPendingBindings returns false.
            mDirtyFlags = 0x0L;
        }
    }
}

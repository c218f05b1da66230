/*
 * Concrete binding for the search fragment layout, whose views carry no binding expressions: the
 * constructor maps six views, hands the id-mapped app bar, search field, result list, toolbar and
 * search container to the base class, and clears the root's tag. setViewModel just stores the
 * SearchViewModel, and executeBindings() only resets the dirty bits.
 */
package ui.binding;

import com.qualalin.jalrozo.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSearchBindingImpl extends FragmentSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 are filled by matching these view ids; slot 0 is the root LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.qualalin.jalrozo.R.id.appBarLayout, 1);
        sViewsWithIds.put(com.qualalin.jalrozo.R.id.toolBar, 2);
        sViewsWithIds.put(com.qualalin.jalrozo.R.id.toolbar_search, 3);
        sViewsWithIds.put(com.qualalin.jalrozo.R.id.et_user_search, 4);
        sViewsWithIds.put(com.qualalin.jalrozo.R.id.rv_search, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5, cover the root plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: the EditText from slot 4
        // comes before the RecyclerView from slot 5 and the toolbar from slot 2.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets 0x2 as the full-refresh bit and schedules a pass; since executeBindings() applies
     * nothing, this only keeps hasPendingBindings() true until that pass runs.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.viewModel returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.qualalin.jalrozo.ui.search.SearchViewModel) variable);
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
    public void setViewModel(@Nullable com.qualalin.jalrozo.ui.search.SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // No expressions to apply; clearing the flags makes hasPendingBindings() report nothing pending.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

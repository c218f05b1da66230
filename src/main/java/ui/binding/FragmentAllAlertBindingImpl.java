/*
 * Concrete binding for fragment_all_alert. It collects six views, keeps the root and binds no
 * expressions, so each binding pass only clears the dirty flags. The view model is kept for
 * callers of getViewModel, but no binding step reads it.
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

import com.qualalin.jalrozo.R;
import com.qualalin.jalrozo.utils.ui.DefaultAppBar;

public class FragmentAllAlertBindingImpl extends FragmentAllAlertBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Holds -1 until the constructor's invalidateAll sets 0x2, which is the only bit this class
     * uses.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        // Maps each view id to its slot in the array from mapBindings. Slot 0 is the root, which
        // is found without an id.
        sViewsWithIds.put(R.id.appbar_default, 1);
        sViewsWithIds.put(R.id.rv_alert, 2);
        sViewsWithIds.put(R.id.layout_no_alert, 3);
        sViewsWithIds.put(R.id.tv_no_alert, 4);
        sViewsWithIds.put(R.id.btn_add_alert, 5);
    }

    public FragmentAllAlertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentAllAlertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 0 means no observables are registered, so onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0
                , (DefaultAppBar) bindings[1]
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (android.widget.LinearLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.TextView) bindings[4]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
       // Sets 0x2 and schedules the single pass that clears it.
       invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable com.qualalin.jalrozo.ui.main.allAlert.AllAlertViewModel ViewModel) {
        // Sets no dirty bit and requests no rebind, since executeBindings reads nothing from the
        // view model.
        this.mViewModel = ViewModel;
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel id is accepted; any other id returns false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qualalin.jalrozo.ui.main.allAlert.AllAlertViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object ViewModel, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags. After that, hasPendingBindings returns false until invalidateAll
        // runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Concrete news binding built from a five-slot array filled by mapBindings, with the root
 * LinearLayout at 0 and the app bar, news list, empty-state layout and empty-state text at slots 1
 * to 4. The constructor casts the slots into the base class, keeps the root separately, clears its
 * tag, links the binding and schedules a first pass. The dirty mask is the only state
 * executeBindings touches, and setViewModel only stores the model.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualalin.jalrozo.R;
import com.qualalin.jalrozo.ui.news.NewsViewModel;
import com.qualalin.jalrozo.utils.ui.DefaultAppBar;

public class FragmentNewsBindingImpl extends FragmentNewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_default, 1);
        sViewsWithIds.put(R.id.rv_news, 2);
        sViewsWithIds.put(R.id.layout_no_news, 3);
        sViewsWithIds.put(R.id.tv_no_markets, 4);
    }
    @NonNull
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public FragmentNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 leaves room for slots 0 through 4 from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is layout_no_news, so the base layout field refers to that inner view rather than
        // the root kept below; slot 4 is tv_no_markets.
        super(bindingComponent, root, 0
            , (DefaultAppBar) bindings[1]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the mapping tag on the root; setRootTag then links this binding to the root view
        // so it can be found from it.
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
        // Any other id returns false; a value that is not a NewsViewModel throws
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((NewsViewModel) variable);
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
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    public void setViewModel(@Nullable
    NewsViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing bound, a pass only zeroes the mask.
            mDirtyFlags = 0x0L;
        }
    }
}

/*
 * Concrete binding for the browser screen. The constructor maps six views into an array, passes
 * five to BrowserBinding and calls invalidateAll so that a bind is pending. The layout binds no
 * expressions, so setViewModel only stores the model. executeBindings just resets mDirtyFlags,
 * which is what ends the pending state reported by hasPendingBindings.
 */
package ui.binding;

import com.qualalin.jalrozo.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.qualalin.jalrozo.R;
import com.qualalin.jalrozo.ui.browser.BrowserViewModel;

public class BrowserBindingImpl extends BrowserBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fills slots 1 to 5; slot 0 is the CoordinatorLayout root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.toolBar, 2);
        sViewsWithIds.put(R.id.tv_url, 3);
        sViewsWithIds.put(R.id.loading, 4);
        sViewsWithIds.put(R.id.wv_browser, 5);
    }
    // views
    @NonNull
    private final CoordinatorLayout rootLayout;

    public BrowserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BrowserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass signature, e.g. the spinner in slot 4 comes before the
        // toolbar in slot 2.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (SpinKitView) bindings[4]
            , (MaterialToolbar) bindings[2]
            , (TextView) bindings[3]
            , (WebView) bindings[5]
            );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable BrowserViewModel viewModel) {
        // Stores the model without setting a dirty bit or requesting a rebind.
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false, and a wrong type fails at the
        // cast.
        if (BR.viewModel == variableId) {
            setViewModel((BrowserViewModel) variable);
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
            // 2 is simply a nonzero marker; it keeps hasPendingBindings true until the next
            // executeBindings.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Both branches return false, so no field change ever requests a rebind.
        switch (localFieldId) {
            case 0 :
                return false;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Clearing under the same lock used by invalidateAll and hasPendingBindings keeps those
        // reads consistent.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

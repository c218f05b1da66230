/*
 * Concrete filter dialog binding. mapBindings fills a three-slot array with the root at 0, the
 * category list at 1 and the apply button at 2, and the private constructor casts those slots into
 * the base class. The dirty mask starts pending, invalidateAll schedules one pass, and
 * executeBindings only clears the mask because the layout binds no variables.
 */
package ui.binding;

import com.qualalin.jalrozo.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualalin.jalrozo.R;

public class DialogFilterBindingImpl extends DialogFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_categoy, 1);
        sViewsWithIds.put(R.id.btn_apply, 2);
    }

    private long mDirtyFlags = -1L;

    public DialogFilterBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // A size of 3 covers slots 0 through 2 from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root and must be a LinearLayout, because it becomes the layout field; that
        // is why the root's tag is cleared through layout below.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (Button) bindings[2]
            , (RecyclerView) bindings[1]
            );
        this.layout.setTag(null);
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
        // Clearing the mask makes hasPendingBindings false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }
}

/*
 * Concrete binding for the exit dialog. The static table gives each view with an id an array slot,
 * the public constructor has the library fill a 13-slot array from the view tree, and the private
 * constructor casts those slots into the base fields and keeps slot 0 as the scroll root. A 64-bit
 * dirty mask tracks pending work: invalidateAll sets it and schedules a rebind, hasPendingBindings
 * reports it as nonzero, and executeBindings clears it without touching any view. setVariable
 * routes only the viewModel id to setViewModel.
 */
package ui.binding;

import com.qualalin.jalrozo.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.textview.MaterialTextView;
import com.qualalin.jalrozo.R;
import com.qualalin.jalrozo.ui.main.MainViewModel;

public class DialogExitBindingImpl extends DialogExitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are indexes into the array that mapBindings fills; 0 is taken by the root,
        // so ids start at 1, and the highest slot, 12, sets the array size of 13 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ad_view, 1);
        sViewsWithIds.put(R.id.ad_attribution, 2);
        sViewsWithIds.put(R.id.ad_icon, 3);
        sViewsWithIds.put(R.id.ad_headline, 4);
        sViewsWithIds.put(R.id.ad_advertiser, 5);
        sViewsWithIds.put(R.id.ad_stars, 6);
        sViewsWithIds.put(R.id.ad_body, 7);
        sViewsWithIds.put(R.id.ad_media, 8);
        sViewsWithIds.put(R.id.ad_price, 9);
        sViewsWithIds.put(R.id.ad_store, 10);
        sViewsWithIds.put(R.id.ad_call_to_action, 11);
        sViewsWithIds.put(R.id.tv_exit, 12);
    }
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2 before the
     * binding is used.
     */
    private long mDirtyFlags = -1L;

    public DialogExitBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings walks the views under root and places each one whose id is in sViewsWithIds
        // at its slot, with the root itself at 0; the size 13 must exceed the largest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogExitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // react to. Each cast must match the view at that slot: slot 8 is ad_media and must be a
        // MediaView, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[5]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[7]
            , (Button) bindings[11]
            , (MaterialTextView) bindings[4]
            , (ImageView) bindings[3]
            , (MediaView) bindings[8]
            , (MaterialTextView) bindings[9]
            , (RatingBar) bindings[6]
            , (MaterialTextView) bindings[10]
            , (NativeAdView) bindings[1]
            , (MaterialTextView) bindings[12]
            );
        this.rootView = (NestedScrollView) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then links this binding to the
        // root view so the binding can be found from it later.
        this.rootView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first scheduled pass runs executeBindings once.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit; like every access to the mask, it is written under this
            // object's lock.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is handled; any other id returns false, so the caller learns this
        // layout has no such variable. A value of the wrong class throws ClassCastException on the
        // cast.
        if (BR.viewModel == variableId) {
            setViewModel((MainViewModel) variable);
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
        // No observable fields are registered, so a change notice never causes a rebind.
        return false;
    }

    @Override
    public void setViewModel(@Nullable
    MainViewModel ViewModel) {
        // Stores the model for getViewModel; executeBindings reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so a pass only clears the mask, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0x0L;
        }
    }
}

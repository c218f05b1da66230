/*
 * Binds the tracker widget settings layout to a TrackerWidgetSettingsViewModel without reading
 * anything from it. executeBindings only clears mDirtyFlags, and setViewModel just stores the
 * value. The binding locates the app bar, toolbar, name field, switches, icons, list and add
 * button by id and passes them to AbstractTrackerWidgetSettingsBinding.
 */
package ui.binding;

import com.qualalin.jalrozo.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.qualalin.jalrozo.R;
import com.qualalin.jalrozo.ui.widget.trackerWidget.TrackerWidgetSettingsViewModel;

public class TrackerWidgetSettingsBinding extends AbstractTrackerWidgetSettingsBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    /**
     * Slots 1 to 9 come from these ids, and slot 0, the root LinearLayout, comes from its tag. The
     * slot numbers here must agree with the casts in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.et_widget_name, 3);
        sViewsWithIds.put(R.id.iv_theme, 4);
        sViewsWithIds.put(R.id.switch_theme, 5);
        sViewsWithIds.put(R.id.iv_show_image, 6);
        sViewsWithIds.put(R.id.switch_is_show_image, 7);
        sViewsWithIds.put(R.id.rv_coin_list, 8);
        sViewsWithIds.put(R.id.btn_add_coin, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Maps the root into a 10-slot array and hands it to the private constructor.
     */
    public TrackerWidgetSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TrackerWidgetSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are used. Views go up in the base constructor's order, so slot 6,
        // the show-image icon, comes before slot 4, the theme icon.
        super(bindingComponent, root, 0
            ,(AppBarLayout) bindings[1]
            ,(TextView) bindings[9]
            ,(EditText) bindings[3]
            ,(ImageView) bindings[6]
            ,(ImageView) bindings[4]
            ,(RecyclerView) bindings[8]
            ,(SwitchCompat) bindings[7]
            ,(SwitchCompat) bindings[5]
            ,(MaterialToolbar) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 1 and schedules a pass that only clears it again.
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
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((TrackerWidgetSettingsViewModel) variable);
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

    /**
     * With no observables registered, this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable TrackerWidgetSettingsViewModel viewModel) {
        this.mViewModel = viewModel;
    }

}

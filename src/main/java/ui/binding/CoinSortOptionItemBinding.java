/*
 * Binds one CoinSortOption to a card whose text shows the option's name and its selection state.
 * setOption, and changes to the option's selected ObservableField, set bits in mDirtyFlags and
 * request a rebind. executeBindings then reads the flags under the lock and updates only the text
 * properties those bits cover.
 */
package ui.binding;

import com.qualalin.jalrozo.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.google.android.material.card.MaterialCardView;

import com.qualalin.jalrozo.utils.ui.ImageBindingAdapter;

public class CoinSortOptionItemBinding extends AbstractCoinSortOptionBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    /**
     * No view is found by id: both slots come from the tags of the root card and its text.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final TextView mboundView1;

    // bit 0: selected field changed, bit 1: option set, bit 2: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Builds a 2-slot array, with the card at slot 0 and the text at slot 1.
     */
    public CoinSortOptionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CoinSortOptionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable slot for the selected field. No views are passed up because the
        // base class holds none.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 2 passes both masks in executeBindings, so the selection and the name are both rebound.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int optionNameId = 0;
        com.qualalin.jalrozo.model.CoinSortOption option = this.option;
        Boolean optionSelectedGet = null;

        // The selection is read whenever any bit is set; the name only when bit 1 or bit 2 is set.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.ObservableField<java.lang.Boolean> optionSelected = null;
            if (option != null) {
                optionSelected = option.isSelected();
            }

            // Moves the slot-0 listener to the current option's selected field, or clears it when
            // there is no option.
            updateRegistration(0, optionSelected);

            if (optionSelected != null) {
                optionSelectedGet = optionSelected.get();
            }

            if ((dirtyFlags & 0x6L) != 0) {

                // With no option the name id falls back to 0, and that 0 is passed to
                // setTextResource.
                boolean optionJavaLangObjectNull = (option == null);
                int optionNameIdOptionJavaLangObjectNull1Option0 = 0;
                if (optionJavaLangObjectNull) {
                    optionNameIdOptionJavaLangObjectNull1Option0 = 0;
                }
                else {
                    optionNameIdOptionJavaLangObjectNull1Option0 = option.getNameId();
                }

                optionNameId = optionNameIdOptionJavaLangObjectNull1Option0;

            }
        }
        // Example: a selection toggle gives flags 0x1, so setTextSelected runs and setTextResource
        // is skipped. After setOption the flags are 0x2 and both run.
        if ((dirtyFlags & 0x7L) != 0) {
            ImageBindingAdapter.setTextSelected(this.mboundView1, optionSelectedGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ImageBindingAdapter.setTextResource(this.mboundView1, optionNameId);
        }
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.item is routed to setOption; any other id returns false.
        if (BR.item == variableId) {
            setOption((com.qualalin.jalrozo.model.CoinSortOption) variable);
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
        switch (localFieldId) {
            case 0 :
                return onChangeSelected((androidx.databinding.ObservableField<java.lang.Boolean>) variable, fieldId);
        }
        return false;
    }

    @Override
    public void setOption(@Nullable com.qualalin.jalrozo.model.CoinSortOption option) {
        this.option = option;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Only field id 0, which ObservableField.set sends, sets bit 0 and returns true to ask for a
     * rebind.
     */
    private boolean onChangeSelected(ObservableField<Boolean> Option, int mask) {
        if (mask == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}

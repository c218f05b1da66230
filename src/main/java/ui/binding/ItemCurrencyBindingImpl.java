package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import imagebinding.ImageBindingAdapter;
import textbinding.TextBindingAdapters;

/**
 * Binds a currency row with its image and name.
 */
public class ItemCurrencyBindingImpl extends CurrencyItemBinding {

    @Nullable
    private static final ViewDataBinding.i_2 sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // No view here needs an id-only slot, so every slot belongs to a bound view or the root.
        sViewsWithIds = null;
    }

    public ItemCurrencyBindingImpl(@Nullable androidx.databinding.f_2 bindingComponent, @NonNull View root) {
        // Three slots: root layout, icon and name.
        this(bindingComponent, root, ViewDataBinding.w(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemCurrencyBindingImpl(androidx.databinding.f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                );
        this.icon.setTag(null);
        this.name.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        E(root);
        markAllDirty();
    }

    @Override
    public boolean t() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void markAllDirty() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        B();
    }

    @Override
    public void setCurrency(@Nullable com.qualalin.jalrozo.db.entity.CurrencyEntity Currency) {
        this.currency = Currency;
        synchronized (this) {
            // Bit 0x1 marks the currency as changed; bit 0x2 is the init bit.
            mDirtyFlags |= 0x1L;
        }
        d(4);
        super.B();
    }

    @Override
    protected boolean x(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void m() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String currencyName = null;
        java.lang.String currencyImage = null;
        com.qualalin.jalrozo.db.entity.CurrencyEntity currency = this.currency;

        if ((dirtyFlags & 0x3L) != 0) {



                // read currency.getName()
                currencyName = (currency != null) ? currency.getName() : null;
                // read currency.getImage()
                currencyImage = (currency != null) ? currency.getImage() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passing null means no placeholder image while loading.
            ImageBindingAdapter.loadImage(this.icon, currencyImage, null);
            TextBindingAdapters.setText(this.name, currencyName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): currency
        flag 1 (0x2L): null
    flag mapping end*/
}

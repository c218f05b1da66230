package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualalin.jalrozo.R;

/**
 * Binding for the skeleton placeholder row; it holds views only and binds no data.
 */
public class ItemCoinSkeletonBindingImpl extends ItemCoinSkeletonBinding {

    @Nullable
    private static final ViewDataBinding.i_2 sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chart_week, 1);
        sViewsWithIds.put(R.id.coinLogoIV, 2);
        sViewsWithIds.put(R.id.coinNameTV, 3);
        sViewsWithIds.put(R.id.coinSymbolTV, 4);
        sViewsWithIds.put(R.id.tv_price, 5);
        sViewsWithIds.put(R.id.tv_change, 6);
        sViewsWithIds.put(R.id.btn_watch, 7);
    }

    public ItemCoinSkeletonBindingImpl(@Nullable androidx.databinding.f_2 bindingComponent, @NonNull View root) {
        // Eight slots: the skeleton root at 0 and seven id-only views.
        this(bindingComponent, root, ViewDataBinding.w(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemCoinSkeletonBindingImpl(androidx.databinding.f_2 bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, so slot 7 (btn_watch) comes first.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[7]
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (com.faltenreich.skeletonlayout.SkeletonLayout) bindings[0]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                );
        this.skeletonLayout.setTag(null);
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
            // Only the init bit is set; the pass below just clears it.
            mDirtyFlags = 0x2L;
        }
        B();
    }

    @Override
    protected boolean x(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void m() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

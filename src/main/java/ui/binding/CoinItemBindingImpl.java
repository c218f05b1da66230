package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;

import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.qualalin.jalrozo.R;

public class CoinItemBindingImpl extends CoinItemBinding  {

    @Nullable
    private static final i_2 sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coinLogoIV, 1);
        sViewsWithIds.put(R.id.coinNameTV, 2);
        sViewsWithIds.put(R.id.coinSymbolTV, 3);
    }

    public CoinItemBindingImpl(@Nullable f_2 bindingComponent, @NonNull View root) {
        // Four slots: the skeleton root in slot 0 and three id views.
        this(bindingComponent, root, ViewDataBinding.w(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CoinItemBindingImpl(f_2 bindingComponent, View root, Object[] bindings) {
        // The skeleton layout is also the binding root, so it comes from slot 0.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (SkeletonLayout) bindings[0]
            );
        // Only the root tag is cleared; the id views carry no binding tags.
        this.skeletonLayout.setTag(null);
        E(root);
        markDirty();
    }

    @Override
    public boolean t() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void markDirty() {
        synchronized(this) {
            // Requests a full rebind, although this layout has no expressions to run.
            mDirtyFlags = 2;
        }
        B();
    }

    @Override
    protected boolean x(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void m() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

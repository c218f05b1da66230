package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Splash binding; the root is the only view and it has no expressions.
 */
public class ActivitySplashBindingImpl extends ActivitySplashBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.i_2 sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public ActivitySplashBindingImpl(@Nullable androidx.databinding.f_2 bindingComponent, @NonNull View root) {
        // One slot, holding the root.
        this(bindingComponent, root, w(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(androidx.databinding.f_2 bindingComponent, View root, Object[] bindings) {
        // The root serves as rootLayout.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the layout marker tag on the root.
        this.rootLayout.setTag(null);
        E(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh flag, though m() has nothing to apply.
                mDirtyFlags = 0x2L;
        }
        B();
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

    @Override
    public void setViewModel(@Nullable com.qualalin.jalrozo.ui.splash.SplashViewModel ViewModel) {
    }

    @Override
    protected boolean x(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void m() {
        // Only clears the flags so t() stops reporting pending work.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

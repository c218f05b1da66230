/*
 * Declares the views of a coin placeholder row. The constructor takes eight views but keeps only
 * the SkeletonLayout, and the class has no bindable variables.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.faltenreich.skeletonlayout.SkeletonLayout;

public abstract class ItemCoinSkeletonBinding extends ViewDataBinding {

    @NonNull
    public final SkeletonLayout skeletonLayout;
    /**
     * Parameter order must match ItemCoinSkeletonBindingImpl's call. Seven of the views are
     * accepted but not stored in any field.
     */
    protected ItemCoinSkeletonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btnWatch
        , FrameLayout chartWeek
        , ImageView coinLogoIV
        , TextView coinNameTV
        , TextView coinSymbolTV
        , SkeletonLayout skeletonLayout
        , TextView tvChange
        , TextView tvPrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.skeletonLayout = skeletonLayout;
    }

}

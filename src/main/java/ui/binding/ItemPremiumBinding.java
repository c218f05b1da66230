/*
 * Base binding for a premium offer row; the constructor hands the component, root and flag to
 * ViewDataBinding and keeps the CardView as cardView for callers.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPremiumBinding extends ViewDataBinding {

    protected ItemPremiumBinding(Object obj, View view, int flag, ImageView ivPremium,
            CardView cardView, TextView tvActualPrice, TextView tvStrikePrice) {
        super(obj, view, flag);
        this.cardView = cardView;
    }

    @NonNull
    public final CardView cardView;
}

/*
 * Base binding for one history row, holding a RoundRectView, a TextView and a bindable
 * HistoryItem; the subclass's setItem stores the item and schedules the text update, and getItem
 * returns the stored item.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.github.florent37.shapeofview.shapes.RoundRectView;
import com.qualalin.jalrozo.model.HistoryItem;

public abstract class ItemHistoryBinding extends ViewDataBinding {

    protected ItemHistoryBinding(Object obj, View view, int flag, RoundRectView roundRectView,
            TextView textView) {
        super(obj, view, flag);
        this.roundRectView = roundRectView;
        this.textView = textView;
    }

    @NonNull
    public final RoundRectView roundRectView;

    @NonNull
    public final TextView textView;

    /**
     * Bindable so the library can raise change notices for it; null until setItem runs.
     */
    @Bindable
    protected HistoryItem item;

    public abstract void setItem(@Nullable HistoryItem item);

    @Nullable
    public HistoryItem getItem() {
        return item;
    }
}

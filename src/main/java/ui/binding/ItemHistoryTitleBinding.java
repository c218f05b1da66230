/*
 * Base binding for a history title row: a subclass passes the single TextView to the constructor,
 * which keeps it as textView, and implements setItem to store the bindable HistoryItem that
 * getItem returns.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qualalin.jalrozo.model.HistoryItem;

/**
 * Title row binding for history.
 */
public abstract class ItemHistoryTitleBinding extends ViewDataBinding {

    protected ItemHistoryTitleBinding(Object obj, View view, int flag, TextView textView) {
        super(obj, view, flag);
        this.textView = textView;
    }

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

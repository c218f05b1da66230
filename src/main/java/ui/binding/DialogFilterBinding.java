/*
 * Base binding for the filter dialog; the constructor hands the component, root and flag to
 * ViewDataBinding and keeps the root LinearLayout as layout for callers.
 */
package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogFilterBinding extends ViewDataBinding {

    protected DialogFilterBinding(Object obj, View view, int flag, LinearLayout layout,
            Button btnApply, RecyclerView rvCategoy) {
        super(obj, view, flag);
        this.layout = layout;
    }

    @NonNull
    public final LinearLayout layout;
}

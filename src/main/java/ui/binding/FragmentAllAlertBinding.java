/*
 * Declares the views of the fragment_all_alert layout that other code reaches, along with a
 * bindable view-model slot. The static bind methods attach a binding to a view that was already
 * inflated, and a subclass supplies setViewModel.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.qualalin.jalrozo.R;
import com.qualalin.jalrozo.ui.main.allAlert.AllAlertViewModel;
import com.qualalin.jalrozo.utils.ui.DefaultAppBar;

public abstract class FragmentAllAlertBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton addButton;

    @NonNull
    public final LinearLayout layoutNoAlert;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Receives the views in the order the subclass pulls them from its mapped array.
     * _localFieldCount tells the base class how many observables may be registered.
     */
    protected FragmentAllAlertBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DefaultAppBar appbarDefault
        , com.google.android.material.button.MaterialButton btnAddAlert
        , android.widget.LinearLayout layoutNoAlert
        , androidx.recyclerview.widget.RecyclerView rvAlert
        , android.widget.TextView tvNoAlert) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = btnAddAlert;
        this.layoutNoAlert = layoutNoAlert;
        this.recyclerView = rvAlert;
    }

    @Bindable
    protected AllAlertViewModel mViewModel;

    @Nullable
    public AllAlertViewModel getViewModel() {
      return mViewModel;
    }

    public abstract void setViewModel(@Nullable AllAlertViewModel viewModel);

    public static FragmentAllAlertBinding bind(@NonNull View view) {
        // Passes the default component set on DataBindingUtil, which may be null.
        return bindInternal(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAllAlertBinding bindInternal(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_all_alert, since
        // ViewDataBinding.bind picks the binding class from that layout id.
        return (FragmentAllAlertBinding)ViewDataBinding.bind(component, view, R.layout.fragment_all_alert);
    }
}

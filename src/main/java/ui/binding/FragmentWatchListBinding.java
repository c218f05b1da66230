/*
 * Declares the views of the fragment_watch_list layout that other code reaches, along with a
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.qualalin.jalrozo.R;
import com.qualalin.jalrozo.ui.main.watchList.WatchListViewModel;
import com.qualalin.jalrozo.utils.ui.DefaultAppBar;

public abstract class FragmentWatchListBinding extends ViewDataBinding {

    @NonNull
    public final DefaultAppBar appBar;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Receives the views in the order the subclass pulls them from its mapped array.
     * _localFieldCount tells the base class how many observables may be registered.
     */
    protected FragmentWatchListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DefaultAppBar appBar
        , android.widget.LinearLayout container
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
        , android.widget.TextView noWatch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.container = container;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Bindable
    protected WatchListViewModel mViewModel;

    @Nullable
    public WatchListViewModel getViewModel() {
      return mViewModel;
    }

    public abstract void setViewModel(@Nullable WatchListViewModel viewModel);

    public static FragmentWatchListBinding bind(@NonNull View view) {
        // Passes the default component set on DataBindingUtil, which may be null.
        return bindInternal(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWatchListBinding bindInternal(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_watch_list, since
        // ViewDataBinding.bind picks the binding class from that layout id.
        return (FragmentWatchListBinding)ViewDataBinding.bind(component, view, R.layout.fragment_watch_list);
    }
}

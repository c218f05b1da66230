/*
 * Gives the coin list screen typed access to its app bar, its sort option and coin RecyclerViews
 * and its swipe-to-refresh container, plus a bindable CoinListViewModel. bind fetches the default
 * component and forwards to inflateWith. inflateWith has the data binding library bind the view
 * for fragment_coinlist and casts the returned binding to this type. The view model is set through
 * the subclass's setViewModel and read back with getViewModel, which returns null until then.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.qualalin.jalrozo.R;
import com.qualalin.jalrozo.ui.main.coinList.CoinListViewModel;
import com.qualalin.jalrozo.utils.ui.DefaultAppBar;

public abstract class FragmentCoinListBinding extends ViewDataBinding {

    /**
     * Stores the four views a subclass has located; the parameter order must match the order of
     * the casts the subclass passes in.
     */
    protected FragmentCoinListBinding(Object obj, View view, int flag, DefaultAppBar appbar,
            RecyclerView rvCoinList, RecyclerView rvSortOption, SwipeRefreshLayout srlCoinList) {
        super(obj, view, flag);
        this.appbar = appbar;
        this.rvCoinList = rvCoinList;
        this.rvSortOption = rvSortOption;
        this.srlCoinList = srlCoinList;
    }

    @NonNull
    public final DefaultAppBar appbar;

    @NonNull
    public final RecyclerView rvCoinList;

    @NonNull
    public final RecyclerView rvSortOption;

    @NonNull
    public final SwipeRefreshLayout srlCoinList;

    @Bindable
    protected CoinListViewModel mViewModel;

    @Nullable
    public CoinListViewModel getViewModel() {
      return mViewModel;
    }

    public abstract void setViewModel(@Nullable CoinListViewModel viewModel);

    public static FragmentCoinListBinding bind(@NonNull View view) {
        final Object component = DataBindingUtil.getDefaultComponent();
        return (FragmentCoinListBinding) inflateWith(view, component);
    }

    @Deprecated
    public static FragmentCoinListBinding inflateWith(@NonNull View view,
            @Nullable Object obj) {
        return (FragmentCoinListBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_coinlist);
    }
}

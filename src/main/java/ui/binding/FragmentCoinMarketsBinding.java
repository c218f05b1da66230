/*
 * Abstract data-binding base for the coin markets fragment layout: it exposes a LinearLayout and
 * the markets RecyclerView, holds a nullable CoinMarketsViewModel, and offers static bind()
 * helpers that attach to a view already inflated from that layout.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualalin.jalrozo.R;
import com.qualalin.jalrozo.ui.coinDetail.coinMarkets.CoinMarketsViewModel;

public abstract class FragmentCoinMarketsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RecyclerView recyclerMarkets;

  /**
   * tvNoMarkets is accepted but not stored, so callers reach only layout and recyclerMarkets.
   */
  protected FragmentCoinMarketsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout, RecyclerView recyclerMarkets, TextView tvNoMarkets) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.recyclerMarkets = recyclerMarkets;
  }

  @Bindable
  protected CoinMarketsViewModel mViewModel;

  @Nullable
  public CoinMarketsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable CoinMarketsViewModel viewModel);

  public static FragmentCoinMarketsBinding bind(@NonNull View view) {
    // Passes the default DataBindingComponent, which is null unless one was set for the app.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCoinMarketsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // ViewDataBinding.bind resolves the binding class for R.layout.fragment_coin_markets; the cast
    // assumes the view was inflated from that layout.
    return (FragmentCoinMarketsBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_coin_markets);
  }
}

/*
 * Abstract data-binding base for the coin news fragment layout: it exposes a LinearLayout and a
 * RecyclerView, holds a nullable CoinNewsViewModel, and provides static bind() helpers for a view
 * already inflated from R.layout.fragment_coin_news.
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
import com.qualalin.jalrozo.ui.coinDetail.coinNews.CoinNewsViewModel;

public abstract class FragmentCoinNewsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RecyclerView recyclerComments;

  /**
   * tvNoComments is taken by the constructor but not kept as a field.
   */
  protected FragmentCoinNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout, RecyclerView recyclerComments, TextView tvNoComments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.recyclerComments = recyclerComments;
  }

  @Bindable
  protected CoinNewsViewModel mViewModel;

  @Nullable
  public CoinNewsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable CoinNewsViewModel viewModel);

  public static FragmentCoinNewsBinding bind(@NonNull View view) {
    // Delegates to the two-argument form with the default binding component, which is null unless
    // one was set for the app.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCoinNewsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast fails if the view was inflated from a different layout.
    return (FragmentCoinNewsBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_coin_news);
  }
}

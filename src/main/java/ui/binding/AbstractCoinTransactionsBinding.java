/*
 * Base binding for the coin transactions layout. It keeps the add button, the empty-state layout
 * and text, and the transaction list as final fields, plus a bindable view model. The static bind
 * methods attach a binding to a view of that layout that is already inflated. setViewModel is left
 * to subclasses such as CoinTransactionsBinding.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.qualalin.jalrozo.R;
import com.qualalin.jalrozo.ui.coinDetail.coinTransactions.CoinTransactionsViewModel;

public abstract class AbstractCoinTransactionsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addTransactionButton;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView transactionsList;

  protected AbstractCoinTransactionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton addTransactionButton, LinearLayout emptyLayout,
      RecyclerView transactionsList, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTransactionButton = addTransactionButton;
    this.emptyLayout = emptyLayout;
    this.transactionsList = transactionsList;
    this.emptyText = emptyText;
  }

  /**
   * Passes DataBindingUtil's default component, so callers without a custom binding component can
   * bind with only the view.
   */
  public static AbstractCoinTransactionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstractCoinTransactionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds the view against the fragment_coin_transactions layout id and casts the result to this
    // type.
    return (AbstractCoinTransactionsBinding) ViewDataBinding.bind(component, view, R.layout.fragment_coin_transactions);
  }

  /**
   * Stays null until a subclass's setViewModel stores a value.
   */
  @Bindable
  protected CoinTransactionsViewModel mViewModel;

  @Nullable
  public CoinTransactionsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable CoinTransactionsViewModel viewModel);
}

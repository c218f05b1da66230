/*
 * Base data-binding class for the transaction list screen. It exposes the add button, the
 * empty-state layout and the transaction RecyclerView, and it holds a bindable view model. Its
 * static bind methods attach an existing view to the binding for the fragment_all_transaction
 * layout.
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

import com.google.android.material.button.MaterialButton;
import com.qualalin.jalrozo.R;
import com.qualalin.jalrozo.ui.main.allTransaction.AllTransactionViewModel;
import com.qualalin.jalrozo.utils.ui.DefaultAppBar;

public abstract class AllTransactionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addTransactionButton;

  @NonNull
  public final LinearLayout noTransactionLayout;

  @NonNull
  public final RecyclerView transactionsRecycler;

  /**
   * Takes five views but keeps three; the app bar and the empty-state text are passed in and not
   * stored.
   */
  protected AllTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefaultAppBar appbarDefault, MaterialButton btnAddTransaction, LinearLayout layoutNoTransaction,
      RecyclerView rvTransactions, TextView tvNoTransaction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTransactionButton = btnAddTransaction;
    this.noTransactionLayout = layoutNoTransaction;
    this.transactionsRecycler = rvTransactions;
  }

  /**
   * Set through the subclass's setViewModel; getViewModel returns the last value set, or null.
   */
  @Bindable
  protected AllTransactionViewModel mViewModel;

  @Nullable
  public AllTransactionViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable AllTransactionViewModel viewModel);

  /**
   * Uses the default binding component from DataBindingUtil.
   */
  public static AllTransactionBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AllTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    return (AllTransactionBinding) ViewDataBinding.bind(component, view, R.layout.fragment_all_transaction);
  }
}

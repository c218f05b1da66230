/*
 * Base data-binding class for a coin's alert list screen. It exposes the add button, the
 * empty-state layout and text, and the alert RecyclerView, and holds a bindable
 * CoinAlertViewModel. Its static bind methods attach an existing view to the binding for the
 * fragment_coin_alert layout.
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
import com.qualalin.jalrozo.ui.coinDetail.coinAlert.CoinAlertViewModel;

public abstract class CoinAlertBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton addAlertButton;

  @NonNull
  public final LinearLayout noAlertLayout;

  @NonNull
  public final RecyclerView alertsRecycler;

  @NonNull
  public final TextView noAlertText;

  /**
   * Each view is stored under a new name, e.g. rvAlert becomes alertsRecycler.
   */
  protected CoinAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAdd, LinearLayout layoutNoAlert, RecyclerView rvAlert,
      TextView tvNoAlert) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAlertButton = btnAdd;
    this.noAlertLayout = layoutNoAlert;
    this.alertsRecycler = rvAlert;
    this.noAlertText = tvNoAlert;
  }

  /**
   * Written by a subclass's setViewModel; getViewModel returns it, or null before any set.
   */
  @Bindable
  protected CoinAlertViewModel mViewModel;

  @Nullable
  public CoinAlertViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable CoinAlertViewModel viewModel);

  /**
   * Delegates to the two-argument form with DataBindingUtil's default component.
   */
  public static CoinAlertBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoinAlertBinding bind(@NonNull View view, @Nullable Object component) {
    return (CoinAlertBinding) ViewDataBinding.bind(component, view, R.layout.fragment_coin_alert);
  }
}

/*
 * Base data-binding class for an alert list row. It holds the coin and currency images, the active
 * switch, the description text and the bindable AlertItem; a subclass turns that item into view
 * updates.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qualalin.jalrozo.db.entity.AlertItem;

public abstract class AlertItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coinImage;

  @NonNull
  public final ImageView currencyImage;

  @NonNull
  public final SwitchCompat switchActive;

  @NonNull
  public final TextView alertDescText;

  /**
   * Read by getAlertItem and written by the subclass's setAlertItem, which also schedules a
   * rebind.
   */
  @Bindable
  protected AlertItem alertItem;

  /**
   * The underscore-prefixed arguments go to ViewDataBinding, and the four views are stored under
   * new names, e.g. ivCoin becomes coinImage.
   */
  protected AlertItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCoin, ImageView ivCurrency, SwitchCompat switchIsActive, TextView tvAlertDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinImage = ivCoin;
    this.currencyImage = ivCurrency;
    this.switchActive = switchIsActive;
    this.alertDescText = tvAlertDesc;
  }

  public abstract void setAlertItem(@Nullable AlertItem alertItem);

  @Nullable
  public AlertItem getAlertItem() {
    return alertItem;
  }
}

/*
 * Abstract data-binding base for a transaction row. The constructor keeps the coin and transaction
 * logos and the date, price, quantity and type TextViews as public final fields. The @Bindable
 * TransactionItem is read through getTransaction and set by a subclass's setTransaction.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qualalin.jalrozo.db.entity.TransactionItem;

public abstract class TransactionItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coinLogo;

  @NonNull
  public final ImageView transactionLogo;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView type;

  /**
   * Null until setTransaction runs; the binding subclass reads it when it binds.
   */
  @Bindable
  protected TransactionItem transaction;

  protected TransactionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coinLogo, ImageView transactionLogo, RelativeLayout rootLayout, TextView date,
      TextView price, TextView quantity, TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinLogo = coinLogo;
    this.transactionLogo = transactionLogo;
    this.date = date;
    this.price = price;
    this.quantity = quantity;
    this.type = type;
  }

  public abstract void setTransaction(@Nullable TransactionItem transaction);

  @Nullable
  public TransactionItem getTransaction() {
    return transaction;
  }
}

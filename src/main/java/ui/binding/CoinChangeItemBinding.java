/*
 * Abstract data-binding base for a CoinChangeItem row. The constructor exposes the row's
 * LinearLayout and two TextViews as public final fields, while the @Bindable item is read through
 * getItem and written by a subclass's setItem.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qualalin.jalrozo.model.CoinChangeItem;

public abstract class CoinChangeItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView changeValue;

  @NonNull
  public final TextView changePercent;

  @Bindable
  protected CoinChangeItem item;

  protected CoinChangeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, TextView changeValue, TextView changePercent) {
    super(_bindingComponent, _root, _localFieldCount);
    // The parameter named root is stored as rootLayout, separately from the _root view handed to
    // the base class.
    this.rootLayout = root;
    this.changeValue = changeValue;
    this.changePercent = changePercent;
  }

  public abstract void setItem(@Nullable CoinChangeItem item);

  @Nullable
  public CoinChangeItem getItem() {
    return item;
  }
}

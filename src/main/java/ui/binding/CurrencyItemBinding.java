/*
 * Abstract data-binding base for a currency row. The constructor keeps the icon ImageView and name
 * TextView as public final fields, and the @Bindable CurrencyEntity is returned by getCurrency and
 * written through a subclass's setCurrency.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qualalin.jalrozo.db.entity.CurrencyEntity;

public abstract class CurrencyItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @Bindable
  protected CurrencyEntity currency;

  protected CurrencyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.name = name;
  }

  public abstract void setCurrency(@Nullable CurrencyEntity currency);

  @Nullable
  public CurrencyEntity getCurrency() {
    return currency;
  }
}

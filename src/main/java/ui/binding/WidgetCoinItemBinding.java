/*
 * Abstract data-binding base for one widget configuration row: it exposes the remove button, the
 * coin and currency selector layouts, the coin and flag images and the symbol and currency texts,
 * and holds a nullable WidgetCoinEntity. Subclasses implement setWidgetCoin, and getWidgetCoin
 * returns whatever was last stored.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qualalin.jalrozo.db.entity.WidgetCoinEntity;

public abstract class WidgetCoinItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnRemove;

  @NonNull
  public final LinearLayout btnSelectCoin;

  @NonNull
  public final LinearLayout btnSelectCurrency;

  @NonNull
  public final ImageView coinImage;

  @NonNull
  public final ImageView currencyFlag;

  @NonNull
  public final TextView coinSymbolText;

  @NonNull
  public final TextView currencyIdText;

  @Bindable
  protected WidgetCoinEntity widgetCoin;

  /**
   * Views are assigned in parameter order, so a subclass must pass them in exactly this sequence;
   * swapping two of the same type still compiles but binds the wrong view.
   */
  protected WidgetCoinItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnRemove, LinearLayout btnSelectCoin, LinearLayout btnSelectCurrency,
      ImageView coinImage, ImageView currencyFlag, TextView coinSymbolText, TextView currencyIdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRemove = btnRemove;
    this.btnSelectCoin = btnSelectCoin;
    this.btnSelectCurrency = btnSelectCurrency;
    this.coinImage = coinImage;
    this.currencyFlag = currencyFlag;
    this.coinSymbolText = coinSymbolText;
    this.currencyIdText = currencyIdText;
  }

  public abstract void setWidgetCoin(@Nullable WidgetCoinEntity widgetCoin);

  @Nullable
  public WidgetCoinEntity getWidgetCoin() {
    return widgetCoin;
  }
}

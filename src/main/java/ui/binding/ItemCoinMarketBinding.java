/*
 * Abstract data-binding base for one market ticker row: it exposes the logo image and the name,
 * volume and price texts, holds the bound TickersItem, and leaves setTickersItem to a subclass
 * that schedules the rebind.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qualalin.jalrozo.model.coinMarketsResponse.TickersItem;

public abstract class ItemCoinMarketBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView volumeText;

  @NonNull
  public final TextView priceText;

  /**
   * Protected and nullable; no getter is declared here, so subclasses read it directly.
   */
  @Bindable
  protected TickersItem tickersItem;

  protected ItemCoinMarketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logo, TextView nameText, TextView volumeText, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = logo;
    this.nameText = nameText;
    this.volumeText = volumeText;
    this.priceText = priceText;
  }

  public abstract void setTickersItem(@Nullable TickersItem tickersItem);
}

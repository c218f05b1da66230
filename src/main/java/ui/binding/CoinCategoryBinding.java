/*
 * Abstract data-binding base that keeps one CoinCategory in a @Bindable field. getItem returns it
 * exactly as stored, null included, while writing it is left to the subclass's setItem.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qualalin.jalrozo.model.coinCategoryResponse.CoinCategory;

/**
 * Holds the category that the concrete binding shows.
 */
public abstract class CoinCategoryBinding extends ViewDataBinding {
  @Bindable
  protected CoinCategory category;

  protected CoinCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable CoinCategory item);

  @Nullable
  public CoinCategory getItem() {
    return category;
  }
}

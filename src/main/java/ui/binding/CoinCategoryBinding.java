package ui.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qualalin.jalrozo.model.coinCategoryResponse.CoinCategory;

/**
 * Holds the category that the concrete binding shows; the base class exposes no setter for it.
 */
public abstract class CoinCategoryBinding extends ViewDataBinding {
  @Bindable
  protected CoinCategory category;

  protected CoinCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

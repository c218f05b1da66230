/*
 * Base for the sort-option item binding. It holds one bindable CoinSortOption, read through
 * getOption and set through the abstract setOption, which CoinSortOptionItemBinding implements to
 * schedule a rebind. No view fields are kept here.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qualalin.jalrozo.model.CoinSortOption;

public abstract class AbstractCoinSortOptionBinding extends ViewDataBinding {
  @Bindable
  protected CoinSortOption option;

  protected AbstractCoinSortOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOption(@Nullable CoinSortOption option);

  @Nullable
  public CoinSortOption getOption() {
    return option;
  }
}

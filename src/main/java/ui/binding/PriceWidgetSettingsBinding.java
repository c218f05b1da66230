/*
 * Abstract data-binding base for the price widget settings screen. The constructor receives the
 * app bar, title, search field, two coin icon views, the list, two SwitchCompat toggles and a
 * toolbar. It keeps the title, search field, list, both switches and the toolbar as public final
 * fields. A @Bindable PriceWidgetSettingsViewModel is read through getViewModel and set by a
 * subclass's setViewModel.
 */
package ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.qualalin.jalrozo.ui.widget.priceWidget.PriceWidgetSettingsViewModel;

public abstract class PriceWidgetSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwitchCompat switchFirst;

  @NonNull
  public final SwitchCompat switchSecond;

  @NonNull
  public final MaterialToolbar toolbar;

  protected PriceWidgetSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, TextView title, EditText searchInput, ImageView coinIconSource,
      ImageView coinIconDest, RecyclerView list, SwitchCompat switchFirst,
      SwitchCompat switchSecond, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.searchInput = searchInput;
    this.list = list;
    this.switchFirst = switchFirst;
    this.switchSecond = switchSecond;
    this.toolbar = toolbar;
  }

  @Bindable
  protected PriceWidgetSettingsViewModel mViewModel;

  /**
   * Returns null until setViewModel has stored a model, since the field has no initializer.
   */
  @Nullable
  public PriceWidgetSettingsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable PriceWidgetSettingsViewModel viewModel);
}

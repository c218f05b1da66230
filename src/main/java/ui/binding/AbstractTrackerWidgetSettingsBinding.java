/*
 * Base binding for the tracker widget settings layout. It exposes the add-coin button, the coin
 * list, the name field, two switches and the toolbar as final fields, plus a bindable view model.
 * A subclass locates the views and hands them to the constructor, and setViewModel is abstract.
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
import com.qualalin.jalrozo.ui.widget.trackerWidget.TrackerWidgetSettingsViewModel;

public abstract class AbstractTrackerWidgetSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAddCoin;

  @NonNull
  public final RecyclerView coinList;

  @NonNull
  public final EditText etWidgetName;

  @NonNull
  public final SwitchCompat switchIsShowImage;

  @NonNull
  public final SwitchCompat switchTheme;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The subclass passes views in this parameter order, each taken from its own binding array. The
   * ViewDataBinding constructor runs first, with the component, the root and the observable slot
   * count.
   */
  protected AbstractTrackerWidgetSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, TextView btnAddCoin, EditText etWidgetName,
      ImageView ivShowImage, ImageView ivTheme, RecyclerView coinList, SwitchCompat switchIsShowImage,
      SwitchCompat switchTheme, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddCoin = btnAddCoin;
    this.etWidgetName = etWidgetName;
    this.coinList = coinList;
    this.switchIsShowImage = switchIsShowImage;
    this.switchTheme = switchTheme;
    this.toolbar = toolbar;
  }

  /**
   * Null until setViewModel stores a value. getViewModel returns it as is.
   */
  @Bindable
  protected TrackerWidgetSettingsViewModel mViewModel;

  @Nullable
  public TrackerWidgetSettingsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable TrackerWidgetSettingsViewModel viewModel);
}

/*
 * Abstract data-binding base for the main activity layout. The constructor receives the toolbar,
 * bottom navigation, fragment container, included ad layout, progress layout and the purchase card
 * with its progress bar and three price and timer TextViews. It keeps the toolbar, navigation and
 * purchase views as public final fields. A @Bindable MainViewModel is read through getViewModel
 * and assigned by a subclass's setViewModel.
 */
package ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.qualalin.jalrozo.ui.main.MainViewModel;

public abstract class MainActivityBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final CardView purchaseCard;

  @NonNull
  public final ProgressBar purchaseProgress;

  @NonNull
  public final TextView actualPrice;

  @NonNull
  public final TextView purchaseTimer;

  @NonNull
  public final TextView strikePrice;

  protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, BottomNavigationView bottomNav, FragmentContainerView homeNavContainer,
      IncludeRelativeBinding layoutAd, RelativeLayout layoutProgress, CardView purchaseCard,
      ProgressBar purchaseProgress, TextView actualPrice, TextView purchaseTimer,
      TextView strikePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.bottomNav = bottomNav;
    this.purchaseCard = purchaseCard;
    this.purchaseProgress = purchaseProgress;
    this.actualPrice = actualPrice;
    this.purchaseTimer = purchaseTimer;
    this.strikePrice = strikePrice;
  }

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * Returns null until a subclass's setViewModel has stored a model.
   */
  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);
}

/*
 * Abstract data-binding base for the coin detail screen. It exposes the icon, tab bar, toolbar and
 * ViewPager2 as public final fields and holds a @Bindable CoinDetailViewModel behind getViewModel
 * and an abstract setViewModel. The static bind methods attach a binding to an already inflated
 * view instead of inflating one.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.qualalin.jalrozo.R;
import com.qualalin.jalrozo.ui.coinDetail.CoinDetailViewModel;

public abstract class FragmentCoinDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coinIcon;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 pager;

  @Bindable
  protected CoinDetailViewModel viewModel;

  protected FragmentCoinDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coinIcon, FrameLayout layoutAd, TabLayout tabLayout, MaterialToolbar toolbar,
      RelativeLayout root, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinIcon = coinIcon;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.pager = pager;
  }

  @Nullable
  public CoinDetailViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable CoinDetailViewModel viewModel);

  public static FragmentCoinDetailBinding bind(@NonNull View view) {
    // Uses the component registered as DataBindingUtil's default, which may be null.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCoinDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the fragment_coin_detail layout; the result is cast to this abstract
    // type, so a binding of another type fails the cast.
    return (FragmentCoinDetailBinding)ViewDataBinding.bind(component, view, R.layout.fragment_coin_detail);
  }
}

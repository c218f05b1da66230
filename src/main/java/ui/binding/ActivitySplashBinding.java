/*
 * Abstract data-binding base for the splash screen layout: it holds the root RelativeLayout and a
 * nullable SplashViewModel variable, and leaves setViewModel and the rebind logic to a subclass.
 */
package ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qualalin.jalrozo.ui.splash.SplashViewModel;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  /**
   * Written by the subclass's setViewModel; getViewModel returns it as stored, possibly null.
   */
  @Bindable
  protected SplashViewModel mViewModel;

  @Nullable
  public SplashViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable SplashViewModel viewModel);
}

/*
 * Base data-binding class for the browser screen. It exposes the loading spinner, toolbar, URL
 * text and WebView, and holds a bindable BrowserViewModel that a subclass sets.
 */
package ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.qualalin.jalrozo.ui.browser.BrowserViewModel;

public abstract class BrowserBinding extends ViewDataBinding {
  @NonNull
  public final SpinKitView loadingView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView urlText;

  @NonNull
  public final WebView webView;

  /**
   * getViewModel returns this as stored; it is null until setViewModel runs.
   */
  @Bindable
  protected BrowserViewModel viewModel;

  /**
   * The AppBarLayout argument is accepted but not stored; the other four views keep new names,
   * e.g. wvBrowser becomes webView.
   */
  protected BrowserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, SpinKitView loading, MaterialToolbar toolBar, TextView tvUrl,
      WebView wvBrowser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loading;
    this.toolbar = toolBar;
    this.urlText = tvUrl;
    this.webView = wvBrowser;
  }

  public abstract void setViewModel(@Nullable BrowserViewModel viewModel);

  @Nullable
  public BrowserViewModel getViewModel() {
    return viewModel;
  }
}

/*
 * Base binding for a coin list row that keeps only its SkeletonLayout. The logo, name and symbol
 * views are passed to the constructor but not stored, and no bindable variables are declared.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.faltenreich.skeletonlayout.SkeletonLayout;

public abstract class CoinItemBinding extends ViewDataBinding {
  @NonNull
  public final SkeletonLayout skeletonLayout;

  protected CoinItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coinLogoIV, TextView coinNameTV, TextView coinSymbolTV, SkeletonLayout skeletonLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.skeletonLayout = skeletonLayout;
  }
}

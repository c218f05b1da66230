/*
 * Base data-binding class for a widget list row. It keeps the title and subtitle texts, does not
 * store the icon view passed to its constructor, and holds a bindable WidgetItem whose setter a
 * subclass supplies.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qualalin.jalrozo.db.entity.WidgetItem;

public abstract class WidgetItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * getWidgetItem returns this field; it is null until a subclass's setter assigns it.
   */
  @Bindable
  protected WidgetItem widgetItem;

  protected WidgetItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvTitle, TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = tvTitle;
    this.subtitleText = tvSubtitle;
  }

  public abstract void setWidgetItem(@Nullable WidgetItem widgetItem);

  @Nullable
  public WidgetItem getWidgetItem() {
    return widgetItem;
  }
}

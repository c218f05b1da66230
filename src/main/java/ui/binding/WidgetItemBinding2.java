/*
 * Binds one widget list row, showing the name and title of the WidgetEntity held by a WidgetItem
 * in two text views. setWidgetItem sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings
 * clears the bits under the lock and, if either was set, follows the item to its widget, reads the
 * two strings and writes both texts. No observer is registered, so a change inside the item
 * appears only after setWidgetItem or invalidateAll is called again.
 */
package ui.binding;

import com.qualalin.jalrozo.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WidgetItemBinding2 extends WidgetItemBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The chevron image is found by its id at slot 3. Slot 0 holds the root and slots 1 and 2 hold
   * the tagged text views, so the array has 4 slots.
   */
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(com.qualalin.jalrozo.R.id.iv_chevron, 3);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout rootLayout;
  // dirty flag
  private  long mDirtyFlags = -1L;

  public WidgetItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private WidgetItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields are reserved, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the item id is accepted. Any other id returns false, and a value of the wrong type
    // throws ClassCastException.
    if (BR.item == variableId) {
        setWidgetItem((com.qualalin.jalrozo.db.entity.WidgetItem) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void setWidgetItem(@Nullable com.qualalin.jalrozo.db.entity.WidgetItem WidgetItem) {
    // The item is stored before the bit is set, so the pass triggered by requestRebind reads the
    // new item.
    this.widgetItem = WidgetItem;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.qualalin.jalrozo.db.entity.WidgetItem widgetItem = this.widgetItem;
    com.qualalin.jalrozo.db.entity.WidgetEntity widgetItemWidget = null;
    java.lang.String widgetItemWidgetTitle = null;
    java.lang.String widgetItemWidgetName = null;

    if ((dirtyFlags & 0x3L) != 0) {
                // A null item or a null widget leaves both strings null. They are still written
                // under mask 0x3, so the row shows the null values rather than keeping the
                // previous text.
                if (widgetItem != null) {
                    // read widgetItem.widget
                    widgetItemWidget = widgetItem.getWidget();
                }

                if (widgetItemWidget != null) {
                    // read widgetItem.widget.title
                    widgetItemWidgetTitle = widgetItemWidget.getTitle();
                    // read widgetItem.widget.name
                    widgetItemWidgetName = widgetItemWidget.getName();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // titleText gets the widget's name and subtitleText gets its title.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, widgetItemWidgetName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, widgetItemWidgetTitle);
    }
}

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

/*
 * Binds a CoinCategory to a card layout by writing the category's name into its TextView. setItem
 * or invalidateAll marks bits in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits under the object lock, reads the name only when a relevant bit is set, and
 * pushes it to the view. No observable fields are tracked, so later changes inside the same
 * CoinCategory appear only after setItem or invalidateAll runs again.
 */
package ui.binding;

import com.qualalin.jalrozo.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.qualalin.jalrozo.model.coinCategoryResponse.CoinCategory;

public class CoinCategoryBindingImpl extends CoinCategoryBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final CardView categoryCard;

  @NonNull
  private final TextView categoryName;

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with the full-rebind
   * bit before any binding runs.
   */
  private long mDirtyFlags = -1L;

  public CoinCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a two-slot array from the layout's binding tags; there are no included or
    // id-only views, so both constant tables are null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private CoinCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.categoryCard = (CardView) bindings[0];
    this.categoryCard.setTag(null);
    this.categoryName = (TextView) bindings[1];
    this.categoryName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other variable id returns false, so the caller can tell the layout has no such variable.
    if (BR.item == variableId) {
        setItem((CoinCategory) variable);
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

  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full rebind bit, and the mask 0x3 in executeBindings() includes it.
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  public void setItem(@Nullable CoinCategory Item) {
    this.category = Item;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Bits are copied and cleared in one locked step, so a setItem arriving mid-bind sets fresh
    // bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String categoryName = null;
    CoinCategory category = this.category;

    // Bit 0x1 stands for the category, set by setItem; 0x2 is a full rebind.
    if ((dirtyFlags & 0x3L) != 0) {



                if (category != null) {
                    // read category.name
                    categoryName = category.getName();
                }
    }
    // A null category leaves categoryName null, and that null is what setText receives.
    if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryName, categoryName);
    }
  }
}

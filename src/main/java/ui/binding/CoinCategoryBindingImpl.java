package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.qualalin.jalrozo.model.coinCategoryResponse.CoinCategory;

/**
 * Shows a category's name on a card; nothing is observed, so changes appear only through a full
 * rebind.
 */
public class CoinCategoryBindingImpl extends CoinCategoryBinding {
  @Nullable
  private static final ViewDataBinding.i_2 sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final CardView categoryCard;

  @NonNull
  private final TextView categoryName;

  private long mDirtyFlags = -1L;

  public CoinCategoryBindingImpl(@Nullable androidx.databinding.f_2 bindingComponent,
      @NonNull View root) {
    // Two views, the card and the name, with no ids mapped; both are found through their binding
    // tags.
    this(bindingComponent, root, w(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private CoinCategoryBindingImpl(androidx.databinding.f_2 bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, so x() never has an observable to dispatch.
    super(bindingComponent, root, 0);
    this.categoryCard = (CardView) bindings[0];
    this.categoryCard.setTag(null);
    this.categoryName = (TextView) bindings[1];
    this.categoryName.setTag(null);
    E(root);
    markAllDirty();
  }

  @Override
  public boolean t() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public void markAllDirty() {
    synchronized(this) {
        // 0x2 is the full rebind bit, and the mask 0x3 in m() includes it.
        mDirtyFlags = 2L;
    }
    B();
  }

  @Override
  protected boolean x(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void m() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String categoryName = null;
    CoinCategory category = this.category;

    // Bit 0x1 stands for the category; there is no setter here to set it, so this block runs on
    // full rebinds.
    if ((dirtyFlags & 0x3L) != 0) {



                // A null category leaves the name null, and that null is passed on to the text
                // view.
                if (category != null) {
                    // read category.name
                    categoryName = category.getName();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

            j0.b_2.b(this.categoryName, categoryName);
    }
  }
}

/*
 * Binds the coin alert layout. It finds the alert list, the empty-state layout and text, and the
 * add-alert button, and hands them to CoinAlertBinding. No view takes a value from the view model,
 * so a rebind pass only clears the dirty state and no observer is ever registered.
 */
package ui.binding;

import com.qualalin.jalrozo.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CoinAlertBinding2 extends CoinAlertBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the array that mapBindings fills. Slot 0 holds the root layout,
   * which is why these ids start at 1 and the array has 5 slots.
   */
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(com.qualalin.jalrozo.R.id.rv_alert, 1);
    sViewsWithIds.put(com.qualalin.jalrozo.R.id.layout_no_alert, 2);
    sViewsWithIds.put(com.qualalin.jalrozo.R.id.tv_no_alert, 3);
    sViewsWithIds.put(com.qualalin.jalrozo.R.id.btn_add_alert, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;
  // dirty flag
  private  long mDirtyFlags = -1L;

  public CoinAlertBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private CoinAlertBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // The binding starts dirty, so hasPendingBindings returns true until the first executeBindings
    // pass clears the flag.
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
    if (BR.viewModel == variableId) {
        setViewModel((com.qualalin.jalrozo.ui.coinDetail.coinAlert.CoinAlertViewModel) variable);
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

  /**
   * No dirty bit is set and no rebind is requested, so assigning a model leaves hasPendingBindings
   * unchanged.
   */
  @Override
  public void setViewModel(@Nullable com.qualalin.jalrozo.ui.coinDetail.coinAlert.CoinAlertViewModel ViewModel) {
    // this layout binds nothing from the view model
    this.mViewModel = ViewModel;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  /**
   * Returns false in every case. The superclass was given zero observed fields and
   * updateRegistration is never called, so no change notification can reach this method.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

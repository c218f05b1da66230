/*
 * Concrete binding for the main activity layout that locates its views but binds no expressions.
 * mapBindings fills an eleven-slot array: slot 0 is the root LinearLayout found by tag, and slots
 * 1 to 10 come from the ids in sViewsWithIds. The constructor hands these to the base class in its
 * parameter order. The dirty-flag contract is kept even though there is nothing to refresh.
 */
package ui.binding;

import com.qualalin.jalrozo.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.qualalin.jalrozo.R;
import com.qualalin.jalrozo.ui.main.MainViewModel;

public class MainActivityBindingImpl extends MainActivityBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each id maps to a slot that the constructor casts to a fixed type (slot 2 to Toolbar, 10 to
    // BottomNavigationView, 4 to CardView), so an id paired with a view of another type fails at
    // that cast.
    sViewsWithIds.put(R.id.layout_ad, 1)
        ;
    sViewsWithIds.put(R.id.appbar, 2)
        ;
    sViewsWithIds.put(R.id.home_nav_container, 3)
        ;
    sViewsWithIds.put(R.id.layout_purchase, 4)
        ;
    sViewsWithIds.put(R.id.layout_progress, 5)
        ;
    sViewsWithIds.put(R.id.tv_purchase_timer, 6)
        ;
    sViewsWithIds.put(R.id.pb_purchase_timer, 7)
        ;
    sViewsWithIds.put(R.id.tv_strike_price, 8)
        ;
    sViewsWithIds.put(R.id.tv_actual_price, 9)
        ;
    sViewsWithIds.put(R.id.bnv_main, 10)
        ;
  }

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * All ones at first; the constructor's invalidateAll replaces it with 2.
   */
  private long mDirtyFlags = -1L;

  public MainActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 is the observable slot count, which is why onFieldChange has no cases. The ad slot is
    // bound as an IncludeRelativeBinding only when mapBindings found it; otherwise null is passed.
    super(bindingComponent, root, 0
        , (Toolbar) bindings[2]
        , (BottomNavigationView) bindings[10]
        , (FragmentContainerView) bindings[3]
        , bindings[1] != null ? IncludeRelativeBinding.bind((View) bindings[1]) : null
        , (RelativeLayout) bindings[5]
        , (CardView) bindings[4]
        , (ProgressBar) bindings[7]
        , (TextView) bindings[9]
        , (TextView) bindings[6]
        , (TextView) bindings[8]
        );
    // Slot 0 is the root found through its binding tag, and clearing that tag leaves the view with
    // a null tag.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is accepted; any other id returns false and changes nothing.
    if (BR.viewModel == variableId) {
        setViewModel((MainViewModel) variable);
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
        // Nothing is bound, so this value only makes hasPendingBindings() report pending work until executeBindings() clears it.
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No views to update, so binding just resets the flags, and hasPendingBindings() returns false afterwards.
      mDirtyFlags = 0;
    }
  }
  // The layout binds nothing from the view model.
  @Override
  public void setViewModel(@Nullable MainViewModel ViewModel) {
      // No dirty bit, notifyPropertyChanged or requestRebind follows, so setting a model never
      // schedules executeBindings.
      this.mViewModel = ViewModel;
  }
}

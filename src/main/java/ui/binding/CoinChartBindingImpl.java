/*
 * Drives the coin chart screen from a CoinChartViewModel by watching three
 * ObservableField<Boolean> values it returns: isShowVolume, isShowPriceDataOnChart and
 * isShowLineChart. Each value owns one dirty bit (0x1, 0x2, 0x4), setViewModel owns 0x8 and
 * invalidateAll owns 0x10. Change callbacks set bits, and a rebind later runs executeBindings,
 * which takes and clears the bits under the lock. It then re-reads and re-registers only the
 * observables whose own bit, the view-model bit or the full bit is set, and updates check boxes
 * and chart visibility for those same groups. Views listed in sViewsWithIds are only located,
 * never bound.
 */
package ui.binding;

import com.qualalin.jalrozo.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.CandleStickChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.qualalin.jalrozo.R;
import com.qualalin.jalrozo.ui.coinDetail.coinChart.CoinChartViewModel;
import com.qualalin.jalrozo.utils.ui.ImageBindingAdapter;

public class CoinChartBindingImpl extends FragmentCoinChartBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Gives these id-only views slots 9 to 29 of the array built by mapBindings; the nine views
    // whose tags the constructor clears fill the lower slots.
    sViewsWithIds.put(R.id.shimmer_view_container, 9)
        ;
    sViewsWithIds.put(R.id.layout_chart_price, 10)
        ;
    sViewsWithIds.put(R.id.tv_chart_price, 11)
        ;
    sViewsWithIds.put(R.id.tv_chart_date, 12)
        ;
    sViewsWithIds.put(R.id.iv_full_chart, 13)
        ;
    sViewsWithIds.put(R.id.layout_candle_price, 14)
        ;
    sViewsWithIds.put(R.id.tv_candle_open, 15)
        ;
    sViewsWithIds.put(R.id.tv_candle_high, 16)
        ;
    sViewsWithIds.put(R.id.tv_candle_close, 17)
        ;
    sViewsWithIds.put(R.id.tv_candle_low, 18)
        ;
    sViewsWithIds.put(R.id.rv_history, 19)
        ;
    sViewsWithIds.put(R.id.btn_price_chart, 20)
        ;
    sViewsWithIds.put(R.id.btn_volume_chart, 21)
        ;
    sViewsWithIds.put(R.id.btn_candle_chart, 22)
        ;
    sViewsWithIds.put(R.id.tv_title_chart_prices, 23)
        ;
    sViewsWithIds.put(R.id.tv_chart_open, 24)
        ;
    sViewsWithIds.put(R.id.tv_chart_close, 25)
        ;
    sViewsWithIds.put(R.id.tv_chart_change, 26)
        ;
    sViewsWithIds.put(R.id.tv_chart_high, 27)
        ;
    sViewsWithIds.put(R.id.tv_chart_low, 28)
        ;
    sViewsWithIds.put(R.id.tv_chart_average, 29)
        ;
  }

  /**
   * Starts all ones; the constructor's invalidateAll overwrites it with 0x10 before the first
   * bind.
   */
  private long mDirtyFlags = -1L;

  public CoinChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 30 is the slot count, one for each view that is either tagged for binding or listed in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }

  private CoinChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 3 is the number of observable slots, matching ids 0 to 2 used by updateRegistration and
    // onFieldChange.
    super(bindingComponent, root, 3
        , (RelativeLayout) bindings[22]
        , (RelativeLayout) bindings[5]
        , (RelativeLayout) bindings[20]
        , (RelativeLayout) bindings[21]
        , (MaterialCheckBox) bindings[8]
        , (MaterialCheckBox) bindings[6]
        , (MaterialCheckBox) bindings[4]
        , (MaterialCheckBox) bindings[7]
        , (CandleStickChart) bindings[2]
        , (BarChart) bindings[3]
        , (ImageView) bindings[13]
        , (LinearLayout) bindings[14]
        , (LinearLayout) bindings[10]
        , (LineChart) bindings[1]
        , (NestedScrollView) bindings[0]
        , (RecyclerView) bindings[19]
        , (SkeletonLayout) bindings[9]
        , (TextView) bindings[17]
        , (TextView) bindings[16]
        , (TextView) bindings[18]
        , (TextView) bindings[15]
        , (TextView) bindings[29]
        , (TextView) bindings[26]
        , (TextView) bindings[25]
        , (TextView) bindings[12]
        , (TextView) bindings[27]
        , (TextView) bindings[28]
        , (TextView) bindings[24]
        , (TextView) bindings[11]
        , (TextView) bindings[23]
        );
    // The binding tags were needed only by mapBindings; clearing them leaves these views with a
    // null tag.
    this.layoutMarketCapChart.setTag(null);
    this.cbPrice.setTag(null);
    this.cbMarketCap.setTag(null);
    this.cbVolume.setTag(null);
    this.cbCandle.setTag(null);
    this.candleChart.setTag(null);
    this.barChart.setTag(null);
    this.lineChart.setTag(null);
    this.scrollView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than BR.viewModel returns false and leaves the current view model unchanged.
    if (BR.viewModel == variableId) {
        setViewModel((CoinChartViewModel) variable);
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
        // 0x10 lies inside all three group masks (0x19, 0x1a, 0x1c), so the next executeBindings
        // refreshes every view this class binds.
        mDirtyFlags = 16L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 for isShowVolume, 1 for
    // isShowPriceDataOnChart, 2 for isShowLineChart. Any other slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onFirstObservableChanged((androidx.databinding.ObservableField<Boolean>) object, fieldId);
      case 1 :
        return onSecondObservableChanged((androidx.databinding.ObservableField<Boolean>) object, fieldId);
      case 2 :
        return onThirdObservableChanged((androidx.databinding.ObservableField<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onFirstObservableChanged(androidx.databinding.ObservableField<Boolean> Observable, int fieldId) {
    // Only fieldId 0, which an ObservableField reports when its whole value is set, marks the bit.
    // Returning true makes the base class request a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onSecondObservableChanged(androidx.databinding.ObservableField<Boolean> Observable, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onThirdObservableChanged(androidx.databinding.ObservableField<Boolean> Observable, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable CoinChartViewModel _viewModel) {
    // Bit 0x8 is in every group mask, so a new view model, or null, makes the next pass re-read
    // and re-register all three observables. With null, every registration receives null and every
    // unboxed value becomes false.
    this.viewModel = _viewModel;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a local so all three groups in one pass use the same instance.
    CoinChartViewModel viewModel = this.viewModel;
    java.lang.Boolean viewModelRefreshingStateGet = null;
    java.lang.Boolean viewModelLoadingStateGet = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingStateGet = false;
    boolean viewModelEmptyStateGetBoxedAndroidxDatabindingViewDataBindingSafeUnboxViewModelEmptyStateGet = false;
    boolean viewModelEmptyStateGetBoxedAndroidxDatabindingViewBindingSafeUnbox = false;
    boolean viewModelLoadingStateGetBoxedAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingStateGet = false;
    boolean viewModelLoadingStateGetBoxedAndroidxDatabindingViewBindingSafeUnbox = false;

    // 0x1f is the union of the three group masks, so this check skips every read when no bit is
    // set.
    if ((dirtyFlags & 0x1fL) != 0) {
        // 0x19 is full 0x10 plus view model 0x8 plus isShowVolume 0x1. Example: a pass with only
        // 0x2 set skips this block and the 0x1c block, so only cbMarketCap and cbVolume change.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.ObservableField<Boolean> viewModelRefreshingState = null;
            if (viewModel != null) {
                viewModelRefreshingState = viewModel.isShowVolume();
            }
            // Called even with null, so the listener on an observable from a previous view model
            // is dropped and the new one, if any, is watched as slot 0.
            updateRegistration(0, viewModelRefreshingState);
            if (viewModelRefreshingState != null) {
                // read viewModel.refreshingState.get()
                viewModelRefreshingStateGet = viewModelRefreshingState.get();
            }
            // safeUnbox turns null into false for cbCandle, while the boxed value, possibly null,
            // is kept for barChart's setVisible.
            androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingStateGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRefreshingStateGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.ObservableField<Boolean> viewModelEmptyState = null;
            java.lang.Boolean viewModelEmptyStateGet = null;
            if (viewModel != null) {
                viewModelEmptyState = viewModel.isShowPriceDataOnChart();
            }
            updateRegistration(1, viewModelEmptyState);
            if (viewModelEmptyState != null) {
                // read viewModel.emptyState.get()
                viewModelEmptyStateGet = viewModelEmptyState.get();
            }
            viewModelEmptyStateGetBoxedAndroidxDatabindingViewDataBindingSafeUnboxViewModelEmptyStateGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyStateGet);
            // cbMarketCap gets the negation of cbVolume's value. Example: true checks cbVolume and
            // unchecks cbMarketCap, while null or false does the reverse.
            viewModelEmptyStateGetBoxedAndroidxDatabindingViewBindingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(!viewModelEmptyStateGetBoxedAndroidxDatabindingViewDataBindingSafeUnboxViewModelEmptyStateGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.ObservableField<Boolean> viewModelLoadingState = null;
            if (viewModel != null) {
                viewModelLoadingState = viewModel.isShowLineChart();
            }
            updateRegistration(2, viewModelLoadingState);
            if (viewModelLoadingState != null) {
                // read viewModel.loadingState.get()
                viewModelLoadingStateGet = viewModelLoadingState.get();
            }
            viewModelLoadingStateGetBoxedAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingStateGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingStateGet);
            // Example: true gives lineChart true and candleChart false; null gives candleChart
            // true while lineChart receives null.
            viewModelLoadingStateGetBoxedAndroidxDatabindingViewBindingSafeUnbox = !viewModelLoadingStateGetBoxedAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingStateGet;
        }
    }

    if ((dirtyFlags & 0x1cL) != 0) {
        // layoutMarketCapChart and lineChart take the boxed value, null included, while cbPrice
        // and candleChart take the unboxed forms.
        ImageBindingAdapter.setVisible(this.layoutMarketCapChart, viewModelLoadingStateGet);
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbPrice, viewModelLoadingStateGetBoxedAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingStateGet);
        ImageBindingAdapter.setVisible(this.candleChart, viewModelLoadingStateGetBoxedAndroidxDatabindingViewBindingSafeUnbox);
        ImageBindingAdapter.setVisible(this.lineChart, viewModelLoadingStateGet);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbMarketCap, viewModelEmptyStateGetBoxedAndroidxDatabindingViewBindingSafeUnbox);
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbVolume, viewModelEmptyStateGetBoxedAndroidxDatabindingViewDataBindingSafeUnboxViewModelEmptyStateGet);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbCandle, androidxDatabindingViewDataBindingSafeUnboxViewModelRefreshingStateGet);
        ImageBindingAdapter.setVisible(this.barChart, viewModelRefreshingStateGet);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.refreshingState
      flag 1 (0x2L): viewModel.emptyState
      flag 2 (0x4L): viewModel.loadingState
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}

/*
 * Binds the coin chart layout to CoinChartViewModel, turning three observable boolean fields into
 * checkbox states and chart visibility. Each source of change sets one bit in mDirtyFlags: 0x1,
 * 0x2 and 0x4 for the three observed fields, 0x8 for a new view model and 0x10 for invalidateAll.
 * executeBindings takes and clears these bits under the lock. It then re-reads only the groups the
 * bits cover, re-registers their observers and writes the results to the views. onFieldChange
 * turns a field change into its group's bit.
 */
package ui.binding;

import com.qualalin.jalrozo.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CoinChartBinding extends ChartBaseBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 0 to 7 hold the root skeleton layout and the seven tagged checkboxes and charts. The ids
   * listed here therefore take slots 8 to 21, and the array has 22 slots.
   */
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(com.qualalin.jalrozo.R.id.layout_selected_price, 8);
    sViewsWithIds.put(com.qualalin.jalrozo.R.id.tv_chart_price, 9);
    sViewsWithIds.put(com.qualalin.jalrozo.R.id.tv_chart_date, 10);
    sViewsWithIds.put(com.qualalin.jalrozo.R.id.layout_candle_price, 11);
    sViewsWithIds.put(com.qualalin.jalrozo.R.id.tv_candle_open, 12);
    sViewsWithIds.put(com.qualalin.jalrozo.R.id.tv_candle_close, 13);
    sViewsWithIds.put(com.qualalin.jalrozo.R.id.tv_candle_high, 14);
    sViewsWithIds.put(com.qualalin.jalrozo.R.id.tv_candle_low, 15);
    sViewsWithIds.put(com.qualalin.jalrozo.R.id.btn_close, 16);
    sViewsWithIds.put(com.qualalin.jalrozo.R.id.btn_price_chart, 17);
    sViewsWithIds.put(com.qualalin.jalrozo.R.id.btn_mktcap_chart, 18);
    sViewsWithIds.put(com.qualalin.jalrozo.R.id.btn_volume_chart, 19);
    sViewsWithIds.put(com.qualalin.jalrozo.R.id.btn_candle_chart, 20);
    sViewsWithIds.put(com.qualalin.jalrozo.R.id.rv_history, 21);
  }
  // dirty flag
  private  long mDirtyFlags = -1L;

  public CoinChartBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private CoinChartBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass fixes the parameter order, so the slot indices here are not ascending. Each
    // cast must match the view type found at that slot, or construction throws ClassCastException.
    // The value 3 reserves observer slots 0 to 2.
    super(bindingComponent, root, 3
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[19]
        , (com.google.android.material.checkbox.MaterialCheckBox) bindings[4]
        , (com.google.android.material.checkbox.MaterialCheckBox) bindings[2]
        , (com.google.android.material.checkbox.MaterialCheckBox) bindings[1]
        , (com.google.android.material.checkbox.MaterialCheckBox) bindings[3]
        , (com.github.mikephil.charting.charts.CandleStickChart) bindings[6]
        , (com.github.mikephil.charting.charts.BarChart) bindings[7]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[8]
        , (com.github.mikephil.charting.charts.LineChart) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[21]
        , (com.faltenreich.skeletonlayout.SkeletonLayout) bindings[0]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        );
    this.cbPrice.setTag(null);
    this.cbMarketCap.setTag(null);
    this.cbVolume.setTag(null);
    this.cbCandle.setTag(null);
    this.candleChart.setTag(null);
    this.barChart.setTag(null);
    this.lineChart.setTag(null);
    this.skeletonLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets only 0x10, and every mask in executeBindings includes that bit, so the next pass
   * refreshes all views. It replaces the flags instead of OR-ing them in, but the bits it drops
   * are covered by 0x10.
   */
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
        setViewModel((com.qualalin.jalrozo.ui.coinDetail.coinChart.CoinChartViewModel) variable);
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
   * Bit 0x8 is in every group mask. A new model therefore re-reads all three flags and moves the
   * observers from the old model's fields to the new model's fields.
   */
  @Override
  public void setViewModel(@Nullable com.qualalin.jalrozo.ui.coinDetail.coinChart.CoinChartViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The bits are read and cleared in one locked step. A field change that arrives during the
    // pass sets a fresh bit and triggers another pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.qualalin.jalrozo.ui.coinDetail.coinChart.CoinChartViewModel viewModel = this.viewModel;
    androidx.databinding.ObservableField<java.lang.Boolean> vmCandleFlag = null;
    androidx.databinding.ObservableField<java.lang.Boolean> vmVolumeFlag = null;
    androidx.databinding.ObservableField<java.lang.Boolean> vmLineFlag = null;
    java.lang.Boolean vmCandleFlagGet = null;
    java.lang.Boolean vmLineFlagGet = null;
    boolean vmCandleFlagChecked = false;
    boolean vmVolumeFlagChecked = false;
    boolean vmVolumeFlagInverse = false;
    boolean vmLineFlagChecked = false;
    boolean vmLineFlagInverse = false;

    // 0x19 covers the isShowVolume field (0x1), 0x1a covers isShowPriceDataOnChart (0x2) and 0x1c
    // covers isShowLineChart (0x4), each together with 0x8 and 0x10. For example, a change to
    // isShowLineChart sets only 0x4. Then only 0x1c matches, so only cbPrice, candleChart and
    // lineChart are updated.
    if ((dirtyFlags & 0x1fL) != 0) {
        if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.candleFlag
                    vmCandleFlag = viewModel.isShowVolume();
                }
                // The registration runs even when the field is null. A null model therefore still
                // drops the observer left on the previous model's field.
                updateRegistration(0, vmCandleFlag);

                if (vmCandleFlag != null) {
                    // read viewModel.candleFlag.get()
                    vmCandleFlagGet = vmCandleFlag.get();
                }
                // safeUnbox turns a null Boolean into false, so with no model cbCandle is
                // unchecked.
                vmCandleFlagChecked = ViewDataBinding.safeUnbox(vmCandleFlagGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.volumeFlag
                    vmVolumeFlag = viewModel.isShowPriceDataOnChart();
                }
                updateRegistration(1, vmVolumeFlag);

                vmVolumeFlagChecked = ViewDataBinding.safeUnbox(vmVolumeFlag != null ? vmVolumeFlag.get() : null);
                // cbMarketCap is given the opposite of cbVolume's value, so exactly one of the two
                // is checked. With no model, cbVolume is unchecked and cbMarketCap is checked.
                vmVolumeFlagInverse = ViewDataBinding.safeUnbox(!vmVolumeFlagChecked);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.lineFlag
                    vmLineFlag = viewModel.isShowLineChart();
                }
                updateRegistration(2, vmLineFlag);

                if (vmLineFlag != null) {
                    // read viewModel.lineFlag.get()
                    vmLineFlagGet = vmLineFlag.get();
                }
                vmLineFlagChecked = ViewDataBinding.safeUnbox(vmLineFlagGet);
                // candleChart gets the negated flag, while lineChart gets the raw Boolean, which
                // is null when no model or field is present.
                vmLineFlagInverse = !vmLineFlagChecked;
        }
    }
    // Each group of views is written under the same mask it was read under. A view is therefore
    // never given a default value left behind by a skipped read.
    if ((dirtyFlags & 0x1cL) != 0) {
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbPrice, vmLineFlagChecked);
        com.qualalin.jalrozo.utils.ui.ImageBindingAdapter.setVisible(this.candleChart, vmLineFlagInverse);
        com.qualalin.jalrozo.utils.ui.ImageBindingAdapter.setVisible(this.lineChart, vmLineFlagGet);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbMarketCap, vmVolumeFlagInverse);
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbVolume, vmVolumeFlagChecked);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbCandle, vmCandleFlagChecked);
        com.qualalin.jalrozo.utils.ui.ImageBindingAdapter.setVisible(this.barChart, vmCandleFlagGet);
    }
}
  /**
   * These slot numbers match the updateRegistration calls: 0 is isShowVolume, 1 is
   * isShowPriceDataOnChart and 2 is isShowLineChart. Returning true tells the base class to
   * schedule a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVmCandleFlag(object, fieldId);
      case 1 :
        return onChangeVmVolumeFlag(object, fieldId);
      case 2 :
        return onChangeVmLineFlag(object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0, which means the whole value changed, sets the group bit. Any other id returns
   * false and schedules nothing.
   */
  private boolean onChangeVmCandleFlag(Object object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmLineFlag(Object object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmVolumeFlag(Object object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
}

/*
 * Binds one coin row. It fills the icon, name, symbol, change and price from a CoinEntity, sets a
 * watch icon from the coin's observable watch field, and shows or hides the price chart and nested
 * list from two LiveData booleans. Bits 0x1, 0x2 and 0x4 mark changes to the watch field,
 * isFavorite and isLoading; 0x8 marks a new coin and 0x20 marks invalidateAll. executeBindings
 * reads and clears these bits under the lock, re-reads only what they cover, and updates only the
 * matching views. The handler passed to setViewModel is stored but never read here.
 */
package ui.binding;

import com.qualalin.jalrozo.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CoinListItemBinding extends CoinDetailBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The root and eight tagged views take slots 0 to 8. These ids therefore start at slot 9, and
   * the array has 12 slots.
   */
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(com.qualalin.jalrozo.R.id.layout_coin_info, 9);
    sViewsWithIds.put(com.qualalin.jalrozo.R.id.iv_pnl, 10);
    sViewsWithIds.put(com.qualalin.jalrozo.R.id.btn_watch, 11);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;
  /**
   * This view is held here rather than in the superclass. It shows the coin's watch state through
   * setWatchIcon.
   */
  @NonNull
  private final android.widget.ImageView ivPnlTrend;
  // dirty flag
  private  long mDirtyFlags = -1L;

  public CoinListItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private CoinListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The value 3 reserves the observer slots: 0 for the coin's watch field, 1 for isFavorite and
    // 2 for isLoading.
    super(bindingComponent, root, 3
        , (com.github.florent37.shapeofview.shapes.CircleView) bindings[11]
        , (com.github.mikephil.charting.charts.LineChart) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        );
    this.priceChart.setTag(null);
    this.coinIcon.setTag(null);
    this.nameText.setTag(null);
    this.symbolText.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.ivPnlTrend = (android.widget.ImageView) bindings[7];
    this.ivPnlTrend.setTag(null);
    this.recycler.setTag(null);
    this.changeText.setTag(null);
    this.priceText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x20 is in every mask in executeBindings, so the next pass refreshes every view.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Each accepted variable id goes to its setter. An unknown id returns false, and a value of
    // the wrong type throws ClassCastException at the cast.
    boolean variableSet = true;
    if (BR.adapter == variableId) {
        setViewModel((com.qualalin.jalrozo.ui.main.coinList.CoinListHandler) variable);
    }
    else if (BR.isShowChanges == variableId) {
        setIsFavorite((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
    }
    else if (BR.isShowChart == variableId) {
        setIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
    }
    else if (BR.item == variableId) {
        setCoin((com.qualalin.jalrozo.db.entity.CoinEntity) variable);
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
  public void setViewModel(@Nullable com.qualalin.jalrozo.ui.main.coinList.CoinListHandler ViewModel) {
    this.viewModel = ViewModel;
  }
  @Override
  public void setIsFavorite(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> isFavorite) {
    // The registration happens before the field is stored. It moves the observer from the previous
    // LiveData to the new one, so later value changes arrive through slot 1 in onFieldChange.
    updateLiveDataRegistration(1, isFavorite);
    this.isFavorite = isFavorite;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public void setIsLoading(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> isLoading) {
    updateLiveDataRegistration(2, isLoading);
    this.isLoading = isLoading;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  @Override
  public void setCoin(@Nullable com.qualalin.jalrozo.db.entity.CoinEntity Coin) {
    // Bit 0x8 is in both the 0x28 and 0x29 masks. A new coin therefore refreshes the texts, the
    // icon, the transition name and the watch icon, and moves the watch observer to the new coin.
    this.coin = Coin;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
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
    com.qualalin.jalrozo.db.entity.CoinEntity coin = this.coin;
    androidx.lifecycle.LiveData<java.lang.Boolean> isFavorite = this.isFavorite;
    androidx.lifecycle.LiveData<java.lang.Boolean> isLoading = this.isLoading;
    java.lang.String image = null;
    androidx.databinding.ObservableField<java.lang.Boolean> coinWatch = null;
    java.lang.Boolean watchValue = null;
    java.lang.Boolean isFavoriteValue = null;
    java.lang.Boolean isLoadingValue = null;
    java.lang.String coinChangePerc = null;
    java.lang.String coinSymbol = null;
    java.lang.String coinName = null;
    java.lang.String coinPrice = null;

    if ((dirtyFlags & 0x29L) != 0) {
                // The 0x28 test narrows this block. A change to the watch field alone (0x1) skips
                // these reads and leaves the strings null. The text views are not cleared, because
                // they are written under the same 0x28 mask.
                if ((dirtyFlags & 0x28L) != 0 && coin != null) {
                    // read coin.symbol
                    coinSymbol = coin.getSymbol();
                    // read coin.changePerc
                    coinChangePerc = coin.getChangePerc();
                    // read coin.image
                    image = coin.getImage();
                    // read coin.name
                    coinName = coin.getName();
                    // read coin.price
                    coinPrice = coin.getPrice();
                }
                // read coin.watch
                if (coin != null) {
                    coinWatch = coin.isWatch();
                }
                // The registration runs even when coinWatch is null, so a null coin still drops
                // the observer left on the previous coin's field.
                updateRegistration(0, coinWatch);

                if (coinWatch != null) {
                    // read coin.watch.get()
                    watchValue = coinWatch.get();
                }
    }
    // A null LiveData, or one with no value yet, leaves isFavoriteValue null, and null is passed
    // to setVisible as it is.
    if ((dirtyFlags & 0x22L) != 0 && isFavorite != null) {
                // read isFavorite.getValue()
                isFavoriteValue = isFavorite.getValue();
    }
    if ((dirtyFlags & 0x24L) != 0 && isLoading != null) {
                // read isLoading.getValue()
                isLoadingValue = isLoading.getValue();
    }
    if ((dirtyFlags & 0x24L) != 0) {
        com.qualalin.jalrozo.utils.ui.ImageBindingAdapter.setVisible(this.priceChart, isLoadingValue);
    }
    if ((dirtyFlags & 0x28L) != 0) {
        // setTransitionName exists only from API 21, so older devices skip it. The coin symbol
        // serves as the shared-element name.
        if (getBuildSdkInt() >= 21) {
            this.coinIcon.setTransitionName(coinSymbol);
        }
        com.qualalin.jalrozo.utils.ui.ImageBindingAdapter.loadImage(this.coinIcon, image, null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, coinName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.symbolText, coinSymbol);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changeText, coinChangePerc);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, coinPrice);
    }
    // Example: when only the watch field changes, dirtyFlags is 0x1. Mask 0x29 matches, so the
    // icon is updated, while 0x28, 0x22 and 0x24 all fail, so no text or visibility changes.
    if ((dirtyFlags & 0x29L) != 0) {
        com.qualalin.jalrozo.utils.ui.ImageBindingAdapter.setWatchIcon(this.ivPnlTrend, watchValue);
    }
    if ((dirtyFlags & 0x22L) != 0) {
        com.qualalin.jalrozo.utils.ui.ImageBindingAdapter.setVisible(this.recycler, isFavoriteValue);
    }
}
  /**
   * These slot numbers match the registrations: 0 is coin.isWatch(), 1 is isFavorite and 2 is
   * isLoading. Returning true schedules a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCoinWatch(object, fieldId);
      case 1 :
        return onChangeIsFavorite(object, fieldId);
      case 2 :
        return onChangeIsLoading(object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0, which means the whole value changed, marks the watch group dirty. The two
   * handlers below follow the same rule for their bits.
   */
  private boolean onChangeCoinWatch(Object object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIsFavorite(Object object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIsLoading(Object object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
}

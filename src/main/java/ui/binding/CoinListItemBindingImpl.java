/*
 * Binds one watched-coin list row: a WatchCoinItem fills the icon, name, symbol, price and change
 * texts, a Boolean LiveData is passed to setVisible for the nested RecyclerView, and a Boolean
 * ObservableField is passed to setVisible for the chart. Each setter stores its value, ORs a dirty
 * bit (0x1 LiveData, 0x2 ObservableField, 0x4 item) and requests a rebind, and change callbacks
 * from the two observables set the same bits through onFieldChange. executeBindings() takes and
 * clears the bits under the object lock, then updates only the views whose masks intersect them,
 * with 0x10 forcing a full refresh.
 */
package ui.binding;

import com.qualalin.jalrozo.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualalin.jalrozo.ui.main.coinList.CoinListHandler;

public class CoinListItemBindingImpl extends ItemWatchCoinBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no binding expression go to fixed slots 9 to 11 of the bindings
        // array; mapBindings fills the lower slots from the views tagged for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.qualalin.jalrozo.R.id.layout_coin_info, 9);
        sViewsWithIds.put(com.qualalin.jalrozo.R.id.iv_pnl, 10);
        sViewsWithIds.put(com.qualalin.jalrozo.R.id.btn_watch, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView7;

    /**
     * Starts as -1, all bits set, until the constructor's invalidateAll() replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    public CoinListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, indices 0 to 11, reach the highest index used in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CoinListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 reserves observer slots 0 and 1, used by the LiveData and
        // ObservableField registrations in the setters.
        super(bindingComponent, root, 2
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
        // Slots 0 to 8, the views with expressions, have their lookup tags cleared; the id-mapped
        // views in slots 9 to 11 are not touched.
        this.chartPrice.setTag(null);
        this.coinIcon.setTag(null);
        this.nameView.setTag(null);
        this.symbolView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.recyclerView.setTag(null);
        this.changeView.setTag(null);
        this.priceView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set; executeBindings() tests masks that include 0x10, so every
                // block runs.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.adapter goes to setViewModel, which only stores the handler and sets no dirty bit and
        // requests no rebind.
        if (BR.adapter == variableId) {
            setViewModel((CoinListHandler) variable);
        }
        else if (BR.isShowChanges == variableId) {
            setWatchedLiveData((androidx.lifecycle.MutableLiveData<Boolean>) variable);
        }
        else if (BR.isShowChart == variableId) {
            setWatchedObservable((androidx.databinding.ObservableField<Boolean>) variable);
        }
        else if (BR.item == variableId) {
            setWatchCoinItem((com.qualalin.jalrozo.db.entity.WatchCoinItem) variable);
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
    public void setViewModel(@Nullable CoinListHandler ViewModel) {
        this.coinListViewModel = ViewModel;
    }
    @Override
    public void setWatchedLiveData(@Nullable androidx.lifecycle.MutableLiveData<Boolean> WatchedLiveData) {
        // updateLiveDataRegistration(0, ...) moves observer slot 0 from any previous LiveData to
        // this one, so its later value changes arrive in onFieldChange as localFieldId 0.
        updateLiveDataRegistration(0, WatchedLiveData);

        this.watchedLiveData = WatchedLiveData;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings() re-read the LiveData value and reapply it
            // to the RecyclerView (mask 0x11).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setWatchedObservable(@Nullable androidx.databinding.ObservableField<Boolean> WatchedObservable) {
        // Observer slot 1 follows this ObservableField, and its changes arrive in onFieldChange as
        // localFieldId 1.
        updateRegistration(1, WatchedObservable);
        this.watchedObservable = WatchedObservable;
        synchronized(this) {
            // Bit 0x2 selects the chart block (mask 0x12).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setWatchCoinItem(@Nullable com.qualalin.jalrozo.db.entity.WatchCoinItem WatchCoinItem) {
        this.watchCoinItem = WatchCoinItem;
        synchronized(this) {
            // Bit 0x4 selects the icon and text block (mask 0x14); the item itself is not
            // observed, so later edits to its fields reach the views only when this setter or
            // invalidateAll() runs again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 is the LiveData, 1 is the ObservableField, and
        // any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveData((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeObservable((androidx.databinding.ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveData(androidx.lifecycle.MutableLiveData<Boolean> LiveData, int fieldId) {
        // Only fieldId 0 counts as a change; returning true lets the base class schedule a rebind,
        // while false ignores the event.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservable(androidx.databinding.ObservableField<Boolean> Observable, int fieldId) {
        // Same rule as onChangeLiveData, but sets the chart bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a setter on another thread after
        // this point sets its bit again and is picked up by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass works from one set of values even if
        // a setter replaces a field meanwhile.
        com.qualalin.jalrozo.db.entity.WatchCoinItem watchCoinItem = this.watchCoinItem;
        androidx.lifecycle.LiveData<Boolean> watchedLiveData = this.watchedLiveData;
        androidx.databinding.ObservableField<Boolean> watchedObservable = this.watchedObservable;

        com.qualalin.jalrozo.db.entity.CoinEntity watchCoinItemCoin = null;
        java.lang.String watchCoinItemCoinSymbol = null;
        java.lang.String watchCoinItemCoinPrice = null;
        java.lang.String watchCoinItemCoinChangePerc = null;
        java.lang.String watchCoinItemCoinImage = null;
        java.lang.String watchCoinItemCoinName = null;
        java.lang.Boolean WatchedLiveDataData = null;
        java.lang.Boolean WatchedObservableGetValue = null;

        // Mask 0x14 is the item bit 0x4 or the full-refresh bit 0x10; for example, dirtyFlags 0x4
        // after setWatchCoinItem gives 0x4 & 0x14 = 0x4, so the coin values are read, while 0x4 &
        // 0x11 = 0 skips the LiveData read.
        if ((dirtyFlags & 0x14L) != 0) {



                // A null item or a null coin leaves every string null, so the text views and the
                // image loader below receive null.
                if (watchCoinItem != null) {
                    // read watchCoinItem.coin
                    watchCoinItemCoin = watchCoinItem.getCoin();
                }


                if (watchCoinItemCoin != null) {
                    // read watchCoinItem.coin.symbol
                    watchCoinItemCoinSymbol = watchCoinItemCoin.getSymbol();
                    // read watchCoinItem.coin.price
                    watchCoinItemCoinPrice = watchCoinItemCoin.getPrice();
                    // read watchCoinItem.coin.changePerc
                    watchCoinItemCoinChangePerc = watchCoinItemCoin.getChangePerc();
                    // read watchCoinItem.coin.name
                    watchCoinItemCoinName = watchCoinItemCoin.getName();
                    // read watchCoinItem.coin.image
                    watchCoinItemCoinImage = watchCoinItemCoin.getImage();
                }
        }
        // A null LiveData yields null rather than throwing, and getValue() is also null before any
        // value has been set.
        if ((dirtyFlags & 0x11L) != 0) {



                // read the current value of watchedLiveData
                WatchedLiveDataData = watchedLiveData != null ? watchedLiveData.getValue() : null;
        }
        if ((dirtyFlags & 0x12L) != 0) {



                // read the current value of watchedObservable
                WatchedObservableGetValue = watchedObservable != null ? watchedObservable.get() : null;
        }
        // Uses the same mask as the read above, so WatchedObservableGetValue is always freshly
        // read whenever it is applied.
        if ((dirtyFlags & 0x12L) != 0) {

            com.qualalin.jalrozo.utils.ui.ImageBindingAdapter.setVisible(this.chartPrice, WatchedObservableGetValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // setTransitionName exists only from API 21, so older devices skip it; the coin symbol
            // serves as the icon's transition name.
            if (getBuildSdkInt() >= 21) {
                this.coinIcon.setTransitionName(watchCoinItemCoinSymbol);
            }
            com.qualalin.jalrozo.utils.ui.ImageBindingAdapter.loadImage(this.coinIcon, watchCoinItemCoinImage, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, watchCoinItemCoinName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.symbolView, watchCoinItemCoinSymbol);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changeView, watchCoinItemCoinChangePerc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, watchCoinItemCoinPrice);
        }
        // The slot 7 image gets Boolean.TRUE only on a full refresh: no setter or change callback
        // sets bit 0x10, so this runs after construction or an explicit invalidateAll() only.
        if ((dirtyFlags & 0x10L) != 0) {

            com.qualalin.jalrozo.utils.ui.ImageBindingAdapter.setImageFlag(this.mboundView7, Boolean.TRUE);
        }
        // Like the chart block, this reuses the value read under the same mask 0x11, so a LiveData
        // change updates only the RecyclerView.
        if ((dirtyFlags & 0x11L) != 0) {

            com.qualalin.jalrozo.utils.ui.ImageBindingAdapter.setVisible(this.recyclerView, WatchedLiveDataData);
        }
    }
}

/*
 * Declares the views of a watched-coin list row and four @Bindable slots: the WatchCoinItem, a
 * Boolean ObservableField, a Boolean MutableLiveData and a CoinListHandler. A subclass supplies
 * the views through the constructor and implements the four abstract setters. Getters exist only
 * for the item and the handler. The handler's setter is named setViewModel, although its field is
 * coinListViewModel.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.florent37.shapeofview.shapes.CircleView;
import com.github.mikephil.charting.charts.LineChart;
import com.qualalin.jalrozo.db.entity.WatchCoinItem;
import com.qualalin.jalrozo.ui.main.coinList.CoinListHandler;

public abstract class ItemWatchCoinBinding extends ViewDataBinding {

    @NonNull
    public final CircleView coinCircle;
    @NonNull
    public final LineChart chartPrice;
    @NonNull
    public final ImageView coinIcon;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView symbolView;
    @NonNull
    public final ImageView watchIcon;
    /**
     * Row data, set through setWatchCoinItem and read through getWatchCoinItem.
     */
    @Bindable
    protected WatchCoinItem watchCoinItem;
    /**
     * Watched state as an ObservableField. It is set only through setWatchedObservable, and no
     * getter is declared.
     */
    @Bindable
    protected androidx.databinding.ObservableField<Boolean> watchedObservable;
    /**
     * Watched state as a MutableLiveData. It is set only through setWatchedLiveData, and no getter
     * is declared.
     */
    @Bindable
    protected androidx.lifecycle.MutableLiveData<Boolean> watchedLiveData;
    /**
     * Set through setViewModel, not through a setter named after this field.
     */
    @Bindable
    protected CoinListHandler coinListViewModel;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView changeView;
    @NonNull
    public final TextView priceView;
    /**
     * Parameter order must match the subclass's call, since several views share the types
     * ImageView or TextView. rootLayout is accepted but not stored in any field.
     */
    protected ItemWatchCoinBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleView coinCircle
        , LineChart chartPrice
        , ImageView coinIcon
        , TextView nameView
        , TextView symbolView
        , ImageView watchIcon
        , ConstraintLayout rootLayout
        , RecyclerView recyclerView
        , TextView changeView
        , TextView priceView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coinCircle = coinCircle;
        this.chartPrice = chartPrice;
        this.coinIcon = coinIcon;
        this.nameView = nameView;
        this.symbolView = symbolView;
        this.watchIcon = watchIcon;
        this.recyclerView = recyclerView;
        this.changeView = changeView;
        this.priceView = priceView;
    }

    @Nullable
    public CoinListHandler getCoinListViewModel() {
        return coinListViewModel;
    }
    @Nullable
    public WatchCoinItem getWatchCoinItem() {
        return watchCoinItem;
    }
    /**
     * Takes the CoinListHandler that getCoinListViewModel returns.
     */
    public abstract void setViewModel(@Nullable CoinListHandler viewModel);
    public abstract void setWatchedLiveData(@Nullable androidx.lifecycle.MutableLiveData<Boolean> watchedLiveData);
    public abstract void setWatchedObservable(@Nullable androidx.databinding.ObservableField<Boolean> watchedObservable);
    public abstract void setWatchCoinItem(@Nullable WatchCoinItem watchCoinItem);
}

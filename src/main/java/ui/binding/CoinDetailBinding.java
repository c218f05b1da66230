/*
 * Base data-binding class for the coin detail screen. It stores nine views: the circle view, price
 * chart, icon, name, symbol, favorite icon, RecyclerView, change text and price text. It declares
 * four bindable variables — loading and favorite flags as MutableLiveData, a CoinListHandler named
 * viewModel and the CoinEntity shown — whose setters a subclass supplies.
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
import com.qualalin.jalrozo.db.entity.CoinEntity;
import com.qualalin.jalrozo.ui.main.coinList.CoinListHandler;

public abstract class CoinDetailBinding extends ViewDataBinding {
  @NonNull
  public final CircleView coinCircleView;

  @NonNull
  public final LineChart priceChart;

  @NonNull
  public final ImageView coinIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView symbolText;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView changeText;

  @NonNull
  public final TextView priceText;

  @Bindable
  protected androidx.lifecycle.MutableLiveData<Boolean> isLoading;

  /**
   * This flag and isLoading are set through abstract setters but have no getter in this class.
   */
  @Bindable
  protected androidx.lifecycle.MutableLiveData<Boolean> isFavorite;

  @Bindable
  protected CoinListHandler viewModel;

  @Bindable
  protected CoinEntity coin;

  /**
   * layoutDetail is accepted but not kept; the other nine views map to fields, e.g. rvCoinDetail
   * becomes recycler and tvPrice becomes priceText.
   */
  protected CoinDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleView circleView, LineChart priceChart, ImageView ivCoinIcon, TextView tvName,
      TextView tvSymbol, ImageView ivFavorite, ConstraintLayout layoutDetail,
      RecyclerView rvCoinDetail, TextView tvChange, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinCircleView = circleView;
    this.priceChart = priceChart;
    this.coinIcon = ivCoinIcon;
    this.nameText = tvName;
    this.symbolText = tvSymbol;
    this.favoriteIcon = ivFavorite;
    this.recycler = rvCoinDetail;
    this.changeText = tvChange;
    this.priceText = tvPrice;
  }

  /**
   * The view model slot is typed as CoinListHandler, and getViewModel returns it as stored.
   */
  public abstract void setViewModel(@Nullable CoinListHandler viewModel);

  @Nullable
  public CoinListHandler getViewModel() {
    return viewModel;
  }

  public abstract void setIsFavorite(@Nullable androidx.lifecycle.MutableLiveData<Boolean> isFavorite);

  public abstract void setIsLoading(@Nullable androidx.lifecycle.MutableLiveData<Boolean> isLoading);

  public abstract void setCoin(@Nullable CoinEntity coin);

  /**
   * Returns the last coin set by a subclass, or null before any.
   */
  @Nullable
  public CoinEntity getCoin() {
    return coin;
  }
}

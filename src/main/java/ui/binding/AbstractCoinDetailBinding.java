/*
 * Declares the typed view handles and the bindable coin for the coin detail screen, and leaves it
 * to a subclass to push the coin into the views. A subclass calls the constructor with views it
 * has already located, and those views stay fixed for the binding's life because every field is
 * final. The coin can change: it is set through setCoin and read back with getCoin.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.florent37.shapeofview.shapes.CircleView;
import com.github.mikephil.charting.charts.LineChart;
import com.qualalin.jalrozo.db.entity.CoinEntity;

public abstract class AbstractCoinDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView coinIcon;

  @NonNull
  public final CircleView circleIcon;

  @NonNull
  public final LineChart chartWeek;

  @NonNull
  public final RecyclerView rvCoinChanges;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvLow;

  @NonNull
  public final TextView tvMarketCapChange;

  @NonNull
  public final TextView tvMarketCapChangePercent;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceChange;

  @NonNull
  public final TextView tvPriceChangePercent;

  @NonNull
  public final TextView tvPriceInfo;

  /**
   * Holds the coin last passed to setCoin. It is null until then, and the subclass reads it when
   * it rebinds the views.
   */
  @Bindable
  protected CoinEntity coin;

  /**
   * The first three parameters go straight to ViewDataBinding, where _localFieldCount sets how
   * many observable slots the subclass may register. The rest are stored unchanged in the matching
   * final fields.
   */
  protected AbstractCoinDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, ImageView coinIcon, CircleView circleIcon, LineChart chartWeek,
      RecyclerView rvCoinChanges, TextView tvHigh, TextView tvLow, TextView tvMarketCapChange,
      TextView tvMarketCapChangePercent, TextView tvPrice, TextView tvPriceChange,
      TextView tvPriceChangePercent, TextView tvPriceInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.coinIcon = coinIcon;
    this.circleIcon = circleIcon;
    this.chartWeek = chartWeek;
    this.rvCoinChanges = rvCoinChanges;
    this.tvHigh = tvHigh;
    this.tvLow = tvLow;
    this.tvMarketCapChange = tvMarketCapChange;
    this.tvMarketCapChangePercent = tvMarketCapChangePercent;
    this.tvPrice = tvPrice;
    this.tvPriceChange = tvPriceChange;
    this.tvPriceChangePercent = tvPriceChangePercent;
    this.tvPriceInfo = tvPriceInfo;
  }

  /**
   * In CoinDetailBinding2 this stores the coin, sets a dirty bit and requests a rebind. Null is
   * accepted.
   */
  public abstract void setCoin(@Nullable CoinEntity coin);

  @Nullable
  public CoinEntity getCoin() {
    return coin;
  }
}

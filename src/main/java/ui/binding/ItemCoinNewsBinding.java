/*
 * Abstract data-binding base for one news row: it exposes the circular icon and the title, source
 * and date texts, holds a nullable NewsEntity readable through getNews(), and leaves setNews to a
 * subclass.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.github.florent37.shapeofview.shapes.CircleView;
import com.qualalin.jalrozo.db.entity.NewsEntity;

public abstract class ItemCoinNewsBinding extends ViewDataBinding {
  @NonNull
  public final CircleView iconCircle;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textSource;

  @NonNull
  public final TextView textDate;

  @Bindable
  protected NewsEntity news;

  /**
   * dividerBottom is accepted but not kept; only the icon and the three text views become fields.
   */
  protected ItemCoinNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleView iconCircle, View dividerBottom, TextView textTitle, TextView textSource,
      TextView textDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconCircle = iconCircle;
    this.textTitle = textTitle;
    this.textSource = textSource;
    this.textDate = textDate;
  }

  public abstract void setNews(@Nullable NewsEntity news);

  @Nullable
  public NewsEntity getNews() {
    return news;
  }
}

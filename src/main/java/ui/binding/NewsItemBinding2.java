/*
 * Abstract binding for a news list row. It keeps five of the row's views (a circular avatar
 * container, an icon and three texts) in final fields set by the subclass constructor, and holds
 * the row's entity in the bindable mItem. Subclasses implement setItem to store a new entity and
 * refresh the row.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qualalin.jalrozo.db.entity.NewsEntity;

public abstract class NewsItemBinding2 extends ViewDataBinding {

    protected NewsItemBinding2(Object _bindingComponent, View _root, int _localFieldCount, com.github.florent37.shapeofview.shapes.CircleView avatarCircle, android.widget.ImageView iconImage, android.widget.TextView titleText, android.widget.TextView sourceText, android.widget.TextView dateText) {
        // _localFieldCount sizes the superclass's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarCircle = avatarCircle;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.sourceText = sourceText;
        this.dateText = dateText;
    }

    public final android.widget.TextView titleText;
    public final android.widget.TextView sourceText;
    public final com.github.florent37.shapeofview.shapes.CircleView avatarCircle;
    public final android.widget.ImageView iconImage;
    public final android.widget.TextView dateText;
    @Bindable
    protected NewsEntity mItem;

    public abstract void setItem(@Nullable NewsEntity item);

    @Nullable
    public NewsEntity getItem() {
        // Null until setItem has stored an entity.
        return mItem;
    }
}

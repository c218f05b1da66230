/*
 * Declares the image view and two text views of a currency row, and the bindable currency they
 * display. The subclass implements setCurrency to fill mCurrency, which getCurrency returns and
 * which is null until set.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCurrencyBinding extends ViewDataBinding {
    @Bindable
    protected com.qualalin.jalrozo.db.entity.CurrencyEntity mCurrency;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView symbolText;

    /**
     * Stores the three views passed in by the subclass, in the order image, name, symbol.
     */
    protected ItemCurrencyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , android.widget.TextView nameText
        , android.widget.TextView symbolText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.nameText = nameText;
        this.symbolText = symbolText;
    }

    public abstract void setCurrency(@Nullable com.qualalin.jalrozo.db.entity.CurrencyEntity Currency);

    @Nullable
    public com.qualalin.jalrozo.db.entity.CurrencyEntity getCurrency() {
        return mCurrency;
    }
}

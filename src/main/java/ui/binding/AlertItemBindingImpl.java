/*
 * Concrete binding for the alert row. The constructor maps the inflated layout into a five-slot
 * array, hands the views to AlertItemBinding and forces a first bind. setAlertItem marks a dirty
 * bit and requests a rebind. executeBindings takes and clears the flags under the lock, and when
 * either low bit is set it copies the coin and currency keys into transition names and loads their
 * images. mDirtyFlags is the state shared by the setters, hasPendingBindings and executeBindings.
 */
package ui.binding;

import com.qualalin.jalrozo.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.qualalin.jalrozo.R;
import com.qualalin.jalrozo.db.entity.AlertItem;
import com.qualalin.jalrozo.db.entity.CurrencyEntity;

import com.qualalin.jalrozo.utils.ui.ImageBindingAdapter;

public class AlertItemBindingImpl extends AlertItemBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to array slots 3 and 4; slot 0 is the root, and slots 1 and 2 hold the
        // two image views, whose tags the constructor clears after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_alert_desc, 3);
        sViewsWithIds.put(R.id.switch_is_active, 4);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public AlertItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: slot 0 root, 1 coin image, 2 currency image, 3 description text, 4
        // switch.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AlertItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, so the switch in slot 4 comes
        // before the text in slot 3; a local field count of 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (SwitchCompat) bindings[4]
            , (TextView) bindings[3]
            );
        this.coinImage.setTag(null);
        this.currencyImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirty bit 0x2, so the first executeBindings runs even before any AlertItem is set.
        invalidateAll();
    }

    @Override
    public void setAlertItem(@Nullable AlertItem alertItem) {
        // The field is assigned before flagging because executeBindings reads this.alertItem.
        this.alertItem = alertItem;
        synchronized(this) {
            // Bit 0x1 marks the alert item as changed; the OR keeps any pending 0x2 bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false, and a value of the wrong type
        // fails at the cast.
        if (BR.item == variableId) {
            setAlertItem((AlertItem) variable);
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
            // This assigns rather than ORs, replacing a pending 0x1 with 0x2; both fall under the
            // 0x3 mask in executeBindings.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock: a setter that runs during a bind sets a fresh bit for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String alertItemCoinCurrencyKey = null;
        java.lang.String alertItemCurrencyCurrencyImage = null;
        java.lang.String alertItemCurrencyCurrencyKey = null;
        AlertItem alertItem = this.alertItem;
        java.lang.String alertItemCoinCurrencyImage = null;
        CurrencyEntity alertItemCoin = null;
        CurrencyEntity alertItemCurrency = null;

        // 0x3 covers the item bit and the invalidateAll bit, e.g. flags 2 gives 2 & 3 = 2, so
        // views bind even with a null item.
        if ((dirtyFlags & 0x3L) != 0) {

                // read alertItem.coin
                alertItemCoin = (alertItem != null) ? alertItem.getCoin() : null;
                // read alertItem.currency
                alertItemCurrency = (alertItem != null) ? alertItem.getCurrency() : null;

                if (alertItemCoin != null) {
                    // read alertItem.coin.currencyKey
                    alertItemCoinCurrencyKey = alertItemCoin.getCurrencyKey();
                    // read alertItem.coin.currencyImage
                    alertItemCoinCurrencyImage = alertItemCoin.getCurrencyImage();
                }
                if (alertItemCurrency != null) {
                    // read alertItem.currency.currencyImage
                    alertItemCurrencyCurrencyImage = alertItemCurrency.getCurrencyImage();
                    // read alertItem.currency.currencyKey
                    alertItemCurrencyCurrencyKey = alertItemCurrency.getCurrencyKey();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 21

            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.coinImage.setTransitionName(alertItemCoinCurrencyKey);
                this.currencyImage.setTransitionName(alertItemCurrencyCurrencyKey);
            }
            ImageBindingAdapter.loadImage(this.coinImage, alertItemCoinCurrencyImage, null);
            ImageBindingAdapter.loadImage(this.currencyImage, alertItemCurrencyCurrencyImage, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): alertItem
    flag mapping end*/
}

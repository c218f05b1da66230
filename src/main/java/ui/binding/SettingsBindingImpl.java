/*
 * Finds the settings screen's views and hands them to the SettingsBinding constructor. The layout
 * has no binding expressions, so nothing is observed and executeBindings only clears the dirty
 * flags. Every non-root view is located by id through sViewsWithIds, and the constructor's cast
 * list turns those slot numbers into the superclass's parameter order. setViewModel only stores
 * the model.
 */
package ui.binding;

import com.qualalin.jalrozo.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qualalin.jalrozo.R;
import com.qualalin.jalrozo.ui.main.settings.SettingsViewModel;

public class SettingsBindingImpl extends SettingsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id gets its own slot, from 1 to 38 in layout order; slot 0 is the root, which
        // mapBindings fills itself.
        sViewsWithIds.put(R.id.appbar_default, 1);
        sViewsWithIds.put(R.id.layout_pro, 2);
        sViewsWithIds.put(R.id.iv_premium, 3);
        sViewsWithIds.put(R.id.tv_strike_price, 4);
        sViewsWithIds.put(R.id.tv_actual_price, 5);
        sViewsWithIds.put(R.id.iv_theme, 6);
        sViewsWithIds.put(R.id.switch_theme, 7);
        sViewsWithIds.put(R.id.iv_chart, 8);
        sViewsWithIds.put(R.id.switch_item_bg, 9);
        sViewsWithIds.put(R.id.iv_changes, 10);
        sViewsWithIds.put(R.id.switch_coin_changes, 11);
        sViewsWithIds.put(R.id.layout_select_home_coin_list_type, 12);
        sViewsWithIds.put(R.id.iv_list, 13);
        sViewsWithIds.put(R.id.tv_selected_home_coin_list_type, 14);
        sViewsWithIds.put(R.id.layout_lang, 15);
        sViewsWithIds.put(R.id.iv_lang, 16);
        sViewsWithIds.put(R.id.tv_selected_lang, 17);
        sViewsWithIds.put(R.id.layout_select_base_currency, 18);
        sViewsWithIds.put(R.id.iv_base_currency, 19);
        sViewsWithIds.put(R.id.tv_selected_currency, 20);
        sViewsWithIds.put(R.id.layout_is_open_trending_search, 21);
        sViewsWithIds.put(R.id.iv_trending_search, 22);
        sViewsWithIds.put(R.id.switch_trending_search, 23);
        sViewsWithIds.put(R.id.layout_is_open_big_market_change, 24);
        sViewsWithIds.put(R.id.iv_big_market_change, 25);
        sViewsWithIds.put(R.id.switch_big_market_change, 26);
        sViewsWithIds.put(R.id.layout_is_open_alerts, 27);
        sViewsWithIds.put(R.id.iv_alert, 28);
        sViewsWithIds.put(R.id.switch_alert, 29);
        sViewsWithIds.put(R.id.layout_feedback, 30);
        sViewsWithIds.put(R.id.iv_feedback, 31);
        sViewsWithIds.put(R.id.layout_rate, 32);
        sViewsWithIds.put(R.id.iv_rate, 33);
        sViewsWithIds.put(R.id.layout_share, 34);
        sViewsWithIds.put(R.id.iv_share, 35);
        sViewsWithIds.put(R.id.layout_widget_settings, 36);
        sViewsWithIds.put(R.id.tv_no_widgets, 37);
        sViewsWithIds.put(R.id.rv_widgets, 38);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 slots: the root plus 38 id-mapped views. A smaller count would leave no room for slot
        // 38, rv_widgets.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private SettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow the map above, not parameter order. The second argument, ivAlert, is
        // slot 28 because iv_alert was mapped to 28, and rv_widgets at slot 38 comes 26th. The 0
        // means no observed fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.qualalin.jalrozo.utils.ui.DefaultAppBar) bindings[1]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (androidx.appcompat.widget.SwitchCompat) bindings[29]
            , (androidx.appcompat.widget.SwitchCompat) bindings[26]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        // The root LinearLayout is kept privately, and its tag is cleared once it has been mapped.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag links the root view back to this binding, so DataBindingUtil.getBinding on
        // the root returns this instance.
        setRootTag(root);
        // Leaves 0x2 set, so a rebind is requested even though executeBindings writes no views.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Other ids return false, so the caller can tell the
        // variable was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, since the flags start with
            // all bits set and invalidateAll then sets 0x2.
            return mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable SettingsViewModel ViewModel) {
        // Stores the model without marking anything dirty or notifying listeners; no view in the
        // layout reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock keeps hasPendingBindings consistent with this pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}

/*
 * Abstract binding for the settings layout. Its constructor receives thirty-eight views, found by
 * the subclass, and keeps twenty-two of them in public final fields for callers. The app bar, the
 * thirteen icon views, the widget settings layout and the selected-language text are received but
 * not stored. The view model sits in the bindable mViewModel, and bind attaches an instance to an
 * already inflated settings layout.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qualalin.jalrozo.ui.main.settings.SettingsViewModel;

public abstract class SettingsBinding extends ViewDataBinding {

    /**
     * The parameter order is fixed and must match the subclass call exactly. Many parameters share
     * a type, so swapping two RelativeLayout or SwitchCompat arguments would still compile but put
     * the wrong view in a field. Four fields take shorter names than their parameters; for
     * example, layoutIsOpenAlerts is stored as layoutAlerts.
     */
    protected SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.qualalin.jalrozo.utils.ui.DefaultAppBar appbarDefault, android.widget.ImageView ivAlert, android.widget.ImageView ivBaseCurrency, android.widget.ImageView ivBigMarketChange, android.widget.ImageView ivChanges, android.widget.ImageView ivChart, android.widget.ImageView ivFeedback, android.widget.ImageView ivLang, android.widget.ImageView ivList, android.widget.ImageView ivPremium, android.widget.ImageView ivRate, android.widget.ImageView ivShare, android.widget.ImageView ivTheme, android.widget.ImageView ivTrendingSearch, android.widget.RelativeLayout layoutFeedback, android.widget.RelativeLayout layoutIsOpenAlerts, android.widget.RelativeLayout layoutIsOpenBigMarketChange, android.widget.RelativeLayout layoutIsOpenTrendingSearch, android.widget.RelativeLayout layoutLang, android.widget.LinearLayout layoutPro, android.widget.RelativeLayout layoutRate, android.widget.RelativeLayout layoutSelectBaseCurrency, android.widget.RelativeLayout layoutSelectHomeCoinListType, android.widget.RelativeLayout layoutShare, android.widget.RelativeLayout layoutWidgetSettings, androidx.recyclerview.widget.RecyclerView rvWidgets, androidx.appcompat.widget.SwitchCompat switchAlert, androidx.appcompat.widget.SwitchCompat switchBigMarketChange, androidx.appcompat.widget.SwitchCompat switchCoinChanges, androidx.appcompat.widget.SwitchCompat switchItemBg, androidx.appcompat.widget.SwitchCompat switchTheme, androidx.appcompat.widget.SwitchCompat switchTrendingSearch, com.google.android.material.textview.MaterialTextView tvActualPrice, android.widget.TextView tvNoWidgets, android.widget.TextView tvSelectedCurrency, android.widget.TextView tvSelectedHomeCoinListType, android.widget.TextView tvSelectedLang, com.google.android.material.textview.MaterialTextView tvStrikePrice) {
        // _localFieldCount sizes the superclass's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutFeedback = layoutFeedback;
        this.layoutAlerts = layoutIsOpenAlerts;
        this.layoutBigMarketChange = layoutIsOpenBigMarketChange;
        this.layoutTrendingSearch = layoutIsOpenTrendingSearch;
        this.layoutLang = layoutLang;
        this.layoutPro = layoutPro;
        this.layoutRate = layoutRate;
        this.layoutBaseCurrency = layoutSelectBaseCurrency;
        this.layoutHomeCoinListType = layoutSelectHomeCoinListType;
        this.layoutShare = layoutShare;
        this.rvWidgets = rvWidgets;
        this.switchAlert = switchAlert;
        this.switchBigMarketChange = switchBigMarketChange;
        this.switchCoinChanges = switchCoinChanges;
        this.switchItemBg = switchItemBg;
        this.switchTheme = switchTheme;
        this.switchTrendingSearch = switchTrendingSearch;
        this.tvActualPrice = tvActualPrice;
        this.tvNoWidgets = tvNoWidgets;
        this.tvSelectedCurrency = tvSelectedCurrency;
        this.tvSelectedHomeCoinListType = tvSelectedHomeCoinListType;
        this.tvStrikePrice = tvStrikePrice;
    }

    // Field name of switch_coin_changes
    public final androidx.appcompat.widget.SwitchCompat switchCoinChanges;
    // Field name of rv_widgets
    public final androidx.recyclerview.widget.RecyclerView rvWidgets;
    // Field name of tv_strike_price
    public final com.google.android.material.textview.MaterialTextView tvStrikePrice;
    // Field name of switch_alert
    public final androidx.appcompat.widget.SwitchCompat switchAlert;
    // Field name of switch_trending_search
    public final androidx.appcompat.widget.SwitchCompat switchTrendingSearch;
    // Field name of tv_selected_home_coin_list_type
    public final android.widget.TextView tvSelectedHomeCoinListType;
    // Field name of layout_feedback
    public final android.widget.RelativeLayout layoutFeedback;
    // Field name of tv_no_widgets
    public final android.widget.TextView tvNoWidgets;
    // Field name of switch_theme
    public final androidx.appcompat.widget.SwitchCompat switchTheme;
    // Field name of layout_is_open_trending_search
    public final android.widget.RelativeLayout layoutTrendingSearch;
    // Field name of layout_select_base_currency
    public final android.widget.RelativeLayout layoutBaseCurrency;
    // Field name of layout_select_home_coin_list_type
    public final android.widget.RelativeLayout layoutHomeCoinListType;
    // Field name of layout_is_open_alerts
    public final android.widget.RelativeLayout layoutAlerts;
    // Field name of tv_actual_price
    public final com.google.android.material.textview.MaterialTextView tvActualPrice;
    // Field name of tv_selected_currency
    public final android.widget.TextView tvSelectedCurrency;
    // Field name of layout_pro
    public final android.widget.LinearLayout layoutPro;
    // Field name of switch_item_bg
    public final androidx.appcompat.widget.SwitchCompat switchItemBg;
    // Field name of layout_lang
    public final android.widget.RelativeLayout layoutLang;
    // Field name of layout_is_open_big_market_change
    public final android.widget.RelativeLayout layoutBigMarketChange;
    // Field name of layout_rate
    public final android.widget.RelativeLayout layoutRate;
    // Field name of switch_big_market_change
    public final androidx.appcompat.widget.SwitchCompat switchBigMarketChange;
    // Field name of layout_share
    public final android.widget.RelativeLayout layoutShare;

    /**
     * Bindable so that change notifications can name it; subclasses write it through setViewModel.
     */
    @Bindable
    protected SettingsViewModel mViewModel;

    @Nullable
    public SettingsViewModel getViewModel() {
      return mViewModel;
    }

    /**
     * Implemented by the subclass, which decides whether a new model triggers a rebind.
     */
    public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

    /**
     * Uses the default component from DataBindingUtil, which is null unless one has been
     * installed.
     */
    public static SettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding class to build. The cast expects the view to be the
        // root of fragment_settings.
        return (SettingsBinding) bind(component, view, com.qualalin.jalrozo.R.layout.fragment_settings);
    }
}

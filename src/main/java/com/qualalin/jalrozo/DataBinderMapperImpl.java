/*
 * Maps Android layout resources to the ViewDataBinding classes that bind them, and translates
 * between tag strings, layout ids and binding-variable ids. A layout id goes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 45, the switch in getDataBinder picks the
 * matching case, and the root view's tag must equal that case's "layout/..._0" string before the
 * binding object is built. getLayoutId goes the other way, from a tag string to a layout id,
 * through InnerLayoutIdLookup, whose keys are the same strings the switch compares.
 * convertBrIdToString turns variable ids into names through InnerBrLookup. Every table is static,
 * filled once in a static initializer and only read after that.
 */
package com.qualalin.jalrozo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ui.binding.AllTransactionBindingImpl;
import ui.binding.AlertItemBindingImpl;
import ui.binding.CoinItemBindingImpl;
import ui.binding.BrowserBindingImpl;
import ui.binding.CoinDetailBinding2;
import ui.binding.CoinAlertBinding2;
import ui.binding.CoinListItemBinding;
import ui.binding.CoinChartBinding;
import ui.binding.CoinChartBindingImpl;
import ui.binding.CoinCategoryBindingImpl;
import ui.binding.TransactionItemBindingImpl;
import ui.binding.FragmentCoinDetailBindingImpl;
import ui.binding.ItemCoinChangeBindingImpl;
import ui.binding.ItemCurrencyBindingImpl2;
import ui.binding.FragmentCoinInfoBindingImpl;
import ui.binding.ItemCoinSkeletonBindingImpl;
import ui.binding.CoinListItemBindingImpl;
import ui.binding.FragmentSearchBindingImpl;
import ui.binding.FragmentCoinMarketsBindingImpl;
import ui.binding.ItemCoinMarketBindingImpl;
import ui.binding.CoinNewsBinding;
import ui.binding.NewsItemBinding;
import ui.binding.TrackerWidgetSettingsBinding;
import ui.binding.CoinTransactionsBinding;
import ui.binding.CoinSortOptionItemBinding;
import ui.binding.ItemPremiumBindingImpl;
import ui.binding.DialogFilterBindingImpl;
import ui.binding.FragmentCoinListBindingImpl;
import ui.binding.FragmentNewsBindingImpl;
import ui.binding.ItemHistoryBindingImpl;
import ui.binding.HistoryItemBindingImpl;
import ui.binding.SearchBindingImpl;
import ui.binding.SettingsBindingImpl;
import ui.binding.NewsItemBindingImpl;
import ui.binding.FragmentWatchListBindingImpl;
import ui.binding.DialogExitBindingImpl;
import ui.binding.ItemCurrencyBindingImpl;
import ui.binding.AddAlertBindingImpl;
import ui.binding.AddTransactionBindingImpl;
import ui.binding.FragmentAllAlertBindingImpl;
import ui.binding.ActivitySplashBindingImpl;
import ui.binding.FragmentPriceWidgetSettingsBindingImpl;
import ui.binding.MainActivityBindingImpl;
import ui.binding.WidgetItemBinding2;
import ui.binding.WidgetCoinItemBindingImpl;

/**
 * Mapper for this module's layouts; besides the lookups below, collectDependencies hands the
 * runtime one further mapper, from the data binding base adapters library.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run from 1 to 45 with no gaps or repeats. Each must stay above 0, because
   * SparseIntArray.get returns 0 for a missing key and getDataBinder reads 0 as "not one of these
   * layouts". A new layout needs a constant, a put in the static block, a case in the switch and
   * an entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYBROWSER = 1;

  private static final int LAYOUT_ACTIVITYFULLSCREENCHART = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYPRICEWIDGETSETTINGS = 4;

  private static final int LAYOUT_ACTIVITYSEARCH = 5;

  private static final int LAYOUT_ACTIVITYSPLASH = 6;

  private static final int LAYOUT_ACTIVITYTRACKERWIDGETSETTINGS = 7;

  private static final int LAYOUT_DIALOGCOINLISTITEMDETAIL = 8;

  private static final int LAYOUT_DIALOGCOINLISTFILTER = 9;

  private static final int LAYOUT_DIALOGEXIT = 10;

  private static final int LAYOUT_FRAGMENTADDALERT = 11;

  private static final int LAYOUT_FRAGMENTADDTRANSACTION = 12;

  private static final int LAYOUT_FRAGMENTALLALERT = 13;

  private static final int LAYOUT_FRAGMENTALLTRANSACTION = 14;

  private static final int LAYOUT_FRAGMENTCOINALERT = 15;

  private static final int LAYOUT_FRAGMENTCOINCHART = 16;

  private static final int LAYOUT_FRAGMENTCOINDETAIL = 17;

  private static final int LAYOUT_FRAGMENTCOININFO = 18;

  private static final int LAYOUT_FRAGMENTCOINMARKETS = 19;

  private static final int LAYOUT_FRAGMENTCOINNEWS = 20;

  private static final int LAYOUT_FRAGMENTCOINTRANSACTIONS = 21;

  private static final int LAYOUT_FRAGMENTCOINLIST = 22;

  private static final int LAYOUT_FRAGMENTNEWS = 23;

  private static final int LAYOUT_FRAGMENTSEARCH = 24;

  private static final int LAYOUT_FRAGMENTSETTINGS = 25;

  private static final int LAYOUT_FRAGMENTWATCHLIST = 26;

  private static final int LAYOUT_ITEMALERT = 27;

  private static final int LAYOUT_ITEMCOIN = 28;

  private static final int LAYOUT_ITEMCOINCATEGORY = 29;

  private static final int LAYOUT_ITEMCOINCHANGE = 30;

  private static final int LAYOUT_ITEMCOINLOADING = 31;

  private static final int LAYOUT_ITEMCOINMARKETS = 32;

  private static final int LAYOUT_ITEMCOINNEWS = 33;

  private static final int LAYOUT_ITEMCOINSORTOPTION = 34;

  private static final int LAYOUT_ITEMCOINLISTPURCHASE = 35;

  private static final int LAYOUT_ITEMHISTORY = 36;

  private static final int LAYOUT_ITEMHISTORYFORFULLCHART = 37;

  private static final int LAYOUT_ITEMNEWS = 38;

  private static final int LAYOUT_ITEMSEARCH = 39;

  private static final int LAYOUT_ITEMSEARCHLOADING = 40;

  private static final int LAYOUT_ITEMSETTINGSWIDGET = 41;

  private static final int LAYOUT_ITEMTRANSACTION = 42;

  private static final int LAYOUT_ITEMTRENDINGSEARCH = 43;

  private static final int LAYOUT_ITEMWATCHCOIN = 44;

  /**
   * The highest number, 45, matches the capacity given to INTERNAL_LAYOUT_ID_LOOKUP and to the
   * HashMap in InnerLayoutIdLookup; going past it only makes those collections grow and does not
   * change any lookup result.
   */
  private static final int LAYOUT_ITEMWIDGETSETTINGSCOIN = 45;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. Looking up an id that
   * was never put, such as a layout this class does not list, gives 0, which makes getDataBinder
   * return null instead of throwing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(45);

  static {
    // Each put pairs one layout resource with its local number. The order of puts does not matter,
    // but each layout must appear once: a second put for the same key replaces the first value,
    // and two layouts sharing one number would share one case that accepts only one tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_browser, LAYOUT_ACTIVITYBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_full_screen_chart, LAYOUT_ACTIVITYFULLSCREENCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_price_widget_settings, LAYOUT_ACTIVITYPRICEWIDGETSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tracker_widget_settings, LAYOUT_ACTIVITYTRACKERWIDGETSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_coin_list_item_detail, LAYOUT_DIALOGCOINLISTITEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_coinlist_filter, LAYOUT_DIALOGCOINLISTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exit, LAYOUT_DIALOGEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_alert, LAYOUT_FRAGMENTADDALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_transaction, LAYOUT_FRAGMENTADDTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_alert, LAYOUT_FRAGMENTALLALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_transaction, LAYOUT_FRAGMENTALLTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coin_alert, LAYOUT_FRAGMENTCOINALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coin_chart, LAYOUT_FRAGMENTCOINCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coin_detail, LAYOUT_FRAGMENTCOINDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coin_info, LAYOUT_FRAGMENTCOININFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coin_markets, LAYOUT_FRAGMENTCOINMARKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coin_news, LAYOUT_FRAGMENTCOINNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coin_transactions, LAYOUT_FRAGMENTCOINTRANSACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coinlist, LAYOUT_FRAGMENTCOINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_watch_list, LAYOUT_FRAGMENTWATCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_alert, LAYOUT_ITEMALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coin, LAYOUT_ITEMCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coin_category, LAYOUT_ITEMCOINCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coin_change, LAYOUT_ITEMCOINCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coin_loading, LAYOUT_ITEMCOINLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coin_markets, LAYOUT_ITEMCOINMARKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coin_news, LAYOUT_ITEMCOINNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coin_sort_option, LAYOUT_ITEMCOINSORTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coinlist_purchase, LAYOUT_ITEMCOINLISTPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history, LAYOUT_ITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_for_full_chart, LAYOUT_ITEMHISTORYFORFULLCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news, LAYOUT_ITEMNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search, LAYOUT_ITEMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_loading, LAYOUT_ITEMSEARCHLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settings_widget, LAYOUT_ITEMSETTINGSWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transaction, LAYOUT_ITEMTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trending_search, LAYOUT_ITEMTRENDINGSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_watch_coin, LAYOUT_ITEMWATCHCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_widget_settings_coin, LAYOUT_ITEMWIDGETSETTINGSCOIN);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Room for one element, since exactly one mapper is added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The list is built anew on each call, so a caller that changes it does not change what later
    // calls return.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. The layout id becomes a local number; 0 means the
   * layout is not listed and the result is null. For a listed layout the view's tag must be
   * non-null and equal the case's tag string exactly, otherwise an exception is thrown. Example:
   * R.layout.dialog_exit gives 10, and a tag of "layout/dialog_exit_0" returns a new
   * DialogExitBindingImpl, while any other tag text ends in IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A missing key reads as 0 rather than as an error, so an unlisted id falls straight through
    // to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for listed layouts, so views of other layouts may carry any tag, or
      // none.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag throws a plain RuntimeException, while a wrong tag throws
        // IllegalArgumentException; a handler for IllegalArgumentException catches the wrong-tag
        // case but not this one.
        throw new RuntimeException("view must have a tag");
      }
      // Each case builds a new binding object on every call; nothing is cached. Only the case
      // decides which class is built, and class names do not follow layout names: activity_search
      // builds FragmentSearchBindingImpl while fragment_search builds SearchBindingImpl, so check
      // the case before changing a binding class.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBROWSER: {
          // equals is called on the constant string, so the check works for a tag of any type; a
          // tag that is not a String never matches and reaches the throw below.
          if ("layout/activity_browser_0".equals(tag)) {
            return new BrowserBindingImpl(bindingComponent, view);
          }
          // The message names the layout and shows the received tag through its toString value.
          throw new IllegalArgumentException("The tag for activity_browser is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFULLSCREENCHART: {
          if ("layout/activity_full_screen_chart_0".equals(tag)) {
            // activity_full_screen_chart builds CoinChartBinding, whereas fragment_coin_chart,
            // further down, builds the separate class CoinChartBindingImpl.
            return new CoinChartBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_full_screen_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRICEWIDGETSETTINGS: {
          if ("layout/activity_price_widget_settings_0".equals(tag)) {
            return new FragmentPriceWidgetSettingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_price_widget_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRACKERWIDGETSETTINGS: {
          if ("layout/activity_tracker_widget_settings_0".equals(tag)) {
            return new TrackerWidgetSettingsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_tracker_widget_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOINLISTITEMDETAIL: {
          if ("layout/dialog_coin_list_item_detail_0".equals(tag)) {
            // dialog_coin_list_item_detail builds CoinDetailBinding2, a class whose name does not
            // follow the layout name.
            return new CoinDetailBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_coin_list_item_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOINLISTFILTER: {
          if ("layout/dialog_coinlist_filter_0".equals(tag)) {
            return new DialogFilterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_coinlist_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXIT: {
          if ("layout/dialog_exit_0".equals(tag)) {
            return new DialogExitBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDALERT: {
          if ("layout/fragment_add_alert_0".equals(tag)) {
            return new AddAlertBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDTRANSACTION: {
          if ("layout/fragment_add_transaction_0".equals(tag)) {
            return new AddTransactionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_transaction is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLALERT: {
          if ("layout/fragment_all_alert_0".equals(tag)) {
            return new FragmentAllAlertBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLTRANSACTION: {
          if ("layout/fragment_all_transaction_0".equals(tag)) {
            return new AllTransactionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_transaction is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOINALERT: {
          if ("layout/fragment_coin_alert_0".equals(tag)) {
            return new CoinAlertBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coin_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOINCHART: {
          if ("layout/fragment_coin_chart_0".equals(tag)) {
            return new CoinChartBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coin_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOINDETAIL: {
          if ("layout/fragment_coin_detail_0".equals(tag)) {
            return new FragmentCoinDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coin_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOININFO: {
          if ("layout/fragment_coin_info_0".equals(tag)) {
            return new FragmentCoinInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coin_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOINMARKETS: {
          if ("layout/fragment_coin_markets_0".equals(tag)) {
            return new FragmentCoinMarketsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coin_markets is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOINNEWS: {
          if ("layout/fragment_coin_news_0".equals(tag)) {
            // fragment_coin_news builds CoinNewsBinding; the item layouts item_coin_news and
            // item_news below build NewsItemBinding and NewsItemBindingImpl, two distinct classes.
            return new CoinNewsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coin_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOINTRANSACTIONS: {
          if ("layout/fragment_coin_transactions_0".equals(tag)) {
            return new CoinTransactionsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coin_transactions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOINLIST: {
          if ("layout/fragment_coinlist_0".equals(tag)) {
            return new FragmentCoinListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coinlist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWS: {
          if ("layout/fragment_news_0".equals(tag)) {
            return new FragmentNewsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new SearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new SettingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWATCHLIST: {
          if ("layout/fragment_watch_list_0".equals(tag)) {
            return new FragmentWatchListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_watch_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALERT: {
          if ("layout/item_alert_0".equals(tag)) {
            return new AlertItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOIN: {
          if ("layout/item_coin_0".equals(tag)) {
            // item_coin builds CoinListItemBinding, while item_watch_coin builds
            // CoinListItemBindingImpl; the two layouts use different classes despite the shared
            // name root.
            return new CoinListItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_coin is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOINCATEGORY: {
          if ("layout/item_coin_category_0".equals(tag)) {
            return new CoinCategoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_coin_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOINCHANGE: {
          if ("layout/item_coin_change_0".equals(tag)) {
            return new ItemCoinChangeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_coin_change is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOINLOADING: {
          if ("layout/item_coin_loading_0".equals(tag)) {
            return new ItemCoinSkeletonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_coin_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOINMARKETS: {
          if ("layout/item_coin_markets_0".equals(tag)) {
            return new ItemCoinMarketBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_coin_markets is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOINNEWS: {
          if ("layout/item_coin_news_0".equals(tag)) {
            return new NewsItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_coin_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOINSORTOPTION: {
          if ("layout/item_coin_sort_option_0".equals(tag)) {
            return new CoinSortOptionItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_coin_sort_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOINLISTPURCHASE: {
          if ("layout/item_coinlist_purchase_0".equals(tag)) {
            // item_coinlist_purchase builds ItemPremiumBindingImpl.
            return new ItemPremiumBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_coinlist_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORY: {
          if ("layout/item_history_0".equals(tag)) {
            return new ItemHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORYFORFULLCHART: {
          if ("layout/item_history_for_full_chart_0".equals(tag)) {
            return new HistoryItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_history_for_full_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWS: {
          if ("layout/item_news_0".equals(tag)) {
            return new NewsItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCH: {
          if ("layout/item_search_0".equals(tag)) {
            // item_search builds ItemCurrencyBindingImpl2 and item_trending_search builds
            // ItemCurrencyBindingImpl; swapping them would hand each view to a binding class
            // written against the other layout's views.
            return new ItemCurrencyBindingImpl2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHLOADING: {
          if ("layout/item_search_loading_0".equals(tag)) {
            // item_search_loading builds CoinItemBindingImpl, not a class with "loading" in its
            // name.
            return new CoinItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_search_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGSWIDGET: {
          if ("layout/item_settings_widget_0".equals(tag)) {
            return new WidgetItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_settings_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRANSACTION: {
          if ("layout/item_transaction_0".equals(tag)) {
            return new TransactionItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_transaction is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRENDINGSEARCH: {
          if ("layout/item_trending_search_0".equals(tag)) {
            return new ItemCurrencyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_trending_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWATCHCOIN: {
          if ("layout/item_watch_coin_0".equals(tag)) {
            return new CoinListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_watch_coin is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWIDGETSETTINGSCOIN: {
          if ("layout/item_widget_settings_coin_0".equals(tag)) {
            return new WidgetCoinItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_widget_settings_coin is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout id missing from INTERNAL_LAYOUT_ID_LOOKUP, because every local
    // number from 1 to 45 has a case that either returns or throws.
    return null;
  }

  /**
   * Variant taking an array of root views. A null or empty array gives null. For a listed layout
   * only the first view's tag is checked, and a null tag throws; after that the method returns
   * null, so it builds no binding for any input and every path ends in null or that exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
    // Checked before the lookup so that view[0] below is never read from an empty array.
    if(view == null || view.length == 0) {
      return null;
    }
    // Same lookup as the single-view method; 0 skips the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only view[0] is read; if that element itself is null, calling getTag on it throws
      // NullPointerException.
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id. A null tag and any string not among the
   * keys both give 0. Example: "layout/item_news_0" gives R.layout.item_news, but
   * "layout/item_news" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so this check is what makes a null tag give 0 rather than depend
    // on the map's contents.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when non-null; unboxing a null directly would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding variable id, or null for any id outside 0 to 5,
   * because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holder for the id-to-name table; as a nested static class its initializer runs when sKeys is
   * first used, not when DataBinderMapperImpl is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Six entries for ids 0 to 5, each name appearing once.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 maps to "_all", and ids 1 to 5 map to the variable names in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "isShowChanges");
      sKeys.put(3, "isShowChart");
      sKeys.put(4, "item");
      sKeys.put(5, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-layout-id table read by getLayoutId; like InnerBrLookup, it is filled on
   * first use.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 45 entries, one per listed layout. Keys must stay exactly equal to the tag strings compared
     * in getDataBinder; otherwise a tag accepted there gives 0 here, or a tag found here is
     * rejected there.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(45);

    static {
      // Each value is the same R.layout constant used as a key in INTERNAL_LAYOUT_ID_LOOKUP, so a
      // tag sent through getLayoutId and then getDataBinder lands on the case that accepts that
      // tag. Example: "layout/dialog_exit_0" gives R.layout.dialog_exit, which maps to 10, whose
      // case accepts "layout/dialog_exit_0".
      sKeys.put("layout/activity_browser_0", com.qualalin.jalrozo.R.layout.activity_browser);
      sKeys.put("layout/activity_full_screen_chart_0", com.qualalin.jalrozo.R.layout.activity_full_screen_chart);
      sKeys.put("layout/activity_main_0", com.qualalin.jalrozo.R.layout.activity_main);
      sKeys.put("layout/activity_price_widget_settings_0", com.qualalin.jalrozo.R.layout.activity_price_widget_settings);
      sKeys.put("layout/activity_search_0", com.qualalin.jalrozo.R.layout.activity_search);
      sKeys.put("layout/activity_splash_0", com.qualalin.jalrozo.R.layout.activity_splash);
      sKeys.put("layout/activity_tracker_widget_settings_0", com.qualalin.jalrozo.R.layout.activity_tracker_widget_settings);
      sKeys.put("layout/dialog_coin_list_item_detail_0", com.qualalin.jalrozo.R.layout.dialog_coin_list_item_detail);
      sKeys.put("layout/dialog_coinlist_filter_0", com.qualalin.jalrozo.R.layout.dialog_coinlist_filter);
      sKeys.put("layout/dialog_exit_0", com.qualalin.jalrozo.R.layout.dialog_exit);
      sKeys.put("layout/fragment_add_alert_0", com.qualalin.jalrozo.R.layout.fragment_add_alert);
      sKeys.put("layout/fragment_add_transaction_0", com.qualalin.jalrozo.R.layout.fragment_add_transaction);
      sKeys.put("layout/fragment_all_alert_0", com.qualalin.jalrozo.R.layout.fragment_all_alert);
      sKeys.put("layout/fragment_all_transaction_0", com.qualalin.jalrozo.R.layout.fragment_all_transaction);
      sKeys.put("layout/fragment_coin_alert_0", com.qualalin.jalrozo.R.layout.fragment_coin_alert);
      sKeys.put("layout/fragment_coin_chart_0", com.qualalin.jalrozo.R.layout.fragment_coin_chart);
      sKeys.put("layout/fragment_coin_detail_0", com.qualalin.jalrozo.R.layout.fragment_coin_detail);
      sKeys.put("layout/fragment_coin_info_0", com.qualalin.jalrozo.R.layout.fragment_coin_info);
      sKeys.put("layout/fragment_coin_markets_0", com.qualalin.jalrozo.R.layout.fragment_coin_markets);
      sKeys.put("layout/fragment_coin_news_0", com.qualalin.jalrozo.R.layout.fragment_coin_news);
      sKeys.put("layout/fragment_coin_transactions_0", com.qualalin.jalrozo.R.layout.fragment_coin_transactions);
      sKeys.put("layout/fragment_coinlist_0", com.qualalin.jalrozo.R.layout.fragment_coinlist);
      sKeys.put("layout/fragment_news_0", com.qualalin.jalrozo.R.layout.fragment_news);
      sKeys.put("layout/fragment_search_0", com.qualalin.jalrozo.R.layout.fragment_search);
      sKeys.put("layout/fragment_settings_0", com.qualalin.jalrozo.R.layout.fragment_settings);
      sKeys.put("layout/fragment_watch_list_0", com.qualalin.jalrozo.R.layout.fragment_watch_list);
      sKeys.put("layout/item_alert_0", com.qualalin.jalrozo.R.layout.item_alert);
      sKeys.put("layout/item_coin_0", com.qualalin.jalrozo.R.layout.item_coin);
      sKeys.put("layout/item_coin_category_0", com.qualalin.jalrozo.R.layout.item_coin_category);
      sKeys.put("layout/item_coin_change_0", com.qualalin.jalrozo.R.layout.item_coin_change);
      sKeys.put("layout/item_coin_loading_0", com.qualalin.jalrozo.R.layout.item_coin_loading);
      sKeys.put("layout/item_coin_markets_0", com.qualalin.jalrozo.R.layout.item_coin_markets);
      sKeys.put("layout/item_coin_news_0", com.qualalin.jalrozo.R.layout.item_coin_news);
      sKeys.put("layout/item_coin_sort_option_0", com.qualalin.jalrozo.R.layout.item_coin_sort_option);
      sKeys.put("layout/item_coinlist_purchase_0", com.qualalin.jalrozo.R.layout.item_coinlist_purchase);
      sKeys.put("layout/item_history_0", com.qualalin.jalrozo.R.layout.item_history);
      sKeys.put("layout/item_history_for_full_chart_0", com.qualalin.jalrozo.R.layout.item_history_for_full_chart);
      sKeys.put("layout/item_news_0", com.qualalin.jalrozo.R.layout.item_news);
      sKeys.put("layout/item_search_0", com.qualalin.jalrozo.R.layout.item_search);
      sKeys.put("layout/item_search_loading_0", com.qualalin.jalrozo.R.layout.item_search_loading);
      sKeys.put("layout/item_settings_widget_0", com.qualalin.jalrozo.R.layout.item_settings_widget);
      sKeys.put("layout/item_transaction_0", com.qualalin.jalrozo.R.layout.item_transaction);
      sKeys.put("layout/item_trending_search_0", com.qualalin.jalrozo.R.layout.item_trending_search);
      sKeys.put("layout/item_watch_coin_0", com.qualalin.jalrozo.R.layout.item_watch_coin);
      // Last of the 45 entries; a layout added to the switch without a line here can be bound by
      // its id, but getLayoutId returns 0 for its tag.
      sKeys.put("layout/item_widget_settings_coin_0", com.qualalin.jalrozo.R.layout.item_widget_settings_coin);
    }
  }
}

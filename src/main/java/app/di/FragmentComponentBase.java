package app.di;

import com.qualalin.jalrozo.ui.addAlert.AddAlertFragmentEntryPoint;
import com.qualalin.jalrozo.ui.addTransaction.AddTransactionFragmentEntryPoint;
import com.qualalin.jalrozo.ui.coinDetail.CoinDetailFragmentInjector;
import com.qualalin.jalrozo.ui.coinDetail.coinAlert.CoinAlertFragmentEntryPoint;
import com.qualalin.jalrozo.ui.coinDetail.coinChart.CoinChartInjector;
import com.qualalin.jalrozo.ui.coinDetail.coinInfo.CoinInfoInjector;
import com.qualalin.jalrozo.ui.coinDetail.coinMarkets.CoinMarketsInjector;
import com.qualalin.jalrozo.ui.coinDetail.coinNews.CoinNewsInjector;
import com.qualalin.jalrozo.ui.coinDetail.coinTransactions.CoinTransactionsInjector;
import com.qualalin.jalrozo.ui.main.CoinListItemDetailDialogInjector;
import com.qualalin.jalrozo.ui.main.allAlert.AllAlertFragmentInjector;
import com.qualalin.jalrozo.ui.main.allTransaction.AllTransactionFragmentEntryPoint;
import com.qualalin.jalrozo.ui.main.coinList.CoinListFragmentEntryPoint;
import com.qualalin.jalrozo.ui.main.settings.SettingsFragmentEntryPoint;
import com.qualalin.jalrozo.ui.main.watchList.WatchListFragmentInjector;
import com.qualalin.jalrozo.ui.news.NewsFragmentInjector;
import com.qualalin.jalrozo.ui.search.SearchFragmentInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The fragment component: injects the fragments and gives them the view-model factory.
 */
public abstract class FragmentComponentBase implements FragmentComponent, AddAlertFragmentEntryPoint,
    AddTransactionFragmentEntryPoint, AllAlertFragmentInjector, AllTransactionFragmentEntryPoint,
    CoinAlertFragmentEntryPoint, CoinChartInjector, CoinDetailFragmentInjector, CoinInfoInjector,
    CoinListFragmentEntryPoint, CoinListItemDetailDialogInjector, CoinMarketsInjector, CoinNewsInjector,
    CoinTransactionsInjector, NewsFragmentInjector, SearchFragmentInjector, SettingsFragmentEntryPoint,
    WatchListFragmentInjector, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
}

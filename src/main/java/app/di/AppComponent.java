/*
 * Builds and shares the app's object graph. The root AppComponent creates long-lived objects once
 * and caches them: the database and its DAOs, the HTTP APIs, preferences, the event bus, and the
 * billing, ad and config managers. It hands them to the application, the widgets, the workers, the
 * activities, the fragments and the view models. Nested components form a strict chain: retained
 * activity, then activity, then view model or fragment. Each nested component reaches back through
 * AppComponent.this, so every cached object lives only in the root's fields. Objects arrive either
 * by member injection, where inject methods call static MembersInjector helpers, or through
 * Provider maps keyed by class name, which the Hilt worker and view-model factories read at
 * runtime. A component can only be made through builder(), whose build() requires an
 * ApplicationContextModule and supplies the other two modules.
 */
package app.di;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.qualalin.jalrozo.CoinApp;
import com.qualalin.jalrozo.api.CoingeckoApi;
import com.qualalin.jalrozo.api.CryptoCompareApi;
import com.qualalin.jalrozo.api.CryptoPanicApi;
import com.qualalin.jalrozo.api.JsonApi;
import com.qualalin.jalrozo.db.AppDatabase;
import com.qualalin.jalrozo.ui.addAlert.AddAlertFragment;
import com.qualalin.jalrozo.ui.addAlert.AddAlertViewModel;
import com.qualalin.jalrozo.ui.addAlert.AddAlertViewModelKeyProvider;
import com.qualalin.jalrozo.ui.addTransaction.AddTransactionFragment;
import com.qualalin.jalrozo.ui.addTransaction.AddTransactionViewModel;
import com.qualalin.jalrozo.ui.addTransaction.AddTransactionViewModelKeyProvider;
import com.qualalin.jalrozo.ui.browser.BrowserActivity;
import com.qualalin.jalrozo.ui.browser.BrowserViewModel;
import com.qualalin.jalrozo.ui.browser.BrowserViewModelKeyFactory;
import com.qualalin.jalrozo.ui.coinDetail.CoinDetailFragment;
import com.qualalin.jalrozo.ui.coinDetail.CoinDetailViewModel;
import com.qualalin.jalrozo.ui.coinDetail.CoinDetailViewModelKeyFactory;
import com.qualalin.jalrozo.ui.coinDetail.coinAlert.CoinAlertFragment;
import com.qualalin.jalrozo.ui.coinDetail.coinAlert.CoinAlertViewModel;
import com.qualalin.jalrozo.ui.coinDetail.coinChart.CoinChartFragment;
import com.qualalin.jalrozo.ui.coinDetail.coinChart.CoinChartViewModel;
import com.qualalin.jalrozo.ui.coinDetail.coinInfo.CoinInfoFragment;
import com.qualalin.jalrozo.ui.coinDetail.coinInfo.CoinInfoViewModel;
import com.qualalin.jalrozo.ui.coinDetail.coinMarkets.CoinMarketsFragment;
import com.qualalin.jalrozo.ui.coinDetail.coinMarkets.CoinMarketsViewModel;
import com.qualalin.jalrozo.ui.coinDetail.coinNews.CoinNewsFragment;
import com.qualalin.jalrozo.ui.coinDetail.coinNews.CoinNewsViewModel;
import com.qualalin.jalrozo.ui.coinDetail.coinTransactions.CoinTransactionsFragment;
import com.qualalin.jalrozo.ui.coinDetail.coinTransactions.CoinTransactionsViewModel;
import com.qualalin.jalrozo.ui.fullScreenChart.FullScreenChartActivity;
import com.qualalin.jalrozo.ui.fullScreenChart.FullScreenChartViewModel;
import com.qualalin.jalrozo.ui.fullScreenChart.FullScreenChartViewModelKeyProvider;
import com.qualalin.jalrozo.ui.main.CoinListItemDetailDialog;
import com.qualalin.jalrozo.ui.main.CoinListItemDetailDialogMembersInjector;
import com.qualalin.jalrozo.ui.main.MainActivity;
import com.qualalin.jalrozo.ui.main.MainViewModel;
import com.qualalin.jalrozo.ui.main.MainViewModelKeyProvider;
import com.qualalin.jalrozo.ui.main.allAlert.AllAlertFragment;
import com.qualalin.jalrozo.ui.main.allAlert.AllAlertViewModel;
import com.qualalin.jalrozo.ui.main.allAlert.AllAlertViewModelKeyProvider;
import com.qualalin.jalrozo.ui.main.allTransaction.AllTransactionFragment;
import com.qualalin.jalrozo.ui.main.allTransaction.AllTransactionViewModel;
import com.qualalin.jalrozo.ui.main.allTransaction.AllTransactionViewModelKeys;
import com.qualalin.jalrozo.ui.main.coinList.CoinListFragment;
import com.qualalin.jalrozo.ui.main.coinList.CoinListViewModel;
import com.qualalin.jalrozo.ui.main.coinList.CoinListViewModelKeys;
import com.qualalin.jalrozo.ui.main.settings.SettingsFragment;
import com.qualalin.jalrozo.ui.main.settings.SettingsViewModel;
import com.qualalin.jalrozo.ui.main.settings.SettingsViewModelKeys;
import com.qualalin.jalrozo.ui.main.watchList.WatchListFragment;
import com.qualalin.jalrozo.ui.main.watchList.WatchListViewModel;
import com.qualalin.jalrozo.ui.main.watchList.WatchListViewModelKeySetProvider;
import com.qualalin.jalrozo.ui.news.NewsFragment;
import com.qualalin.jalrozo.ui.news.NewsViewModel;
import com.qualalin.jalrozo.ui.news.NewsViewModelKeySetProvider;
import com.qualalin.jalrozo.ui.search.SearchActivity;
import com.qualalin.jalrozo.ui.search.SearchFragment;
import com.qualalin.jalrozo.ui.search.SearchViewModel;
import com.qualalin.jalrozo.ui.search.SearchViewModelKeySetProvider;
import com.qualalin.jalrozo.ui.splash.SplashActivity;
import com.qualalin.jalrozo.ui.widget.priceWidget.PriceWidgetSettingsActivity;
import com.qualalin.jalrozo.ui.widget.priceWidget.PriceWidgetSettingsViewModel;
import com.qualalin.jalrozo.ui.widget.priceWidget.PriceWidgetViewModelKeyFactory;
import com.qualalin.jalrozo.ui.widget.trackerWidget.TrackerWidgetSettingsActivity;
import com.qualalin.jalrozo.ui.widget.trackerWidget.TrackerWidgetSettingsViewModel;
import com.qualalin.jalrozo.ui.widget.trackerWidget.TrackerWidgetViewModelKeyFactory;
import com.qualalin.jalrozo.utils.service.AlertPeriodicWorker;
import com.qualalin.jalrozo.utils.service.BigMarketChangeWorker;
import com.qualalin.jalrozo.utils.service.TrendingSearchWorker;
import com.qualalin.jalrozo.utils.widget.WidgetReceiver;
import com.qualalin.jalrozo.utils.widget.WidgetUpdateWorker;
import com.qualalin.jalrozo.utils.widget.priceWdiget.PriceWidget;
import com.qualalin.jalrozo.utils.widget.priceWdiget.PriceWidgetMembersInjector;
import com.qualalin.jalrozo.utils.widget.priceWdiget.PriceWidgetProvider;
import com.qualalin.jalrozo.utils.widget.priceWdiget.PriceWidgetProviderMembersInjector;
import com.qualalin.jalrozo.utils.widget.trackerWidget.TrackerWidget;
import com.qualalin.jalrozo.utils.widget.trackerWidget.TrackerWidgetMembersInjector;
import com.qualalin.jalrozo.utils.widget.trackerWidget.TrackerWidgetProvider;
import com.qualalin.jalrozo.utils.widget.trackerWidget.TrackerWidgetProviderMembersInjector;

import app.ui.AdBaseActivityMembersInjector;
import app.ui.AdBaseFragmentMembersInjector;
import app.coins.AdRepository;
import app.coins.AlertRepository;
import app.coins.CoinRepository;
import app.coins.CoinRepository2;
import app.coins.CurrencyRepository;
import app.coins.MarketRepository;
import app.coins.NewsRepository;
import app.coins.NotificationHelper;
import app.coins.PreferenceStore;
import app.coins.PriceRepository;
import app.coins.PurchaseManager;
import app.coins.RemoteConfigManager;
import app.coins.SessionManager;
import app.coins.WidgetUpdater;
import app.coins.WorkScheduler;
import app.dao.AlertDao2;
import app.dao.CoinDao;
import app.dao.CurrencyDao;
import app.dao.CurrencyDao2;
import app.dao.NewsDao;
import app.dao.TransactionDao;
import app.dao.WatchDao;
import app.dao.WidgetDao;
import app.di2.AlertDaoProvider;
import app.di2.AppDatabaseModule;
import app.di2.AppDatabaseProvider;
import app.di2.CoinDaoProvider;
import app.di2.CoingeckoApiProvider;
import app.di2.CoingeckoConverterModule;
import app.di2.CoingeckoRetrofitBuilder;
import app.di2.CryptoCompareApiProvider;
import app.di2.CryptoCompareConverterModule;
import app.di2.CryptoCompareRetrofitBuilder;
import app.di2.CryptoPanicApiProvider;
import app.di2.CryptoPanicConverterModule;
import app.di2.CryptoPanicRetrofitBuilder;
import app.di2.CurrencyDao2Provider;
import app.di2.CurrencyDaoProvider;
import app.di2.EventBus;
import app.di2.HttpClientModule;
import app.di2.JsonApiProvider;
import app.di2.JsonConverterModule;
import app.di2.JsonRetrofitBuilder;
import app.di2.NewsDaoProvider;
import app.di2.PreferencesModule;
import app.di2.SharedPreferencesProvider;
import app.di2.TransactionDaoProvider;
import app.di2.WatchDaoProvider;
import app.di2.WidgetDaoProvider;
import app.service.AlertPeriodicWorkerFactory;
import app.service.BigMarketChangeWorkerFactory;
import app.service.TrendingSearchWorkerFactory;
import app.widget.WidgetReceiverMembersInjector;
import app.widget.WidgetUpdateWorkerFactory;
import app.coinalert.CoinAlertViewModelKeyProvider;
import app.coinchart.CoinChartViewModelKeyProvider;
import app.coininfo.CoinInfoViewModelKeyProvider;
import app.coinmarkets.CoinMarketsViewModelKeyProvider;
import app.coinnews.CoinNewsViewModelKeyProvider;
import app.cointransactions.CoinTransactionsViewModelKeyProvider;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Root component. Cached objects sit in volatile Object fields that start as a MemoizedSentinel
 * and are swapped once for the real instance. Bindings without such a field are rebuilt on every
 * request, so two callers may get different instances of, for example, CoingeckoApi or
 * WidgetUpdater.
 */
@DaggerGenerated
public final class AppComponent extends AppComponentBase {
  /**
   * Source of the application Context and Application. Every getter that needs a Context passes
   * this module to ApplicationContextModule_ProvideContextFactory.provideContext, and the
   * view-model factory gets the Application from it.
   */
  private final ApplicationContextModule index;

  /**
   * Receives the builder's databaseModule, not its appModule, because of the constructor's
   * parameter order. It is passed to the database provider and to all DAO provider calls.
   */
  private final AppDatabaseModule appModule;

  /**
   * Used only by getSharedPreferencesProvider. The builder has no setter for this module, so
   * build() always fills it with a new PreferencesModule.
   */
  private final PreferencesModule networkModule;

  /**
   * Cache slot for the one PurchaseManager. Like every MemoizedSentinel field here, it has its own
   * sentinel object, which also serves as the lock for the first creation. Once the real object is
   * stored, readers skip locking entirely.
   */
  private volatile Object settingsStore = new MemoizedSentinel();

  /**
   * Cache slot for the WorkScheduler handed to the application object.
   */
  private volatile Object alertNotifier = new MemoizedSentinel();

  /**
   * Cache slot for the AppDatabase. Every DAO getter calls getAppDatabase first, so the first
   * request for any DAO opens the database.
   */
  private volatile Object appDatabase = new MemoizedSentinel();

  /**
   * Holds a WatchDao despite the field's name; filled by getAlertDao.
   */
  private volatile Object alertDao = new MemoizedSentinel();

  /**
   * Holds a CurrencyDao; filled by getWatchListDao.
   */
  private volatile Object watchListDao = new MemoizedSentinel();

  /**
   * Cache slot for the SharedPreferences instance that PreferenceStore wraps.
   */
  private volatile Object sharedPreferences = new MemoizedSentinel();

  /**
   * Holds the single EventBus. PreferenceStore and the coin-list and watch-list view models all
   * use it, so events posted through one reach the others.
   */
  private volatile Object clock = new MemoizedSentinel();

  /**
   * Holds the single PreferenceStore, despite the field's name. It is the most widely injected
   * object here.
   */
  private volatile Object coinRepository = new MemoizedSentinel();

  /**
   * Holds the single NotificationHelper, shared by the application, the workers and
   * SettingsViewModel.
   */
  private volatile Object alertRepository = new MemoizedSentinel();

  /**
   * Holds the WidgetDao used by every WidgetUpdater built here.
   */
  private volatile Object connectivityHelper = new MemoizedSentinel();

  /**
   * Holds the single RemoteConfigManager.
   */
  private volatile Object localeProvider = new MemoizedSentinel();

  /**
   * Holds the single AdRepository given to ad-base activities and fragments.
   */
  private volatile Object marketRepository = new MemoizedSentinel();

  /**
   * Holds the AlertDao2 that each CoinRepository2 receives.
   */
  private volatile Object trendingDao = new MemoizedSentinel();

  /**
   * Holds the CurrencyDao2 that each CoinRepository2 receives.
   */
  private volatile Object transactionDao = new MemoizedSentinel();

  /**
   * Cache slot for JsonApi. Its Retrofit builder is requested only while this slot is being
   * filled.
   */
  private volatile Object jsonApi = new MemoizedSentinel();

  /**
   * Holds the single CurrencyRepository. That instance keeps the CoingeckoApi it was built with
   * for the life of the component.
   */
  private volatile Object watchListRepository = new MemoizedSentinel();

  /**
   * Holds the TransactionDao that each PriceRepository receives.
   */
  private volatile Object portfolioDao = new MemoizedSentinel();

  /**
   * Cache slot for CryptoCompareApi, used only by NewsRepository.
   */
  private volatile Object cryptoCompareApi = new MemoizedSentinel();

  /**
   * Cache slot for CryptoPanicApi, used only by NewsRepository.
   */
  private volatile Object cryptoPanicApi = new MemoizedSentinel();

  /**
   * Holds the NewsDao that each NewsRepository receives.
   */
  private volatile Object favoriteDao = new MemoizedSentinel();

  /**
   * Holds the CoinDao that SessionManager wraps.
   */
  private volatile Object priceAlertDao = new MemoizedSentinel();

  /**
   * Holds the single SessionManager, used by MainViewModel.
   */
  private volatile Object priceAlertRepository = new MemoizedSentinel();

  /**
   * Null until alertWorkerProvider() first runs, then a SwitchingProvider with id 0. These
   * provider fields are filled without a lock, so two racing threads may each build one. The
   * provider keeps only its id, so either copy returns the same kind of factory.
   */
  private volatile Provider<AlertPeriodicWorkerFactory> alertWorkerProvider;

  /**
   * Lazily set to a SwitchingProvider with id 1, which yields BigMarketChangeWorkerFactory
   * instances.
   */
  private volatile Provider<BigMarketChangeWorkerFactory> bigMarketWorkerProvider;

  /**
   * Lazily set to a SwitchingProvider with id 2, which yields TrendingSearchWorkerFactory
   * instances.
   */
  private volatile Provider<TrendingSearchWorkerFactory> trendingWorkerProvider;

  /**
   * Lazily set to a SwitchingProvider with id 3, which yields WidgetUpdateWorkerFactory instances.
   */
  private volatile Provider<WidgetUpdateWorkerFactory> widgetWorkerProvider;

  /**
   * The parameter order (preferences, context, database) differs from the builder's field names.
   * AppComponentBuilder.build passes (networkModule, appModule, databaseModule), so the builder's
   * appModule becomes this.index and its databaseModule becomes this.appModule.
   */
  private AppComponent(PreferencesModule networkModule, ApplicationContextModule index,
      AppDatabaseModule appModule) {
    this.index = index;
    this.appModule = appModule;
    this.networkModule = networkModule;
  }

  /**
   * The only public way to create the component, since the constructor is private.
   */
  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  @Override
  public app.di.ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceComponentBuilder();
  }

  @Override
  public void injectApplication(CoinApp arg0) {
    injectCoinApp(arg0);
  }

  @Override
  public void inject(TrackerWidget arg0) {
    injectTrackerWidget(arg0);
  }

  @Override
  public void inject(PriceWidget arg0) {
    injectPriceWidget(arg0);
  }

  @Override
  public void inject(WidgetReceiver arg0) {
    injectWidgetReceiver(arg0);
  }

  @Override
  public app.di.ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedComponentBuilder();
  }

  /**
   * Returns a new factory that only forwards to createAlertPeriodicWorker. Dependencies are
   * therefore looked up each time WorkManager, through HiltWorkerFactory, asks for a worker. The
   * Context and WorkerParameters are passed through unchanged.
   */
  private AlertPeriodicWorkerFactory alertPeriodicWorkerFactory() {
    return new AlertPeriodicWorkerFactory() {
      @Override
      public AlertPeriodicWorker create(Context context, WorkerParameters param) {
        return AppComponent.this.createAlertPeriodicWorker(context, param);
      }
    };
  }

  /**
   * Forwarding factory for BigMarketChangeWorker. Each create call builds a new worker with a new
   * CoingeckoApi.
   */
  private BigMarketChangeWorkerFactory bigMarketWorkerFactory() {
    return new BigMarketChangeWorkerFactory() {
      @Override
      public BigMarketChangeWorker create(Context context, WorkerParameters param) {
        return AppComponent.this.createBigMarketChangeWorker(context, param);
      }
    };
  }

  /**
   * Forwarding factory for TrendingSearchWorker.
   */
  private TrendingSearchWorkerFactory trendingWorkerFactory() {
    return new TrendingSearchWorkerFactory() {
      @Override
      public TrendingSearchWorker create(Context context, WorkerParameters param) {
        return AppComponent.this.createTrendingSearchWorker(context, param);
      }
    };
  }

  /**
   * Forwarding factory for WidgetUpdateWorker. Each worker gets a newly built WidgetUpdater.
   */
  private WidgetUpdateWorkerFactory widgetUpdateWorkerFactory() {
    return new WidgetUpdateWorkerFactory() {
      @Override
      public WidgetUpdateWorker create(Context context, WorkerParameters param) {
        return AppComponent.this.createWidgetUpdateWorker(context, param);
      }
    };
  }

  /**
   * Reads the volatile field once into a local, so the null check and the return see the same
   * value. The id 0 must match case 0 in SwitchingProvider.get.
   */
  private Provider<AlertPeriodicWorkerFactory> alertWorkerProvider() {
    Provider<AlertPeriodicWorkerFactory> result = alertWorkerProvider;
    if (result == null) {
      result = new SwitchingProvider<>(0);
      alertWorkerProvider = result;
    }
    return result;
  }

  /**
   * Lazy getter for the id-1 provider, using the same unlocked check-then-store as the alert
   * worker provider.
   */
  private Provider<BigMarketChangeWorkerFactory> bigMarketWorkerProvider() {
    Provider<BigMarketChangeWorkerFactory> result = bigMarketWorkerProvider;
    if (result == null) {
      result = new SwitchingProvider<>(1);
      bigMarketWorkerProvider = result;
    }
    return result;
  }

  /**
   * Lazy getter for the id-2 provider. The Getter suffix only separates it from the field of the
   * same name.
   */
  private Provider<TrendingSearchWorkerFactory> trendingWorkerProviderGetter() {
    Provider<TrendingSearchWorkerFactory> result = trendingWorkerProvider;
    if (result == null) {
      result = new SwitchingProvider<>(2);
      trendingWorkerProvider = result;
    }
    return result;
  }

  /**
   * Lazy getter for the id-3 provider.
   */
  private Provider<WidgetUpdateWorkerFactory> widgetWorkerProvider() {
    Provider<WidgetUpdateWorkerFactory> result = widgetWorkerProvider;
    if (result == null) {
      result = new SwitchingProvider<>(3);
      widgetWorkerProvider = result;
    }
    return result;
  }

  /**
   * Double-checked creation. First read the volatile field. If it still holds the sentinel, lock
   * on that sentinel and read again, because another thread may have finished first. Only then
   * create the DAO. DoubleCheck.reentrantCheck returns the new object, but throws if a recursive
   * call made while creating it already stored a different instance.
   */
  private WatchDao getAlertDao() {
    Object local = alertDao;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = alertDao;
        if (local instanceof MemoizedSentinel) {
          // Calling getAppDatabase here can nest the database slot's lock inside this slot's lock.
          // Locks are always taken from dependent to dependency.
          local = WatchDaoProvider.provideAlertDao(appModule, getAppDatabase());
          alertDao = DoubleCheck.reentrantCheck(alertDao, local);
        }
      }
    }
    return (WatchDao) local;
  }

  /**
   * Creates the AppDatabase from the database module and the application Context. A second call
   * returns the same object.
   */
  private AppDatabase getAppDatabase() {
    Object local = appDatabase;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = appDatabase;
        if (local instanceof MemoizedSentinel) {
          local = AppDatabaseProvider.provideAppDatabase(appModule, ApplicationContextModule_ProvideContextFactory.provideContext(index));
          appDatabase = DoubleCheck.reentrantCheck(appDatabase, local);
        }
      }
    }
    return (AppDatabase) local;
  }

  /**
   * Returns the shared NotificationHelper. Creating it needs the PreferenceStore, so the first
   * call may also create the SharedPreferences and EventBus objects under their own slot locks.
   */
  private NotificationHelper getAlertRepositoryProvider() {
    Object local = alertRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = alertRepository;
        if (local instanceof MemoizedSentinel) {
          local = new NotificationHelper(getCoinRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(index));
          alertRepository = DoubleCheck.reentrantCheck(alertRepository, local);
        }
      }
    }
    return (NotificationHelper) local;
  }

  /**
   * Not cached: each call builds a new AlertRepository with a newly built CoingeckoApi. The
   * WatchDao and CurrencyDao inside it are the shared instances. Workers and the alert view models
   * each get their own repository.
   */
  private AlertRepository getAlertWorkerDependencies() {
    return new AlertRepository(getCoingeckoApi(), getAlertDao(), getWatchListDao(), ApplicationContextModule_ProvideContextFactory.provideContext(index)
        );
  }

  /**
   * Shared AdRepository. Its first creation also creates the PurchaseManager and
   * RemoteConfigManager if they do not exist yet.
   */
  private AdRepository getMarketRepository() {
    Object local = marketRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = marketRepository;
        if (local instanceof MemoizedSentinel) {
          local = new AdRepository(getSettingsStore(), ApplicationContextModule_ProvideContextFactory.provideContext(index), getConnectivityHelperProvider());
          marketRepository = DoubleCheck.reentrantCheck(marketRepository, local);
        }
      }
    }
    return (AdRepository) local;
  }

  /**
   * Shared CurrencyRepository. It is built with the PreferenceStore, the CurrencyDao, one
   * CoingeckoApi fetched at creation, and the cached JsonApi.
   */
  private CurrencyRepository getWatchListRepository() {
    Object local = watchListRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = watchListRepository;
        if (local instanceof MemoizedSentinel) {
          local = new CurrencyRepository(getWatchListDao(), getCoinRepository(), getCoingeckoApi(), getJsonApi());
          watchListRepository = DoubleCheck.reentrantCheck(watchListRepository, local);
        }
      }
    }
    return (CurrencyRepository) local;
  }

  /**
   * Shared PurchaseManager, built from the application Context alone. Ad-base activities receive
   * this same object twice, as two different members.
   */
  private PurchaseManager getSettingsStore() {
    Object local = settingsStore;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = settingsStore;
        if (local instanceof MemoizedSentinel) {
          local = new PurchaseManager(ApplicationContextModule_ProvideContextFactory.provideContext(index));
          settingsStore = DoubleCheck.reentrantCheck(settingsStore, local);
        }
      }
    }
    return (PurchaseManager) local;
  }

  /**
   * Shared RemoteConfigManager. It takes no arguments, so its creation cannot trigger any other
   * slot.
   */
  private RemoteConfigManager getConnectivityHelperProvider() {
    Object local = localeProvider;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = localeProvider;
        if (local instanceof MemoizedSentinel) {
          local = new RemoteConfigManager();
          localeProvider = DoubleCheck.reentrantCheck(localeProvider, local);
        }
      }
    }
    return (RemoteConfigManager) local;
  }

  /**
   * Shared SharedPreferences, obtained from SharedPreferencesProvider with the builder-defaulted
   * PreferencesModule and the application Context.
   */
  private SharedPreferences getSharedPreferencesProvider() {
    Object local = sharedPreferences;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = sharedPreferences;
        if (local instanceof MemoizedSentinel) {
          local = SharedPreferencesProvider.provideSharedPreferences(networkModule, ApplicationContextModule_ProvideContextFactory.provideContext(index));
          sharedPreferences = DoubleCheck.reentrantCheck(sharedPreferences, local);
        }
      }
    }
    return (SharedPreferences) local;
  }

  /**
   * Shared EventBus, built with no arguments.
   */
  private EventBus getClock() {
    Object local = clock;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = clock;
        if (local instanceof MemoizedSentinel) {
          local = new EventBus();
          clock = DoubleCheck.reentrantCheck(clock, local);
        }
      }
    }
    return (EventBus) local;
  }

  /**
   * Shared PreferenceStore. Creating it fills the SharedPreferences and EventBus slots first,
   * taking their locks while this slot's lock is held.
   */
  private PreferenceStore getCoinRepository() {
    Object local = coinRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = coinRepository;
        if (local instanceof MemoizedSentinel) {
          local = new PreferenceStore(getSharedPreferencesProvider(), getClock());
          coinRepository = DoubleCheck.reentrantCheck(coinRepository, local);
        }
      }
    }
    return (PreferenceStore) local;
  }

  /**
   * Shared AlertDao2 from the database; stored in the trendingDao slot.
   */
  private AlertDao2 getTrendingDao() {
    Object local = trendingDao;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = trendingDao;
        if (local instanceof MemoizedSentinel) {
          local = AlertDaoProvider.provideTrendingDao(appModule, getAppDatabase());
          trendingDao = DoubleCheck.reentrantCheck(trendingDao, local);
        }
      }
    }
    return (AlertDao2) local;
  }

  /**
   * Shared WidgetDao, stored in the field named connectivityHelper. Every WidgetUpdater reads and
   * writes widget rows through this one DAO.
   */
  private WidgetDao getWidgetDao() {
    Object local = connectivityHelper;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = connectivityHelper;
        if (local instanceof MemoizedSentinel) {
          local = WidgetDaoProvider.provideWidgetDao(appModule, getAppDatabase());
          connectivityHelper = DoubleCheck.reentrantCheck(connectivityHelper, local);
        }
      }
    }
    return (WidgetDao) local;
  }

  /**
   * Shared CurrencyDao2 from the database; stored in the transactionDao slot.
   */
  private CurrencyDao2 getTransactionDao() {
    Object local = transactionDao;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = transactionDao;
        if (local instanceof MemoizedSentinel) {
          local = CurrencyDao2Provider.provideTransactionDao(appModule, getAppDatabase());
          transactionDao = DoubleCheck.reentrantCheck(transactionDao, local);
        }
      }
    }
    return (CurrencyDao2) local;
  }

  /**
   * Shared TransactionDao from the database; stored in the portfolioDao slot.
   */
  private TransactionDao getPortfolioDao() {
    Object local = portfolioDao;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = portfolioDao;
        if (local instanceof MemoizedSentinel) {
          local = TransactionDaoProvider.providePortfolioDao(appModule, getAppDatabase());
          portfolioDao = DoubleCheck.reentrantCheck(portfolioDao, local);
        }
      }
    }
    return (TransactionDao) local;
  }

  /**
   * Shared JsonApi. The Retrofit builder is built inside the lock, so it is requested only once
   * for this slot.
   */
  private JsonApi getJsonApi() {
    Object local = jsonApi;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = jsonApi;
        if (local instanceof MemoizedSentinel) {
          local = JsonApiProvider.provideJsonApi(jsonRetrofitBuilder());
          jsonApi = DoubleCheck.reentrantCheck(jsonApi, local);
        }
      }
    }
    return (JsonApi) local;
  }

  /**
   * Not cached: every call asks the HTTP client and converter modules afresh, builds a new
   * Retrofit builder and returns a new CoingeckoApi. Callers that keep the result, such as
   * CurrencyRepository, keep that particular instance.
   */
  private CoingeckoApi getCoingeckoApi() {
    return CoingeckoApiProvider.provideCoingeckoApi(coingeckoRetrofitBuilder());
  }

  /**
   * Shared SessionManager, built from the shared CoinDao and PurchaseManager.
   */
  private SessionManager getPriceAlertRepository() {
    Object local = priceAlertRepository;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = priceAlertRepository;
        if (local instanceof MemoizedSentinel) {
          local = new SessionManager(getPriceAlertDao(), getSettingsStore());
          priceAlertRepository = DoubleCheck.reentrantCheck(priceAlertRepository, local);
        }
      }
    }
    return (SessionManager) local;
  }

  /**
   * Shared CoinDao, stored in the priceAlertDao slot.
   */
  private CoinDao getPriceAlertDao() {
    Object local = priceAlertDao;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = priceAlertDao;
        if (local instanceof MemoizedSentinel) {
          local = CoinDaoProvider.providePriceAlertDao(appModule, getAppDatabase());
          priceAlertDao = DoubleCheck.reentrantCheck(priceAlertDao, local);
        }
      }
    }
    return (CoinDao) local;
  }

  /**
   * Shared CryptoCompareApi. Its Retrofit builder is requested only while the slot is first
   * filled.
   */
  private CryptoCompareApi getCryptoCompareApi() {
    Object local = cryptoCompareApi;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = cryptoCompareApi;
        if (local instanceof MemoizedSentinel) {
          local = CryptoCompareApiProvider.provideCryptoCompareApi(cryptoCompareRetrofitBuilder());
          cryptoCompareApi = DoubleCheck.reentrantCheck(cryptoCompareApi, local);
        }
      }
    }
    return (CryptoCompareApi) local;
  }

  /**
   * Shared CryptoPanicApi, built the same way from its own Retrofit builder.
   */
  private CryptoPanicApi getCryptoPanicApi() {
    Object local = cryptoPanicApi;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = cryptoPanicApi;
        if (local instanceof MemoizedSentinel) {
          local = CryptoPanicApiProvider.provideCryptoPanicApi(cryptoPanicRetrofitBuilder());
          cryptoPanicApi = DoubleCheck.reentrantCheck(cryptoPanicApi, local);
        }
      }
    }
    return (CryptoPanicApi) local;
  }

  /**
   * Shared NewsDao, stored in the favoriteDao slot.
   */
  private NewsDao getFavoriteDao() {
    Object local = favoriteDao;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = favoriteDao;
        if (local instanceof MemoizedSentinel) {
          local = NewsDaoProvider.provideFavoriteDao(appModule, getAppDatabase());
          favoriteDao = DoubleCheck.reentrantCheck(favoriteDao, local);
        }
      }
    }
    return (NewsDao) local;
  }

  /**
   * Shared CurrencyDao, stored in the watchListDao slot. AlertRepository, CurrencyRepository and
   * PriceRepository all receive this one DAO.
   */
  private CurrencyDao getWatchListDao() {
    Object local = watchListDao;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = watchListDao;
        if (local instanceof MemoizedSentinel) {
          local = CurrencyDaoProvider.provideWatchListDao(appModule, getAppDatabase());
          watchListDao = DoubleCheck.reentrantCheck(watchListDao, local);
        }
      }
    }
    return (CurrencyDao) local;
  }

  /**
   * Keys are fully qualified worker class names that HiltWorkerFactory matches against the class
   * name WorkManager requests. Moving or renaming a worker class means changing its key here, or
   * that worker can no longer be built. The double casts only widen the generic types.
   * ImmutableMap.of throws on duplicate keys. Each call builds a new map around the same lazily
   * made providers.
   */
  private Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> createWorkerMap(
      ) {
    return ImmutableMap.<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>>of("com.qualalin.jalrozo.utils.service.AlertPeriodicWorker", (Provider) ((Provider) (alertWorkerProvider())), "com.qualalin.jalrozo.utils.service.BigMarketChangeWorker", (Provider) ((Provider) (bigMarketWorkerProvider())), "com.qualalin.jalrozo.utils.service.TrendingSearchWorker", (Provider) ((Provider) (trendingWorkerProviderGetter())), "com.qualalin.jalrozo.utils.widget.WidgetUpdateWorker", (Provider) ((Provider) (widgetWorkerProvider())));
  }

  /**
   * Builds a new HiltWorkerFactory from the four-entry map on each call. Only injectCoinApp calls
   * it, so it normally runs once per application injection.
   */
  private HiltWorkerFactory getWorkerFactories() {
    return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(createWorkerMap());
  }

  /**
   * Each alert worker gets its own AlertRepository and the shared NotificationHelper.
   */
  private AlertPeriodicWorker createAlertPeriodicWorker(Context context, WorkerParameters param) {
    return new AlertPeriodicWorker(context, param, getAlertWorkerDependencies(), getAlertRepositoryProvider());
  }

  /**
   * Gets a new CoingeckoApi plus the shared PreferenceStore and NotificationHelper.
   */
  private BigMarketChangeWorker createBigMarketChangeWorker(Context context, WorkerParameters param) {
    return new BigMarketChangeWorker(context, param, getCoingeckoApi(), getCoinRepository(), getAlertRepositoryProvider());
  }

  /**
   * Gets a new CoingeckoApi and the shared NotificationHelper; it does not use the
   * PreferenceStore.
   */
  private TrendingSearchWorker createTrendingSearchWorker(Context context, WorkerParameters param) {
    return new TrendingSearchWorker(context, param, getCoingeckoApi(), getAlertRepositoryProvider());
  }

  /**
   * Gets only a fresh WidgetUpdater, built on the shared WidgetDao.
   */
  private WidgetUpdateWorker createWidgetUpdateWorker(Context context, WorkerParameters param) {
    return new WidgetUpdateWorker(context, param, getWidgetRepository());
  }

  /**
   * Members are set in a fixed order: PurchaseManager, WorkScheduler, NotificationHelper, then the
   * worker factory. Building the worker factory creates only the providers; no worker or worker
   * dependency is built until a worker is requested.
   */
  @CanIgnoreReturnValue
  private CoinApp injectCoinApp(CoinApp instance) {
    CoinApp_MembersInjector.injectPurchaseManager(instance, getSettingsStore());
    CoinApp_MembersInjector.injectAlertNotifier(instance, getAlertNotifier());
    CoinApp_MembersInjector.injectNotificationHelper(instance, getAlertRepositoryProvider());
    CoinApp_MembersInjector.injectWorkerFactory(instance, getWorkerFactories());
    return instance;
  }

  /**
   * Shared WorkScheduler, built from the application Context.
   */
  private WorkScheduler getAlertNotifier() {
    Object local = alertNotifier;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        local = alertNotifier;
        if (local instanceof MemoizedSentinel) {
          local = new WorkScheduler(ApplicationContextModule_ProvideContextFactory.provideContext(index));
          alertNotifier = DoubleCheck.reentrantCheck(alertNotifier, local);
        }
      }
    }
    return (WorkScheduler) local;
  }

  /**
   * Sets the widget's repository to a new WidgetUpdater. It returns the instance, though the
   * caller ignores it.
   */
  @CanIgnoreReturnValue
  private PriceWidget injectPriceWidget(PriceWidget instance) {
    PriceWidgetMembersInjector.injectWidgetRepo(instance, getWidgetRepository());
    return instance;
  }

  /**
   * Not cached: each call builds a WidgetUpdater with the shared WidgetDao, a new CoingeckoApi and
   * the application Context. Widgets, the receiver, workers and four view models each get their
   * own.
   */
  private WidgetUpdater getWidgetRepository() {
    return new WidgetUpdater(getWidgetDao(), getCoingeckoApi(), ApplicationContextModule_ProvideContextFactory.provideContext(index));
  }

  /**
   * Tracker widget injection; it uses the same fresh-WidgetUpdater recipe as the price widget.
   */
  @CanIgnoreReturnValue
  private TrackerWidget injectTrackerWidget(TrackerWidget instance) {
    TrackerWidgetMembersInjector.injectWidgetRepo(instance, getWidgetRepository());
    return instance;
  }

  /**
   * The receiver's repository is independent of any widget's, but all of them share the WidgetDao.
   */
  @CanIgnoreReturnValue
  private WidgetReceiver injectWidgetReceiver(WidgetReceiver instance) {
    WidgetReceiverMembersInjector.injectWidgetRepo(instance, getWidgetRepository());
    return instance;
  }

  /**
   * Builds a new Retrofit builder for CoingeckoApi on every call, because getCoingeckoApi is not
   * cached.
   */
  private Retrofit.Builder coingeckoRetrofitBuilder() {
    return CoingeckoRetrofitBuilder.provideCoingeckoRetrofitBuilder(HttpClientModule.provideHttpClient(), CoingeckoConverterModule.provideCoingeckoConverter());
  }

  /**
   * Called only while the CryptoCompareApi slot is being filled, so in practice it runs once per
   * component.
   */
  private Retrofit.Builder cryptoCompareRetrofitBuilder() {
    return CryptoCompareRetrofitBuilder.provideCryptoCompareRetrofitBuilder(HttpClientModule.provideHttpClient(), CryptoCompareConverterModule.provideCryptoCompareConverter());
  }

  /**
   * Called only while the CryptoPanicApi slot is being filled.
   */
  private Retrofit.Builder cryptoPanicRetrofitBuilder() {
    return CryptoPanicRetrofitBuilder.provideCryptoPanicRetrofitBuilder(HttpClientModule.provideHttpClient(), CryptoPanicConverterModule.provideConverter());
  }

  /**
   * Called only while the JsonApi slot is being filled.
   */
  private Retrofit.Builder jsonRetrofitBuilder() {
    return JsonRetrofitBuilder.provideJsonRetrofitBuilder(HttpClientModule.provideHttpClient(), JsonConverterModule.provideJsonConverter());
  }

  /**
   * Maps a small integer id to a worker factory, so one class can serve four Provider types. Each
   * get() returns a new factory object.
   */
  private final class SwitchingProvider<T> implements Provider<T> {
    private final int index;

    SwitchingProvider(int index) {
      this.index = index;
    }

    @Override
    public T get() {
      // For example, SwitchingProvider(2).get() takes case 2 and returns trendingWorkerFactory().
      // The ids 0 to 3 set in the four provider getters must match these cases.
      switch (index) {
        case 0:
        return (T) alertPeriodicWorkerFactory();

        case 1:
        return (T) bigMarketWorkerFactory();

        case 2:
        return (T) trendingWorkerFactory();

        case 3:
        return (T) widgetUpdateWorkerFactory();

        // Reached only if a provider is made with an id outside 0 to 3; the error carries that id.
        default: throw new AssertionError(index);
      }
    }
  }

  /**
   * Needs no input. Each build returns a separate ActivityRetainedComponent with its own lifecycle
   * cache.
   */
  private final class ActivityRetainedComponentBuilder implements app.di.ActivityRetainedComponentBuilder {
    @Override
    public ActivityRetainedComponentBase build() {
      return new ActivityRetainedComponent();
    }
  }

  private final class ServiceComponentBuilder implements app.di.ServiceComponentBuilder {
    /**
     * Null until service(...) is called; build() refuses to run while it is null.
     */
    private Service service;

    @Override
    public ServiceComponentBuilder service(Service service) {
      // Throws a NullPointerException on a null service, so a builder never holds null after a
      // successful call.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ServiceComponentBase build() {
      // Throws an IllegalStateException naming Service if service(...) was never called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new WidgetProviderInjector(service);
    }
  }

  /**
   * Service-level component that only injects the two widget providers. It keeps no state;
   * everything comes from the enclosing AppComponent.
   */
  private final class WidgetProviderInjector extends ServiceComponentBase {
    private WidgetProviderInjector(Service service) {
    }

    @Override
    public void injectTrackerWidgetProvider(TrackerWidgetProvider arg0) {
      injectTrackerWidgetProvider2(arg0);
    }

    @Override
    public void injectPriceWidgetProvider(PriceWidgetProvider arg0) {
      injectPriceWidgetProvider2(arg0);
    }

    @CanIgnoreReturnValue
    private TrackerWidgetProvider injectTrackerWidgetProvider2(TrackerWidgetProvider instance) {
      TrackerWidgetProviderMembersInjector.injectWidgetRepo(instance, AppComponent.this.getWidgetRepository());
      TrackerWidgetProviderMembersInjector.injectApplicationContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.this.index));
      return instance;
    }

    @CanIgnoreReturnValue
    private PriceWidgetProvider injectPriceWidgetProvider2(PriceWidgetProvider instance) {
      PriceWidgetProviderMembersInjector.injectWidgetRepo(instance, AppComponent.this.getWidgetRepository());
      PriceWidgetProviderMembersInjector.injectApplicationContext(instance, ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.this.index));
      return instance;
    }
  }

  /**
   * Holds one lazily created lifecycle object for as long as this retained component is kept.
   */
  private final class ActivityRetainedComponent extends ActivityRetainedComponentBase {
    /**
     * Sentinel slot, filled on the first getActivityRetainedLifecycle call with the same
     * double-checked pattern the root uses.
     */
    private volatile Object activityRetainedManager = new MemoizedSentinel();

    @Override
    public app.di.ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityComponentBuilder();
    }

    /**
     * Returns Object because the slot is untyped; the public getter casts it.
     */
    private Object getActivityRetainedManager() {
      Object local = activityRetainedManager;
      if (local instanceof MemoizedSentinel) {
        synchronized (local) {
          local = activityRetainedManager;
          if (local instanceof MemoizedSentinel) {
            local = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
            activityRetainedManager = DoubleCheck.reentrantCheck(activityRetainedManager, local);
          }
        }
      }
      return local;
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Repeated calls on the same retained component return the same lifecycle instance.
      return (ActivityRetainedLifecycle) getActivityRetainedManager();
    }

    private final class ActivityComponentBuilder implements app.di.ActivityComponentBuilder {
      /**
       * Null until activity(...) is called; build() checks it.
       */
      private Activity activity;

      @Override
      public ActivityComponentBuilder activity(Activity activity) {
        // Rejects null with a NullPointerException.
        this.activity = Preconditions.checkNotNull(activity);
        return this;
      }

      @Override
      public ActivityComponentBase build() {
        // Throws an IllegalStateException if activity(...) was never called.
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityComponent(activity);
      }
    }

    /**
     * Activity-level component. It injects seven activity types with the same four ad-base members
     * and supplies the view-model factory and the fragment component builder. It holds no state of
     * its own.
     */
    private final class ActivityComponent extends ActivityComponentBase {
      private ActivityComponent(Activity activity) {
      }

      @CanIgnoreReturnValue
      private BrowserActivity injectBrowserActivity(BrowserActivity instance) {
        AdBaseActivityMembersInjector.injectBillingRepository(instance, AppComponent.this.getSettingsStore());
        AdBaseActivityMembersInjector.injectBillingRepositoryAlt(instance, AppComponent.this.getSettingsStore());
        AdBaseActivityMembersInjector.injectAdRepository(instance, AppComponent.this.getMarketRepository());
        AdBaseActivityMembersInjector.injectRemoteConfigRepository(instance, AppComponent.this.getConnectivityHelperProvider());
        return instance;
      }

      @CanIgnoreReturnValue
      private FullScreenChartActivity injectFullScreenChartActivity(
          FullScreenChartActivity instance) {
        AdBaseActivityMembersInjector.injectBillingRepository(instance, AppComponent.this.getSettingsStore());
        AdBaseActivityMembersInjector.injectBillingRepositoryAlt(instance, AppComponent.this.getSettingsStore());
        AdBaseActivityMembersInjector.injectAdRepository(instance, AppComponent.this.getMarketRepository());
        AdBaseActivityMembersInjector.injectRemoteConfigRepository(instance, AppComponent.this.getConnectivityHelperProvider());
        return instance;
      }

      @CanIgnoreReturnValue
      private MainActivity injectMainActivity(MainActivity instance) {
        AdBaseActivityMembersInjector.injectBillingRepository(instance, AppComponent.this.getSettingsStore());
        AdBaseActivityMembersInjector.injectBillingRepositoryAlt(instance, AppComponent.this.getSettingsStore());
        AdBaseActivityMembersInjector.injectAdRepository(instance, AppComponent.this.getMarketRepository());
        AdBaseActivityMembersInjector.injectRemoteConfigRepository(instance, AppComponent.this.getConnectivityHelperProvider());
        return instance;
      }

      @CanIgnoreReturnValue
      private PriceWidgetSettingsActivity injectPriceWidgetSettingsActivity(
          PriceWidgetSettingsActivity instance) {
        AdBaseActivityMembersInjector.injectBillingRepository(instance, AppComponent.this.getSettingsStore());
        AdBaseActivityMembersInjector.injectBillingRepositoryAlt(instance, AppComponent.this.getSettingsStore());
        AdBaseActivityMembersInjector.injectAdRepository(instance, AppComponent.this.getMarketRepository());
        AdBaseActivityMembersInjector.injectRemoteConfigRepository(instance, AppComponent.this.getConnectivityHelperProvider());
        return instance;
      }

      @CanIgnoreReturnValue
      private SearchActivity injectSearchActivity(SearchActivity instance) {
        AdBaseActivityMembersInjector.injectBillingRepository(instance, AppComponent.this.getSettingsStore());
        AdBaseActivityMembersInjector.injectBillingRepositoryAlt(instance, AppComponent.this.getSettingsStore());
        AdBaseActivityMembersInjector.injectAdRepository(instance, AppComponent.this.getMarketRepository());
        AdBaseActivityMembersInjector.injectRemoteConfigRepository(instance, AppComponent.this.getConnectivityHelperProvider());
        return instance;
      }

      @CanIgnoreReturnValue
      private SplashActivity injectSplashActivity(SplashActivity instance) {
        AdBaseActivityMembersInjector.injectBillingRepository(instance, AppComponent.this.getSettingsStore());
        AdBaseActivityMembersInjector.injectBillingRepositoryAlt(instance, AppComponent.this.getSettingsStore());
        AdBaseActivityMembersInjector.injectAdRepository(instance, AppComponent.this.getMarketRepository());
        AdBaseActivityMembersInjector.injectRemoteConfigRepository(instance, AppComponent.this.getConnectivityHelperProvider());
        return instance;
      }

      @CanIgnoreReturnValue
      private TrackerWidgetSettingsActivity injectTrackerWidgetSettingsActivity(
          TrackerWidgetSettingsActivity instance) {
        AdBaseActivityMembersInjector.injectBillingRepository(instance, AppComponent.this.getSettingsStore());
        AdBaseActivityMembersInjector.injectBillingRepositoryAlt(instance, AppComponent.this.getSettingsStore());
        AdBaseActivityMembersInjector.injectAdRepository(instance, AppComponent.this.getMarketRepository());
        AdBaseActivityMembersInjector.injectRemoteConfigRepository(instance, AppComponent.this.getConnectivityHelperProvider());
        return instance;
      }

      @Override
      public void inject(TrackerWidgetSettingsActivity arg0) {
        injectTrackerWidgetSettingsActivity(arg0);
      }

      @Override
      public void inject(SearchActivity arg0) {
        injectSearchActivity(arg0);
      }

      @Override
      public void inject(MainActivity arg0) {
        injectMainActivity(arg0);
      }

      @Override
      public void inject(PriceWidgetSettingsActivity arg0) {
        injectPriceWidgetSettingsActivity(arg0);
      }

      @Override
      public void inject(FullScreenChartActivity arg0) {
        injectFullScreenChartActivity(arg0);
      }

      @Override
      public void inject(BrowserActivity arg0) {
        injectBrowserActivity(arg0);
      }

      @Override
      public void inject(SplashActivity arg0) {
        injectSplashActivity(arg0);
      }

      @Override
      public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Combines the Application, the 21-key set and a new ViewModelComponentBuilder. Hilt later
        // uses that builder with a SavedStateHandle to get the view-model map. Each call returns a
        // new factory object.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.this.index), getViewModelKeys(), new ViewModelComponentBuilder());
      }

      @Override
      public app.di.FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilder();
      }

      public Set<String> getViewModelKeys() {
        // Each key comes from a per-view-model static provider. ImmutableSet drops repeated
        // values, so two providers returning the same string would leave fewer than 21 keys.
        return ImmutableSet.<String>of(AddAlertViewModelKeyProvider.getViewModelKey(), AddTransactionViewModelKeyProvider.getViewModelKey(), AllAlertViewModelKeyProvider.provideAllAlertViewModelKey(), AllTransactionViewModelKeys.getViewModelKey(), BrowserViewModelKeyFactory.provideKey(), CoinAlertViewModelKeyProvider.provideCoinAlertViewModelKey(), CoinChartViewModelKeyProvider.provideCoinChartViewModelKey(), CoinDetailViewModelKeyFactory.provideKey(), CoinInfoViewModelKeyProvider.provideCoinInfoViewModelKey(), CoinListViewModelKeys.getViewModelKey(), CoinMarketsViewModelKeyProvider.provideCoinMarketsViewModelKey(), CoinNewsViewModelKeyProvider.provideCoinNewsViewModelKey(), CoinTransactionsViewModelKeyProvider.provideCoinTransactionsViewModelKey(), FullScreenChartViewModelKeyProvider.provideKey(), MainViewModelKeyProvider.provideMainViewModelKey(), NewsViewModelKeySetProvider.provideViewModelKeys(), PriceWidgetViewModelKeyFactory.getViewModelKey(), SearchViewModelKeySetProvider.provideViewModelKeys(), SettingsViewModelKeys.getViewModelKey(), TrackerWidgetViewModelKeyFactory.getViewModelKey(), WatchListViewModelKeySetProvider.provideViewModelKeys());
      }

      /**
       * Builds a view-model component from a SavedStateHandle, which is required.
       */
      private final class ViewModelComponentBuilder implements app.di.ViewModelComponentBuilder {
        private SavedStateHandle handle;

        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
          // Rejects a null handle with a NullPointerException.
          this.handle = Preconditions.checkNotNull(handle);
          return this;
        }

        @Override
        public ViewModelComponentBase build() {
          // Throws an IllegalStateException if savedStateHandle(...) was never called.
          Preconditions.checkBuilderRequirement(handle, SavedStateHandle.class);
          return new ViewModelComponent(handle);
        }
      }

      /**
       * One component per SavedStateHandle. It caches Provider objects, not view models: each
       * get() builds a new view model, with the shared root objects plus freshly built
       * repositories.
       */
      private final class ViewModelComponent extends ViewModelComponentBase {
        /**
         * Like the other provider fields below, it is null until its getter stores a
         * ViewModelSwitchingProvider; this one uses id 0.
         */
        private volatile Provider<AddAlertViewModel> addAlertProvider;

        private volatile Provider<AddTransactionViewModel> addTransactionProvider;

        private volatile Provider<AllAlertViewModel> allAlertProvider;

        private volatile Provider<AllTransactionViewModel> allTransactionProvider;

        private volatile Provider<BrowserViewModel> browserProvider;

        private volatile Provider<CoinAlertViewModel> coinAlertProvider;

        private volatile Provider<CoinChartViewModel> coinChartProvider;

        private volatile Provider<CoinDetailViewModel> coinDetailProvider;

        private volatile Provider<CoinInfoViewModel> coinInfoProvider;

        private volatile Provider<CoinListViewModel> coinListProvider;

        private volatile Provider<CoinMarketsViewModel> coinMarketsProvider;

        private volatile Provider<CoinNewsViewModel> coinNewsProvider;

        private volatile Provider<CoinTransactionsViewModel> coinTransactionsProvider;

        private volatile Provider<FullScreenChartViewModel> fullScreenChartProvider;

        private volatile Provider<MainViewModel> mainProvider;

        private volatile Provider<NewsViewModel> newsProvider;

        private volatile Provider<PriceWidgetSettingsViewModel> priceWidgetSettingsProvider;

        private volatile Provider<SearchViewModel> searchProvider;

        private volatile Provider<SettingsViewModel> settingsProvider;

        private volatile Provider<TrackerWidgetSettingsViewModel> trackerWidgetSettingsProvider;

        private volatile Provider<WatchListViewModel> watchListProvider;

        private ViewModelComponent(SavedStateHandle savedStateHandle) {
        }

        @Override
        public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
          return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(21).put("com.qualalin.jalrozo.ui.addAlert.AddAlertViewModel", (Provider) ((Provider) (addAlertViewModelProvider()))).put("com.qualalin.jalrozo.ui.addTransaction.AddTransactionViewModel", (Provider) ((Provider) (addTransactionViewModelProvider()))).put("com.qualalin.jalrozo.ui.main.allAlert.AllAlertViewModel", (Provider) ((Provider) (allAlertViewModelProvider()))).put("com.qualalin.jalrozo.ui.main.allTransaction.AllTransactionViewModel", (Provider) ((Provider) (allTransactionViewModelProvider()))).put("com.qualalin.jalrozo.ui.browser.BrowserViewModel", (Provider) ((Provider) (browserViewModelProvider()))).put("com.qualalin.jalrozo.ui.coinDetail.coinAlert.CoinAlertViewModel", (Provider) ((Provider) (coinAlertViewModelProvider()))).put("com.qualalin.jalrozo.ui.coinDetail.coinChart.CoinChartViewModel", (Provider) ((Provider) (coinChartViewModelProvider()))).put("com.qualalin.jalrozo.ui.coinDetail.CoinDetailViewModel", (Provider) ((Provider) (coinDetailViewModelProvider()))).put("com.qualalin.jalrozo.ui.coinDetail.coinInfo.CoinInfoViewModel", (Provider) ((Provider) (coinInfoViewModelProvider()))).put("com.qualalin.jalrozo.ui.main.coinList.CoinListViewModel", (Provider) ((Provider) (coinListViewModelProvider()))).put("com.qualalin.jalrozo.ui.coinDetail.coinMarkets.CoinMarketsViewModel", (Provider) ((Provider) (coinMarketsViewModelProvider()))).put("com.qualalin.jalrozo.ui.coinDetail.coinNews.CoinNewsViewModel", (Provider) ((Provider) (coinNewsViewModelProvider()))).put("com.qualalin.jalrozo.ui.coinDetail.coinTransactions.CoinTransactionsViewModel", (Provider) ((Provider) (coinTransactionsViewModelProvider()))).put("com.qualalin.jalrozo.ui.fullScreenChart.FullScreenChartViewModel", (Provider) ((Provider) (fullScreenChartViewModelProvider()))).put("com.qualalin.jalrozo.ui.main.MainViewModel", (Provider) ((Provider) (mainViewModelProvider()))).put("com.qualalin.jalrozo.ui.news.NewsViewModel", (Provider) ((Provider) (newsViewModelProvider()))).put("com.qualalin.jalrozo.ui.widget.priceWidget.PriceWidgetSettingsViewModel", (Provider) ((Provider) (priceWidgetSettingsViewModelProvider()))).put("com.qualalin.jalrozo.ui.search.SearchViewModel", (Provider) ((Provider) (searchViewModelProvider()))).put("com.qualalin.jalrozo.ui.main.settings.SettingsViewModel", (Provider) ((Provider) (settingsViewModelProvider()))).put("com.qualalin.jalrozo.ui.widget.trackerWidget.TrackerWidgetSettingsViewModel", (Provider) ((Provider) (trackerWidgetSettingsViewModelProvider()))).put("com.qualalin.jalrozo.ui.main.watchList.WatchListViewModel", (Provider) ((Provider) (watchListViewModelProvider()))).build();
        }

        /**
         * Each call wraps a new PriceRepository, so two transaction screens do not share a
         * repository object.
         */
        private AllTransactionViewModel createAllTransactionViewModel() {
          return new AllTransactionViewModel(createTransactionRepository());
        }

        /**
         * Id 3 must match case 3 in ViewModelSwitchingProvider.get.
         */
        private Provider<AllTransactionViewModel> allTransactionViewModelProvider() {
          Provider<AllTransactionViewModel> result = allTransactionProvider;
          if (result == null) {
            result = new ViewModelSwitchingProvider<>(3);
            allTransactionProvider = result;
          }
          return result;
        }

        /**
         * Id 4 maps to a BrowserViewModel built with no dependencies.
         */
        private Provider<BrowserViewModel> browserViewModelProvider() {
          Provider<BrowserViewModel> result = browserProvider;
          if (result == null) {
            result = new ViewModelSwitchingProvider<>(4);
            browserProvider = result;
          }
          return result;
        }

        /**
         * Gets a new AlertRepository, which itself wraps a new CoingeckoApi.
         */
        private CoinAlertViewModel createCoinAlertViewModel() {
          return new CoinAlertViewModel(AppComponent.this.getAlertWorkerDependencies());
        }

        /**
         * Id 5 maps to CoinAlertViewModel.
         */
        private Provider<CoinAlertViewModel> coinAlertViewModelProvider() {
          Provider<CoinAlertViewModel> result = coinAlertProvider;
          if (result == null) {
            result = new ViewModelSwitchingProvider<>(5);
            coinAlertProvider = result;
          }
          return result;
        }

        /**
         * Gets its own CoinRepository plus the shared PreferenceStore.
         */
        private CoinChartViewModel createCoinChartViewModel() {
          return new CoinChartViewModel(createChartDataSource(), AppComponent.this.getCoinRepository());
        }

        /**
         * Id 6 maps to CoinChartViewModel.
         */
        private Provider<CoinChartViewModel> coinChartViewModelProvider() {
          Provider<CoinChartViewModel> result = coinChartProvider;
          if (result == null) {
            result = new ViewModelSwitchingProvider<>(6);
            coinChartProvider = result;
          }
          return result;
        }

        /**
         * Not cached: each call builds a CoinRepository around a new CoingeckoApi. The chart, info
         * and markets view models each hold a separate one.
         */
        private CoinRepository createChartDataSource() {
          return new CoinRepository(AppComponent.this.getCoingeckoApi());
        }

        private CoinDetailViewModel createCoinDetailViewModel() {
          // Gets a new CoinRepository2 and nothing shared directly.
          return new CoinDetailViewModel(createWatchListRepository());
        }

        /**
         * Id 7 maps to CoinDetailViewModel.
         */
        private Provider<CoinDetailViewModel> coinDetailViewModelProvider() {
          Provider<CoinDetailViewModel> result = coinDetailProvider;
          if (result == null) {
            result = new ViewModelSwitchingProvider<>(7);
            coinDetailProvider = result;
          }
          return result;
        }

        private CoinInfoViewModel createCoinInfoViewModel() {
          // Same dependencies as the chart view model, but with its own CoinRepository instance.
          return new CoinInfoViewModel(createChartDataSource(), AppComponent.this.getCoinRepository());
        }

        /**
         * Id 8 maps to CoinInfoViewModel.
         */
        private Provider<CoinInfoViewModel> coinInfoViewModelProvider() {
          Provider<CoinInfoViewModel> result = coinInfoProvider;
          if (result == null) {
            result = new ViewModelSwitchingProvider<>(8);
            coinInfoProvider = result;
          }
          return result;
        }

        /**
         * Not cached: a new MarketRepository with a new CoingeckoApi and the shared
         * PreferenceStore.
         */
        private MarketRepository createCoinListRepository() {
          return new MarketRepository(AppComponent.this.getCoingeckoApi(), AppComponent.this.getCoinRepository());
        }

        private CoinListViewModel createCoinListViewModel() {
          // Gets fresh MarketRepository and CoinRepository2 objects plus the shared
          // PreferenceStore and EventBus. It therefore sees events posted by the watch list and by
          // PreferenceStore.
          return new CoinListViewModel(createCoinListRepository(), createWatchListRepository(), AppComponent.this.getCoinRepository(), AppComponent.this.getClock());
        }

        /**
         * Id 9 maps to CoinListViewModel.
         */
        private Provider<CoinListViewModel> coinListViewModelProvider() {
          Provider<CoinListViewModel> result = coinListProvider;
          if (result == null) {
            result = new ViewModelSwitchingProvider<>(9);
            coinListProvider = result;
          }
          return result;
        }

        private CoinMarketsViewModel createCoinMarketsViewModel() {
          // Gets only its own CoinRepository.
          return new CoinMarketsViewModel(createChartDataSource());
        }

        /**
         * Id 10 maps to CoinMarketsViewModel.
         */
        private Provider<CoinMarketsViewModel> coinMarketsViewModelProvider() {
          Provider<CoinMarketsViewModel> result = coinMarketsProvider;
          if (result == null) {
            result = new ViewModelSwitchingProvider<>(10);
            coinMarketsProvider = result;
          }
          return result;
        }

        private CoinNewsViewModel createCoinNewsViewModel() {
          // Gets a new NewsRepository built on the shared news APIs and DAO.
          return new CoinNewsViewModel(createNewsRepository());
        }

        /**
         * Id 11 maps to CoinNewsViewModel.
         */
        private Provider<CoinNewsViewModel> coinNewsViewModelProvider() {
          Provider<CoinNewsViewModel> result = coinNewsProvider;
          if (result == null) {
            result = new ViewModelSwitchingProvider<>(11);
            coinNewsProvider = result;
          }
          return result;
        }

        private CoinTransactionsViewModel createCoinTransactionsViewModel() {
          // Same recipe as AllTransactionViewModel: a fresh PriceRepository on the shared DAOs.
          return new CoinTransactionsViewModel(createTransactionRepository());
        }

        /**
         * Id 12 maps to CoinTransactionsViewModel.
         */
        private Provider<CoinTransactionsViewModel> coinTransactionsViewModelProvider() {
          Provider<CoinTransactionsViewModel> result = coinTransactionsProvider;
          if (result == null) {
            result = new ViewModelSwitchingProvider<>(12);
            coinTransactionsProvider = result;
          }
          return result;
        }

        /**
         * Id 13 maps to a FullScreenChartViewModel built with no dependencies.
         */
        private Provider<FullScreenChartViewModel> fullScreenChartViewModelProvider() {
          Provider<FullScreenChartViewModel> result = fullScreenChartProvider;
          if (result == null) {
            result = new ViewModelSwitchingProvider<>(13);
            fullScreenChartProvider = result;
          }
          return result;
        }

        private MainViewModel createMainViewModel() {
          // Seven dependencies. Only the WidgetUpdater is built fresh; RemoteConfigManager,
          // AdRepository, PurchaseManager, SessionManager, CurrencyRepository and PreferenceStore
          // are the root's shared objects.
          return new MainViewModel(AppComponent.this.getWidgetRepository(), AppComponent.this.getConnectivityHelperProvider(), AppComponent.this.getMarketRepository(), AppComponent.this.getSettingsStore(), AppComponent.this.getPriceAlertRepository(), AppComponent.this.getWatchListRepository(), AppComponent.this.getCoinRepository());
        }

        /**
         * Id 14 maps to MainViewModel.
         */
        private Provider<MainViewModel> mainViewModelProvider() {
          Provider<MainViewModel> result = mainProvider;
          if (result == null) {
            result = new ViewModelSwitchingProvider<>(14);
            mainProvider = result;
          }
          return result;
        }

        private NewsRepository createNewsRepository() {
          // The two news APIs and the NewsDao are cached in the root, so each NewsRepository is
          // new but shares its data sources. getFavoriteDao resolves to the enclosing AppComponent
          // method.
          return new NewsRepository(AppComponent.this.getCryptoCompareApi(), AppComponent.this.getCryptoPanicApi(), getFavoriteDao());
        }

        private NewsViewModel createNewsViewModel() {
          // Each news view model has its own NewsRepository.
          return new NewsViewModel(createNewsRepository());
        }

        /**
         * Id 15 maps to NewsViewModel.
         */
        private Provider<NewsViewModel> newsViewModelProvider() {
          Provider<NewsViewModel> result = newsProvider;
          if (result == null) {
            result = new ViewModelSwitchingProvider<>(15);
            newsProvider = result;
          }
          return result;
        }

        private PriceWidgetSettingsViewModel createPriceWidgetSettingsViewModel() {
          // A fresh WidgetUpdater plus the shared CurrencyRepository.
          return new PriceWidgetSettingsViewModel(AppComponent.this.getWidgetRepository(), AppComponent.this.getWatchListRepository());
        }

        private Provider<PriceWidgetSettingsViewModel> priceWidgetSettingsViewModelProvider(
            ) {
          Provider<PriceWidgetSettingsViewModel> result = priceWidgetSettingsProvider;
          if (result == null) {
            result = new ViewModelSwitchingProvider<>(16);
            priceWidgetSettingsProvider = result;
          }
          return result;
        }

        private SearchViewModel createSearchViewModel() {
          // The shared CurrencyRepository plus a fresh MarketRepository.
          return new SearchViewModel(AppComponent.this.getWatchListRepository(), createCoinListRepository());
        }

        /**
         * Id 17 maps to SearchViewModel.
         */
        private Provider<SearchViewModel> searchViewModelProvider() {
          Provider<SearchViewModel> result = searchProvider;
          if (result == null) {
            result = new ViewModelSwitchingProvider<>(17);
            searchProvider = result;
          }
          return result;
        }

        private SettingsViewModel createSettingsViewModel() {
          // A fresh WidgetUpdater plus the shared PreferenceStore, PurchaseManager and
          // NotificationHelper.
          return new SettingsViewModel(AppComponent.this.getWidgetRepository(), AppComponent.this.getCoinRepository(), AppComponent.this.getSettingsStore(), AppComponent.this.getAlertRepositoryProvider());
        }

        /**
         * Id 18 maps to SettingsViewModel.
         */
        private Provider<SettingsViewModel> settingsViewModelProvider() {
          Provider<SettingsViewModel> result = settingsProvider;
          if (result == null) {
            result = new ViewModelSwitchingProvider<>(18);
            settingsProvider = result;
          }
          return result;
        }

        private TrackerWidgetSettingsViewModel createTrackerWidgetSettingsViewModel() {
          // Same dependency recipe as the price widget settings view model.
          return new TrackerWidgetSettingsViewModel(AppComponent.this.getWidgetRepository(), AppComponent.this.getWatchListRepository());
        }

        private Provider<TrackerWidgetSettingsViewModel> trackerWidgetSettingsViewModelProvider(
            ) {
          Provider<TrackerWidgetSettingsViewModel> result = trackerWidgetSettingsProvider;
          if (result == null) {
            result = new ViewModelSwitchingProvider<>(19);
            trackerWidgetSettingsProvider = result;
          }
          return result;
        }

        private PriceRepository createTransactionRepository() {
          // Not cached: a new PriceRepository with a new CoingeckoApi and the shared
          // TransactionDao and CurrencyDao.
          return new PriceRepository(AppComponent.this.getCoingeckoApi(), AppComponent.this.getPortfolioDao(), AppComponent.this.getWatchListDao());
        }

        private WatchListViewModel createWatchListViewModel() {
          // A fresh CoinRepository2 plus the shared PreferenceStore and EventBus, the same bus the
          // coin list uses.
          return new WatchListViewModel(createWatchListRepository(), AppComponent.this.getCoinRepository(), AppComponent.this.getClock());
        }

        /**
         * Id 20 is the highest id, and maps to WatchListViewModel.
         */
        private Provider<WatchListViewModel> watchListViewModelProvider() {
          Provider<WatchListViewModel> result = watchListProvider;
          if (result == null) {
            result = new ViewModelSwitchingProvider<>(20);
            watchListProvider = result;
          }
          return result;
        }

        private CoinRepository2 createWatchListRepository() {
          // Not cached: a CoinRepository2 on the shared AlertDao2, CurrencyDao2 and
          // PreferenceStore, with a new CoingeckoApi. The fragment component builds the same
          // recipe for its dialog.
          return new CoinRepository2(AppComponent.this.getTrendingDao(), AppComponent.this.getTransactionDao(), AppComponent.this.getCoingeckoApi(), AppComponent.this.getCoinRepository());
        }

        private AddAlertViewModel createAddAlertViewModel() {
          // A new AlertRepository plus the shared CurrencyRepository.
          return new AddAlertViewModel(AppComponent.this.getAlertWorkerDependencies(), AppComponent.this.getWatchListRepository());
        }

        /**
         * Id 0 maps to AddAlertViewModel.
         */
        private Provider<AddAlertViewModel> addAlertViewModelProvider() {
          Provider<AddAlertViewModel> result = addAlertProvider;
          if (result == null) {
            result = new ViewModelSwitchingProvider<>(0);
            addAlertProvider = result;
          }
          return result;
        }

        private AddTransactionViewModel createAddTransactionViewModel() {
          // The shared CurrencyRepository plus a fresh PriceRepository.
          return new AddTransactionViewModel(AppComponent.this.getWatchListRepository(), createTransactionRepository());
        }

        /**
         * Id 1 maps to AddTransactionViewModel.
         */
        private Provider<AddTransactionViewModel> addTransactionViewModelProvider() {
          Provider<AddTransactionViewModel> result = addTransactionProvider;
          if (result == null) {
            result = new ViewModelSwitchingProvider<>(1);
            addTransactionProvider = result;
          }
          return result;
        }

        private AllAlertViewModel createAllAlertViewModel() {
          // Gets its own AlertRepository, so it does not share one with CoinAlertViewModel.
          return new AllAlertViewModel(AppComponent.this.getAlertWorkerDependencies());
        }

        /**
         * Id 2 maps to AllAlertViewModel.
         */
        private Provider<AllAlertViewModel> allAlertViewModelProvider() {
          Provider<AllAlertViewModel> result = allAlertProvider;
          if (result == null) {
            result = new ViewModelSwitchingProvider<>(2);
            allAlertProvider = result;
          }
          return result;
        }

        /**
         * Maps an id from 0 to 20 to a view-model factory method. Each get() builds a brand-new
         * view model.
         */
        private final class ViewModelSwitchingProvider<T> implements Provider<T> {
          private final int index;

          ViewModelSwitchingProvider(int index) {
            this.index = index;
          }

          @Override
          public T get() {
            // For example, an id-14 provider takes case 14 and returns createMainViewModel(). Each
            // case comment names the map key that the provider is stored under.
            switch (index) {
              case 0: // com.qualalin.jalrozo.ui.addAlert.AddAlertViewModel
              return (T) createAddAlertViewModel();

              case 1: // com.qualalin.jalrozo.ui.addTransaction.AddTransactionViewModel
              return (T) createAddTransactionViewModel();

              case 2: // com.qualalin.jalrozo.ui.main.allAlert.AllAlertViewModel
              return (T) createAllAlertViewModel();

              case 3: // com.qualalin.jalrozo.ui.main.allTransaction.AllTransactionViewModel
              return (T) createAllTransactionViewModel();

              case 4: // com.qualalin.jalrozo.ui.browser.BrowserViewModel
              return (T) new BrowserViewModel();

              case 5: // com.qualalin.jalrozo.ui.coinDetail.coinAlert.CoinAlertViewModel
              return (T) createCoinAlertViewModel();

              case 6: // com.qualalin.jalrozo.ui.coinDetail.coinChart.CoinChartViewModel
              return (T) createCoinChartViewModel();

              case 7: // com.qualalin.jalrozo.ui.coinDetail.CoinDetailViewModel
              return (T) createCoinDetailViewModel();

              case 8: // com.qualalin.jalrozo.ui.coinDetail.coinInfo.CoinInfoViewModel
              return (T) createCoinInfoViewModel();

              case 9: // com.qualalin.jalrozo.ui.main.coinList.CoinListViewModel
              return (T) createCoinListViewModel();

              case 10: // com.qualalin.jalrozo.ui.coinDetail.coinMarkets.CoinMarketsViewModel
              return (T) createCoinMarketsViewModel();

              case 11: // com.qualalin.jalrozo.ui.coinDetail.coinNews.CoinNewsViewModel
              return (T) createCoinNewsViewModel();

              case 12: // com.qualalin.jalrozo.ui.coinDetail.coinTransactions.CoinTransactionsViewModel
              return (T) createCoinTransactionsViewModel();

              case 13: // com.qualalin.jalrozo.ui.fullScreenChart.FullScreenChartViewModel
              return (T) new FullScreenChartViewModel();

              case 14: // com.qualalin.jalrozo.ui.main.MainViewModel
              return (T) createMainViewModel();

              case 15: // com.qualalin.jalrozo.ui.news.NewsViewModel
              return (T) createNewsViewModel();

              case 16: // com.qualalin.jalrozo.ui.widget.priceWidget.PriceWidgetSettingsViewModel
              return (T) createPriceWidgetSettingsViewModel();

              case 17: // com.qualalin.jalrozo.ui.search.SearchViewModel
              return (T) createSearchViewModel();

              case 18: // com.qualalin.jalrozo.ui.main.settings.SettingsViewModel
              return (T) createSettingsViewModel();

              case 19: // com.qualalin.jalrozo.ui.widget.trackerWidget.TrackerWidgetSettingsViewModel
              return (T) createTrackerWidgetSettingsViewModel();

              case 20: // com.qualalin.jalrozo.ui.main.watchList.WatchListViewModel
              return (T) createWatchListViewModel();

              // Reached only for an id outside 0 to 20; the error carries that id.
              default: throw new AssertionError(index);
            }
          }
        }
      }

      private final class FragmentComponentBuilder implements app.di.FragmentComponentBuilder {
        /**
         * Null until fragment(...) is called; build() checks it.
         */
        private Fragment fragment;

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
          // Rejects a null fragment with a NullPointerException.
          this.fragment = Preconditions.checkNotNull(fragment);
          return this;
        }

        @Override
        public FragmentComponentBase build() {
          // Throws an IllegalStateException if fragment(...) was never called.
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentComponent(fragment);
        }
      }

      /**
       * Fragment-level component. It gives sixteen ad-base fragments the shared PreferenceStore
       * and AdRepository. The item-detail dialog instead gets the PreferenceStore and a fresh
       * CoinRepository2. It holds no state of its own.
       */
      private final class FragmentComponent extends FragmentComponentBase {
        private FragmentComponent(Fragment fragment) {
        }

        @CanIgnoreReturnValue
        private CoinListFragment injectCoinListFragment(CoinListFragment instance) {
          // The PreferenceStore and AdRepository are the root's shared objects, so every fragment
          // sees the same settings and ad state.
          AdBaseFragmentMembersInjector.injectPreferenceStore(instance, AppComponent.this.getCoinRepository());
          AdBaseFragmentMembersInjector.injectAdRepository(instance, AppComponent.this.getMarketRepository());
          return instance;
        }

        @CanIgnoreReturnValue
        private CoinListItemDetailDialog injectCoinListItemDetailDialog(
            CoinListItemDetailDialog instance) {
          // This dialog does not use the ad-base injector. Its watch repository is a new
          // CoinRepository2 on each injection.
          CoinListItemDetailDialogMembersInjector.injectPrefRepo(instance, AppComponent.this.getCoinRepository());
          CoinListItemDetailDialogMembersInjector.injectWatchRepo(instance, createWatchListDependencies());
          return instance;
        }

        @CanIgnoreReturnValue
        private CoinMarketsFragment injectCoinMarketsFragment(CoinMarketsFragment instance) {
          AdBaseFragmentMembersInjector.injectPreferenceStore(instance, AppComponent.this.getCoinRepository());
          AdBaseFragmentMembersInjector.injectAdRepository(instance, AppComponent.this.getMarketRepository());
          return instance;
        }

        @CanIgnoreReturnValue
        private CoinNewsFragment injectCoinNewsFragment(CoinNewsFragment instance) {
          AdBaseFragmentMembersInjector.injectPreferenceStore(instance, AppComponent.this.getCoinRepository());
          AdBaseFragmentMembersInjector.injectAdRepository(instance, AppComponent.this.getMarketRepository());
          return instance;
        }

        @CanIgnoreReturnValue
        private CoinTransactionsFragment injectCoinTransactionsFragment(
            CoinTransactionsFragment instance) {
          AdBaseFragmentMembersInjector.injectPreferenceStore(instance, AppComponent.this.getCoinRepository());
          AdBaseFragmentMembersInjector.injectAdRepository(instance, AppComponent.this.getMarketRepository());
          return instance;
        }

        @CanIgnoreReturnValue
        private NewsFragment injectNewsFragment(NewsFragment instance) {
          AdBaseFragmentMembersInjector.injectPreferenceStore(instance, AppComponent.this.getCoinRepository());
          AdBaseFragmentMembersInjector.injectAdRepository(instance, AppComponent.this.getMarketRepository());
          return instance;
        }

        @CanIgnoreReturnValue
        private SearchFragment injectSearchFragment(SearchFragment instance) {
          AdBaseFragmentMembersInjector.injectPreferenceStore(instance, AppComponent.this.getCoinRepository());
          AdBaseFragmentMembersInjector.injectAdRepository(instance, AppComponent.this.getMarketRepository());
          return instance;
        }

        @CanIgnoreReturnValue
        private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
          AdBaseFragmentMembersInjector.injectPreferenceStore(instance, AppComponent.this.getCoinRepository());
          AdBaseFragmentMembersInjector.injectAdRepository(instance, AppComponent.this.getMarketRepository());
          return instance;
        }

        @CanIgnoreReturnValue
        private WatchListFragment injectWatchListFragment(WatchListFragment instance) {
          AdBaseFragmentMembersInjector.injectPreferenceStore(instance, AppComponent.this.getCoinRepository());
          AdBaseFragmentMembersInjector.injectAdRepository(instance, AppComponent.this.getMarketRepository());
          return instance;
        }

        @CanIgnoreReturnValue
        private AddAlertFragment injectAddAlertFragment(AddAlertFragment instance) {
          AdBaseFragmentMembersInjector.injectPreferenceStore(instance, AppComponent.this.getCoinRepository());
          AdBaseFragmentMembersInjector.injectAdRepository(instance, AppComponent.this.getMarketRepository());
          return instance;
        }

        @CanIgnoreReturnValue
        private AddTransactionFragment injectAddTransactionFragment(AddTransactionFragment instance) {
          AdBaseFragmentMembersInjector.injectPreferenceStore(instance, AppComponent.this.getCoinRepository());
          AdBaseFragmentMembersInjector.injectAdRepository(instance, AppComponent.this.getMarketRepository());
          return instance;
        }

        @CanIgnoreReturnValue
        private AllAlertFragment injectAllAlertFragment(AllAlertFragment instance) {
          AdBaseFragmentMembersInjector.injectPreferenceStore(instance, AppComponent.this.getCoinRepository());
          AdBaseFragmentMembersInjector.injectAdRepository(instance, AppComponent.this.getMarketRepository());
          return instance;
        }

        @CanIgnoreReturnValue
        private AllTransactionFragment injectAllTransactionFragment(AllTransactionFragment instance) {
          AdBaseFragmentMembersInjector.injectPreferenceStore(instance, AppComponent.this.getCoinRepository());
          AdBaseFragmentMembersInjector.injectAdRepository(instance, AppComponent.this.getMarketRepository());
          return instance;
        }

        @CanIgnoreReturnValue
        private CoinAlertFragment injectCoinAlertFragment(CoinAlertFragment instance) {
          AdBaseFragmentMembersInjector.injectPreferenceStore(instance, AppComponent.this.getCoinRepository());
          AdBaseFragmentMembersInjector.injectAdRepository(instance, AppComponent.this.getMarketRepository());
          return instance;
        }

        @CanIgnoreReturnValue
        private CoinChartFragment injectCoinChartFragment(CoinChartFragment instance) {
          AdBaseFragmentMembersInjector.injectPreferenceStore(instance, AppComponent.this.getCoinRepository());
          AdBaseFragmentMembersInjector.injectAdRepository(instance, AppComponent.this.getMarketRepository());
          return instance;
        }

        @CanIgnoreReturnValue
        private CoinDetailFragment injectCoinDetailFragment(CoinDetailFragment instance) {
          AdBaseFragmentMembersInjector.injectPreferenceStore(instance, AppComponent.this.getCoinRepository());
          AdBaseFragmentMembersInjector.injectAdRepository(instance, AppComponent.this.getMarketRepository());
          return instance;
        }

        @CanIgnoreReturnValue
        private CoinInfoFragment injectCoinInfoFragment(CoinInfoFragment instance) {
          AdBaseFragmentMembersInjector.injectPreferenceStore(instance, AppComponent.this.getCoinRepository());
          AdBaseFragmentMembersInjector.injectAdRepository(instance, AppComponent.this.getMarketRepository());
          return instance;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
          return ActivityComponent.this.getHiltInternalFactoryFactory();
        }

        @Override
        public void inject(CoinListFragment arg0) {
          injectCoinListFragment(arg0);
        }

        @Override
        public void inject(CoinMarketsFragment arg0) {
          injectCoinMarketsFragment(arg0);
        }

        @Override
        public void inject(CoinNewsFragment arg0) {
          injectCoinNewsFragment(arg0);
        }

        @Override
        public void inject(CoinTransactionsFragment arg0) {
          injectCoinTransactionsFragment(arg0);
        }

        @Override
        public void inject(NewsFragment arg0) {
          injectNewsFragment(arg0);
        }

        @Override
        public void inject(SearchFragment arg0) {
          injectSearchFragment(arg0);
        }

        @Override
        public void inject(SettingsFragment arg0) {
          injectSettingsFragment(arg0);
        }

        @Override
        public void inject(WatchListFragment arg0) {
          injectWatchListFragment(arg0);
        }

        @Override
        public void inject(AddAlertFragment arg0) {
          injectAddAlertFragment(arg0);
        }

        @Override
        public void inject(AddTransactionFragment arg0) {
          injectAddTransactionFragment(arg0);
        }

        @Override
        public void inject(AllAlertFragment arg0) {
          injectAllAlertFragment(arg0);
        }

        @Override
        public void inject(AllTransactionFragment arg0) {
          injectAllTransactionFragment(arg0);
        }

        @Override
        public void inject(CoinAlertFragment arg0) {
          injectCoinAlertFragment(arg0);
        }

        @Override
        public void inject(CoinChartFragment arg0) {
          injectCoinChartFragment(arg0);
        }

        @Override
        public void inject(CoinDetailFragment arg0) {
          injectCoinDetailFragment(arg0);
        }

        @Override
        public void inject(CoinInfoFragment arg0) {
          injectCoinInfoFragment(arg0);
        }

        @Override
        public void inject(CoinListItemDetailDialog arg0) {
          injectCoinListItemDetailDialog(arg0);
        }

        /**
         * Same recipe as createWatchListRepository in the view-model component. Each call builds a
         * new CoinRepository2 with a new CoingeckoApi.
         */
        private CoinRepository2 createWatchListDependencies() {
          return new CoinRepository2(AppComponent.this.getTrendingDao(), AppComponent.this.getTransactionDao(), AppComponent.this.getCoingeckoApi(), AppComponent.this.getCoinRepository());
        }
      }
    }
  }

  /**
   * Collects the modules before construction. Only appModule has a setter, so the database and
   * preferences modules always come from the defaults in build().
   */
  public static final class AppComponentBuilder {
    private ApplicationContextModule appModule;

    private AppDatabaseModule databaseModule;

    private PreferencesModule networkModule;

    private AppComponentBuilder() {
    }

    public AppComponentBuilder appModule(ApplicationContextModule appModule) {
      // Throws a NullPointerException on null. A later call replaces the earlier module.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * For example, builder().appModule(m).build() returns AppComponent(new PreferencesModule(), m,
     * new AppDatabaseModule()). Omitting appModule makes checkBuilderRequirement throw an
     * IllegalStateException. The preferences default is filled before that check, but it does
     * nothing else.
     */
    public AppComponentBase build() {
      if (networkModule == null) {
        this.networkModule = new PreferencesModule();
      }
      Preconditions.checkBuilderRequirement(appModule, ApplicationContextModule.class);
      if (databaseModule == null) {
        this.databaseModule = new AppDatabaseModule();
      }
      // The positional order puts appModule into AppComponent.index and databaseModule into
      // AppComponent.appModule.
      return new AppComponent(networkModule, appModule, databaseModule);
    }
  }
}

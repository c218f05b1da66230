/*
 * Supplies Room with the open helper, the invalidation tracker and the DAOs for AppDatabase. On
 * first open the delegate creates nine entity tables plus Room's master table and writes the
 * identity hash. On every open it hands the connection to the invalidation tracker, which watches
 * those same nine tables. clearAllTables empties them in one transaction, and each DAO getter
 * builds its implementation once and returns that object afterward.
 */
package com.qualalin.jalrozo.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import app.dao.AlertDao;
import app.dao.AlertDao2;
import app.dao.AppSessionDao;
import app.dao.CoinDao;
import app.dao.CoinDaoImpl;
import app.dao.CurrencyDao;
import app.dao.CurrencyDao2;
import app.dao.CurrencyDaoImpl;
import app.dao.NewsDao;
import app.dao.NewsDaoImpl;
import app.dao.TransactionDao;
import app.dao.TransactionDaoImpl;
import app.dao.WatchDao;
import app.dao.WatchDaoImpl;
import app.dao.WidgetDao;
import app.dao.WidgetDaoImpl;

import java.util.HashMap;
import java.util.Set;

/**
 * Written by hand in the shape room-compiler 2.6.1 gives AppDatabase; Room finds it by name. The
 * schema is not validated on open (version 3, no migrations).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field starts null and is filled at most once by its getter; volatile lets a thread
  // that skips the lock see a fully built object.
  private volatile CurrencyDao2 _currencyDao2;

  private volatile AlertDao2 _alertDao2;

  private volatile WatchDao _watchDao;

  private volatile TransactionDao _transactionDao;

  private volatile WidgetDao _widgetDao;

  private volatile NewsDao _newsDao;

  private volatile CurrencyDao _currencyDao;

  private volatile CoinDao _coinDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The version 3 delegate carries the schema callbacks. The two trailing strings are the
    // identity hash and the legacy hash, which RoomOpenHelper compares on open with the
    // identity_hash row in room_master_table, so they must equal the value inserted in
    // createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs only when the database file is first created; IF NOT EXISTS keeps a rerun over
        // existing tables from failing. WatchEntity and CoinEntity are keyed by the coin id text,
        // so a second row for the same id conflicts.
        db.execSQL("CREATE TABLE IF NOT EXISTS `WatchEntity` (`symbol` TEXT, `id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `CoinEntity` (`symbol` TEXT, `id` TEXT NOT NULL, `name` TEXT, `image` TEXT, `currentPrice` REAL, `marketCap` REAL, `marketCapRank` INTEGER, `fullyDilutedValuation` REAL, `totalVolume` REAL, `high24h` REAL, `low24h` REAL, `priceChange24h` REAL, `priceChangePercentage24h` REAL, `marketCapChange24h` REAL, `marketCapChangePercentage24h` REAL, `circulatingSupply` REAL, `totalSupply` REAL, `maxSupply` REAL, `ath` REAL, `athChangePercentage` REAL, `athDate` TEXT, `atl` REAL, `atlChangePercentage` REAL, `atlDate` TEXT, `lastUpdated` TEXT, `sparklineIn7d` TEXT, `priceChangePercentage24hInCurrency` REAL, `priceChangePercentage200dInCurrency` REAL, `priceChangePercentage1yInCurrency` REAL, `priceChangePercentage14dInCurrency` REAL, `priceChangePercentage1hInCurrency` REAL, `priceChangePercentage30dInCurrency` REAL, `priceChangePercentage7dInCurrency` REAL, `type` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The AUTOINCREMENT ids of alerts, transactions, widget coins and news are never reused,
        // even after rows are deleted; booleans are stored as INTEGER.
        db.execSQL("CREATE TABLE IF NOT EXISTS `AlertEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `currencyId` TEXT, `coinId` TEXT, `aboveValue` REAL, `belowValue` REAL, `currentPrice` REAL, `isPersistant` INTEGER NOT NULL, `isRunning` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `createTime` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `TransactionEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `coinId` TEXT, `transactionCurrencyType` INTEGER, `transactionCurrencyId` TEXT, `quantity` REAL, `currentPrice` REAL, `transactionPrice` REAL, `transactionPriceUsd` REAL, `isBuy` INTEGER NOT NULL, `transactionTime` INTEGER, `portfolioId` INTEGER)");
        // WidgetEntity and AppSession ids are not generated, so the caller supplies them;
        // WidgetCoinEntity rows point at a widget only through the plain widgetId column, with no
        // foreign key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `WidgetEntity` (`id` INTEGER NOT NULL, `name` TEXT, `isDarkTheme` INTEGER NOT NULL, `isShowCoinImage` INTEGER NOT NULL, `updateTime` INTEGER, `isUpdating` INTEGER NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `WidgetCoinEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `coinSymbol` TEXT, `coinName` TEXT, `coinKey` TEXT, `currencySymbol` TEXT, `currencyName` TEXT, `currencyId` TEXT, `price` REAL, `change` REAL, `updateTime` INTEGER, `widgetId` INTEGER)");
        // CurrencyEntity is keyed by insertId rather than id, so one currency id may appear in
        // several rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CurrencyEntity` (`insertId` TEXT NOT NULL, `order` INTEGER NOT NULL, `id` TEXT NOT NULL, `symbol` TEXT, `name` TEXT, `image` TEXT, `isSelected` INTEGER NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`insertId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `AppSession` (`id` INTEGER NOT NULL, `appSessionCount` INTEGER NOT NULL, `ratingDialogShowCount` INTEGER NOT NULL, `ratingDialogShowDate` INTEGER NOT NULL, `ratingDialogStatus` INTEGER NOT NULL, `premiumDialogShowCount` INTEGER NOT NULL, `premiumDialogShowDate` INTEGER NOT NULL, `premiumDialogStatus` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `NewsEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `publishedOn` INTEGER, `imageurl` TEXT, `title` TEXT, `url` TEXT, `body` TEXT, `lang` TEXT, `source` TEXT, `sourceImageUrl` TEXT, `isBookmark` INTEGER NOT NULL, `savedOn` INTEGER, `coinId` TEXT, `coinSymbol` TEXT, `coinImage` TEXT)");
        // Two news rows cannot share a url; rows whose url is null are exempt, because SQLite lets
        // a UNIQUE index hold many NULLs.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_NewsEntity_url` ON `NewsEntity` (`url`)");
        // Room's bookkeeping table; the row written here is what the identity hash check reads.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'jalrozo-db-v3')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Drops the nine entity tables but keeps room_master_table; Room calls this before
        // createAllTables when it rebuilds the database destructively.
        db.execSQL("DROP TABLE IF EXISTS `WatchEntity`");
        db.execSQL("DROP TABLE IF EXISTS `CoinEntity`");
        db.execSQL("DROP TABLE IF EXISTS `AlertEntity`");
        db.execSQL("DROP TABLE IF EXISTS `TransactionEntity`");
        db.execSQL("DROP TABLE IF EXISTS `WidgetEntity`");
        db.execSQL("DROP TABLE IF EXISTS `WidgetCoinEntity`");
        db.execSQL("DROP TABLE IF EXISTS `CurrencyEntity`");
        db.execSQL("DROP TABLE IF EXISTS `AppSession`");
        db.execSQL("DROP TABLE IF EXISTS `NewsEntity`");
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Runs on every open. Keeping the connection and starting the invalidation tracker on it
        // lets observable queries learn of writes; without it they would get no updates.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes Room's FTS content-sync triggers before a migration; none of these tables is an
        // FTS table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Returning valid lets the open proceed; an invalid result would make RoomOpenHelper
        // throw.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "jalrozo-db-v3", "jalrozo-db-v3");
    // The file name and the open-helper factory both come from the builder's configuration.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration
        .builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // The maps are empty because the schema has no FTS shadow tables and no views; only the nine
    // named tables can be observed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "WatchEntity", "CoinEntity", "AlertEntity", "TransactionEntity", "WidgetEntity", "WidgetCoinEntity", "CurrencyEntity", "AppSession", "NewsEntity");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // All nine DELETEs share one transaction. If one throws, setTransactionSuccessful is skipped
    // and endTransaction rolls every table back.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `WatchEntity`");
      _db.execSQL("DELETE FROM `CoinEntity`");
      _db.execSQL("DELETE FROM `AlertEntity`");
      _db.execSQL("DELETE FROM `TransactionEntity`");
      _db.execSQL("DELETE FROM `WidgetEntity`");
      _db.execSQL("DELETE FROM `WidgetCoinEntity`");
      _db.execSQL("DELETE FROM `CurrencyEntity`");
      _db.execSQL("DELETE FROM `AppSession`");
      _db.execSQL("DELETE FROM `NewsEntity`");
      super.setTransactionSuccessful();
    } finally {
      // The finally block also runs after a rollback. The FULL checkpoint moves the WAL contents
      // into the main file, and VACUUM then shrinks that file; VACUUM cannot run inside a
      // transaction, hence the check for an enclosing one.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public CurrencyDao2 getWatchDao() {
    // Double-checked creation: the unlocked read serves the common case, and the second check
    // under the lock keeps two threads from each building a WatchDaoImpl. The single instance
    // lives in _currencyDao2 and is returned as CurrencyDao2.
    if (_currencyDao2 != null) {
      return _currencyDao2;
    } else {
      synchronized(this) {
        if(_currencyDao2 == null) {
          _currencyDao2 = new WatchDaoImpl(this);
        }
        return _currencyDao2;
      }
    }
  }

  @Override
  public AlertDao2 getCoinDao() {
    // Same lazy pattern: builds one CoinDaoImpl, kept in _alertDao2 and returned as AlertDao2.
    if (_alertDao2 != null) {
      return _alertDao2;
    } else {
      synchronized(this) {
        if(_alertDao2 == null) {
          _alertDao2 = new CoinDaoImpl(this);
        }
        return _alertDao2;
      }
    }
  }

  @Override
  public WatchDao getAlertDao() {
    // Builds one AlertDao, kept in _watchDao and returned as WatchDao.
    if (_watchDao != null) {
      return _watchDao;
    } else {
      synchronized(this) {
        if(_watchDao == null) {
          _watchDao = new AlertDao(this);
        }
        return _watchDao;
      }
    }
  }

  @Override
  public TransactionDao getTransactionDao() {
    if (_transactionDao != null) {
      return _transactionDao;
    } else {
      synchronized(this) {
        if(_transactionDao == null) {
          _transactionDao = new TransactionDaoImpl(this);
        }
        return _transactionDao;
      }
    }
  }

  @Override
  public WidgetDao getWidgetDao() {
    if (_widgetDao != null) {
      return _widgetDao;
    } else {
      synchronized(this) {
        if(_widgetDao == null) {
          _widgetDao = new WidgetDaoImpl(this);
        }
        return _widgetDao;
      }
    }
  }

  @Override
  public NewsDao getNewsDao() {
    if (_newsDao != null) {
      return _newsDao;
    } else {
      synchronized(this) {
        if(_newsDao == null) {
          _newsDao = new NewsDaoImpl(this);
        }
        return _newsDao;
      }
    }
  }

  @Override
  public CurrencyDao getCurrencyDao() {
    if (_currencyDao != null) {
      return _currencyDao;
    } else {
      synchronized(this) {
        if(_currencyDao == null) {
          _currencyDao = new CurrencyDaoImpl(this);
        }
        return _currencyDao;
      }
    }
  }

  @Override
  public CoinDao getAppSessionDao() {
    // Builds one AppSessionDao, kept in _coinDao and returned as CoinDao.
    if (_coinDao != null) {
      return _coinDao;
    } else {
      synchronized(this) {
        if(_coinDao == null) {
          _coinDao = new AppSessionDao(this);
        }
        return _coinDao;
      }
    }
  }
}

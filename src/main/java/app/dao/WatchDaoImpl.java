/*
 * Runs the watch-list SQL against one RoomDatabase. Writes use a reusable insert adapter or a
 * shared delete statement, each inside a transaction. Reads either return at once (getIds) or come
 * back as LiveData that the invalidation tracker re-runs when a listed table changes.
 * getWatchCoinItems reads WatchEntity rows, gathers their ids, and fills each id with its
 * CoinEntity through the relationship fetcher, which splits big id sets into chunks under the
 * bind-parameter limit. The converter and the __string and __double helpers build one CoinEntity
 * from the current row, turning null columns into null.
 */
package app.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.util.SparklineConverter;

import com.qualalin.jalrozo.db.entity.CoinEntity;
import com.qualalin.jalrozo.db.entity.WatchCoinItem;
import com.qualalin.jalrozo.db.entity.WatchEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * The watch list: WatchEntity rows, read alone or joined by id with their cached CoinEntity row.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WatchDaoImpl implements CurrencyDao2 {
  // The database that every statement and adapter in this class runs on.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every insert.
  private final EntityInsertionAdapter<WatchEntity> __insertionAdapterOfWatchEntity;

  // Compiled once and shared; each delete acquires it and must release it again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBySymbol;

  public WatchDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWatchEntity = new EntityInsertionAdapter<WatchEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: a new row that clashes on the primary key or a unique column deletes the old
        // row first, so re-adding a watch overwrites it.
        return "INSERT OR REPLACE INTO `WatchEntity` (`symbol`,`id`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final WatchEntity entity) {
        // Bind slots follow the column list: 1 is symbol, which may be stored as NULL.
        if (entity.getSymbol() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSymbol());
        }
        // id is bound without a null check, so any WatchEntity inserted here needs a non-null id.
        statement.bindString(2, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteBySymbol = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from WatchEntity where symbol = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final WatchEntity watch) {
    // Throws if this thread is inside a suspending transaction, because this call blocks.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWatchEntity.insert(watch);
      // Only marked successful after the insert returns; if it throws, endTransaction rolls the
      // insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBySymbol(final String symbol) {
    __db.assertNotSuspendingTransaction();
    // The shared statement must go back through release, done in finally so a failed delete still
    // frees it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBySymbol.acquire();
    if (symbol == null) {
      // A null symbol binds NULL, and `symbol = NULL` is never true, so nothing is deleted.
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, symbol);
    }
    __db.beginTransaction();
    try {
      // The count of deleted rows is dropped; deleting a symbol that is not present is not an
      // error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBySymbol.release(_stmt);
    }
  }

  @Override
  public LiveData<WatchEntity> getWatchBySymbol(final String symbol) {
    final String _sql = "Select * from WatchEntity where symbol = ?";
    // Taken from Room's query pool with one argument slot; it is released in finalize, not after
    // one run, because the LiveData re-runs it on every table change.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (symbol == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, symbol);
    }
    // Re-runs the callable whenever WatchEntity changes; false means the query is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"WatchEntity"}, false, new Callable<WatchEntity>() {
      @Override
      public WatchEntity call() throws Exception {
        // false: the cursor is read as is, not copied into memory first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name; a missing column throws instead of reading the wrong index.
          final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final WatchEntity _result;
          // Only the first row counts: several rows with this symbol yield the first one, and none
          // yields null.
          if (_cursor.moveToFirst()) {
            final String _tmpSymbol = _cursor.isNull(_cursorIndexOfSymbol) ? null : _cursor.getString(_cursorIndexOfSymbol);
            // id is read with getString and no null check, unlike symbol.
            _result = new WatchEntity(_tmpSymbol, _cursor.getString(_cursorIndexOfId));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the statement to the pool once the LiveData's callable is collected.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<String>> getSymbolsLive() {
    final String _sql = "Select symbol from WatchEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"WatchEntity"}, false, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized to the row count; a null symbol is kept as a null entry, not
          // skipped.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(_cursor.isNull(0) ? null : _cursor.getString(0));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs once on the calling thread, so the statement is released right after the read instead of
  // in finalize.
  @Override
  public List<String> getIds() {
    final String _sql = "Select id from WatchEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws if this thread is inside a suspending transaction, because this read blocks.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(_cursor.isNull(0) ? null : _cursor.getString(0));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<WatchCoinItem>> getWatchCoinItems() {
    final String _sql = "Select * from WatchEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches both tables, so a changed coin row also re-emits the joined list.
    return __db.getInvalidationTracker().createLiveData(new String[] {"CoinEntity", "WatchEntity"}, false, new Callable<List<WatchCoinItem>>() {
      @Override
      public List<WatchCoinItem> call() throws Exception {
        // true lets Room copy the cursor into memory when it judges this necessary, since this
        // cursor is walked twice with another query in between.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Keys are the watched ids, values start as null for the fetcher to fill; repeated ids
          // collapse into one key.
          final ArrayMap<String, CoinEntity> _collectionCoin = new ArrayMap<String, CoinEntity>();
          while (_cursor.moveToNext()) {
            _collectionCoin.put(_cursor.getString(_cursorIndexOfId), null);
          }
          // Rewinds to before the first row so the second pass starts again at row 0.
          _cursor.moveToPosition(-1);
          // Must run between the two passes: the first pass collects ids, and the second reads the
          // coins it filled in.
          __fetchRelationshipCoinEntityAscomQualalinJalrozoDbEntityCoinEntity(_collectionCoin);
          final List<WatchCoinItem> _result = new ArrayList<WatchCoinItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpSymbol = _cursor.isNull(_cursorIndexOfSymbol) ? null : _cursor.getString(_cursorIndexOfSymbol);
            final String _tmpId = _cursor.getString(_cursorIndexOfId);
            // A watch whose id has no coin row gets a null coin; two watches sharing an id get the
            // same CoinEntity object.
            _result.add(new WatchCoinItem(new WatchEntity(_tmpSymbol, _tmpId), _collectionCoin.get(_tmpId)));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Fills each key of _map with the CoinEntity of that id, leaving null where no row exists, using
  // one IN query per chunk.
  private void __fetchRelationshipCoinEntityAscomQualalinJalrozoDbEntityCoinEntity(
      final ArrayMap<String, CoinEntity> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // No ids means no query; every value stays as it was.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // If the limit is 999 and there are 2,100 ids, chunks of 999, 999 and 102 ids are each fetched
    // by a recursive call and merged back.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, CoinEntity> _tmpInnerMap = new ArrayMap<String, CoinEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipCoinEntityAscomQualalinJalrozoDbEntityCoinEntity(_tmpInnerMap);
          // putAll swaps the chunk's null placeholders for the rows it found; ids without a row
          // stay null.
          _map.putAll((java.util.Map<String, CoinEntity>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, CoinEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Handles the last, partial chunk; in the example above, the 102 remaining ids.
      if (_tmpIndex > 0) {
        __fetchRelationshipCoinEntityAscomQualalinJalrozoDbEntityCoinEntity(_tmpInnerMap);
        _map.putAll((java.util.Map<String, CoinEntity>) _tmpInnerMap);
      }
      // Returns so the full id set is never bound into a single oversized statement.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM `CoinEntity` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    // Adds one placeholder per id; 3 ids give `IN (?,?,?)`.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      // Arguments are bound in key-set order, matching the placeholders one to one.
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 when the column is missing; then nothing is filled and every
      // coin stays null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Only ids that were asked for are stored, each with a new CoinEntity built from this row.
        if (_map.containsKey(_tmpKey)) {
          _map.put(_tmpKey, __entityCursorConverter_comQualalinJalrozoDbEntityCoinEntity(_cursor));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Builds a CoinEntity from the cursor's current row with setters; each column is looked up by
  // name, and a missing one throws.
  private CoinEntity __entityCursorConverter_comQualalinJalrozoDbEntityCoinEntity(final Cursor cursor) {
    final CoinEntity _entity = new CoinEntity();
    _entity.setSymbol(__string(cursor, "symbol"));
    _entity.setId(__string(cursor, "id"));
    _entity.setName(__string(cursor, "name"));
    _entity.setImage(__string(cursor, "image"));
    _entity.setCurrentPrice(__double(cursor, "currentPrice"));
    _entity.setMarketCap(__double(cursor, "marketCap"));
    final int _cursorIndexOfMarketCapRank = CursorUtil.getColumnIndexOrThrow(cursor, "marketCapRank");
    // marketCapRank stays null when the column is NULL instead of becoming 0.
    _entity.setMarketCapRank(cursor.isNull(_cursorIndexOfMarketCapRank) ? null : cursor.getInt(_cursorIndexOfMarketCapRank));
    _entity.setFullyDilutedValuation(__double(cursor, "fullyDilutedValuation"));
    _entity.setTotalVolume(__double(cursor, "totalVolume"));
    _entity.setHigh24h(__double(cursor, "high24h"));
    _entity.setLow24h(__double(cursor, "low24h"));
    _entity.setPriceChange24h(__double(cursor, "priceChange24h"));
    _entity.setPriceChangePercentage24h(__double(cursor, "priceChangePercentage24h"));
    _entity.setMarketCapChange24h(__double(cursor, "marketCapChange24h"));
    _entity.setMarketCapChangePercentage24h(__double(cursor, "marketCapChangePercentage24h"));
    _entity.setCirculatingSupply(__double(cursor, "circulatingSupply"));
    _entity.setTotalSupply(__double(cursor, "totalSupply"));
    _entity.setMaxSupply(__double(cursor, "maxSupply"));
    _entity.setAth(__double(cursor, "ath"));
    _entity.setAthChangePercentage(__double(cursor, "athChangePercentage"));
    _entity.setAthDate(__string(cursor, "athDate"));
    _entity.setAtl(__double(cursor, "atl"));
    _entity.setAtlChangePercentage(__double(cursor, "atlChangePercentage"));
    _entity.setAtlDate(__string(cursor, "atlDate"));
    _entity.setLastUpdated(__string(cursor, "lastUpdated"));
    // sparklineIn7d is kept as text; the text, or null, is parsed by
    // SparklineConverter.sparklineFromJson.
    _entity.setSparklineIn7d(SparklineConverter.INSTANCE.sparklineFromJson(__string(cursor, "sparklineIn7d")));
    _entity.setPriceChangePercentage24hInCurrency(__double(cursor, "priceChangePercentage24hInCurrency"));
    _entity.setPriceChangePercentage200dInCurrency(__double(cursor, "priceChangePercentage200dInCurrency"));
    _entity.setPriceChangePercentage1yInCurrency(__double(cursor, "priceChangePercentage1yInCurrency"));
    _entity.setPriceChangePercentage14dInCurrency(__double(cursor, "priceChangePercentage14dInCurrency"));
    _entity.setPriceChangePercentage1hInCurrency(__double(cursor, "priceChangePercentage1hInCurrency"));
    _entity.setPriceChangePercentage30dInCurrency(__double(cursor, "priceChangePercentage30dInCurrency"));
    _entity.setPriceChangePercentage7dInCurrency(__double(cursor, "priceChangePercentage7dInCurrency"));
    // type is read with getInt and has no null check, unlike the other numbers.
    _entity.setType(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "type")));
    return _entity;
  }

  // Reads a text column by name, giving null for SQL NULL.
  private static String __string(final Cursor cursor, final String column) {
    final int _index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    return cursor.isNull(_index) ? null : cursor.getString(_index);
  }

  // Reads a real column by name as a boxed Double, so NULL becomes null rather than 0.0.
  private static Double __double(final Cursor cursor, final String column) {
    final int _index = CursorUtil.getColumnIndexOrThrow(cursor, column);
    return cursor.isNull(_index) ? null : cursor.getDouble(_index);
  }

  // Empty: this DAO needs no converter instances from the database, since SparklineConverter is
  // called directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

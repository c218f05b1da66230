/*
 * Stores, deletes and reads alert rows in the AlertEntity table through a RoomDatabase, and pairs
 * each row it reads with two CurrencyEntity records found by its coinId and its currencyId. Writes
 * go through a reusable insert adapter or a shared delete statement, and each write runs in its
 * own transaction. Reads come in two LiveData forms, which rerun whenever AlertEntity or
 * CurrencyEntity changes, and in one blocking form. All three read paths walk the cursor twice:
 * the first pass collects distinct ids, one batched lookup then fills id-to-currency maps, and the
 * second pass builds the AlertItem list from those maps.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.collection.ArrayMap;

import com.qualalin.jalrozo.db.entity.AlertEntity;
import com.qualalin.jalrozo.db.entity.AlertItem;
import com.qualalin.jalrozo.db.entity.CurrencyEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Implements WatchDao over an injected RoomDatabase. Its only state shared between calls is the
 * compiled insert adapter and the delete statement, which each call borrows and returns.
 */
public final class AlertDao implements WatchDao {
  /**
   * The database behind every transaction, query and invalidation-tracked LiveData in this class.
   */
  private final RoomDatabase __db;

  /**
   * Holds the compiled insert SQL and binds each AlertEntity into it. The constructor sets the
   * column order.
   */
  private final EntityInsertionAdapter<AlertEntity> __insertionAdapterOfAlertEntity;

  /**
   * One compiled delete reused across calls. Every acquire must be matched by a release so that
   * the next deleteById can borrow it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public AlertDao(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAlertEntity = new EntityInsertionAdapter<AlertEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into SQL NULL, so an entity with id 0 is never written
        // with the literal key 0. OR REPLACE makes a row whose key already exists be overwritten
        // instead of rejected.
        return "INSERT OR REPLACE INTO `AlertEntity` (`id`,`currencyId`,`coinId`,`aboveValue`,`belowValue`,`currentPrice`,`isPersistant`,`isRunning`,`isActive`,`createTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final AlertEntity entity) {
        // Placeholder indices follow the column list in createQuery, from 1 for id to 10 for
        // createTime. Reordering one side without the other shifts values into the wrong columns.
        statement.bindLong(1, entity.getId());
        // Nullable wrapper fields bind SQL NULL instead of being unboxed. The same pattern covers
        // the Double fields and the Long createTime below.
        if (entity.getCurrencyId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCurrencyId());
        }
        if (entity.getCoinId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCoinId());
        }
        if (entity.getAboveValue() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, entity.getAboveValue());
        }
        if (entity.getBelowValue() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getBelowValue());
        }
        if (entity.getCurrentPrice() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getCurrentPrice());
        }
        // Booleans are stored as the integers 1 or 0. The read paths turn any non-zero value back
        // into true.
        final int _tmp = entity.isPersistant() ? 1 : 0;
        statement.bindLong(7, _tmp);
        final int _tmp_1 = entity.isRunning() ? 1 : 0;
        statement.bindLong(8, _tmp_1);
        final int _tmp_2 = entity.isActive() ? 1 : 0;
        statement.bindLong(9, _tmp_2);
        if (entity.getCreateTime() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getCreateTime());
        }
      }
    };
    // Each call binds one id. Deleting an id that has no row changes nothing and raises no error.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from AlertEntity where id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final AlertEntity alert) {
    // Room check that this blocking write is not called from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAlertEntity.insert(alert);
      // Marking success before endTransaction commits the insert. If insert throws, this line is
      // skipped and endTransaction rolls the transaction back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final long id) {
    __db.assertNotSuspendingTransaction();
    // The id is bound right after acquire and before the transaction opens. The finally block
    // below returns the statement even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    _stmt.bindLong(1, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing on every path, after the transaction has closed, lets the next deleteById reuse
      // the same compiled delete.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public LiveData<List<AlertItem>> getAllAlertItems() {
    final String _sql = "Select * from AlertEntity";
    // Takes no bind arguments. The acquired query lives as long as the returned LiveData and is
    // released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable reruns whenever either listed table is invalidated. CurrencyEntity is listed
    // because each AlertItem carries currency rows. The false argument means the query is not
    // wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"CurrencyEntity","AlertEntity"}, false, new Callable<List<AlertItem>>() {
      @Override
      public List<AlertItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyId");
          final int _cursorIndexOfCoinId = CursorUtil.getColumnIndexOrThrow(_cursor, "coinId");
          final int _cursorIndexOfAboveValue = CursorUtil.getColumnIndexOrThrow(_cursor, "aboveValue");
          final int _cursorIndexOfBelowValue = CursorUtil.getColumnIndexOrThrow(_cursor, "belowValue");
          final int _cursorIndexOfCurrentPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPrice");
          final int _cursorIndexOfIsPersistant = CursorUtil.getColumnIndexOrThrow(_cursor, "isPersistant");
          final int _cursorIndexOfIsRunning = CursorUtil.getColumnIndexOrThrow(_cursor, "isRunning");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          // Keys are the distinct coinId or currencyId values. Values start as null and are filled
          // by the fetch helper, so a key with no matching CurrencyEntity row stays null.
          final ArrayMap<String, CurrencyEntity> _collectionCoin = new ArrayMap<String, CurrencyEntity>();
          final ArrayMap<String, CurrencyEntity> _collectionCurrency = new ArrayMap<String, CurrencyEntity>();
          // The first pass only collects keys. For rows whose coinIds are A, A and B, the coin map
          // ends up as {A, B}, so each currency is looked up once.
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfCoinId)) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfCoinId);
              _collectionCoin.put(_tmpKey, null);
            }
            if (!_cursor.isNull(_cursorIndexOfCurrencyId)) {
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfCurrencyId);
              _collectionCurrency.put(_tmpKey_1, null);
            }
          }
          // Rewinds to before the first row so that the second loop's moveToNext starts at row 0.
          // Without this the second pass would see no rows at all.
          _cursor.moveToPosition(-1);
          // Both maps are resolved against the same CurrencyEntity table by its id column. coinId
          // and currencyId differ only in which map they fill.
          __fetchRelationshipCurrencyAsappdaoCurrencyEntity(_collectionCoin);
          __fetchRelationshipCurrencyAsappdaoCurrencyEntity(_collectionCurrency);
          // Sized to the row count, since exactly one AlertItem is added per cursor row.
          final List<AlertItem> _result = new ArrayList<AlertItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AlertEntity _item;
            // Only a row whose ten columns are all NULL yields a null AlertEntity. The AlertItem
            // for that row is still added, holding the null entity.
            if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCurrencyId) && _cursor.isNull(_cursorIndexOfCoinId) && _cursor.isNull(_cursorIndexOfAboveValue) && _cursor.isNull(_cursorIndexOfBelowValue) && _cursor.isNull(_cursorIndexOfCurrentPrice) && _cursor.isNull(_cursorIndexOfIsPersistant) && _cursor.isNull(_cursorIndexOfIsRunning) && _cursor.isNull(_cursorIndexOfIsActive) && _cursor.isNull(_cursorIndexOfCreateTime))) {
              _item = new AlertEntity();
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              _item.setId(_tmpId);
              final String _tmpCurrencyId;
              if (_cursor.isNull(_cursorIndexOfCurrencyId)) {
                _tmpCurrencyId = null;
              } else {
                _tmpCurrencyId = _cursor.getString(_cursorIndexOfCurrencyId);
              }
              _item.setCurrencyId(_tmpCurrencyId);
              final String _tmpCoinId;
              if (_cursor.isNull(_cursorIndexOfCoinId)) {
                _tmpCoinId = null;
              } else {
                _tmpCoinId = _cursor.getString(_cursorIndexOfCoinId);
              }
              _item.setCoinId(_tmpCoinId);
              final Double _tmpAboveValue;
              if (_cursor.isNull(_cursorIndexOfAboveValue)) {
                _tmpAboveValue = null;
              } else {
                _tmpAboveValue = _cursor.getDouble(_cursorIndexOfAboveValue);
              }
              _item.setAboveValue(_tmpAboveValue);
              final Double _tmpBelowValue;
              if (_cursor.isNull(_cursorIndexOfBelowValue)) {
                _tmpBelowValue = null;
              } else {
                _tmpBelowValue = _cursor.getDouble(_cursorIndexOfBelowValue);
              }
              _item.setBelowValue(_tmpBelowValue);
              final Double _tmpCurrentPrice;
              if (_cursor.isNull(_cursorIndexOfCurrentPrice)) {
                _tmpCurrentPrice = null;
              } else {
                _tmpCurrentPrice = _cursor.getDouble(_cursorIndexOfCurrentPrice);
              }
              _item.setCurrentPrice(_tmpCurrentPrice);
              final boolean _tmpIsPersistant;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsPersistant);
              // Any non-zero integer reads as true, so 1 or 2 gives true and 0 gives false. The
              // same rule applies to isRunning and isActive.
              _tmpIsPersistant = _tmp != 0;
              _item.setPersistant(_tmpIsPersistant);
              final boolean _tmpIsRunning;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsRunning);
              _tmpIsRunning = _tmp_1 != 0;
              _item.setRunning(_tmpIsRunning);
              final boolean _tmpIsActive;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsActive);
              _tmpIsActive = _tmp_2 != 0;
              _item.setActive(_tmpIsActive);
              final Long _tmpCreateTime;
              if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                _tmpCreateTime = null;
              } else {
                _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
              }
              _item.setCreateTime(_tmpCreateTime);
            } else {
              _item = null;
            }
            final CurrencyEntity _item_1;
            // A NULL coinId gives a null coin currency without a map lookup. A coinId with no
            // CurrencyEntity row also gives null, through the unfilled map value.
            if (!_cursor.isNull(_cursorIndexOfCoinId)) {
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfCoinId);
              _item_1 = _collectionCoin.get(_tmpKey_2);
            } else {
              _item_1 = null;
            }
            final CurrencyEntity _item_2;
            if (!_cursor.isNull(_cursorIndexOfCurrencyId)) {
              final String _tmpKey_3 = _cursor.getString(_cursorIndexOfCurrencyId);
              _item_2 = _collectionCurrency.get(_tmpKey_3);
            } else {
              _item_2 = null;
            }
            // Constructor arguments are the alert, then the currency found by coinId, then the
            // currency found by currencyId.
            _result.add(new AlertItem(_item,_item_1,_item_2));
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The query stays acquired because the LiveData may run
          // this callable again after the next invalidation.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The shared query is released only when the callable itself is collected, since every
        // invalidation reruns the same bound statement.
        _statement.release();
      }
    });
  }

  /**
   * Uses the same two-pass mapping as getAllAlertItems, filtered to a single coinId.
   */
  @Override
  public LiveData<List<AlertItem>> getAlertItemsByCoinId(final String coinId) {
    final String _sql = "Select * from AlertEntity where coinId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null coinId binds NULL. Because coinId = NULL is never true in SQL, that call always
    // yields an empty list, not the alerts that have no coin.
    if (coinId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, coinId);
    }
    // The bound coinId is fixed when this method is called. Watching another coin needs a new call
    // and a new LiveData.
    return __db.getInvalidationTracker().createLiveData(new String[]{"CurrencyEntity","AlertEntity"}, false, new Callable<List<AlertItem>>() {
      @Override
      public List<AlertItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyId");
          final int _cursorIndexOfCoinId = CursorUtil.getColumnIndexOrThrow(_cursor, "coinId");
          final int _cursorIndexOfAboveValue = CursorUtil.getColumnIndexOrThrow(_cursor, "aboveValue");
          final int _cursorIndexOfBelowValue = CursorUtil.getColumnIndexOrThrow(_cursor, "belowValue");
          final int _cursorIndexOfCurrentPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPrice");
          final int _cursorIndexOfIsPersistant = CursorUtil.getColumnIndexOrThrow(_cursor, "isPersistant");
          final int _cursorIndexOfIsRunning = CursorUtil.getColumnIndexOrThrow(_cursor, "isRunning");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final ArrayMap<String, CurrencyEntity> _collectionCoin = new ArrayMap<String, CurrencyEntity>();
          final ArrayMap<String, CurrencyEntity> _collectionCurrency = new ArrayMap<String, CurrencyEntity>();
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfCoinId)) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfCoinId);
              _collectionCoin.put(_tmpKey, null);
            }
            if (!_cursor.isNull(_cursorIndexOfCurrencyId)) {
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfCurrencyId);
              _collectionCurrency.put(_tmpKey_1, null);
            }
          }
          // Rewind required before the second pass, as in getAllAlertItems.
          _cursor.moveToPosition(-1);
          __fetchRelationshipCurrencyAsappdaoCurrencyEntity(_collectionCoin);
          __fetchRelationshipCurrencyAsappdaoCurrencyEntity(_collectionCurrency);
          final List<AlertItem> _result = new ArrayList<AlertItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AlertEntity _item;
            if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCurrencyId) && _cursor.isNull(_cursorIndexOfCoinId) && _cursor.isNull(_cursorIndexOfAboveValue) && _cursor.isNull(_cursorIndexOfBelowValue) && _cursor.isNull(_cursorIndexOfCurrentPrice) && _cursor.isNull(_cursorIndexOfIsPersistant) && _cursor.isNull(_cursorIndexOfIsRunning) && _cursor.isNull(_cursorIndexOfIsActive) && _cursor.isNull(_cursorIndexOfCreateTime))) {
              _item = new AlertEntity();
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              _item.setId(_tmpId);
              final String _tmpCurrencyId;
              if (_cursor.isNull(_cursorIndexOfCurrencyId)) {
                _tmpCurrencyId = null;
              } else {
                _tmpCurrencyId = _cursor.getString(_cursorIndexOfCurrencyId);
              }
              _item.setCurrencyId(_tmpCurrencyId);
              final String _tmpCoinId;
              if (_cursor.isNull(_cursorIndexOfCoinId)) {
                _tmpCoinId = null;
              } else {
                _tmpCoinId = _cursor.getString(_cursorIndexOfCoinId);
              }
              _item.setCoinId(_tmpCoinId);
              final Double _tmpAboveValue;
              if (_cursor.isNull(_cursorIndexOfAboveValue)) {
                _tmpAboveValue = null;
              } else {
                _tmpAboveValue = _cursor.getDouble(_cursorIndexOfAboveValue);
              }
              _item.setAboveValue(_tmpAboveValue);
              final Double _tmpBelowValue;
              if (_cursor.isNull(_cursorIndexOfBelowValue)) {
                _tmpBelowValue = null;
              } else {
                _tmpBelowValue = _cursor.getDouble(_cursorIndexOfBelowValue);
              }
              _item.setBelowValue(_tmpBelowValue);
              final Double _tmpCurrentPrice;
              if (_cursor.isNull(_cursorIndexOfCurrentPrice)) {
                _tmpCurrentPrice = null;
              } else {
                _tmpCurrentPrice = _cursor.getDouble(_cursorIndexOfCurrentPrice);
              }
              _item.setCurrentPrice(_tmpCurrentPrice);
              final boolean _tmpIsPersistant;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsPersistant);
              _tmpIsPersistant = _tmp != 0;
              _item.setPersistant(_tmpIsPersistant);
              final boolean _tmpIsRunning;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsRunning);
              _tmpIsRunning = _tmp_1 != 0;
              _item.setRunning(_tmpIsRunning);
              final boolean _tmpIsActive;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsActive);
              _tmpIsActive = _tmp_2 != 0;
              _item.setActive(_tmpIsActive);
              final Long _tmpCreateTime;
              if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                _tmpCreateTime = null;
              } else {
                _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
              }
              _item.setCreateTime(_tmpCreateTime);
            } else {
              // Only a row whose columns are all NULL reaches this branch.
              _item = null;
            }
            final CurrencyEntity _item_1;
            if (!_cursor.isNull(_cursorIndexOfCoinId)) {
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfCoinId);
              _item_1 = _collectionCoin.get(_tmpKey_2);
            } else {
              _item_1 = null;
            }
            final CurrencyEntity _item_2;
            if (!_cursor.isNull(_cursorIndexOfCurrencyId)) {
              final String _tmpKey_3 = _cursor.getString(_cursorIndexOfCurrencyId);
              _item_2 = _collectionCurrency.get(_tmpKey_3);
            } else {
              _item_2 = null;
            }
            _result.add(new AlertItem(_item,_item_1,_item_2));
          }
          return _result;
        } finally {
          // The bound query is kept for reruns and is released in finalize, not here.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking counterpart of getAllAlertItems. It runs the query once on the calling thread and
   * returns a plain list, which is empty when the table has no rows.
   */
  @Override
  public List<AlertItem> getAllAlertItemsSync() {
    final String _sql = "Select * from AlertEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Checked after acquiring the query but before touching the cursor, so a failed check leaves
    // no cursor open.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyId");
      final int _cursorIndexOfCoinId = CursorUtil.getColumnIndexOrThrow(_cursor, "coinId");
      final int _cursorIndexOfAboveValue = CursorUtil.getColumnIndexOrThrow(_cursor, "aboveValue");
      final int _cursorIndexOfBelowValue = CursorUtil.getColumnIndexOrThrow(_cursor, "belowValue");
      final int _cursorIndexOfCurrentPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPrice");
      final int _cursorIndexOfIsPersistant = CursorUtil.getColumnIndexOrThrow(_cursor, "isPersistant");
      final int _cursorIndexOfIsRunning = CursorUtil.getColumnIndexOrThrow(_cursor, "isRunning");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final ArrayMap<String, CurrencyEntity> _collectionCoin = new ArrayMap<String, CurrencyEntity>();
      final ArrayMap<String, CurrencyEntity> _collectionCurrency = new ArrayMap<String, CurrencyEntity>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfCoinId)) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfCoinId);
          _collectionCoin.put(_tmpKey, null);
        }
        if (!_cursor.isNull(_cursorIndexOfCurrencyId)) {
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfCurrencyId);
          _collectionCurrency.put(_tmpKey_1, null);
        }
      }
      // The second pass again depends on this rewind.
      _cursor.moveToPosition(-1);
      __fetchRelationshipCurrencyAsappdaoCurrencyEntity(_collectionCoin);
      __fetchRelationshipCurrencyAsappdaoCurrencyEntity(_collectionCurrency);
      final List<AlertItem> _result = new ArrayList<AlertItem>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AlertEntity _item;
        if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCurrencyId) && _cursor.isNull(_cursorIndexOfCoinId) && _cursor.isNull(_cursorIndexOfAboveValue) && _cursor.isNull(_cursorIndexOfBelowValue) && _cursor.isNull(_cursorIndexOfCurrentPrice) && _cursor.isNull(_cursorIndexOfIsPersistant) && _cursor.isNull(_cursorIndexOfIsRunning) && _cursor.isNull(_cursorIndexOfIsActive) && _cursor.isNull(_cursorIndexOfCreateTime))) {
          _item = new AlertEntity();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item.setId(_tmpId);
          final String _tmpCurrencyId;
          if (_cursor.isNull(_cursorIndexOfCurrencyId)) {
            _tmpCurrencyId = null;
          } else {
            _tmpCurrencyId = _cursor.getString(_cursorIndexOfCurrencyId);
          }
          _item.setCurrencyId(_tmpCurrencyId);
          final String _tmpCoinId;
          if (_cursor.isNull(_cursorIndexOfCoinId)) {
            _tmpCoinId = null;
          } else {
            _tmpCoinId = _cursor.getString(_cursorIndexOfCoinId);
          }
          _item.setCoinId(_tmpCoinId);
          final Double _tmpAboveValue;
          if (_cursor.isNull(_cursorIndexOfAboveValue)) {
            _tmpAboveValue = null;
          } else {
            _tmpAboveValue = _cursor.getDouble(_cursorIndexOfAboveValue);
          }
          _item.setAboveValue(_tmpAboveValue);
          final Double _tmpBelowValue;
          if (_cursor.isNull(_cursorIndexOfBelowValue)) {
            _tmpBelowValue = null;
          } else {
            _tmpBelowValue = _cursor.getDouble(_cursorIndexOfBelowValue);
          }
          _item.setBelowValue(_tmpBelowValue);
          final Double _tmpCurrentPrice;
          if (_cursor.isNull(_cursorIndexOfCurrentPrice)) {
            _tmpCurrentPrice = null;
          } else {
            _tmpCurrentPrice = _cursor.getDouble(_cursorIndexOfCurrentPrice);
          }
          _item.setCurrentPrice(_tmpCurrentPrice);
          final boolean _tmpIsPersistant;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsPersistant);
          _tmpIsPersistant = _tmp != 0;
          _item.setPersistant(_tmpIsPersistant);
          final boolean _tmpIsRunning;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsRunning);
          _tmpIsRunning = _tmp_1 != 0;
          _item.setRunning(_tmpIsRunning);
          final boolean _tmpIsActive;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsActive);
          _tmpIsActive = _tmp_2 != 0;
          _item.setActive(_tmpIsActive);
          final Long _tmpCreateTime;
          if (_cursor.isNull(_cursorIndexOfCreateTime)) {
            _tmpCreateTime = null;
          } else {
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
          }
          _item.setCreateTime(_tmpCreateTime);
        } else {
          _item = null;
        }
        final CurrencyEntity _item_1;
        if (!_cursor.isNull(_cursorIndexOfCoinId)) {
          final String _tmpKey_2 = _cursor.getString(_cursorIndexOfCoinId);
          _item_1 = _collectionCoin.get(_tmpKey_2);
        } else {
          _item_1 = null;
        }
        final CurrencyEntity _item_2;
        if (!_cursor.isNull(_cursorIndexOfCurrencyId)) {
          final String _tmpKey_3 = _cursor.getString(_cursorIndexOfCurrencyId);
          _item_2 = _collectionCurrency.get(_tmpKey_3);
        } else {
          _item_2 = null;
        }
        _result.add(new AlertItem(_item,_item_1,_item_2));
      }
      return _result;
    } finally {
      _cursor.close();
      // This method owns its query for a single run, so it releases the query together with the
      // cursor, unlike the LiveData readers.
      _statement.release();
    }
  }

  /**
   * Fills, in place, each key of _map with the CurrencyEntity whose id equals that key. Callers
   * read the results from the same map afterwards.
   */
  private void __fetchRelationshipCurrencyAsappdaoCurrencyEntity(
      final ArrayMap<String, CurrencyEntity> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set returns at once. Continuing would build an IN () clause with no
    // placeholders.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large key sets are loaded in chunks of 999 keys to stay within SQLite's bind parameter limit.
    if (_map.size() > 999) {
      // With 2500 keys the chunks are 999, 999 and 502. No chunk exceeds 999, so each recursive
      // call takes the direct query path below.
      ArrayMap<String, CurrencyEntity> _tmpInnerMap = new ArrayMap<String, CurrencyEntity>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipCurrencyAsappdaoCurrencyEntity(_tmpInnerMap);
          // Copies the chunk's fetched values back into _map under the same keys, replacing their
          // null placeholders.
          _map.putAll((java.util.Map<String, CurrencyEntity>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, CurrencyEntity>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial chunk. When the key count is an exact multiple of 999, _tmpIndex is
      // 0 here and the step is skipped.
      if (_tmpIndex > 0) {
        __fetchRelationshipCurrencyAsappdaoCurrencyEntity(_tmpInnerMap);
        _map.putAll((java.util.Map<String, CurrencyEntity>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The selected columns match the CurrencyEntity constructor arguments read below.
    _stringBuilder.append("SELECT `insertId`,`order`,`id`,`symbol`,`name`,`image`,`isSelected`,`type` FROM `CurrencyEntity` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one placeholder per key, separated by commas, so three keys give ?,?,?.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in key-set order. The order is irrelevant to IN but must produce exactly
    // _inputSize bindings.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      // Without an id column no row can be matched to a key, so every value in the map stays null.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfInsertId = CursorUtil.getColumnIndexOrThrow(_cursor, "insertId");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      while (_cursor.moveToNext()) {
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Skips any row whose id is not a requested key. A match overwrites that key's null
        // placeholder.
        if (!_map.containsKey(_tmpKey)) {
          continue;
        }
        final CurrencyEntity _item_1;
        final String _tmpInsertId;
        if (_cursor.isNull(_cursorIndexOfInsertId)) {
          _tmpInsertId = null;
        } else {
          _tmpInsertId = _cursor.getString(_cursorIndexOfInsertId);
        }
        final long _tmpOrder;
        _tmpOrder = _cursor.getLong(_cursorIndexOfOrder);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpSymbol;
        if (_cursor.isNull(_cursorIndexOfSymbol)) {
          _tmpSymbol = null;
        } else {
          _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final boolean _tmpIsSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp != 0;
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item_1 = new CurrencyEntity(_tmpInsertId,_tmpOrder,_tmpId,_tmpSymbol,_tmpName,_tmpImage,_tmpIsSelected,_tmpType);
        // If several rows share one id, the last row read decides the value.
        _map.put(_tmpKey, _item_1);
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Lists no type converters, since every column in this class binds directly as text, integer or
   * real.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Reads and writes widget rows and their coin rows through Room on one RoomDatabase. Writes go
 * through two insert-or-replace adapters and three reusable delete statements, and each write runs
 * in its own transaction. Widget reads make two passes over the widget cursor. The first pass
 * collects each widget id as a key in a LongSparseArray. fillWidgetCoins then loads every coin
 * whose widgetId is among those keys into the matching list, and the second pass pairs each widget
 * row with its list as a WidgetItem. The observe methods wrap the same read in LiveData that
 * reruns when either table changes, while the get methods run once on the calling thread.
 */
package app.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.qualalin.jalrozo.db.entity.WidgetCoinEntity;
import com.qualalin.jalrozo.db.entity.WidgetEntity;
import com.qualalin.jalrozo.db.entity.WidgetItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The adapters and statements below are built once in the constructor and reused by every call, so
 * an instance is meant to live as long as its database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WidgetDaoImpl implements WidgetDao {
  // Every statement runs against this database; it also provides the transactions and the
  // invalidation tracker behind the LiveData queries.
  private final RoomDatabase __db;

  // Compiled once and reused by saveWidget for each insert-or-replace of a widget.
  private final EntityInsertionAdapter<WidgetEntity> __insertionAdapterOfWidgetEntity;

  // Compiled once and reused by saveCoin for each insert-or-replace of a coin.
  private final EntityInsertionAdapter<WidgetCoinEntity> __insertionAdapterOfWidgetCoinEntity;

  // Each of the three delete statements is handed out by acquire and must be given back with
  // release after use, in a finally block, so the next call can reuse the compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteWidgetCoin;

  private final SharedSQLiteStatement __preparedStmtOfDeleteWidget;

  private final SharedSQLiteStatement __preparedStmtOfDeleteWidgetCoinsByWidgetId;

  public WidgetDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this .__insertionAdapterOfWidgetEntity = new EntityInsertionAdapter<WidgetEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE replaces an existing row that has the same key instead of failing, so
        // saveWidget acts as insert-or-update. The column order here fixes bind indexes 1 to 7 in
        // bind below.
        return "INSERT OR REPLACE INTO `WidgetEntity` (`id`,`name`,`isDarkTheme`,`isShowCoinImage`,`updateTime`,`isUpdating`,`type`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WidgetEntity value) {
        // The widget id is bound exactly as given, including 0; unlike the coin query, there is no
        // nullif, so 0 is stored as a real key.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        final int _tmp;
        // Booleans are stored as 1 or 0, and the readers below turn any nonzero value back into
        // true.
        _tmp = value.isDarkTheme() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isShowCoinImage() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        // A null updateTime is stored as NULL rather than 0, so readers can tell an unset time
        // from a zero time.
        if (value.getUpdateTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getUpdateTime());
        }
        final int _tmp_2;
        _tmp_2 = value.isUpdating() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        stmt.bindLong(7, value.getType());
      }
    };
    this.__insertionAdapterOfWidgetCoinEntity = new EntityInsertionAdapter<WidgetCoinEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL. With an integer primary key, SQLite then
        // picks a fresh key for the new coin, while a nonzero id replaces the coin row that has
        // that id.
        return "INSERT OR REPLACE INTO `WidgetCoinEntity` (`id`,`coinSymbol`,`coinName`,`coinKey`,`currencySymbol`,`currencyName`,`currencyId`,`price`,`change`,`updateTime`,`widgetId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WidgetCoinEntity value) {
        // The id is bound even when it is 0; the nullif in the query decides whether it becomes a
        // new key.
        stmt.bindLong(1, value.getId());
        if (value.getCoinSymbol() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCoinSymbol());
        }
        if (value.getCoinName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCoinName());
        }
        if (value.getCoinKey() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCoinKey());
        }
        if (value.getCurrencySymbol() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCurrencySymbol());
        }
        if (value.getCurrencyName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCurrencyName());
        }
        if (value.getCurrencyId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCurrencyId());
        }
        // Price and change are bound as REAL, and a null boxed Double stays NULL instead of being
        // unboxed.
        if (value.getPrice() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getPrice());
        }
        if (value.getChange() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getChange());
        }
        if (value.getUpdateTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getUpdateTime());
        }
        // A coin saved with a null widgetId is stored, but fillWidgetCoins skips rows whose
        // widgetId is NULL, so such a coin never appears in any WidgetItem.
        if (value.getWidgetId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getWidgetId());
        }
      }
    };
    this.__preparedStmtOfDeleteWidgetCoin = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from WidgetCoinEntity where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteWidget = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from WidgetEntity where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteWidgetCoinsByWidgetId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every coin whose widgetId equals the bound value, in a single statement.
        final String _query = "Delete from WidgetCoinEntity where widgetId = ?";
        return _query;
      }
    };
  }

  // Fills the lists in _map in place. Each key is a widget id, and each coin whose widgetId equals
  // a key is appended to that key's list. Keys whose widget has no coins keep their empty list.
  // The caller must put a list under every key first, because rows whose key has no list are
  // dropped.
  private void fillWidgetCoins(final LongSparseArray<ArrayList<WidgetCoinEntity>> _map) {
    // With no keys there is no query at all, so an IN list with zero placeholders is never built.
    if (_map.isEmpty()) {
      return;
    }
    // Each key uses one bind parameter, so a map larger than the SQLite bind limit is split into
    // chunks of at most that many keys, and each chunk is queried by a recursive call. For
    // example, with a limit of N, 2N+3 keys give calls with N, N and 3 keys. Each chunk holds
    // references to the caller's lists, so coins found for a chunk land in the caller's map.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // recursively run for each key set
      LongSparseArray<ArrayList<WidgetCoinEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<WidgetCoinEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fillWidgetCoins(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<WidgetCoinEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Handles the leftover chunk that is smaller than the limit; it is skipped when the key
      // count is an exact multiple of the limit.
      if (_tmpIndex > 0) {
        fillWidgetCoins(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`coinSymbol`,`coinName`,`coinKey`,`currencySymbol`,`currencyName`,`currencyId`,`price`,`change`,`updateTime`,`widgetId` FROM `WidgetCoinEntity` WHERE `widgetId` IN (");
    final int _inputSize = _map.size();
    // Adds one placeholder per key; for example, three keys produce IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQL bind indexes start at 1, and keys are bound in the map's own index order to match the
    // placeholders.
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing, so a result without a widgetId column
      // leaves every list unchanged.
      final int _cursorIndexOfWidgetId = CursorUtil.getColumnIndex(_cursor, "widgetId");
      if (_cursorIndexOfWidgetId == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCoinSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "coinSymbol");
      final int _cursorIndexOfCoinName = CursorUtil.getColumnIndexOrThrow(_cursor, "coinName");
      final int _cursorIndexOfCoinKey = CursorUtil.getColumnIndexOrThrow(_cursor, "coinKey");
      final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
      final int _cursorIndexOfCurrencyName = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyName");
      final int _cursorIndexOfCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyId");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfChange = CursorUtil.getColumnIndexOrThrow(_cursor, "change");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfWidgetId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "widgetId");
      while(_cursor.moveToNext()) {
        // A coin with a NULL widgetId belongs to no widget and is skipped. The null check on
        // _tmpList also drops any row whose widgetId is not one of the keys.
        if (!_cursor.isNull(_cursorIndexOfWidgetId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfWidgetId);
          final ArrayList<WidgetCoinEntity> _tmpList = _map.get(_tmpKey);
          if (_tmpList != null) {
            final WidgetCoinEntity _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpCoinSymbol;
            if (_cursor.isNull(_cursorIndexOfCoinSymbol)) {
              _tmpCoinSymbol = null;
            } else {
              _tmpCoinSymbol = _cursor.getString(_cursorIndexOfCoinSymbol);
            }
            final String _tmpCoinName;
            if (_cursor.isNull(_cursorIndexOfCoinName)) {
              _tmpCoinName = null;
            } else {
              _tmpCoinName = _cursor.getString(_cursorIndexOfCoinName);
            }
            final String _tmpCoinKey;
            if (_cursor.isNull(_cursorIndexOfCoinKey)) {
              _tmpCoinKey = null;
            } else {
              _tmpCoinKey = _cursor.getString(_cursorIndexOfCoinKey);
            }
            final String _tmpCurrencySymbol;
            if (_cursor.isNull(_cursorIndexOfCurrencySymbol)) {
              _tmpCurrencySymbol = null;
            } else {
              _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
            }
            final String _tmpCurrencyName;
            if (_cursor.isNull(_cursorIndexOfCurrencyName)) {
              _tmpCurrencyName = null;
            } else {
              _tmpCurrencyName = _cursor.getString(_cursorIndexOfCurrencyName);
            }
            final String _tmpCurrencyId;
            if (_cursor.isNull(_cursorIndexOfCurrencyId)) {
              _tmpCurrencyId = null;
            } else {
              _tmpCurrencyId = _cursor.getString(_cursorIndexOfCurrencyId);
            }
            final Double _tmpPrice;
            if (_cursor.isNull(_cursorIndexOfPrice)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
            }
            final Double _tmpChange;
            if (_cursor.isNull(_cursorIndexOfChange)) {
              _tmpChange = null;
            } else {
              _tmpChange = _cursor.getDouble(_cursorIndexOfChange);
            }
            final Long _tmpUpdateTime;
            if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
              _tmpUpdateTime = null;
            } else {
              _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            }
            final Integer _tmpWidgetId;
            if (_cursor.isNull(_cursorIndexOfWidgetId_1)) {
              _tmpWidgetId = null;
            } else {
              // widgetId is read back as an int to fill the entity's Integer field, while the
              // lookup above used the long key.
              _tmpWidgetId = _cursor.getInt(_cursorIndexOfWidgetId_1);
            }
            _item_1 = new WidgetCoinEntity(_tmpId,_tmpCoinSymbol,_tmpCoinName,_tmpCoinKey,_tmpCurrencySymbol,_tmpCurrencyName,_tmpCurrencyId,_tmpPrice,_tmpChange,_tmpUpdateTime,_tmpWidgetId);
            _tmpList.add(_item_1);
          }
        }
      }
    } finally {
      // Closing in finally frees the cursor even if building an entity throws partway through the
      // rows.
      _cursor.close();
    }
  }

  // These queries need no type converters, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Returns LiveData holding the widget with this id together with its coins, or null when no row
  // has that id. A null id is bound as NULL, and since "= NULL" is never true in SQL, it also
  // yields null. The value is recomputed off the caller's thread whenever WidgetEntity or
  // WidgetCoinEntity changes, so editing a coin also refreshes it.
  @Override
  public LiveData<WidgetItem> observeWidget(final Integer id) {
    final String _sql = "Select * from WidgetEntity where id = ?";
    // The statement is created and bound once, and every rerun of call reuses it. That is why it
    // is released only in finalize, not after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    // Both tables are watched because the result mixes widget and coin rows. false means the
    // callable is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"WidgetCoinEntity",
        "WidgetEntity"}, false, new Callable<WidgetItem>() {
      @Override
      public WidgetItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsDarkTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "isDarkTheme");
          final int _cursorIndexOfIsShowCoinImage = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowCoinImage");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfIsUpdating = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpdating");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          // The first pass gives each distinct non-null id one empty list; a repeated id finds its
          // existing list and adds nothing.
          final LongSparseArray<ArrayList<WidgetCoinEntity>> _collectionItem = new LongSparseArray<ArrayList<WidgetCoinEntity>>();
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              ArrayList<WidgetCoinEntity> _tmpRelation = _collectionItem.get(_tmpKey);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<WidgetCoinEntity>();
                _collectionItem.put(_tmpKey, _tmpRelation);
              }
            }
          }
          // Rewinds the cursor to before the first row, because the first pass left it past the
          // last row.
          _cursor.moveToPosition(-1);
          // Must run after every key is collected and before entities are built, so each list is
          // complete by the time it is paired with its widget.
          fillWidgetCoins(_collectionItem);
          final WidgetItem _result;
          // Only the first row is read; an empty cursor makes the emitted value null.
          if(_cursor.moveToFirst()) {
            final WidgetEntity _tmpEntity;
            final int _tmpId;
            // The entity is null only when every column of the row is NULL; a row with any
            // non-NULL column yields a WidgetEntity.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfIsDarkTheme) && _cursor.isNull(_cursorIndexOfIsShowCoinImage) && _cursor.isNull(_cursorIndexOfUpdateTime) && _cursor.isNull(_cursorIndexOfIsUpdating) && _cursor.isNull(_cursorIndexOfType)) {
              _tmpEntity = null;
            } else {
              // The id is read as an int for the entity, while the same column serves as a long
              // key for the coin map.
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final boolean _tmpIsDarkTheme;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsDarkTheme);
              // Any nonzero stored value reads as true; for example, 2 gives true and 0 gives
              // false.
              _tmpIsDarkTheme = _tmp != 0;
              final boolean _tmpIsShowCoinImage;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsShowCoinImage);
              _tmpIsShowCoinImage = _tmp_1 != 0;
              final Long _tmpUpdateTime;
              if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
                _tmpUpdateTime = null;
              } else {
                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
              }
              final boolean _tmpIsUpdating;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsUpdating);
              _tmpIsUpdating = _tmp_2 != 0;
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              _tmpEntity = new WidgetEntity(_tmpId,_tmpName,_tmpIsDarkTheme,_tmpIsShowCoinImage,_tmpUpdateTime,_tmpIsUpdating,_tmpType);
            }
            // Coins are looked up by the same id used as a key in the first pass. A NULL id falls
            // back to an empty list, so a WidgetItem's coin list is never null.
            ArrayList<WidgetCoinEntity> _tmpCoinsCollection = null;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              _tmpCoinsCollection = _collectionItem.get(_tmpKey_1);
            }
            if (_tmpCoinsCollection == null) {
              _tmpCoinsCollection = new ArrayList<WidgetCoinEntity>();
            }
            _result = new WidgetItem(_tmpEntity,_tmpCoinsCollection);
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
        // Releases the shared statement once the callable is garbage collected, returning it to
        // RoomSQLiteQuery's pool.
        _statement.release();
      }
    });
  }

  // Inserts or replaces the widget in its own transaction. setTransactionSuccessful runs only
  // after insert returns, so if the insert throws, endTransaction rolls it back.
  @Override
  public void saveWidget(final WidgetEntity widget) {
    // Fails fast when called inside a suspending transaction, where this blocking write must not
    // run; each blocking method here checks this first.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWidgetEntity.insert(widget);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // One-shot, blocking form of observeWidget. It does the same two-pass read on the calling
  // thread, returns null when no widget has the id, and releases its statement in finally because
  // the statement is used only once.
  @Override
  public WidgetItem getWidgetItem(final Integer id) {
    final String _sql = "Select * from WidgetEntity where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIsDarkTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "isDarkTheme");
      final int _cursorIndexOfIsShowCoinImage = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowCoinImage");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfIsUpdating = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpdating");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final LongSparseArray<ArrayList<WidgetCoinEntity>> _collectionItem = new LongSparseArray<ArrayList<WidgetCoinEntity>>();
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<WidgetCoinEntity> _tmpRelation = _collectionItem.get(_tmpKey);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<WidgetCoinEntity>();
            _collectionItem.put(_tmpKey, _tmpRelation);
          }
        }
      }
      // Rewinds after the key-collecting pass so moveToFirst below reads the first row again.
      _cursor.moveToPosition(-1);
      fillWidgetCoins(_collectionItem);
      final WidgetItem _result;
      if(_cursor.moveToFirst()) {
        final WidgetEntity _tmpEntity;
        final int _tmpId;
        if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfIsDarkTheme) && _cursor.isNull(_cursorIndexOfIsShowCoinImage) && _cursor.isNull(_cursorIndexOfUpdateTime) && _cursor.isNull(_cursorIndexOfIsUpdating) && _cursor.isNull(_cursorIndexOfType)) {
          _tmpEntity = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final boolean _tmpIsDarkTheme;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsDarkTheme);
          _tmpIsDarkTheme = _tmp != 0;
          final boolean _tmpIsShowCoinImage;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsShowCoinImage);
          _tmpIsShowCoinImage = _tmp_1 != 0;
          final Long _tmpUpdateTime;
          if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
            _tmpUpdateTime = null;
          } else {
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
          }
          final boolean _tmpIsUpdating;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsUpdating);
          _tmpIsUpdating = _tmp_2 != 0;
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          _tmpEntity = new WidgetEntity(_tmpId,_tmpName,_tmpIsDarkTheme,_tmpIsShowCoinImage,_tmpUpdateTime,_tmpIsUpdating,_tmpType);
        }
        ArrayList<WidgetCoinEntity> _tmpCoinsCollection = null;
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          _tmpCoinsCollection = _collectionItem.get(_tmpKey_1);
        }
        if (_tmpCoinsCollection == null) {
          _tmpCoinsCollection = new ArrayList<WidgetCoinEntity>();
        }
        _result = new WidgetItem(_tmpEntity,_tmpCoinsCollection);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released after the cursor is closed, since nothing reads from the statement once the
      // result is built.
      _statement.release();
    }
  }

  // Deletes the widget row with this id in its own transaction; a null id binds NULL and deletes
  // nothing.
  @Override
  public void deleteWidget(final Integer id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWidget.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id);
    }
    // Binding happens before the transaction starts. The finally block ends the transaction and
    // then releases the shared statement, even if the delete throws, so later deletes can acquire
    // it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteWidget.release(_stmt);
    }
  }

  // Deletes one coin by its key, which is a Long to match the coin id type. The transaction and
  // release order is the same as in deleteWidget.
  @Override
  public void deleteCoin(final Long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWidgetCoin.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteWidgetCoin.release(_stmt);
    }
  }

  // Inserts or replaces a coin. An id of 0 adds a new row through the nullif in the query, and a
  // nonzero id overwrites the coin with that id.
  @Override
  public void saveCoin(final WidgetCoinEntity widgetCoin) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWidgetCoinEntity.insert(widgetCoin);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns LiveData holding one WidgetItem per widget row, in cursor order, each with its coins.
  // When there are no widgets the value is an empty list, not null. Like observeWidget, it
  // recomputes whenever either table changes and releases its statement only in finalize.
  @Override
  public LiveData<List<WidgetItem>> observeAllWidgets() {
    final String _sql = "Select * from WidgetEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"WidgetCoinEntity",
        "WidgetEntity"}, false, new Callable<List<WidgetItem>>() {
      @Override
      public List<WidgetItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIsDarkTheme = CursorUtil.getColumnIndexOrThrow(_cursor, "isDarkTheme");
          final int _cursorIndexOfIsShowCoinImage = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowCoinImage");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfIsUpdating = CursorUtil.getColumnIndexOrThrow(_cursor, "isUpdating");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final LongSparseArray<ArrayList<WidgetCoinEntity>> _collectionItem = new LongSparseArray<ArrayList<WidgetCoinEntity>>();
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              ArrayList<WidgetCoinEntity> _tmpRelation = _collectionItem.get(_tmpKey);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<WidgetCoinEntity>();
                _collectionItem.put(_tmpKey, _tmpRelation);
              }
            }
          }
          // The rewind lets the moveToNext loop below start again from the first row.
          _cursor.moveToPosition(-1);
          fillWidgetCoins(_collectionItem);
          // Pre-sized to the widget row count, since each row adds exactly one WidgetItem.
          final List<WidgetItem> _result = new ArrayList<WidgetItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WidgetItem _item;
            final WidgetEntity _tmpEntity;
            final int _tmpId;
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfIsDarkTheme) && _cursor.isNull(_cursorIndexOfIsShowCoinImage) && _cursor.isNull(_cursorIndexOfUpdateTime) && _cursor.isNull(_cursorIndexOfIsUpdating) && _cursor.isNull(_cursorIndexOfType)) {
              _tmpEntity = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final boolean _tmpIsDarkTheme;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsDarkTheme);
              _tmpIsDarkTheme = _tmp != 0;
              final boolean _tmpIsShowCoinImage;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsShowCoinImage);
              _tmpIsShowCoinImage = _tmp_1 != 0;
              final Long _tmpUpdateTime;
              if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
                _tmpUpdateTime = null;
              } else {
                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
              }
              final boolean _tmpIsUpdating;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsUpdating);
              _tmpIsUpdating = _tmp_2 != 0;
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              _tmpEntity = new WidgetEntity(_tmpId,_tmpName,_tmpIsDarkTheme,_tmpIsShowCoinImage,_tmpUpdateTime,_tmpIsUpdating,_tmpType);
            }
            ArrayList<WidgetCoinEntity> _tmpCoinsCollection = null;
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              _tmpCoinsCollection = _collectionItem.get(_tmpKey_1);
            }
            if (_tmpCoinsCollection == null) {
              _tmpCoinsCollection = new ArrayList<WidgetCoinEntity>();
            }
            _item = new WidgetItem(_tmpEntity,_tmpCoinsCollection);
            _result.add(_item);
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

  // Deletes all coins of one widget in a single transaction; a null widgetId binds NULL and
  // matches no row.
  @Override
  public void deleteCoinsByWidgetId(final Integer widgetId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWidgetCoinsByWidgetId.acquire();
    int _argIndex = 1;
    if (widgetId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, widgetId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteWidgetCoinsByWidgetId.release(_stmt);
    }
  }

  // Returns every widget id in cursor order, keeping any NULL id as a null entry instead of
  // skipping it.
  @Override
  public List<Integer> getWidgetIds() {
    final String _sql = "Select id from WidgetEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        // Column 0 is the only column, because the query selects id alone.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released after the cursor is closed, because this one-shot statement is not reused.
      _statement.release();
    }
  }
}

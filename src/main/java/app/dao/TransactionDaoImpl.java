/*
 * Persists TransactionEntity rows and returns them as TransactionItem values. Each item pairs a
 * transaction with the CurrencyEntity whose id equals the row's coinId and the one whose id equals
 * its transactionCurrencyId. insert and deleteById write inside transactions, using statements
 * built once in the constructor. Both read methods return LiveData that re-runs when either
 * TransactionEntity or CurrencyEntity changes. Each run walks its cursor twice: first it collects
 * distinct currency ids into two maps, the private fetch method fills those maps with IN queries,
 * and then items are built from the rows plus map lookups.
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

import com.qualalin.jalrozo.db.entity.CurrencyEntity;
import com.qualalin.jalrozo.db.entity.TransactionEntity;
import com.qualalin.jalrozo.db.entity.TransactionItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TransactionDaoImpl implements TransactionDao {
  // Database shared by the writes, the observed queries and the currency lookups in the fetch
  // method.
  private final RoomDatabase __db;

  // Binds a TransactionEntity's eleven fields to the insert SQL in column order.
  private final EntityInsertionAdapter<TransactionEntity> __insertionAdapterOfTransactionEntity;

  // Shared compiled DELETE by id. deleteById acquires it and releases it on every call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public TransactionDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTransactionEntity = new EntityInsertionAdapter<TransactionEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif binds an id of 0 as NULL, so such a row is written without an explicit key value.
        // OR REPLACE overwrites an existing row on a key or unique clash instead of failing.
        return "INSERT OR REPLACE INTO `TransactionEntity` (`id`,`coinId`,`transactionCurrencyType`,`transactionCurrencyId`,`quantity`,`currentPrice`,`transactionPrice`,`transactionPriceUsd`,`isBuy`,`transactionTime`,`portfolioId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TransactionEntity value) {
        // Indexes 1 to 11 must match the column order of the INSERT above. Nullable fields bind
        // NULL when null; otherwise numbers bind as long or double and ids as strings.
        stmt.bindLong(1, value.getId());
        if (value.getCoinId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCoinId());
        }
        if (value.getTransactionCurrencyType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getTransactionCurrencyType());
        }
        if (value.getTransactionCurrencyId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTransactionCurrencyId());
        }
        if (value.getQuantity() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getQuantity());
        }
        if (value.getCurrentPrice() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getCurrentPrice());
        }
        if (value.getTransactionPrice() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getTransactionPrice());
        }
        if (value.getTransactionPriceUsd() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getTransactionPriceUsd());
        }
        final int _tmp;
        // Stored as 1 for true and 0 for false. Both readers turn any nonzero value back into
        // true.
        _tmp = value.isBuy() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        if (value.getTransactionTime() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getTransactionTime());
        }
        if (value.getPortfolioId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getPortfolioId());
        }
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes only the row whose id equals the parameter. An id that is not stored deletes
        // nothing.
        final String _query = "Delete from TransactionEntity where id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final TransactionEntity transaction) {
    __db.assertNotSuspendingTransaction();
    // The insert is committed only if setTransactionSuccessful runs. If insert throws,
    // endTransaction rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTransactionEntity.insert(transaction);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final long id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is released in the finally block after the transaction ends, so it is
    // returned even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public LiveData<List<TransactionItem>> getTransactionsForCurrency(String id, String currencyId) {
    // A row matches if either column equals its parameter. For example, id "a" and currencyId "b"
    // return rows with coinId "a" plus rows with transactionCurrencyId "b". A null parameter binds
    // NULL, which equals nothing, so that side matches no row.
    final String _sql = "Select * from TransactionEntity where coinId = ? or transactionCurrencyId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 2;
    if (currencyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currencyId);
    }
    // CurrencyEntity is observed as well as TransactionEntity, because the items embed currency
    // records that must refresh when those records change.
    return __db.getInvalidationTracker().createLiveData(new String[]{"CurrencyEntity","TransactionEntity"}, false, new Callable<List<TransactionItem>>() {
      @Override
      public List<TransactionItem> call() throws Exception {
        // This cursor is scanned twice below, once for keys and once for items, so it must be
        // rewindable.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCoinId = CursorUtil.getColumnIndexOrThrow(_cursor, "coinId");
          final int _cursorIndexOfTransactionCurrencyType = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionCurrencyType");
          final int _cursorIndexOfTransactionCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionCurrencyId");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfCurrentPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPrice");
          final int _cursorIndexOfTransactionPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionPrice");
          final int _cursorIndexOfTransactionPriceUsd = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionPriceUsd");
          final int _cursorIndexOfIsBuy = CursorUtil.getColumnIndexOrThrow(_cursor, "isBuy");
          final int _cursorIndexOfTransactionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionTime");
          final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolioId");
          // Two maps from currency id to record: one for coinId values and one for
          // transactionCurrencyId values. Every value starts as null and is filled in by the fetch
          // method.
          final ArrayMap<String, CurrencyEntity> _collectionCoin = new ArrayMap<String, CurrencyEntity>();
          final ArrayMap<String, CurrencyEntity> _collectionCur = new ArrayMap<String, CurrencyEntity>();
          // The first pass only collects keys. Putting an id that is already present keeps a
          // single entry, so each currency is looked up once however many rows share it.
          while(_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfCoinId)) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfCoinId);
              _collectionCoin.put(_tmpKey, null);
            }
            if (!_cursor.isNull(_cursorIndexOfTransactionCurrencyId)) {
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfTransactionCurrencyId);
              _collectionCur.put(_tmpKey_1, null);
            }
          }
          // Rewinds to before the first row. Without this, the second loop's moveToNext would fail
          // at once and the result would be empty.
          _cursor.moveToPosition(-1);
          // Both maps are filled before any item is built. After filling, any id with no
          // CurrencyEntity row still maps to null.
          __fetchRelationshipCurrencyEntityAscomQualalinJalrozoDbEntityCurrencyEntity(_collectionCoin);
          __fetchRelationshipCurrencyEntityAscomQualalinJalrozoDbEntityCurrencyEntity(_collectionCur);
          final List<TransactionItem> _result = new ArrayList<TransactionItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TransactionEntity _tmpTransaction;
            final boolean _tmp;
            // The transaction part is null only when every column of the row is NULL. Otherwise an
            // entity is built, and any individual NULL column stays null inside it.
            _tmp = _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCoinId) && _cursor.isNull(_cursorIndexOfTransactionCurrencyType) && _cursor.isNull(_cursorIndexOfTransactionCurrencyId) && _cursor.isNull(_cursorIndexOfQuantity) && _cursor.isNull(_cursorIndexOfCurrentPrice) && _cursor.isNull(_cursorIndexOfTransactionPrice) && _cursor.isNull(_cursorIndexOfTransactionPriceUsd) && _cursor.isNull(_cursorIndexOfIsBuy) && _cursor.isNull(_cursorIndexOfTransactionTime) && _cursor.isNull(_cursorIndexOfPortfolioId);
            if (_tmp) {
              _tmpTransaction = null;
            } else {
              _tmpTransaction = new TransactionEntity();
              final long _tmpId;
              // id is a primitive long, so it is read without a null check.
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              _tmpTransaction.setId(_tmpId);
              final String _tmpCoinId;
              if (_cursor.isNull(_cursorIndexOfCoinId)) {
                _tmpCoinId = null;
              } else {
                _tmpCoinId = _cursor.getString(_cursorIndexOfCoinId);
              }
              _tmpTransaction.setCoinId(_tmpCoinId);
              final Integer _tmpTransactionCurrencyType;
              if (_cursor.isNull(_cursorIndexOfTransactionCurrencyType)) {
                _tmpTransactionCurrencyType = null;
              } else {
                _tmpTransactionCurrencyType = _cursor.getInt(_cursorIndexOfTransactionCurrencyType);
              }
              _tmpTransaction.setTransactionCurrencyType(_tmpTransactionCurrencyType);
              final String _tmpTransactionCurrencyId;
              if (_cursor.isNull(_cursorIndexOfTransactionCurrencyId)) {
                _tmpTransactionCurrencyId = null;
              } else {
                _tmpTransactionCurrencyId = _cursor.getString(_cursorIndexOfTransactionCurrencyId);
              }
              _tmpTransaction.setTransactionCurrencyId(_tmpTransactionCurrencyId);
              final Double _tmpQuantity;
              if (_cursor.isNull(_cursorIndexOfQuantity)) {
                _tmpQuantity = null;
              } else {
                _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity);
              }
              _tmpTransaction.setQuantity(_tmpQuantity);
              final Double _tmpCurrentPrice;
              if (_cursor.isNull(_cursorIndexOfCurrentPrice)) {
                _tmpCurrentPrice = null;
              } else {
                _tmpCurrentPrice = _cursor.getDouble(_cursorIndexOfCurrentPrice);
              }
              _tmpTransaction.setCurrentPrice(_tmpCurrentPrice);
              final Double _tmpTransactionPrice;
              if (_cursor.isNull(_cursorIndexOfTransactionPrice)) {
                _tmpTransactionPrice = null;
              } else {
                _tmpTransactionPrice = _cursor.getDouble(_cursorIndexOfTransactionPrice);
              }
              _tmpTransaction.setTransactionPrice(_tmpTransactionPrice);
              final Double _tmpTransactionPriceUsd;
              if (_cursor.isNull(_cursorIndexOfTransactionPriceUsd)) {
                _tmpTransactionPriceUsd = null;
              } else {
                _tmpTransactionPriceUsd = _cursor.getDouble(_cursorIndexOfTransactionPriceUsd);
              }
              _tmpTransaction.setTransactionPriceUsd(_tmpTransactionPriceUsd);
              final boolean _tmpIsBuy;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsBuy);
              // Any nonzero stored value reads as true.
              _tmpIsBuy = _tmp_1 != 0;
              _tmpTransaction.setBuy(_tmpIsBuy);
              final Long _tmpTransactionTime;
              if (_cursor.isNull(_cursorIndexOfTransactionTime)) {
                _tmpTransactionTime = null;
              } else {
                _tmpTransactionTime = _cursor.getLong(_cursorIndexOfTransactionTime);
              }
              _tmpTransaction.setTransactionTime(_tmpTransactionTime);
              final Long _tmpPortfolioId;
              if (_cursor.isNull(_cursorIndexOfPortfolioId)) {
                _tmpPortfolioId = null;
              } else {
                _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
              }
              _tmpTransaction.setPortfolioId(_tmpPortfolioId);
            }
            final CurrencyEntity _tmpQuote;
            // Looked up in the map filled after the first pass. A NULL coinId, or one with no
            // matching currency row, gives a null quote.
            if (!_cursor.isNull(_cursorIndexOfCoinId)) {
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfCoinId);
              _tmpQuote = _collectionCoin.get(_tmpKey_2);
            } else {
              _tmpQuote = null;
            }
            final CurrencyEntity _tmpTransactionCurrency;
            // Same lookup for the second currency. It uses the second map, because keys were
            // collected per column.
            if (!_cursor.isNull(_cursorIndexOfTransactionCurrencyId)) {
              final String _tmpKey_3 = _cursor.getString(_cursorIndexOfTransactionCurrencyId);
              _tmpTransactionCurrency = _collectionCur.get(_tmpKey_3);
            } else {
              _tmpTransactionCurrency = null;
            }
            final TransactionItem _item;
            // Each item holds the transaction and both looked-up currencies, and any of the three
            // may be null.
            _item = new TransactionItem(_tmpTransaction,_tmpQuote,_tmpTransactionCurrency);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally whether building the list succeeds or throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled query once the callable is garbage collected, because call() runs it
        // again on every refresh.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<TransactionItem>> getAllTransactions() {
    // Uses the same two-pass build as getTransactionsForCurrency, but over every row and with no
    // bind arguments.
    final String _sql = "Select * from TransactionEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs when either table changes, so edits to stored currencies also refresh this list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"CurrencyEntity","TransactionEntity"}, false, new Callable<List<TransactionItem>>() {
      @Override
      public List<TransactionItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCoinId = CursorUtil.getColumnIndexOrThrow(_cursor, "coinId");
          final int _cursorIndexOfTransactionCurrencyType = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionCurrencyType");
          final int _cursorIndexOfTransactionCurrencyId = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionCurrencyId");
          final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
          final int _cursorIndexOfCurrentPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPrice");
          final int _cursorIndexOfTransactionPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionPrice");
          final int _cursorIndexOfTransactionPriceUsd = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionPriceUsd");
          final int _cursorIndexOfIsBuy = CursorUtil.getColumnIndexOrThrow(_cursor, "isBuy");
          final int _cursorIndexOfTransactionTime = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionTime");
          final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolioId");
          final ArrayMap<String, CurrencyEntity> _collectionCoin = new ArrayMap<String, CurrencyEntity>();
          final ArrayMap<String, CurrencyEntity> _collectionCur = new ArrayMap<String, CurrencyEntity>();
          // Collects the distinct coinId and transactionCurrencyId values so each currency is
          // queried once.
          while(_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfCoinId)) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfCoinId);
              _collectionCoin.put(_tmpKey, null);
            }
            if (!_cursor.isNull(_cursorIndexOfTransactionCurrencyId)) {
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfTransactionCurrencyId);
              _collectionCur.put(_tmpKey_1, null);
            }
          }
          // Rewind needed before the second pass, for the same reason as in
          // getTransactionsForCurrency.
          _cursor.moveToPosition(-1);
          __fetchRelationshipCurrencyEntityAscomQualalinJalrozoDbEntityCurrencyEntity(_collectionCoin);
          __fetchRelationshipCurrencyEntityAscomQualalinJalrozoDbEntityCurrencyEntity(_collectionCur);
          final List<TransactionItem> _result = new ArrayList<TransactionItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TransactionEntity _tmpTransaction;
            final boolean _tmp;
            // The entity is null only if all eleven columns are NULL.
            _tmp = _cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCoinId) && _cursor.isNull(_cursorIndexOfTransactionCurrencyType) && _cursor.isNull(_cursorIndexOfTransactionCurrencyId) && _cursor.isNull(_cursorIndexOfQuantity) && _cursor.isNull(_cursorIndexOfCurrentPrice) && _cursor.isNull(_cursorIndexOfTransactionPrice) && _cursor.isNull(_cursorIndexOfTransactionPriceUsd) && _cursor.isNull(_cursorIndexOfIsBuy) && _cursor.isNull(_cursorIndexOfTransactionTime) && _cursor.isNull(_cursorIndexOfPortfolioId);
            if (_tmp) {
              _tmpTransaction = null;
            } else {
              _tmpTransaction = new TransactionEntity();
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              _tmpTransaction.setId(_tmpId);
              final String _tmpCoinId;
              if (_cursor.isNull(_cursorIndexOfCoinId)) {
                _tmpCoinId = null;
              } else {
                _tmpCoinId = _cursor.getString(_cursorIndexOfCoinId);
              }
              _tmpTransaction.setCoinId(_tmpCoinId);
              final Integer _tmpTransactionCurrencyType;
              if (_cursor.isNull(_cursorIndexOfTransactionCurrencyType)) {
                _tmpTransactionCurrencyType = null;
              } else {
                _tmpTransactionCurrencyType = _cursor.getInt(_cursorIndexOfTransactionCurrencyType);
              }
              _tmpTransaction.setTransactionCurrencyType(_tmpTransactionCurrencyType);
              final String _tmpTransactionCurrencyId;
              if (_cursor.isNull(_cursorIndexOfTransactionCurrencyId)) {
                _tmpTransactionCurrencyId = null;
              } else {
                _tmpTransactionCurrencyId = _cursor.getString(_cursorIndexOfTransactionCurrencyId);
              }
              _tmpTransaction.setTransactionCurrencyId(_tmpTransactionCurrencyId);
              final Double _tmpQuantity;
              if (_cursor.isNull(_cursorIndexOfQuantity)) {
                _tmpQuantity = null;
              } else {
                _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity);
              }
              _tmpTransaction.setQuantity(_tmpQuantity);
              final Double _tmpCurrentPrice;
              if (_cursor.isNull(_cursorIndexOfCurrentPrice)) {
                _tmpCurrentPrice = null;
              } else {
                _tmpCurrentPrice = _cursor.getDouble(_cursorIndexOfCurrentPrice);
              }
              _tmpTransaction.setCurrentPrice(_tmpCurrentPrice);
              final Double _tmpTransactionPrice;
              if (_cursor.isNull(_cursorIndexOfTransactionPrice)) {
                _tmpTransactionPrice = null;
              } else {
                _tmpTransactionPrice = _cursor.getDouble(_cursorIndexOfTransactionPrice);
              }
              _tmpTransaction.setTransactionPrice(_tmpTransactionPrice);
              final Double _tmpTransactionPriceUsd;
              if (_cursor.isNull(_cursorIndexOfTransactionPriceUsd)) {
                _tmpTransactionPriceUsd = null;
              } else {
                _tmpTransactionPriceUsd = _cursor.getDouble(_cursorIndexOfTransactionPriceUsd);
              }
              _tmpTransaction.setTransactionPriceUsd(_tmpTransactionPriceUsd);
              final boolean _tmpIsBuy;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsBuy);
              _tmpIsBuy = _tmp_1 != 0;
              _tmpTransaction.setBuy(_tmpIsBuy);
              final Long _tmpTransactionTime;
              if (_cursor.isNull(_cursorIndexOfTransactionTime)) {
                _tmpTransactionTime = null;
              } else {
                _tmpTransactionTime = _cursor.getLong(_cursorIndexOfTransactionTime);
              }
              _tmpTransaction.setTransactionTime(_tmpTransactionTime);
              final Long _tmpPortfolioId;
              if (_cursor.isNull(_cursorIndexOfPortfolioId)) {
                _tmpPortfolioId = null;
              } else {
                _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
              }
              _tmpTransaction.setPortfolioId(_tmpPortfolioId);
            }
            final CurrencyEntity _tmpQuote;
            // A NULL coinId skips the lookup and leaves the quote null.
            if (!_cursor.isNull(_cursorIndexOfCoinId)) {
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfCoinId);
              _tmpQuote = _collectionCoin.get(_tmpKey_2);
            } else {
              _tmpQuote = null;
            }
            final CurrencyEntity _tmpTransactionCurrency;
            if (!_cursor.isNull(_cursorIndexOfTransactionCurrencyId)) {
              final String _tmpKey_3 = _cursor.getString(_cursorIndexOfTransactionCurrencyId);
              _tmpTransactionCurrency = _collectionCur.get(_tmpKey_3);
            } else {
              _tmpTransactionCurrency = null;
            }
            final TransactionItem _item;
            // Rows are added in cursor order, because the query has no ORDER BY.
            _item = new TransactionItem(_tmpTransaction,_tmpQuote,_tmpTransactionCurrency);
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

  // Fills the given map's values in place: each key gets the CurrencyEntity whose id equals it,
  // and keys with no such row keep null. Callers read the results from the map afterwards.
  private void __fetchRelationshipCurrencyEntityAscomQualalinJalrozoDbEntityCurrencyEntity(
      ArrayMap<String, CurrencyEntity> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no ids there is nothing to look up, and this also avoids building an empty IN () list.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Keeps each IN list within SQLite's common limit of 999 bound parameters. With 2100 keys the
    // loop queries batches of 999, 999 and then the remaining 102, each through the single-query
    // path below.
    if (_map.size() > 999) {
      // Too many keys for one query: look them up in batches of 999.
      ArrayMap<String, CurrencyEntity> _tmpInnerMap = new ArrayMap<String, CurrencyEntity>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // keyAt walks the outer map by index. Only the keys are copied, with null values for the
        // recursive call to fill.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipCurrencyEntityAscomQualalinJalrozoDbEntityCurrencyEntity(_tmpInnerMap);
          // Copies the fetched records back under the same keys. Replacing the values of existing
          // keys does not change the map's size, so _limit and the keyAt indexes stay valid.
          _map.putAll((java.util.Map<String, CurrencyEntity>) _tmpInnerMap);
          // A fresh inner map per batch, so the next batch does not query the previous 999 keys
          // again.
          _tmpInnerMap = new ArrayMap<String, CurrencyEntity>(999);
          _tmpIndex = 0;
        }
      }
      // Queries the final partial batch. It is skipped when the key count is an exact multiple of
      // 999.
      if(_tmpIndex > 0) {
        __fetchRelationshipCurrencyEntityAscomQualalinJalrozoDbEntityCurrencyEntity(_tmpInnerMap);
        _map.putAll((java.util.Map<String, CurrencyEntity>) _tmpInnerMap);
      }
      // Returns here because the batches have already filled the whole map.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list gets one placeholder per key; for example, three keys give IN (?,?,?).
    _stringBuilder.append("SELECT `insertId`,`order`,`id`,`symbol`,`name`,`image`,`isSelected`,`type` FROM `CurrencyEntity` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of keys, because the query has no other parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in key set iteration order. Order does not matter, because rows are matched back
    // by id, not by position.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Uses the non-throwing column lookup. If the result has no id column, the method returns
      // and the map keeps its null values.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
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
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          // Stores only rows whose id is one of the requested keys.
          if (_map.containsKey(_tmpKey)) {
            final CurrencyEntity _item_1;
            final String _tmpInsertId;
            if (_cursor.isNull(_cursorIndexOfInsertId)) {
              _tmpInsertId = null;
            } else {
              _tmpInsertId = _cursor.getString(_cursorIndexOfInsertId);
            }
            final long _tmpOrder;
            // order is read as a primitive long, without a null check.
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
            // Built through the constructor in its declared argument order, which must match the
            // values read above.
            _item_1 = new CurrencyEntity(_tmpInsertId,_tmpOrder,_tmpId,_tmpSymbol,_tmpName,_tmpImage,_tmpIsSelected,_tmpType);
            // Replaces the null placeholder for this id. If several rows share an id, the last one
            // read wins.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are listed for these entities.
    return Collections.emptyList();
  }
}

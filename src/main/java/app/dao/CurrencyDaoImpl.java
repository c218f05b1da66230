/*
 * Stores and queries CurrencyEntity rows in Room through the CurrencyDao interface. Rows are
 * grouped by an integer type column: types 1 and 4 form one group and types 2 and 3 another, each
 * with its own delete and search method, and a further search spans types 1, 2 and 3. Writes go
 * through one insertion adapter and two shared delete statements built in the constructor, each
 * run inside a transaction, while replaceCurrencies and refreshCurrencies wrap the interface's
 * default bodies in a single transaction. Searches return PagingSource objects that load pages on
 * demand, and findById reads one row directly.
 */
package app.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.paging.DataSource;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.paging.PagingSource;

import com.qualalin.jalrozo.db.entity.CurrencyEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


/**
 * Keeps one set of prepared statements per database instance. The delete statements and the
 * insertion adapter are shared between calls, so each use must acquire and release them, which the
 * methods below do in their finally blocks.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CurrencyDaoImpl implements CurrencyDao {
  // Database whose transactions wrap every write here and whose connection runs every query and
  // paging source.
  private final RoomDatabase __db;

  // Adapter shared by insert and insertAll, so single and bulk inserts bind rows through the same
  // bind method.
  private final EntityInsertionAdapter<CurrencyEntity> __insertionAdapterOfCurrencyEntity;

  // Shared statement that removes every row with type 1 or 4; only deleteTypes1And4 acquires and
  // releases it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTypes1And4;

  // Shared statement that removes every row with type 2 or 3; only deleteTypes2And3 acquires and
  // releases it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTypes2And3;

  public CurrencyDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCurrencyEntity = new EntityInsertionAdapter<CurrencyEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // INSERT OR REPLACE means a new row that clashes on a unique or primary key replaces the
        // old one, so re-inserting the same currency overwrites it instead of failing. The eight
        // placeholders follow the listed column order.
        return "INSERT OR REPLACE INTO `CurrencyEntity` (`insertId`,`order`,`id`,`symbol`,`name`,`image`,`isSelected`,`type`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final CurrencyEntity entity) {
        if (entity.getInsertId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getInsertId());
        }
        statement.bindLong(2, entity.getOrder());
        if (entity.getId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getId());
        }
        if (entity.getSymbol() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getSymbol());
        }
        if (entity.getName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getName());
        }
        if (entity.getImage() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getImage());
        }
        final int _tmp;
        // SQLite has no boolean type, so isSelected is stored as 1 for true and 0 for false.
        // findById and the searches read any nonzero value back as true.
        _tmp = entity.isSelected() ? 1 : 0;
        statement.bindLong(7, _tmp);
        statement.bindLong(8, entity.getType());
      }
    };
    this.__preparedStmtOfDeleteTypes1And4 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Clears group {1,4}. Group {2,3} is cleared by the other shared statement, so neither
        // delete touches the other group's rows.
        final String _query = "Delete from CurrencyEntity where (type = 1 or type = 4)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTypes2And3 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "Delete from CurrencyEntity where (type = 3 or type = 2)";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<CurrencyEntity> currencies) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfCurrencyEntity.insert(currencies);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void insert(final CurrencyEntity currency) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfCurrencyEntity.insert(currency);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  // Runs the interface's default body inside one transaction.
  @Override
  public void replaceCurrencies(final List<CurrencyEntity> currencies) {
    // Passing this lets the default body call back into this DAO. Writes it makes while this
    // transaction is open commit together at endTransaction, or all roll back if the body throws
    // before setTransactionSuccessful.
    this.__db.beginTransaction();
    try {
      CurrencyDao.DefaultImpls.replaceCurrencies(this, currencies);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  // Runs the interface's default body inside one transaction.
  @Override
  public void refreshCurrencies(final List<CurrencyEntity> currencies) {
    // Same pattern as replaceCurrencies: everything the default body writes commits or rolls back
    // as one unit.
    this.__db.beginTransaction();
    try {
      CurrencyDao.DefaultImpls.refreshCurrencies(this, currencies);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void deleteTypes1And4() {
    this.__db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after
    // endTransaction, so it is returned for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteTypes1And4.acquire();
    this.__db.beginTransaction();
    try {
      // The number of deleted rows is discarded. Deleting from a group that has no rows is not an
      // error, and the transaction still commits.
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      this.__preparedStmtOfDeleteTypes1And4.release(_stmt);
    }
  }

  @Override
  public void deleteTypes2And3() {
    this.__db.assertNotSuspendingTransaction();
    // Same acquire, transaction and release order as deleteTypes1And4, applied to types 2 and 3.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteTypes2And3.acquire();
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
      this.__preparedStmtOfDeleteTypes2And3.release(_stmt);
    }
  }

  @Override
  @Nullable
  public CurrencyEntity findById(final String id) {
    // A null id is bound as SQL NULL, and id = NULL is never true in SQL, so findById(null)
    // matches no row and returns null.
    final String _sql = "Select * from CurrencyEntity where id= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    this.__db.assertNotSuspendingTransaction();
    final CurrencyEntity _result;
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the table's column order does not matter here, but a
      // renamed or missing column makes getColumnIndexOrThrow throw before any row is read.
      final int _cursorIndexOfInsertId = CursorUtil.getColumnIndexOrThrow(_cursor, "insertId");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      // Only the first row is read. If several rows share the id, the rest are ignored; if none
      // match, the method returns null.
      if (_cursor.moveToFirst()) {
        final String _tmpInsertId;
        if (_cursor.isNull(_cursorIndexOfInsertId)) {
          _tmpInsertId = null;
        } else {
          _tmpInsertId = _cursor.getString(_cursorIndexOfInsertId);
        }
        final long _tmpOrder;
        // order is read without a null check, unlike the string columns, which each test isNull
        // first so that a NULL cell becomes a null field.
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
        // Any nonzero stored value counts as selected: for example, 1 gives true and 0 gives
        // false.
        _tmpIsSelected = _tmp != 0;
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result = new CurrencyEntity(_tmpInsertId,_tmpOrder,_tmpId,_tmpSymbol,_tmpName,_tmpImage,_tmpIsSelected,_tmpType);
      } else {
        _result = null;
      }
    } finally {
      // Closing the cursor and releasing the pooled statement in finally frees both even when
      // reading a column throws.
      _cursor.close();
      _statement.release();
    }
    return _result;
  }

  @Override
  public PagingSource<Integer, CurrencyEntity> searchTypes1And4(final String query) {
    // The same query string is bound to three placeholders, one per LIKE, giving a substring match
    // on name, symbol or id. For example, "eth" matches symbol "ETH" and id "ethereum", because
    // SQLite LIKE ignores ASCII case. An empty query gives the pattern '%%' and matches every
    // non-null value, and a null query makes each pattern NULL so no row matches. A % or _ inside
    // the query acts as a wildcard. Results are sorted by ascending order.
    final String _sql = "Select * from CurrencyEntity where (type = 1 or type = 4) and (name like '%' || ? || '%' or symbol like '%' || ? || '%' or id like '%' || ? || '%') order by `order` asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 2;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 3;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // The DataSource.Factory is turned into a PagingSource factory and invoked at once. Each
    // LimitOffsetDataSource pages the bound statement with LIMIT and OFFSET and watches the
    // CurrencyEntity table, so inserts or deletes invalidate it and the pager reloads.
    return new DataSource.Factory<Integer, CurrencyEntity>() {
      @Override
      public LimitOffsetDataSource<CurrencyEntity> create(
          ) {
        return new LimitOffsetDataSource<CurrencyEntity>(__db, _statement, false, false, "CurrencyEntity") {
          @Override
          @NonNull
          protected List<CurrencyEntity> convertRows(
              @NonNull final Cursor cursor) {
            // Called once per loaded page. The columns are resolved by name on each call, and the
            // rows are turned into entities with the same null handling as findById.
            final int _cursorIndexOfInsertId = CursorUtil.getColumnIndexOrThrow(cursor, "insertId");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(cursor, "order");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(cursor, "symbol");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(cursor, "image");
            final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(cursor, "isSelected");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            // The list is sized to the page's row count and filled in cursor order, which keeps
            // the ascending sort from the query.
            final List<CurrencyEntity> _result = new ArrayList<CurrencyEntity>(cursor.getCount());
            while (cursor.moveToNext()) {
              final CurrencyEntity _item;
              final String _tmpInsertId;
              if (cursor.isNull(_cursorIndexOfInsertId)) {
                _tmpInsertId = null;
              } else {
                _tmpInsertId = cursor.getString(_cursorIndexOfInsertId);
              }
              final long _tmpOrder;
              _tmpOrder = cursor.getLong(_cursorIndexOfOrder);
              final String _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getString(_cursorIndexOfId);
              }
              final String _tmpSymbol;
              if (cursor.isNull(_cursorIndexOfSymbol)) {
                _tmpSymbol = null;
              } else {
                _tmpSymbol = cursor.getString(_cursorIndexOfSymbol);
              }
              final String _tmpName;
              if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
              }
              final String _tmpImage;
              if (cursor.isNull(_cursorIndexOfImage)) {
                _tmpImage = null;
              } else {
                _tmpImage = cursor.getString(_cursorIndexOfImage);
              }
              final boolean _tmpIsSelected;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfIsSelected);
              _tmpIsSelected = _tmp != 0;
              final int _tmpType;
              _tmpType = cursor.getInt(_cursorIndexOfType);
              _item = new CurrencyEntity(_tmpInsertId,_tmpOrder,_tmpId,_tmpSymbol,_tmpName,_tmpImage,_tmpIsSelected,_tmpType);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  @Override
  public PagingSource<Integer, CurrencyEntity> searchTypes2And3(final String query) {
    // Same matching rules as searchTypes1And4, over types 2 and 3. This is the group that
    // deleteTypes2And3 clears.
    final String _sql = "Select * from CurrencyEntity where (type = 2 or type = 3) and (name like '%' || ? || '%' or symbol like '%' || ? || '%' or id like '%' || ? || '%') order by `order` asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 2;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 3;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // Paged the same way as searchTypes1And4, and re-queried whenever the CurrencyEntity table
    // changes.
    return new DataSource.Factory<Integer, CurrencyEntity>() {
      @Override
      public LimitOffsetDataSource<CurrencyEntity> create(
          ) {
        return new LimitOffsetDataSource<CurrencyEntity>(__db, _statement, false, false, "CurrencyEntity") {
          @Override
          @NonNull
          protected List<CurrencyEntity> convertRows(
              @NonNull final Cursor cursor) {
            // Converts one loaded page per call, resolving the columns by name as the other
            // searches do.
            final int _cursorIndexOfInsertId = CursorUtil.getColumnIndexOrThrow(cursor, "insertId");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(cursor, "order");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(cursor, "symbol");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(cursor, "image");
            final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(cursor, "isSelected");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final List<CurrencyEntity> _result = new ArrayList<CurrencyEntity>(cursor.getCount());
            while (cursor.moveToNext()) {
              final CurrencyEntity _item;
              final String _tmpInsertId;
              if (cursor.isNull(_cursorIndexOfInsertId)) {
                _tmpInsertId = null;
              } else {
                _tmpInsertId = cursor.getString(_cursorIndexOfInsertId);
              }
              final long _tmpOrder;
              _tmpOrder = cursor.getLong(_cursorIndexOfOrder);
              final String _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getString(_cursorIndexOfId);
              }
              final String _tmpSymbol;
              if (cursor.isNull(_cursorIndexOfSymbol)) {
                _tmpSymbol = null;
              } else {
                _tmpSymbol = cursor.getString(_cursorIndexOfSymbol);
              }
              final String _tmpName;
              if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
              }
              final String _tmpImage;
              if (cursor.isNull(_cursorIndexOfImage)) {
                _tmpImage = null;
              } else {
                _tmpImage = cursor.getString(_cursorIndexOfImage);
              }
              final boolean _tmpIsSelected;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfIsSelected);
              _tmpIsSelected = _tmp != 0;
              final int _tmpType;
              _tmpType = cursor.getInt(_cursorIndexOfType);
              _item = new CurrencyEntity(_tmpInsertId,_tmpOrder,_tmpId,_tmpSymbol,_tmpName,_tmpImage,_tmpIsSelected,_tmpType);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  @Override
  public PagingSource<Integer, CurrencyEntity> searchTypes1Through3(final String query) {
    // Covers types 1, 2 and 3 but not 4, so rows of type 4 never appear here even though
    // searchTypes1And4 returns them. Matching, null-query behaviour and ordering are the same as
    // in searchTypes1And4.
    final String _sql = "Select * from CurrencyEntity where (type = 1 or type = 2 or type = 3) and (name like '%' || ? || '%' or symbol like '%' || ? || '%' or id like '%' || ? || '%') order by `order` asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 2;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 3;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // Paged and invalidated the same way as the other two searches, on the same CurrencyEntity
    // table.
    return new DataSource.Factory<Integer, CurrencyEntity>() {
      @Override
      public LimitOffsetDataSource<CurrencyEntity> create(
          ) {
        return new LimitOffsetDataSource<CurrencyEntity>(__db, _statement, false, false, "CurrencyEntity") {
          @Override
          @NonNull
          protected List<CurrencyEntity> convertRows(
              @NonNull final Cursor cursor) {
            final int _cursorIndexOfInsertId = CursorUtil.getColumnIndexOrThrow(cursor, "insertId");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(cursor, "order");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(cursor, "symbol");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(cursor, "image");
            final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(cursor, "isSelected");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            // Sized to the page's row count and filled in cursor order, which keeps the ascending
            // order sort.
            final List<CurrencyEntity> _result = new ArrayList<CurrencyEntity>(cursor.getCount());
            while (cursor.moveToNext()) {
              final CurrencyEntity _item;
              final String _tmpInsertId;
              if (cursor.isNull(_cursorIndexOfInsertId)) {
                _tmpInsertId = null;
              } else {
                _tmpInsertId = cursor.getString(_cursorIndexOfInsertId);
              }
              final long _tmpOrder;
              _tmpOrder = cursor.getLong(_cursorIndexOfOrder);
              final String _tmpId;
              if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getString(_cursorIndexOfId);
              }
              final String _tmpSymbol;
              if (cursor.isNull(_cursorIndexOfSymbol)) {
                _tmpSymbol = null;
              } else {
                _tmpSymbol = cursor.getString(_cursorIndexOfSymbol);
              }
              final String _tmpName;
              if (cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = cursor.getString(_cursorIndexOfName);
              }
              final String _tmpImage;
              if (cursor.isNull(_cursorIndexOfImage)) {
                _tmpImage = null;
              } else {
                _tmpImage = cursor.getString(_cursorIndexOfImage);
              }
              final boolean _tmpIsSelected;
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfIsSelected);
              _tmpIsSelected = _tmp != 0;
              final int _tmpType;
              _tmpType = cursor.getInt(_cursorIndexOfType);
              _item = new CurrencyEntity(_tmpInsertId,_tmpOrder,_tmpId,_tmpSymbol,_tmpName,_tmpImage,_tmpIsSelected,_tmpType);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    }.asPagingSourceFactory().invoke();
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

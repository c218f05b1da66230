/*
 * Keeps app-wide counters and timestamps for the rating and premium dialogs in an AppSession
 * table, with several statements aimed at the row whose id is 0. Each write borrows a prepared
 * statement, runs it in its own transaction and releases it in a finally block, so the compiled
 * statement can be reused. The three increments and getLatestSession change or find nothing until
 * insertSession has stored a row with id 0, so that insert has to come first. The two date setters
 * and updateRatingDialogStatus have no id filter and write every row.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.qualalin.jalrozo.db.entity.AppSessionEntity;

import java.util.Collections;
import java.util.List;

/**
 * Implements CoinDao over the AppSession table with one insert adapter and six shared update
 * statements.
 */
public final class AppSessionDao implements CoinDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AppSessionEntity> __insertionAdapterOfAppSessionEntity;

  private final SharedSQLiteStatement __preparedStmtOfIncrementAppSessionCount;

  private final SharedSQLiteStatement __preparedStmtOfIncrementRatingDialogShowCount;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRatingDialogShowDate;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRatingDialogStatus;

  private final SharedSQLiteStatement __preparedStmtOfIncrementPremiumDialogShowCount;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePremiumDialogShowDate;

  public AppSessionDao(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppSessionEntity = new EntityInsertionAdapter<AppSessionEntity>(__db) {
      @Override
      public String createQuery() {
        // Because of OR REPLACE, inserting an entity whose id already exists replaces that row and
        // resets every counter to the entity's values. For example, inserting id 0 with
        // appSessionCount 0 wipes the stored session count.
        return "INSERT OR REPLACE INTO `AppSession` (`id`,`appSessionCount`,`ratingDialogShowCount`,`ratingDialogShowDate`,`ratingDialogStatus`,`premiumDialogShowCount`,`premiumDialogShowDate`,`premiumDialogStatus`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final AppSessionEntity entity) {
        // All eight values are primitives bound as integers, so no null checks are needed. The two
        // show dates are bound as long values.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getAppSessionCount());
        statement.bindLong(3, entity.getRatingDialogShowCount());
        statement.bindLong(4, entity.getRatingDialogShowDate());
        statement.bindLong(5, entity.getRatingDialogStatus());
        statement.bindLong(6, entity.getPremiumDialogShowCount());
        statement.bindLong(7, entity.getPremiumDialogShowDate());
        statement.bindLong(8, entity.getPremiumDialogStatus());
      }
    };
    this.__preparedStmtOfIncrementAppSessionCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The increment happens in SQL, so the read, add and write take place in one statement.
        // With no id-0 row it updates zero rows and does nothing.
        final String _query = "Update AppSession set appSessionCount = appSessionCount + 1 where id = 0";
        return _query;
      }
    };
    this.__preparedStmtOfIncrementRatingDialogShowCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update AppSession set ratingDialogShowCount = ratingDialogShowCount + 1 where id = 0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRatingDialogShowDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No where clause, so the bound time is written to every AppSession row.
        final String _query = "Update AppSession set ratingDialogShowDate = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRatingDialogStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the constant 1 on every row. Of the methods shown, only insertSession can store a
        // different status afterwards.
        final String _query = "Update AppSession set ratingDialogStatus = 1";
        return _query;
      }
    };
    this.__preparedStmtOfIncrementPremiumDialogShowCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update AppSession set premiumDialogShowCount = premiumDialogShowCount + 1 where id = 0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePremiumDialogShowDate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update AppSession set premiumDialogShowDate = ?";
        return _query;
      }
    };
    // Created but never kept; nothing executes this statement.
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update AppSession set premiumDialogStatus = 1";
        return _query;
      }
    };
  }

  @Override
  public void setRatingDialogShownAt(final long showDate) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRatingDialogShowDate.acquire();
    // The long is stored exactly as given. The caller chooses its unit.
    _stmt.bindLong(1, showDate);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Runs after endTransaction on every path, so the statement is returned for the next caller
      // even if the update threw.
      __preparedStmtOfUpdateRatingDialogShowDate.release(_stmt);
    }
  }

  @Override
  public void incrementPremiumDialogShowCount() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfIncrementPremiumDialogShowCount.acquire();
    __db.beginTransaction();
    try {
      // The changed-row count from executeUpdateDelete is ignored, so a missing id-0 row passes
      // silently.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfIncrementPremiumDialogShowCount.release(_stmt);
    }
  }

  @Override
  public void incrementRatingDialogShowCount() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfIncrementRatingDialogShowCount.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfIncrementRatingDialogShowCount.release(_stmt);
    }
  }

  @Override
  public void updateRatingDialogStatus() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRatingDialogStatus.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRatingDialogStatus.release(_stmt);
    }
  }

  @Override
  public void incrementAppSessionCount() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfIncrementAppSessionCount.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfIncrementAppSessionCount.release(_stmt);
    }
  }

  @Override
  public AppSessionEntity getLatestSession() {
    // The fixed filter makes this read only the id-0 row that the increments update.
    final String _sql = "Select * from AppSession where id = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAppSessionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "appSessionCount");
      final int _cursorIndexOfRatingDialogShowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingDialogShowCount");
      final int _cursorIndexOfRatingDialogShowDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingDialogShowDate");
      final int _cursorIndexOfRatingDialogStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingDialogStatus");
      final int _cursorIndexOfPremiumDialogShowCount = CursorUtil.getColumnIndexOrThrow(_cursor, "premiumDialogShowCount");
      final int _cursorIndexOfPremiumDialogShowDate = CursorUtil.getColumnIndexOrThrow(_cursor, "premiumDialogShowDate");
      final int _cursorIndexOfPremiumDialogStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "premiumDialogStatus");
      final AppSessionEntity _result;
      // Only the first row is read. With no id-0 row the result is null, so callers must handle
      // null before the first insertSession.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpAppSessionCount;
        _tmpAppSessionCount = _cursor.getInt(_cursorIndexOfAppSessionCount);
        final int _tmpRatingDialogShowCount;
        _tmpRatingDialogShowCount = _cursor.getInt(_cursorIndexOfRatingDialogShowCount);
        final long _tmpRatingDialogShowDate;
        _tmpRatingDialogShowDate = _cursor.getLong(_cursorIndexOfRatingDialogShowDate);
        final int _tmpRatingDialogStatus;
        _tmpRatingDialogStatus = _cursor.getInt(_cursorIndexOfRatingDialogStatus);
        final int _tmpPremiumDialogShowCount;
        _tmpPremiumDialogShowCount = _cursor.getInt(_cursorIndexOfPremiumDialogShowCount);
        final long _tmpPremiumDialogShowDate;
        _tmpPremiumDialogShowDate = _cursor.getLong(_cursorIndexOfPremiumDialogShowDate);
        final int _tmpPremiumDialogStatus;
        _tmpPremiumDialogStatus = _cursor.getInt(_cursorIndexOfPremiumDialogStatus);
        _result = new AppSessionEntity(_tmpId,_tmpAppSessionCount,_tmpRatingDialogShowCount,_tmpRatingDialogShowDate,_tmpRatingDialogStatus,_tmpPremiumDialogShowCount,_tmpPremiumDialogShowDate,_tmpPremiumDialogStatus);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Each call acquires its own query, so both the query and the cursor are released on every
      // path.
      _statement.release();
    }
  }

  @Override
  public void insertSession(final AppSessionEntity appSession) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The replacing insert runs inside a transaction, so a failed insert rolls back.
      __insertionAdapterOfAppSessionEntity.insert(appSession);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setPremiumDialogShownAt(final long showDate) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePremiumDialogShowDate.acquire();
    // Bound before the transaction opens. Like the rating date, it has no id filter and reaches
    // every row.
    _stmt.bindLong(1, showDate);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePremiumDialogShowDate.release(_stmt);
    }
  }

  /**
   * No type converters are needed, because every AppSession column is an int or a long.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

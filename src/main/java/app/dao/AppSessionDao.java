package app.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import com.qualalin.jalrozo.db.entity.AppSessionEntity;

import java.util.Collections;
import java.util.List;

/**
 * Works on the AppSession row with id 0. That row holds the app session count and the rating and
 * premium dialog counters, dates and statuses.
 */
public final class AppSessionDao implements CoinDao {
  private final RoomDatabase __db;

  private final a1.f_2<AppSessionEntity> __insertionAdapterOfAppSessionEntity;

  private final a1.k_2 __preparedStmtOfIncrementAppSessionCount;

  private final a1.k_2 __preparedStmtOfIncrementRatingDialogShowCount;

  private final a1.k_2 __preparedStmtOfUpdateRatingDialogShowDate;

  private final a1.k_2 __preparedStmtOfUpdateRatingDialogStatus;

  private final a1.k_2 __preparedStmtOfIncrementPremiumDialogShowCount;

  private final a1.k_2 __preparedStmtOfUpdatePremiumDialogShowDate;

  public AppSessionDao(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppSessionEntity = new a1.f_2<AppSessionEntity>(__db) {
      @Override
      public String d() {
        // Unlike AlertEntity, id is written as given, with no nullif. If id is a unique key,
        // inserting id 0 again replaces the existing row and resets every counter to the entity's
        // values.
        return "INSERT OR REPLACE INTO `AppSession` (`id`,`appSessionCount`,`ratingDialogShowCount`,`ratingDialogShowDate`,`ratingDialogStatus`,`premiumDialogShowCount`,`premiumDialogShowDate`,`premiumDialogStatus`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void g(final e1.f_2 statement,
          final AppSessionEntity entity) {
        // Slots 1 to 8 follow the column list in the INSERT text.
        statement.X(1, entity.getId());
        statement.X(2, entity.getAppSessionCount());
        statement.X(3, entity.getRatingDialogShowCount());
        statement.X(4, entity.getRatingDialogShowDate());
        statement.X(5, entity.getRatingDialogStatus());
        statement.X(6, entity.getPremiumDialogShowCount());
        statement.X(7, entity.getPremiumDialogShowDate());
        statement.X(8, entity.getPremiumDialogStatus());
      }
    };
    this.__preparedStmtOfIncrementAppSessionCount = new a1.k_2(__db) {
      @Override
      public String d() {
        // An UPDATE that matches no row changes nothing, so this counter only moves once a row
        // with id 0 exists.
        final String _query = "Update AppSession set appSessionCount = appSessionCount + 1 where id = 0";
        return _query;
      }
    };
    this.__preparedStmtOfIncrementRatingDialogShowCount = new a1.k_2(__db) {
      @Override
      public String d() {
        final String _query = "Update AppSession set ratingDialogShowCount = ratingDialogShowCount + 1 where id = 0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRatingDialogShowDate = new a1.k_2(__db) {
      @Override
      public String d() {
        // There is no WHERE clause, so this sets ratingDialogShowDate on every AppSession row. The
        // counter updates touch only id = 0.
        final String _query = "Update AppSession set ratingDialogShowDate = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRatingDialogStatus = new a1.k_2(__db) {
      @Override
      public String d() {
        // Sets the status to the fixed value 1 on every row. Nothing in this DAO sets it back
        // except a full insert.
        final String _query = "Update AppSession set ratingDialogStatus = 1";
        return _query;
      }
    };
    this.__preparedStmtOfIncrementPremiumDialogShowCount = new a1.k_2(__db) {
      @Override
      public String d() {
        final String _query = "Update AppSession set premiumDialogShowCount = premiumDialogShowCount + 1 where id = 0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePremiumDialogShowDate = new a1.k_2(__db) {
      @Override
      public String d() {
        // Like the rating date, this applies to every AppSession row.
        final String _query = "Update AppSession set premiumDialogShowDate = ?";
        return _query;
      }
    };
    // Created but never kept; nothing executes this statement.
    new a1.k_2(__db) {
      @Override
      public String d() {
        final String _query = "Update AppSession set premiumDialogStatus = 1";
        return _query;
      }
    };
  }

  @Override
  public void updateRatingDialogShowDate(final long showDate) {
    __db.d();
    final e1.f_2 _stmt = __preparedStmtOfUpdateRatingDialogShowDate.a();
    _stmt.X(1, showDate);
    __db.e();
    try {
      _stmt.v();
      __db.A();
    } finally {
      __db.i();
      __preparedStmtOfUpdateRatingDialogShowDate.f(_stmt);
    }
  }

  @Override
  public void incrementPremiumDialogShowCount() {
    __db.d();
    final e1.f_2 _stmt = __preparedStmtOfIncrementPremiumDialogShowCount.a();
    __db.e();
    try {
      _stmt.v();
      __db.A();
    } finally {
      __db.i();
      __preparedStmtOfIncrementPremiumDialogShowCount.f(_stmt);
    }
  }

  @Override
  public void incrementRatingDialogShowCount() {
    __db.d();
    final e1.f_2 _stmt = __preparedStmtOfIncrementRatingDialogShowCount.a();
    __db.e();
    try {
      _stmt.v();
      __db.A();
    } finally {
      __db.i();
      __preparedStmtOfIncrementRatingDialogShowCount.f(_stmt);
    }
  }

  @Override
  public void updateRatingDialogStatus() {
    __db.d();
    final e1.f_2 _stmt = __preparedStmtOfUpdateRatingDialogStatus.a();
    __db.e();
    try {
      _stmt.v();
      __db.A();
    } finally {
      __db.i();
      __preparedStmtOfUpdateRatingDialogStatus.f(_stmt);
    }
  }

  @Override
  public void incrementAppSessionCount() {
    __db.d();
    final e1.f_2 _stmt = __preparedStmtOfIncrementAppSessionCount.a();
    __db.e();
    try {
      _stmt.v();
      __db.A();
    } finally {
      __db.i();
      __preparedStmtOfIncrementAppSessionCount.f(_stmt);
    }
  }

  /**
   * Returns null when no row with id 0 exists. Only the first row is read.
   */
  @Override
  public AppSessionEntity getAppSession() {
    final String _sql = "Select * from AppSession where id = 0";
    final a1.j_2 _statement = a1.j_2.f(_sql, 0);
    __db.d();
    final Cursor _cursor = d1.c_2.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = d1.b_2.e(_cursor, "id");
      final int _cursorIndexOfAppSessionCount = d1.b_2.e(_cursor, "appSessionCount");
      final int _cursorIndexOfRatingDialogShowCount = d1.b_2.e(_cursor, "ratingDialogShowCount");
      final int _cursorIndexOfRatingDialogShowDate = d1.b_2.e(_cursor, "ratingDialogShowDate");
      final int _cursorIndexOfRatingDialogStatus = d1.b_2.e(_cursor, "ratingDialogStatus");
      final int _cursorIndexOfPremiumDialogShowCount = d1.b_2.e(_cursor, "premiumDialogShowCount");
      final int _cursorIndexOfPremiumDialogShowDate = d1.b_2.e(_cursor, "premiumDialogShowDate");
      final int _cursorIndexOfPremiumDialogStatus = d1.b_2.e(_cursor, "premiumDialogStatus");
      final AppSessionEntity _result;
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        // All columns are read as primitives with no null check.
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
      _statement.A();
    }
  }

  @Override
  public void insert(final AppSessionEntity appSession) {
    __db.d();
    __db.e();
    try {
      __insertionAdapterOfAppSessionEntity.i(appSession);
      __db.A();
    } finally {
      __db.i();
    }
  }

  @Override
  public void updatePremiumDialogShowDate(final long showDate) {
    __db.d();
    final e1.f_2 _stmt = __preparedStmtOfUpdatePremiumDialogShowDate.a();
    _stmt.X(1, showDate);
    __db.e();
    try {
      _stmt.v();
      __db.A();
    } finally {
      __db.i();
      __preparedStmtOfUpdatePremiumDialogShowDate.f(_stmt);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

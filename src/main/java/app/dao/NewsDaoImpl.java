/*
 * Stores, deletes and observes NewsEntity rows through a Room database. insert writes one entity
 * with INSERT OR REPLACE inside a transaction. deleteByUrl removes rows by url through one
 * reusable compiled statement. getUrls and getAllNews return LiveData whose query re-runs whenever
 * the NewsEntity table changes. The insertion adapter and the delete statement are built once in
 * the constructor and use the database passed there. Each read method acquires a pooled query and
 * releases it only when its callable is finalized.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.qualalin.jalrozo.db.entity.NewsEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NewsDaoImpl implements NewsDao {
  // Database that every statement, query and transaction in this class runs against.
  private final RoomDatabase __db;

  // Compiles the insert SQL once and, for each insert call, binds the entity's fourteen fields in
  // column order.
  private final EntityInsertionAdapter<NewsEntity> __insertionAdapterOfNewsEntity;

  // One compiled DELETE reused across calls. deleteByUrl must acquire it before use and release it
  // afterwards so the next call can take it again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByUrl;

  public NewsDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNewsEntity = new EntityInsertionAdapter<NewsEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes with an existing key or unique value replace that
        // row rather than fail. nullif(?, 0) binds an id of 0 as NULL, so an entity whose id is
        // still 0 is written without an explicit key value.
        return "INSERT OR REPLACE INTO `NewsEntity` (`id`,`publishedOn`,`imageurl`,`title`,`url`,`body`,`lang`,`source`,`sourceImageUrl`,`isBookmark`,`savedOn`,`coinId`,`coinSymbol`,`coinImage`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewsEntity value) {
        // id is a primitive, so it is bound as-is and the SQL's nullif handles 0. Parameter
        // indexes 1 to 14 must stay in the same order as the column list in createQuery.
        stmt.bindLong(1, value.getId());
        // Every nullable field follows this pattern: null becomes SQL NULL, and any other value is
        // bound with the call for its type.
        if (value.getPublishedOn() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getPublishedOn());
        }
        if (value.getImageurl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImageurl());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUrl());
        }
        if (value.getBody() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBody());
        }
        if (value.getLang() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLang());
        }
        if (value.getSource() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSource());
        }
        if (value.getSourceImageUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSourceImageUrl());
        }
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 or 0. getAllNews reads any
        // nonzero value back as true.
        _tmp = value.isBookmark() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        if (value.getSavedOn() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getSavedOn());
        }
        if (value.getCoinId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCoinId());
        }
        if (value.getCoinSymbol() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCoinSymbol());
        }
        if (value.getCoinImage() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCoinImage());
        }
      }
    };
    this.__preparedStmtOfDeleteByUrl = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Under SQL comparison rules, url = ? with a NULL parameter matches no row, so a null url
        // deletes nothing.
        final String _query = "Delete from NewsEntity where url = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final NewsEntity news) {
    // Room rejects this blocking call if it is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The write is committed only if setTransactionSuccessful is reached. If insert throws, that
    // step is skipped and endTransaction rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfNewsEntity.insert(news);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByUrl(final String url) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement. It is released in the finally block below, so later
    // calls can reuse it even after a failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUrl.acquire();
    int _argIndex = 1;
    if (url == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, url);
    }
    __db.beginTransaction();
    try {
      // The returned count of deleted rows is ignored, so a url that is not stored is not treated
      // as an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByUrl.release(_stmt);
    }
  }

  @Override
  public LiveData<List<String>> getUrls() {
    final String _sql = "Select url from NewsEntity";
    // The query has zero bind arguments. It stays acquired for as long as the LiveData's callable
    // exists, because every refresh reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room watches the NewsEntity table and re-runs call() when it changes, so inserts and deletes
    // made through this class refresh the observers. The false flag means the read is not wrapped
    // in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"NewsEntity"}, false, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is presized from the cursor's row count. A row with a NULL url adds a null
          // element rather than being skipped.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even if reading a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query once the callable is garbage collected. It cannot be released
        // earlier, because each refresh of call() runs it again.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<NewsEntity>> getAllNews() {
    // SQLite sorts NULL below every value, so in descending order rows without savedOn come last.
    // For example, savedOn values 300, NULL and 100 come back as 300, 100, NULL.
    final String _sql = "Select * from NewsEntity order by savedOn desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"NewsEntity"}, false, new Callable<List<NewsEntity>>() {
      @Override
      public List<NewsEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved once by name before the loop. A missing column throws
          // rather than letting the loop read the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPublishedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "publishedOn");
          final int _cursorIndexOfImageurl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageurl");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfLang = CursorUtil.getColumnIndexOrThrow(_cursor, "lang");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfSourceImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceImageUrl");
          final int _cursorIndexOfIsBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookmark");
          final int _cursorIndexOfSavedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "savedOn");
          final int _cursorIndexOfCoinId = CursorUtil.getColumnIndexOrThrow(_cursor, "coinId");
          final int _cursorIndexOfCoinSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "coinSymbol");
          final int _cursorIndexOfCoinImage = CursorUtil.getColumnIndexOrThrow(_cursor, "coinImage");
          final List<NewsEntity> _result = new ArrayList<NewsEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NewsEntity _item;
            _item = new NewsEntity();
            final long _tmpId;
            // Read without a null check because id is a primitive long.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final Long _tmpPublishedOn;
            if (_cursor.isNull(_cursorIndexOfPublishedOn)) {
              _tmpPublishedOn = null;
            } else {
              _tmpPublishedOn = _cursor.getLong(_cursorIndexOfPublishedOn);
            }
            _item.setPublishedOn(_tmpPublishedOn);
            final String _tmpImageurl;
            if (_cursor.isNull(_cursorIndexOfImageurl)) {
              _tmpImageurl = null;
            } else {
              _tmpImageurl = _cursor.getString(_cursorIndexOfImageurl);
            }
            _item.setImageurl(_tmpImageurl);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item.setUrl(_tmpUrl);
            final String _tmpBody;
            if (_cursor.isNull(_cursorIndexOfBody)) {
              _tmpBody = null;
            } else {
              _tmpBody = _cursor.getString(_cursorIndexOfBody);
            }
            _item.setBody(_tmpBody);
            final String _tmpLang;
            if (_cursor.isNull(_cursorIndexOfLang)) {
              _tmpLang = null;
            } else {
              _tmpLang = _cursor.getString(_cursorIndexOfLang);
            }
            _item.setLang(_tmpLang);
            final String _tmpSource;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource = null;
            } else {
              _tmpSource = _cursor.getString(_cursorIndexOfSource);
            }
            _item.setSource(_tmpSource);
            final String _tmpSourceImageUrl;
            if (_cursor.isNull(_cursorIndexOfSourceImageUrl)) {
              _tmpSourceImageUrl = null;
            } else {
              _tmpSourceImageUrl = _cursor.getString(_cursorIndexOfSourceImageUrl);
            }
            _item.setSourceImageUrl(_tmpSourceImageUrl);
            final boolean _tmpIsBookmark;
            final int _tmp;
            // Any nonzero integer becomes true, which matches the 1 or 0 written by the insert
            // adapter.
            _tmp = _cursor.getInt(_cursorIndexOfIsBookmark);
            _tmpIsBookmark = _tmp != 0;
            _item.setBookmark(_tmpIsBookmark);
            final Long _tmpSavedOn;
            if (_cursor.isNull(_cursorIndexOfSavedOn)) {
              _tmpSavedOn = null;
            } else {
              _tmpSavedOn = _cursor.getLong(_cursorIndexOfSavedOn);
            }
            _item.setSavedOn(_tmpSavedOn);
            final String _tmpCoinId;
            if (_cursor.isNull(_cursorIndexOfCoinId)) {
              _tmpCoinId = null;
            } else {
              _tmpCoinId = _cursor.getString(_cursorIndexOfCoinId);
            }
            _item.setCoinId(_tmpCoinId);
            final String _tmpCoinSymbol;
            if (_cursor.isNull(_cursorIndexOfCoinSymbol)) {
              _tmpCoinSymbol = null;
            } else {
              _tmpCoinSymbol = _cursor.getString(_cursorIndexOfCoinSymbol);
            }
            _item.setCoinSymbol(_tmpCoinSymbol);
            final String _tmpCoinImage;
            if (_cursor.isNull(_cursorIndexOfCoinImage)) {
              _tmpCoinImage = null;
            } else {
              _tmpCoinImage = _cursor.getString(_cursorIndexOfCoinImage);
            }
            _item.setCoinImage(_tmpCoinImage);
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

  public static List<Class<?>> getRequiredConverters() {
    // Every NewsEntity field maps directly to an SQLite type, so no type converters are listed.
    return Collections.emptyList();
  }
}

/*
 * Writes CoinEntity rows into a Room database through the AlertDao2 interface; it offers one
 * insert and no reads. The constructor builds a single EntityInsertionAdapter on the given
 * database, and insert runs that adapter inside a transaction. The adapter's bind method copies
 * the entity's 34 values into the statement's placeholders in exactly the order of the column list
 * in its INSERT text. A row whose key already exists is replaced rather than rejected.
 */
package app.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.util.SparklineConverter;

import com.qualalin.jalrozo.db.entity.CoinEntity;

import java.util.Collections;
import java.util.List;


/**
 * Holds the database and its insertion adapter for its whole lifetime. The adapter is built
 * against the database passed to the constructor, so each instance belongs to that one
 * RoomDatabase.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CoinDaoImpl implements AlertDao2 {
  // Database that owns the transaction opened by insert, and that the insertion adapter prepares
  // its statement against.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insert call, so the INSERT text is prepared
  // per instance rather than per call.
  private final EntityInsertionAdapter<CoinEntity> __insertionAdapterOfCoinEntity;

  public CoinDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCoinEntity = new EntityInsertionAdapter<CoinEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // INSERT OR REPLACE makes SQLite delete any existing row that clashes on a unique or
        // primary key before writing this one, so inserting the same coin twice updates it instead
        // of failing. The 34 placeholders map one to one, in order, onto the 34 listed columns.
        return "INSERT OR REPLACE INTO `CoinEntity` (`symbol`,`id`,`name`,`image`,`currentPrice`,`marketCap`,`marketCapRank`,`fullyDilutedValuation`,`totalVolume`,`high24h`,`low24h`,`priceChange24h`,`priceChangePercentage24h`,`marketCapChange24h`,`marketCapChangePercentage24h`,`circulatingSupply`,`totalSupply`,`maxSupply`,`ath`,`athChangePercentage`,`athDate`,`atl`,`atlChangePercentage`,`atlDate`,`lastUpdated`,`sparklineIn7d`,`priceChangePercentage24hInCurrency`,`priceChangePercentage200dInCurrency`,`priceChangePercentage1yInCurrency`,`priceChangePercentage14dInCurrency`,`priceChangePercentage1hInCurrency`,`priceChangePercentage30dInCurrency`,`priceChangePercentage7dInCurrency`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, final CoinEntity entity) {
        if (entity.getSymbol() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSymbol());
        }
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getId());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getImage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getImage());
        }
        if (entity.getCurrentPrice() == null) {
          statement.bindNull(5);
        } else {
          statement.bindDouble(5, entity.getCurrentPrice());
        }
        if (entity.getMarketCap() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getMarketCap());
        }
        if (entity.getMarketCapRank() == null) {
          statement.bindNull(7);
        } else {
          // Apart from type, marketCapRank is the only value bound with bindLong; every other
          // numeric field is bound as a double.
          statement.bindLong(7, entity.getMarketCapRank());
        }
        if (entity.getFullyDilutedValuation() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, entity.getFullyDilutedValuation());
        }
        if (entity.getTotalVolume() == null) {
          statement.bindNull(9);
        } else {
          statement.bindDouble(9, entity.getTotalVolume());
        }
        if (entity.getHigh24h() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, entity.getHigh24h());
        }
        if (entity.getLow24h() == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, entity.getLow24h());
        }
        if (entity.getPriceChange24h() == null) {
          statement.bindNull(12);
        } else {
          statement.bindDouble(12, entity.getPriceChange24h());
        }
        if (entity.getPriceChangePercentage24h() == null) {
          statement.bindNull(13);
        } else {
          statement.bindDouble(13, entity.getPriceChangePercentage24h());
        }
        if (entity.getMarketCapChange24h() == null) {
          statement.bindNull(14);
        } else {
          statement.bindDouble(14, entity.getMarketCapChange24h());
        }
        if (entity.getMarketCapChangePercentage24h() == null) {
          statement.bindNull(15);
        } else {
          statement.bindDouble(15, entity.getMarketCapChangePercentage24h());
        }
        if (entity.getCirculatingSupply() == null) {
          statement.bindNull(16);
        } else {
          statement.bindDouble(16, entity.getCirculatingSupply());
        }
        if (entity.getTotalSupply() == null) {
          statement.bindNull(17);
        } else {
          statement.bindDouble(17, entity.getTotalSupply());
        }
        if (entity.getMaxSupply() == null) {
          statement.bindNull(18);
        } else {
          statement.bindDouble(18, entity.getMaxSupply());
        }
        if (entity.getAth() == null) {
          statement.bindNull(19);
        } else {
          statement.bindDouble(19, entity.getAth());
        }
        if (entity.getAthChangePercentage() == null) {
          statement.bindNull(20);
        } else {
          statement.bindDouble(20, entity.getAthChangePercentage());
        }
        if (entity.getAthDate() == null) {
          statement.bindNull(21);
        } else {
          // athDate, atlDate and lastUpdated are stored as the plain strings the entity holds,
          // with no parsing or conversion.
          statement.bindString(21, entity.getAthDate());
        }
        if (entity.getAtl() == null) {
          statement.bindNull(22);
        } else {
          statement.bindDouble(22, entity.getAtl());
        }
        if (entity.getAtlChangePercentage() == null) {
          statement.bindNull(23);
        } else {
          statement.bindDouble(23, entity.getAtlChangePercentage());
        }
        if (entity.getAtlDate() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getAtlDate());
        }
        if (entity.getLastUpdated() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getLastUpdated());
        }
        final String _tmp;
        // The sparkline value is turned into a string by SparklineConverter before binding,
        // because the statement can only take text, numbers or NULL. A null result from the
        // converter is stored as NULL.
        _tmp = SparklineConverter.INSTANCE.sparklineToJson(entity.getSparklineIn7d());
        if (_tmp == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, _tmp);
        }
        if (entity.getPriceChangePercentage24hInCurrency() == null) {
          statement.bindNull(27);
        } else {
          statement.bindDouble(27, entity.getPriceChangePercentage24hInCurrency());
        }
        if (entity.getPriceChangePercentage200dInCurrency() == null) {
          statement.bindNull(28);
        } else {
          statement.bindDouble(28, entity.getPriceChangePercentage200dInCurrency());
        }
        if (entity.getPriceChangePercentage1yInCurrency() == null) {
          statement.bindNull(29);
        } else {
          statement.bindDouble(29, entity.getPriceChangePercentage1yInCurrency());
        }
        if (entity.getPriceChangePercentage14dInCurrency() == null) {
          statement.bindNull(30);
        } else {
          statement.bindDouble(30, entity.getPriceChangePercentage14dInCurrency());
        }
        if (entity.getPriceChangePercentage1hInCurrency() == null) {
          statement.bindNull(31);
        } else {
          statement.bindDouble(31, entity.getPriceChangePercentage1hInCurrency());
        }
        if (entity.getPriceChangePercentage30dInCurrency() == null) {
          statement.bindNull(32);
        } else {
          statement.bindDouble(32, entity.getPriceChangePercentage30dInCurrency());
        }
        if (entity.getPriceChangePercentage7dInCurrency() == null) {
          statement.bindNull(33);
        } else {
          statement.bindDouble(33, entity.getPriceChangePercentage7dInCurrency());
        }
        // type has no null branch and is always bound as an integer, so column 34 is never written
        // as NULL by this adapter.
        statement.bindLong(34, entity.getType());
      }
    };
  }

  @Override
  public void insert(final CoinEntity entity) {
    // Room's guard against running this blocking write while a suspending transaction is in
    // progress on the database; it throws instead of running the write.
    this.__db.assertNotSuspendingTransaction();
    // The insert only commits if setTransactionSuccessful is reached. If the adapter throws,
    // endTransaction in the finally block rolls the write back and the exception propagates to the
    // caller.
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfCoinEntity.insert(entity);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

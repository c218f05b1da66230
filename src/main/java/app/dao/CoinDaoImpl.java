package app.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import app.util.SparklineConverter;

import com.qualalin.jalrozo.db.entity.CoinEntity;

import java.util.Collections;
import java.util.List;

import e1.f_2;

/**
 * Binds every CoinEntity column positionally into one upsert statement; the column list, the
 * placeholder count and the bind indexes must all stay in step.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CoinDaoImpl implements AlertDao2 {
  private final RoomDatabase __db;

  private final a1.f_2<CoinEntity> __insertionAdapterOfCoinEntity;

  public CoinDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCoinEntity = new a1.f_2<CoinEntity>(__db) {
      @Override
      @NonNull
      public String d() {
        // Lists 34 columns and 34 placeholders. OR REPLACE deletes any row whose key clashes and
        // writes the new one, so a repeat insert overwrites the stored coin rather than failing.
        return "INSERT OR REPLACE INTO `CoinEntity` (`symbol`,`id`,`name`,`image`,`currentPrice`,`marketCap`,`marketCapRank`,`fullyDilutedValuation`,`totalVolume`,`high24h`,`low24h`,`priceChange24h`,`priceChangePercentage24h`,`marketCapChange24h`,`marketCapChangePercentage24h`,`circulatingSupply`,`totalSupply`,`maxSupply`,`ath`,`athChangePercentage`,`athDate`,`atl`,`atlChangePercentage`,`atlDate`,`lastUpdated`,`sparklineIn7d`,`priceChangePercentage24hInCurrency`,`priceChangePercentage200dInCurrency`,`priceChangePercentage1yInCurrency`,`priceChangePercentage14dInCurrency`,`priceChangePercentage1hInCurrency`,`priceChangePercentage30dInCurrency`,`priceChangePercentage7dInCurrency`,`type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void g(@NonNull final f_2 statement, final CoinEntity entity) {
        // Each nullable field is bound as SQL NULL when absent, so a missing value never reaches
        // the typed bind calls.
        if (entity.getSymbol() == null) {
          statement.C(1);
        } else {
          statement.r(1, entity.getSymbol());
        }
        if (entity.getId() == null) {
          statement.C(2);
        } else {
          statement.r(2, entity.getId());
        }
        if (entity.getName() == null) {
          statement.C(3);
        } else {
          statement.r(3, entity.getName());
        }
        if (entity.getImage() == null) {
          statement.C(4);
        } else {
          statement.r(4, entity.getImage());
        }
        if (entity.getCurrentPrice() == null) {
          statement.C(5);
        } else {
          statement.E(5, entity.getCurrentPrice());
        }
        if (entity.getMarketCap() == null) {
          statement.C(6);
        } else {
          statement.E(6, entity.getMarketCap());
        }
        if (entity.getMarketCapRank() == null) {
          statement.C(7);
        } else {
          // Rank goes through the same bind call as the integer type at index 34, not the one used
          // for the decimal prices.
          statement.X(7, entity.getMarketCapRank());
        }
        if (entity.getFullyDilutedValuation() == null) {
          statement.C(8);
        } else {
          statement.E(8, entity.getFullyDilutedValuation());
        }
        if (entity.getTotalVolume() == null) {
          statement.C(9);
        } else {
          statement.E(9, entity.getTotalVolume());
        }
        if (entity.getHigh24h() == null) {
          statement.C(10);
        } else {
          statement.E(10, entity.getHigh24h());
        }
        if (entity.getLow24h() == null) {
          statement.C(11);
        } else {
          statement.E(11, entity.getLow24h());
        }
        if (entity.getPriceChange24h() == null) {
          statement.C(12);
        } else {
          statement.E(12, entity.getPriceChange24h());
        }
        if (entity.getPriceChangePercentage24h() == null) {
          statement.C(13);
        } else {
          statement.E(13, entity.getPriceChangePercentage24h());
        }
        if (entity.getMarketCapChange24h() == null) {
          statement.C(14);
        } else {
          statement.E(14, entity.getMarketCapChange24h());
        }
        if (entity.getMarketCapChangePercentage24h() == null) {
          statement.C(15);
        } else {
          statement.E(15, entity.getMarketCapChangePercentage24h());
        }
        if (entity.getCirculatingSupply() == null) {
          statement.C(16);
        } else {
          statement.E(16, entity.getCirculatingSupply());
        }
        if (entity.getTotalSupply() == null) {
          statement.C(17);
        } else {
          statement.E(17, entity.getTotalSupply());
        }
        if (entity.getMaxSupply() == null) {
          statement.C(18);
        } else {
          statement.E(18, entity.getMaxSupply());
        }
        if (entity.getAth() == null) {
          statement.C(19);
        } else {
          statement.E(19, entity.getAth());
        }
        if (entity.getAthChangePercentage() == null) {
          statement.C(20);
        } else {
          statement.E(20, entity.getAthChangePercentage());
        }
        if (entity.getAthDate() == null) {
          statement.C(21);
        } else {
          statement.r(21, entity.getAthDate());
        }
        if (entity.getAtl() == null) {
          statement.C(22);
        } else {
          statement.E(22, entity.getAtl());
        }
        if (entity.getAtlChangePercentage() == null) {
          statement.C(23);
        } else {
          statement.E(23, entity.getAtlChangePercentage());
        }
        if (entity.getAtlDate() == null) {
          statement.C(24);
        } else {
          statement.r(24, entity.getAtlDate());
        }
        if (entity.getLastUpdated() == null) {
          statement.C(25);
        } else {
          statement.r(25, entity.getLastUpdated());
        }
        // The 7-day sparkline is stored as text produced by the converter. A null result from the
        // converter becomes NULL in column 26.
        final String _tmp;
        _tmp = SparklineConverter.INSTANCE.sparklineToJson(entity.getSparklineIn7d());
        if (_tmp == null) {
          statement.C(26);
        } else {
          statement.r(26, _tmp);
        }
        if (entity.getPriceChangePercentage24hInCurrency() == null) {
          statement.C(27);
        } else {
          statement.E(27, entity.getPriceChangePercentage24hInCurrency());
        }
        if (entity.getPriceChangePercentage200dInCurrency() == null) {
          statement.C(28);
        } else {
          statement.E(28, entity.getPriceChangePercentage200dInCurrency());
        }
        if (entity.getPriceChangePercentage1yInCurrency() == null) {
          statement.C(29);
        } else {
          statement.E(29, entity.getPriceChangePercentage1yInCurrency());
        }
        if (entity.getPriceChangePercentage14dInCurrency() == null) {
          statement.C(30);
        } else {
          statement.E(30, entity.getPriceChangePercentage14dInCurrency());
        }
        if (entity.getPriceChangePercentage1hInCurrency() == null) {
          statement.C(31);
        } else {
          statement.E(31, entity.getPriceChangePercentage1hInCurrency());
        }
        if (entity.getPriceChangePercentage30dInCurrency() == null) {
          statement.C(32);
        } else {
          statement.E(32, entity.getPriceChangePercentage30dInCurrency());
        }
        if (entity.getPriceChangePercentage7dInCurrency() == null) {
          statement.C(33);
        } else {
          statement.E(33, entity.getPriceChangePercentage7dInCurrency());
        }
        // Type is bound with no null check, so every row gets a type value; the currency delete
        // and search queries select rows by this column.
        statement.X(34, entity.getType());
      }
    };
  }

  @Override
  public void insert(final CoinEntity entity) {
    // The first call on the database comes before the transaction opens; the write then runs
    // between begin and the success mark.
    this.__db.d();
    this.__db.e();
    try {
      this.__insertionAdapterOfCoinEntity.i(entity);
      // The success mark comes after the write, so if the insert throws, the finally block ends
      // the transaction without it and the write is undone.
      this.__db.A();
    } finally {
      this.__db.i();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

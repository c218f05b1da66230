/*
 * Static bridge for the generated component: calls providePriceAlertDao on the module and throws
 * NullPointerException if it returns null.
 */
package app.di2;

import com.qualalin.jalrozo.db.AppDatabase;

import app.dao.CoinDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CoinDaoProvider {
  public static CoinDao providePriceAlertDao(AppDatabaseModule instance, AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.providePriceAlertDao(db));
  }
}

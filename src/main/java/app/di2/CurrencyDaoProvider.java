/*
 * Static bridge for the generated component: calls provideWatchListDao on the module to get
 * CurrencyDao, and throws NullPointerException on null.
 */
package app.di2;

import com.qualalin.jalrozo.db.AppDatabase;

import app.dao.CurrencyDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CurrencyDaoProvider {
  public static CurrencyDao provideWatchListDao(AppDatabaseModule instance, AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.provideWatchListDao(db));
  }
}

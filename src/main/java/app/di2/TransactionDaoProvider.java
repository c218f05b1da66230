/*
 * Static bridge for the generated component: calls providePortfolioDao on the module to get
 * TransactionDao, and throws NullPointerException on null.
 */
package app.di2;

import com.qualalin.jalrozo.db.AppDatabase;

import app.dao.TransactionDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class TransactionDaoProvider {
  public static TransactionDao providePortfolioDao(AppDatabaseModule instance, AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.providePortfolioDao(db));
  }
}

/*
 * Static bridge for the generated component: calls provideTransactionDao on the module to get
 * CurrencyDao2, and throws NullPointerException on null.
 */
package app.di2;

import com.qualalin.jalrozo.db.AppDatabase;

import app.dao.CurrencyDao2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CurrencyDao2Provider {
  public static CurrencyDao2 provideTransactionDao(AppDatabaseModule instance, AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.provideTransactionDao(db));
  }
}

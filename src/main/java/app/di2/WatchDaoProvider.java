/*
 * Static bridge for the generated component: calls provideAlertDao on the module to get WatchDao,
 * and throws NullPointerException if null.
 */
package app.di2;

import com.qualalin.jalrozo.db.AppDatabase;

import app.dao.WatchDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class WatchDaoProvider {
  public static WatchDao provideAlertDao(AppDatabaseModule instance, AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.provideAlertDao(db));
  }
}

/*
 * Static bridge for the generated component: calls AppDatabaseModule.provideTrendingDao and throws
 * NullPointerException if it returns null.
 */
package app.di2;

import com.qualalin.jalrozo.db.AppDatabase;

import app.dao.AlertDao2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AlertDaoProvider {
  public static AlertDao2 provideTrendingDao(AppDatabaseModule instance, AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.provideTrendingDao(db));
  }
}

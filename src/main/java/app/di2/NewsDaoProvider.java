/*
 * Static bridge for the generated component: calls provideFavoriteDao on the module to get
 * NewsDao, and throws NullPointerException on null.
 */
package app.di2;

import com.qualalin.jalrozo.db.AppDatabase;

import app.dao.NewsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class NewsDaoProvider {
  public static NewsDao provideFavoriteDao(AppDatabaseModule instance, AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.provideFavoriteDao(db));
  }
}

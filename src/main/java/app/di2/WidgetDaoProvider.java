/*
 * Static bridge for the generated component: calls provideWidgetDao on the module and throws
 * NullPointerException if it returns null.
 */
package app.di2;

import com.qualalin.jalrozo.db.AppDatabase;

import app.dao.WidgetDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class WidgetDaoProvider {
  public static WidgetDao provideWidgetDao(AppDatabaseModule instance, AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.provideWidgetDao(db));
  }
}

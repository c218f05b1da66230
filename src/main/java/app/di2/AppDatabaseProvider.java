/*
 * Static bridge for the generated component: calls AppDatabaseModule.provideAppDatabase with the
 * context and throws NullPointerException on a null result.
 */
package app.di2;

import android.content.Context;

import com.qualalin.jalrozo.db.AppDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class AppDatabaseProvider {
  public static AppDatabase provideAppDatabase(AppDatabaseModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppDatabase(context));
  }
}

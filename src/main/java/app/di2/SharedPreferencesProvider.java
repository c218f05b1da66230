/*
 * Static bridge for the generated component: calls PreferencesModule.provideSharedPreferences and
 * throws NullPointerException if it returns null.
 */
package app.di2;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class SharedPreferencesProvider {
  public static SharedPreferences provideSharedPreferences(PreferencesModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(context));
  }
}

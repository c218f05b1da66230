/*
 * Hands out the CoinNewsViewModel key as a Factory; get() goes through checkNotNullFromProvides,
 * which throws if key() returns null.
 */
package app.coinnews;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CoinNewsViewModelKeyProvider implements Factory<String> {
  public static String provideCoinNewsViewModelKey() {
    return Preconditions.checkNotNullFromProvides(CoinNewsViewModelKeyModule.key());
  }

  @Override
  public String get() {
    return provideCoinNewsViewModelKey();
  }
}

/*
 * Hands out the CoinAlertViewModel key as a Factory; get() goes through checkNotNullFromProvides,
 * which throws if key() returns null.
 */
package app.coinalert;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CoinAlertViewModelKeyProvider implements Factory<String> {
  public static String provideCoinAlertViewModelKey() {
    return Preconditions.checkNotNullFromProvides(CoinAlertViewModelKeyModule.key());
  }

  @Override
  public String get() {
    return provideCoinAlertViewModelKey();
  }
}

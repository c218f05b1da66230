/*
 * Hands out the CoinChartViewModel key as a Factory; get() goes through checkNotNullFromProvides,
 * which throws if key() returns null.
 */
package app.coinchart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CoinChartViewModelKeyProvider implements Factory<String> {
  public static String provideCoinChartViewModelKey() {
    return Preconditions.checkNotNullFromProvides(CoinChartViewModelKeyModule.key());
  }

  @Override
  public String get() {
    return provideCoinChartViewModelKey();
  }
}

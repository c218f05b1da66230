/*
 * Hands out the CoinMarketsViewModel key as a Factory; get() goes through
 * checkNotNullFromProvides, which throws if key() returns null.
 */
package app.coinmarkets;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CoinMarketsViewModelKeyProvider implements Factory<String> {
  public static String provideCoinMarketsViewModelKey() {
    return Preconditions.checkNotNullFromProvides(CoinMarketsViewModelKeyModule.key());
  }

  @Override
  public String get() {
    return provideCoinMarketsViewModelKey();
  }
}

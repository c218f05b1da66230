/*
 * Hands out the CoinInfoViewModel key as a Factory; get() goes through checkNotNullFromProvides,
 * which throws if key() returns null.
 */
package app.coininfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CoinInfoViewModelKeyProvider implements Factory<String> {
  public static String provideCoinInfoViewModelKey() {
    return Preconditions.checkNotNullFromProvides(CoinInfoViewModelKeyModule.key());
  }

  @Override
  public String get() {
    return provideCoinInfoViewModelKey();
  }
}

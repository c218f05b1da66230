/*
 * Hands out the CoinTransactionsViewModel key as a Factory; get() goes through
 * checkNotNullFromProvides, which throws if key() returns null.
 */
package app.cointransactions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class CoinTransactionsViewModelKeyProvider implements Factory<String> {
  public static String provideCoinTransactionsViewModelKey() {
    return Preconditions.checkNotNullFromProvides(CoinTransactionsViewModelKeyModule.key());
  }

  @Override
  public String get() {
    return provideCoinTransactionsViewModelKey();
  }
}

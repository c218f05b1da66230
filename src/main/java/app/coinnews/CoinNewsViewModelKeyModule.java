/*
 * Adds the CoinNewsViewModel class name to Hilt's multibound set of view model keys in the
 * activity-retained component, so Hilt can create that view model.
 */
package app.coinnews;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class CoinNewsViewModelKeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String key() {
    return "com.qualalin.jalrozo.ui.coinDetail.coinNews.CoinNewsViewModel";
  }
}

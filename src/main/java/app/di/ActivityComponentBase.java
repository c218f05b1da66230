package app.di;

import com.qualalin.jalrozo.ui.browser.BrowserActivityInjector;
import com.qualalin.jalrozo.ui.fullScreenChart.FullScreenChartInjector;
import com.qualalin.jalrozo.ui.main.MainActivityInjector;
import com.qualalin.jalrozo.ui.search.SearchActivityInjector;
import com.qualalin.jalrozo.ui.splash.SplashActivityInjector;
import com.qualalin.jalrozo.ui.widget.priceWidget.PriceWidgetSettingsInjector;
import com.qualalin.jalrozo.ui.widget.trackerWidget.TrackerWidgetSettingsInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The activity component: injects the activities, gives them the view-model factory and builds
 * fragment components.
 */
public abstract class ActivityComponentBase implements ActivityComponent, BrowserActivityInjector,
    FullScreenChartInjector, MainActivityInjector, PriceWidgetSettingsInjector, SearchActivityInjector,
    SplashActivityInjector, TrackerWidgetSettingsInjector, DefaultViewModelFactories.ActivityEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
}

package app.di;

import com.qualalin.jalrozo.utils.widget.priceWdiget.PriceWidgetProviderInjector;
import com.qualalin.jalrozo.utils.widget.trackerWidget.TrackerWidgetProviderInjector;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The service component: injects the widgets' remote-views services.
 */
public abstract class ServiceComponentBase implements ServiceComponent, PriceWidgetProviderInjector,
    TrackerWidgetProviderInjector, GeneratedComponent {
}

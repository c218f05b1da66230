package app.di;

import com.qualalin.jalrozo.CoinAppInjector;
import com.qualalin.jalrozo.utils.widget.WidgetReceiverInjector;
import com.qualalin.jalrozo.utils.widget.priceWdiget.PriceWidgetInjector;
import com.qualalin.jalrozo.utils.widget.trackerWidget.TrackerWidgetInjector;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The singleton component: injects the application and the broadcast receivers, and builds the
 * activity-retained and service components.
 */
public abstract class AppComponentBase implements CoinAppInjector, PriceWidgetInjector,
    TrackerWidgetInjector, WidgetReceiverInjector,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
}

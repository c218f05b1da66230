package app.widget;

import androidx.hilt.work.WorkerAssistedFactory;

import com.qualalin.jalrozo.utils.widget.WidgetUpdateWorker;

import dagger.assisted.AssistedFactory;

/**
 * Builds WidgetUpdateWorker for HiltWorkerFactory, which finds it under the worker's class name.
 */
@AssistedFactory
public interface WidgetUpdateWorkerFactory extends WorkerAssistedFactory<WidgetUpdateWorker> {
}

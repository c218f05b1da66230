package app.service;

import androidx.hilt.work.WorkerAssistedFactory;

import com.qualalin.jalrozo.utils.service.AlertPeriodicWorker;

import dagger.assisted.AssistedFactory;

/**
 * Builds AlertPeriodicWorker for HiltWorkerFactory, which finds it under the worker's class name.
 */
@AssistedFactory
public interface AlertPeriodicWorkerFactory extends WorkerAssistedFactory<AlertPeriodicWorker> {
}

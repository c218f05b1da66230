package app.service;

import androidx.hilt.work.WorkerAssistedFactory;

import com.qualalin.jalrozo.utils.service.BigMarketChangeWorker;

import dagger.assisted.AssistedFactory;

/**
 * Builds BigMarketChangeWorker for HiltWorkerFactory, which finds it under the worker's class name.
 */
@AssistedFactory
public interface BigMarketChangeWorkerFactory extends WorkerAssistedFactory<BigMarketChangeWorker> {
}

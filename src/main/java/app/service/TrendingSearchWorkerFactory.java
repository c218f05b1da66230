package app.service;

import androidx.hilt.work.WorkerAssistedFactory;

import com.qualalin.jalrozo.utils.service.TrendingSearchWorker;

import dagger.assisted.AssistedFactory;

/**
 * Builds TrendingSearchWorker for HiltWorkerFactory, which finds it under the worker's class name.
 */
@AssistedFactory
public interface TrendingSearchWorkerFactory extends WorkerAssistedFactory<TrendingSearchWorker> {
}

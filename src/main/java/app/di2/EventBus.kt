package app.di2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterIsInstance

/**
 * App-wide bus for settings changes (currency, list display): posted by PreferenceStore and
 * collected by the list screens. Events posted while nobody collects are dropped.
 */
class EventBus {
    val events = MutableSharedFlow<Any>(extraBufferCapacity = 64)

    fun post(event: Any) {
        events.tryEmit(event)
    }

    inline fun <reified T> subscribe(): Flow<T> = events.filterIsInstance<T>()
}

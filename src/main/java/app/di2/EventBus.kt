package app.di2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app-wide event bus: the events in model/events are posted here (e.g. by PreferenceStore)
 * and collected by whoever subscribes at that time; nothing is replayed to later subscribers.
 */
@Singleton
class EventBus @Inject constructor() {

    /**
     * With 64 extra slots, tryEmit never suspends; events are held until the slowest subscriber
     * takes them.
     */
    val events = MutableSharedFlow<Any>(extraBufferCapacity = 64)

    fun post(event: Any) {
        // With no subscribers the event is dropped; with 64 already buffered, tryEmit returns
        // false and the event is lost.
        events.tryEmit(event)
    }

    inline fun <reified T> subscribe(): Flow<T> = events.filterIsInstance<T>()
}

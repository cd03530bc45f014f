/*
 * Hands out one LiveEvent per string key from a shared concurrent map, creating it the first time
 * a key is asked for.
 */
package event

import com.melroto.mro.base.event.LiveEvent
import java.util.concurrent.ConcurrentHashMap

object EventBus {
    internal val events = ConcurrentHashMap<String, Any>()

    fun <T> getEvent(key: String): LiveEvent<T> {
        if (!events.containsKey(key) || events[key] !is LiveEvent<*>) {
            if (!events.containsKey(key)) {
                events[key] = LiveEvent<T>(key)
            } else {
                // A value under the key that is not a LiveEvent is dropped for a fresh event.
                events.remove(key)
                events[key] = LiveEvent<T>(key)
            }
        }
        return events[key] as LiveEvent<T>
    }
}

/*
 * Turns a stream of preference snapshots into a stream of one stored value. Each snapshot is
 * looked up under a single key, with its typed form picked from the runtime class of the default.
 */
package storage

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SpReadFlow(
    private val delegate: Flow<Preferences>, private val defaultValue: Any, private val key: String
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        // Each snapshot yields one emission. For example, with default 0 and nothing stored, the
        // Int lookup misses and 0 is emitted. A default of any other type, such as a List, throws
        // only when the first snapshot arrives, not at construction.
        delegate.collect { prefs ->
            val value = when (defaultValue) {
                is String -> prefs[stringPreferencesKey(key)] ?: defaultValue
                is Int -> prefs[intPreferencesKey(key)] ?: defaultValue
                is Long -> prefs[longPreferencesKey(key)] ?: defaultValue
                is Boolean -> prefs[booleanPreferencesKey(key)] ?: defaultValue
                is Float -> prefs[floatPreferencesKey(key)] ?: defaultValue
                is Double -> prefs[doublePreferencesKey(key)] ?: defaultValue
                else -> throw IllegalArgumentException("Illegal default type $defaultValue")
            }
            collector.emit(value)
        }
    }
}

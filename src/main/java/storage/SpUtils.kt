package storage

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import android.os.Build
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.melroto.mro.base.common.BaseApplication
import kotlinx.coroutines.flow.first
import java.io.File

object SpUtils {
    /**
     * Lazy, so the file is opened on first use. DataStore allows only one active instance per
     * file, and this object is that one instance.
     */
    private val dataStore: DataStore<Preferences> by lazy {
        //创建一个原生的操作类 PreferenceDataStoreFactory
        PreferenceDataStoreFactory.create(
            produceFile = {
                val dataStorePath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    BaseApplication.getInstance().dataDir
                } else {
                    BaseApplication.getInstance().filesDir
                }
                File(dataStorePath.absolutePath, "DefaultSpDataPath.preferences_pb")
            }
        )

    }

    /**
     * The runtime type of def picks the key type, so it must match the type the value was saved
     * with. An absent key returns def.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T : Any> readValue(type:Int, def: T): T {
        val key = keyOf(type)
        //通过 dataStore.data 得到数据流 Flow<Pre...>
        val flow = SpReadFlow(dataStore.data, def, key)
        //只取 first element ，其余数据抛弃
        return flow.first() as T
    }

    /** Integer key (3 token, 2 user JSON, 9 agreement accepted, 7 guide seen, 8 host type, ...) to its DataStore name. */
    private fun keyOf(type: Int) = "sp_key_$type"

    suspend fun saveValue(type:Int,value: Any?) {
        val key = keyOf(type)
        // Values of any other type match no branch, so the edit runs and stores nothing.
        // The edit runs off the caller's dispatcher, so a write queued from the main thread never waits on it.
        withContext(Dispatchers.IO) { dataStore.edit { preferences ->
            when (value) {
                is String -> preferences[stringPreferencesKey(key)] = value
                is Int -> preferences[intPreferencesKey(key)] = value
                is Long -> preferences[longPreferencesKey(key)] = value
                is Boolean -> preferences[booleanPreferencesKey(key)] = value
                is Float -> preferences[floatPreferencesKey(key)] = value
                is Double -> preferences[doublePreferencesKey(key)] = value
            }
        } }
    }
}

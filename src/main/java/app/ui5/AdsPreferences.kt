package app.ui5

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** A typed key of the app's stored preferences. */
class PreferenceKey<T>(@JvmField val name: String)

/** The app's stored preferences ("REGION") as one snapshot. */
class StoredPreferences(private val preferences: SharedPreferences) {
    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: PreferenceKey<T>): T? = preferences.all[key.name] as T?
}

/** The keys the app's screens read. */
object AppPreferences {
    /** Whether the map screen shows ads (the same entry app.animation4.AdsPreferenceLoader reads). */
    @JvmField val USE_ADS = PreferenceKey<Boolean>("USE_ADS")
}

/** The app's stored preferences as a store whose [Store.data] emits a new snapshot on every change. */
class PreferencesDataStore(context: Context) {
    class Store(private val preferences: SharedPreferences) {
        val data: Flow<StoredPreferences> = callbackFlow {
            val listener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, _ -> trySend(StoredPreferences(prefs)) }
            trySend(StoredPreferences(preferences))
            preferences.registerOnSharedPreferenceChangeListener(listener)
            awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
        }
    }

    val dataStore = Store(context.getSharedPreferences("REGION", Context.MODE_PRIVATE))
}

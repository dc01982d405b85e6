/*
 * Saves the map part of the settings as JSON into the AppState row with id 1, then notifies
 * getAppState listeners. Optional fields are first turned into local types.
 */
package app.settings2

import androidx.appcompat.widget.q3_2
import app.data.database.AppStateQueries
import app.data.local.LocalMapFilter
import app.data.local.LocalMapLayer
import app.data.local.LocalMapPoint
import app.data.local.LocalMapSettings
import app.data.local.LocalMapStyle
import app.model3.AppSettingsSharedModel
import app.coroutine8.AppRepository
import kotlinx.serialization.json.Json

class MapSettingsSaver(
    private val deps: q3_2,
    private val settings: AppSettingsSharedModel
) {
    suspend fun save() {
        val repository = deps.c as AppRepository
        val map = settings.map
        // A missing style, layer, filter or point stays null in LocalMapSettings; of the style,
        // only styleId is kept.
        val style = map.style?.styleId?.let { LocalMapStyle(it) }
        val layer = map.layer?.let { LocalMapLayer(it.id, it.title) }
        val filter = map.filter?.let { LocalMapFilter(it.value) }
        val point = map.point?.let { LocalMapPoint(it.id, it.x, it.y, it.label) }
        val localSettings = LocalMapSettings(style, layer, filter, point, map.zoom)
        val json = Json.encodeToString(LocalMapSettings.serializer(), localSettings)
        val queries = repository.database.appStateQueries as AppStateQueries
        // The UPDATE matches only id 1; if that row is absent, nothing is written.
        queries.driver.execute(340739922, "UPDATE AppState SET previousMapSettings = ? WHERE id = 1") {
            bindString(0, json)
        }
        queries.notifyQueries { queries.getAppState }
    }
}

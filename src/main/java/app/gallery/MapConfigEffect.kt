/*
 * When the history state has general map info, stores a MapConfig built from its tiles URL in the
 * shared reference. It then passes onConfigure a MapConfigBuilder(false), copies the reference's
 * current config into the map controller and shows markers. Without map info it does nothing.
 */
package app.gallery

import app.history2.HistoryState
import app.history2.MapConfigBuilder
import app.map.BaseMapController
import kotlin.jvm.internal.Ref
import map.MapConfig

class MapConfigEffect(
    val screenState: HistoryState,
    val configRef: Ref.ObjectRef<MapConfig>,
    val onConfigure: Function1<Any?, Any?>,
    val mapState: BaseMapController
) {
    suspend fun invoke() {
        val mapInfo = screenState.generalMapInfo
        if (mapInfo != null) {
            configRef.element = MapConfig(tilesUrl = mapInfo.tilesUrl)
            onConfigure.invoke(MapConfigBuilder(false))
            // The callback may have replaced the shared config, so it is read again
            mapState.mapConfig = configRef.element
            mapState.showMarkers()
        }
    }
}

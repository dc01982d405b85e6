package app.flow4

import app.model3.AppSettingsSharedModel
import map.MapModel
import map.MapProvider

/**
 * The map the settings choose, as the address search follows them: 2GIS first, then Mapbox, then
 * Google; 2GIS with no key when none is set (the same order as the map screen's).
 */
fun AppSettingsSharedModel.computeSettings2(): MapModel {
    val settings = this.map
    return when {
        settings.doubleGis != null -> MapModel(MapProvider.DGIS, settings.doubleGis.mapKey)
        settings.mapbox != null -> MapModel(MapProvider.MAPBOX, settings.mapbox.apiKey)
        settings.google != null -> MapModel(MapProvider.GOOGLE)
        else -> MapModel(MapProvider.DGIS)
    }
}

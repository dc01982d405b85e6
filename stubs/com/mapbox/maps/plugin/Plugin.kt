// Stands in for Mapbox's plugin descriptors (com.mapbox.maps.plugin.Plugin); only the id is kept.
package com.mapbox.maps.plugin

sealed class Plugin(val id: String) {
    class Mapbox(id: String) : Plugin(id)
    class Custom(id: String, val instance: Any) : Plugin(id)
}

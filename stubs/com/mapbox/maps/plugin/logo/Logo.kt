// Stands in for Mapbox's logo plugin (com.mapbox.maps.plugin.logo): keeps its placement.
package com.mapbox.maps.plugin.logo

import com.mapbox.maps.MapView

class LogoPlugin internal constructor() {
    var enabled = true
    var marginLeft = 4f
    var marginTop = 4f
    var marginRight = 4f
    var marginBottom = 4f
}

private val plugins = java.util.WeakHashMap<MapView, LogoPlugin>()

val MapView.logo: LogoPlugin
    get() = synchronized(plugins) { plugins.getOrPut(this) { LogoPlugin() } }

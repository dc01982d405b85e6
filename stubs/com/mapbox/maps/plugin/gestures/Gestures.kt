// Stands in for Mapbox's gestures plugin (com.mapbox.maps.plugin.gestures): keeps the settings it is
// given and the move listeners; a test or host can drive a move through MapboxMap.dispatchMove.
package com.mapbox.maps.plugin.gestures

import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.plugin.gestures.generated.GesturesSettings

interface OnMoveListener {
    fun onMoveBegin(detector: MoveGestureDetector)
    fun onMove(detector: MoveGestureDetector): Boolean
    fun onMoveEnd(detector: MoveGestureDetector)
}

class GesturesPlugin internal constructor(val mapView: MapView) {
    var settings: GesturesSettings = GesturesSettings.Builder().build()
        private set

    fun updateSettings(block: (GesturesSettings.Builder) -> Unit) {
        settings = settings.toBuilder().also(block).build()
    }

    fun addOnMoveListener(listener: OnMoveListener) = mapView.mapboxMap.addOnMoveListener(listener)
    fun removeOnMoveListener(listener: OnMoveListener) = mapView.mapboxMap.removeOnMoveListener(listener)
}

private val plugins = java.util.WeakHashMap<MapView, GesturesPlugin>()

val MapView.gestures: GesturesPlugin
    get() = synchronized(plugins) { plugins.getOrPut(this) { GesturesPlugin(this) } }

private val moveListeners = java.util.WeakHashMap<MapboxMap, MutableList<OnMoveListener>>()

private fun MapboxMap.listeners() = synchronized(moveListeners) { moveListeners.getOrPut(this) { mutableListOf() } }

fun MapboxMap.addOnMoveListener(listener: OnMoveListener) {
    listeners() += listener
}

fun MapboxMap.removeOnMoveListener(listener: OnMoveListener) {
    listeners() -= listener
}

/** One whole move gesture as the listeners see it: begin, one move step, end. */
fun MapboxMap.dispatchMove(detector: MoveGestureDetector = MoveGestureDetector()) {
    val current = listeners().toList()
    current.forEach { it.onMoveBegin(detector) }
    current.forEach { it.onMove(detector) }
    current.forEach { it.onMoveEnd(detector) }
}

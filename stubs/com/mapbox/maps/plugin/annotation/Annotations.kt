// Stands in for Mapbox's annotation plugin (com.mapbox.maps.plugin.annotation): managers keep the
// markers, lines and polygons they are given, with their properties, and call click listeners; nothing
// is drawn.
package com.mapbox.maps.plugin.annotation

import com.mapbox.maps.MapView

class AnnotationPlugin internal constructor(val mapView: MapView) {
    val managers = mutableListOf<AnnotationManager<*>>()

    /**
     * Mapbox's removeAnnotationManager also takes the manager's layer and source off the style;
     * this one only empties the manager's items and drops it from the list.
     */
    fun removeAnnotationManager(manager: AnnotationManager<*>) {
        manager.deleteAll()
        managers -= manager
    }

    fun cleanup() {
        managers.toList().forEach(::removeAnnotationManager)
    }
}

private val plugins = java.util.WeakHashMap<MapView, AnnotationPlugin>()

val MapView.annotations: AnnotationPlugin
    get() = synchronized(plugins) { plugins.getOrPut(this) { AnnotationPlugin(this) } }

abstract class Annotation internal constructor(val id: Long)

open class AnnotationManager<T : Annotation> internal constructor() {
    private val items = LinkedHashMap<Long, T>()
    val annotations: List<T> get() = items.values.toList()

    internal fun add(annotation: T): T = annotation.also { items[it.id] = it }

    fun update(annotation: T) {
        if (items.containsKey(annotation.id)) items[annotation.id] = annotation
    }

    fun update(annotations: List<T>) = annotations.forEach(::update)

    fun delete(annotation: T) {
        items.remove(annotation.id)
    }

    fun deleteAll() = items.clear()

    internal companion object {
        private var nextId = 0L
        fun newId() = synchronized(this) { nextId++ }
    }
}

// Stands in for Mapbox's symbol layer (com.mapbox.maps.extension.style.layers.generated): keeps its
// properties by name.
package com.mapbox.maps.extension.style.layers.generated

import com.mapbox.maps.extension.style.layers.properties.PropertyValue

class SymbolLayer(val layerId: String, val sourceId: String) {
    val properties = LinkedHashMap<String, Any?>()

    fun setProperty(property: PropertyValue<*>) {
        properties[property.propertyName] = property.value
    }
}

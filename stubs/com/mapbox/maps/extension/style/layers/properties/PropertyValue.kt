// Stands in for Mapbox's style layer, property and expression types (com.mapbox.maps.extension.style):
// a layer keeps the properties set on it.
package com.mapbox.maps.extension.style.layers.properties

class PropertyValue<T>(val propertyName: String, val value: T)

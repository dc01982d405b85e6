// Stands in for Mapbox's style value types (com.mapbox.maps.extension.style.*) that the code names.
package com.mapbox.maps.extension.style.layers.properties.generated

enum class IconAnchor { CENTER, LEFT, RIGHT, TOP, BOTTOM, TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT }

enum class LineJoin { BEVEL, ROUND, MITER, NONE }

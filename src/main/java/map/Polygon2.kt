/*
 * Map event that carries a polygon id and an optional MarkerType shape.
 */
package map

import app.map.marker.MarkerType

class Polygon2(val polygonId: String, val shape: MarkerType?) : MapEvent()

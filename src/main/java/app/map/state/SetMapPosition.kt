/*
 * StateAction pairing a GeoPosition with a Float zoom; as a plain class it is compared by
 * reference.
 */
package app.map.state

import app.model2.GeoPosition

class SetMapPosition(val position: GeoPosition, val zoom: Float) : StateAction()

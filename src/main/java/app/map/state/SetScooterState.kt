/*
 * StateAction data class carrying one MapOverlayTag under the property name state.
 */
package app.map.state

import app.map.marker.MapOverlayTag

data class SetScooterState(val state: MapOverlayTag) : StateAction()

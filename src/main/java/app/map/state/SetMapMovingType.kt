/*
 * StateAction data class carrying one MapMovingType; instances are equal when the types match.
 */
package app.map.state

import model.MapMovingType

data class SetMapMovingType(val mapMovingType: MapMovingType) : StateAction()

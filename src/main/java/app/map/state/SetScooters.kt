/*
 * StateAction data class carrying a List of Scooter, where equality compares the lists element by
 * element.
 */
package app.map.state

import app.map.marker.Scooter

data class SetScooters(val scooters: List<Scooter>) : StateAction()

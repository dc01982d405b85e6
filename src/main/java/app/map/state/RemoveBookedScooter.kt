/*
 * StateAction data class naming, by id, the booked scooter to remove.
 */
package app.map.state

data class RemoveBookedScooter(val scooterId: String) : StateAction()

/*
 * StateAction data class wrapping one BookedScooter, whose equality follows BookedScooter's own
 * equals.
 */
package app.map.state

import app.map.marker.BookedScooter

data class SetBookedScooter(val bookedScooter: BookedScooter): StateAction()

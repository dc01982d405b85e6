/*
 * StateAction data class wrapping one RentedScooter, with equality delegated to RentedScooter.
 */
package app.map.state

import app.map.marker.RentedScooter

data class SetRentedScooter(val rentedScooter: RentedScooter) : StateAction()

/*
 * Data-class Command carrying one RentedScooter, with equality by value.
 */
package app.reducer

import app.map.marker.RentedScooter

data class SetRentInfo(val rentedScooter: RentedScooter) : Command()

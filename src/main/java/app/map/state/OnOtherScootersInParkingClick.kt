/*
 * AppEvent data class holding only the id of the clicked parking.
 */
package app.map.state

data class OnOtherScootersInParkingClick(val parkingId: String) : AppEvent()

/*
 * Booking action carrying the ProfileModel of the tab that was changed to.
 */
package app.history2

import app.history.ProfileModel

class TabChanged(val type: ProfileModel) : BookingAction()

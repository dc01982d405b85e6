/*
 * Booking action carrying the ProfileModel of the tab that was selected.
 */
package app.history2

import app.history.ProfileModel

class TabSelected(val type: ProfileModel) : BookingAction()

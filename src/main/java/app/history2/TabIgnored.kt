/*
 * Booking action for an ignored tab; its ProfileModel argument is not kept as a property.
 */
package app.history2

import app.history.ProfileModel

class TabIgnored(type: ProfileModel) : BookingAction()

/*
 * Plain StateAction wrapping one UserLocationModel as userLocation.
 */
package app.map.state

import app.model2.UserLocationModel

class SetUserLocation(val userLocation: UserLocationModel) : StateAction()

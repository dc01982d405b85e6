/*
 * ScreenEvent with a Float zoom and a Route, where only route is exposed to Java as a @JvmField
 * field.
 */
package app.map.state

import app.model2.Route

class ShowRoute(val zoom: Float, @JvmField val route: Route) : ScreenEvent()

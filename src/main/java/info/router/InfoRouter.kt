/*
 * Gives ScreenRouter's routing over the navigation it is built with.
 */
package info.router

import app.dispatch3.ScreenNavigation
import app.dispatch3.ScreenRouter

class InfoRouter(navigation: ScreenNavigation<Any?>) : ScreenRouter<Any?>(navigation)

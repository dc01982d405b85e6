/*
 * The about screen's router, a ScreenRouter over the given navigation that adds nothing of its
 * own.
 */
package about.router

import app.dispatch3.ScreenNavigation
import app.dispatch3.ScreenRouter

class AboutRouter(navigation: ScreenNavigation<Any?>) : ScreenRouter<Any?>(navigation)

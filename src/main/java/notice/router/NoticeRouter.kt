/*
 * Gives the notice screen a router over its screen navigation, adding nothing.
 */
package notice.router

import app.dispatch3.ScreenNavigation
import app.dispatch3.ScreenRouter

class NoticeRouter(navigation: ScreenNavigation<Any?>) : ScreenRouter<Any?>(navigation)

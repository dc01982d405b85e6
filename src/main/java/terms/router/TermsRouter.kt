/*
 * Routes the terms screen through the shared screen router, with untyped navigation arguments.
 */
package terms.router

import app.dispatch3.ScreenNavigation
import app.dispatch3.ScreenRouter

class TermsRouter(navigation: ScreenNavigation<Any?>) : ScreenRouter<Any?>(navigation)

/*
 * Routes the tariff list through the shared screen router, typed by plain screen dependencies.
 */
package tariffs.router

import app.dispatch3.ScreenDependencies
import app.dispatch3.ScreenNavigation
import app.dispatch3.ScreenRouter

class TariffRouter(navigation: ScreenNavigation<ScreenDependencies>) : ScreenRouter<ScreenDependencies>(navigation)

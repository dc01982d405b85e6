package success.router

import app.dispatch3.ScreenDependencies
import app.dispatch3.ScreenNavigation
import app.dispatch3.ScreenRouter

/** What the success screen is opened with: where from, and what runs when it is done. */
class SuccessDependencies(origin: Any?, @JvmField val onDone: (() -> Unit)?) : ScreenDependencies(origin)

class SuccessRouter(navigation: ScreenNavigation<SuccessDependencies>) : ScreenRouter<SuccessDependencies>(navigation)

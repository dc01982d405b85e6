package bramelin.router

import app.dispatch3.ScreenDependencies
import app.dispatch3.ScreenNavigation
import app.dispatch3.ScreenRouter

class DraftDependencies(origin: Any?) : ScreenDependencies(origin)

/** The intercity draft screen's router; [minDate] is the earliest departure date offered. */
class DraftRouter(navigation: ScreenNavigation<DraftDependencies>, @JvmField val minDate: Long) :
    ScreenRouter<DraftDependencies>(navigation)

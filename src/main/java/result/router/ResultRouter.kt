package result.router

import app.dispatch3.ScreenDependencies
import app.dispatch3.ScreenNavigation
import app.dispatch3.ScreenRouter

class ResultDependencies(origin: Any?) : ScreenDependencies(origin)

/** The result screen's router; [onDetails] opens the details of the result. */
class ResultRouter(navigation: ScreenNavigation<ResultDependencies>, private val onDetails: () -> Unit) :
    ScreenRouter<ResultDependencies>(navigation) {
    fun openDetails() {
        onDetails()
    }
}

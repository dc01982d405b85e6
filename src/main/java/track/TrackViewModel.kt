/*
 * Builds the trip tracking screen's view model from a reducer over TrackState and two screen tasks
 * that call the interactor with the tracked order's id. FlagJob waits for setFlag to return before
 * it reduces FlagSet, so the shown flag changes only after the call succeeds; if the call throws,
 * the old flag stays. RouteSelectJob calls selectRoute and changes no state.
 */
package track

import app.dispatch2.ScreenReducer
import app.dispatch2.ScreenTask
import app.events3.BaseViewModel
import kotlin.coroutines.Continuation
import trackdomain.TrackInteractor
import trackmodel.TrackRoute
import trackui.FlagSet
import trackui.MenuHidden
import trackui.MenuShown
import trackui.TrackState

/** The trip tracking screen's view model (ReceiverDispatcher's last branch). */
class TrackViewModel(interactor: TrackInteractor) : BaseViewModel(TrackState(), reducer, interactor) {
    private companion object {
        /**
         * The reducer lives in the companion because the superclass constructor call can reach
         * companion members but not instance properties.
         */
        val reducer = ScreenReducer { state, action ->
            val s = state as TrackState
            // Any action other than these three returns the same state unchanged.
            when (action) {
                is MenuShown -> s.copy(menuShown = true)
                is MenuHidden -> s.copy(menuShown = false)
                is FlagSet -> s.copy(flag = action.flag)
                else -> s
            }
        }
    }
}

class RouteSelectJob(private val vm: TrackViewModel, private val route: TrackRoute, c: Continuation<*>?) : ScreenTask() {
    override suspend fun run() {
        val interactor = vm.interactor as TrackInteractor
        // orderId is read from the router's args at the moment of the call.
        interactor.selectRoute(interactor.orderId, route)
    }
}

class FlagJob(private val vm: TrackViewModel, private val flag: Boolean, c: Continuation<*>?) : ScreenTask() {
    override suspend fun run() {
        val interactor = vm.interactor as TrackInteractor
        interactor.setFlag(interactor.orderId, flag)
        vm.reduce(FlagSet(flag))
    }
}

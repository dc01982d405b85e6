/*
 * Rents a scooter through the repository and, only on success, dispatches the rented result as the
 * selected scooter and then two timer actions.
 */
package app.account

import app.booking2.AlriNexFlow
import app.scooter.state2.SetSelectedScooter
import app.scooter.state2.StartTimerAction
import app.scooter.state2.StopTimerAction

suspend fun loadAndRoute(repository: AlriNexFlow, pipeline: DefaultFallbackHandler){
            repository.rentScooter()
            .onSuccess {
                pipeline.dispatch(SetSelectedScooter(it))
                pipeline.dispatch(StartTimerAction())
                pipeline.dispatch(StopTimerAction())
            }
}

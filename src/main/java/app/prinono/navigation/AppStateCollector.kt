/*
 * Relays each order status from the view model's use case to the event bus; collect suspends while
 * that flow runs.
 */
package app.prinono.navigation

import app.flow2.ActionRouter

class AppStateCollector(
    private val appState:AppStateViewModel,
    private val eventBus: (Any?) -> Unit
) {
    suspend fun collect() {
        appState.appStateUseCase.orderStatus.flow.collect {v->
            eventBus(
                v
            )
        }
    }
}

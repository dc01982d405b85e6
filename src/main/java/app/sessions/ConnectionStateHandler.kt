/*
 * Routes one start event by its type and by the first-launch flow. A connection-unavailable event
 * is stored as the current event at once. Other events, once the flow value is true, are emitted
 * as error events, trigger a heartbeat, or are stored. Before then, they are queued as pending
 * events. Any throwable is logged as a warning and not rethrown.
 */
package app.sessions

import app.di.LogHelper
import app.model3.StartEvent
import app.model3.StartEventModel
import app.order.intent.TripPayload

internal class ConnectionStateHandler(
    private val owner: AppStartupHandler,
) {
    suspend fun handle(startEventModel: StartEventModel) {
        try {
            val icon = startEventModel.event
            if (icon == StartEvent.CONNECTION_UNAVAILABLE_START) {
                owner.appStateRepository.setKmmEvent(kmmEvent = startEventModel)
            } else {
                // The flow value is read once per call, so an event counts as pending only if it
                // arrives while the value is false.
                if (owner.appStateRepository.firstLaunchFlow.value) {
                    when (icon) {
                        StartEvent.CARD_SCREEN_SUCCESS_ADD,
                        StartEvent.TRIP_BALANCE_SUCCESS,
                        StartEvent.TRIP_PAYMENT_SUCCESS,
                        StartEvent.TECH_WORKS_STOP,
                        StartEvent.TRIP_MODE_OFF,
                        StartEvent.TRIP_TYPE_CHANGE,
                        -> {
                            // tryEmit returns without suspending, and its Boolean result is not
                            // checked here.
                            owner.actionReceiver.errorEvents.tryEmit(TripPayload(startEventModel))
                        }

                        StartEvent.TRIP_PAYMENT_COMPLETE -> {
                            owner.sendHeartBeat()
                        }

                        else -> {
                            owner.appStateRepository.setKmmEvent(startEventModel)
                        }
                    }
                } else {
                    // Events are kept until the first launch flag is set
                    val pendingEvents = owner.appStateRepository.memory.pendingEvents
                    // The code copies the list and appends the event, so events keep their arrival
                    // order and duplicates stay in the list.
                    val newList = pendingEvents.get().toMutableList()
                    newList.add(startEventModel)
                    pendingEvents.set(newList)
                }
            }
        } catch (throwable: Throwable) {
            LogHelper.logWarning(2, "ERROR=${throwable.stackTraceToString()}", "KMM_DEBUG_APP_STATE_USE_CASE")
        }
    }
}

/*
 * Applies one push command, set in state before run is called, to the push repository's per-order
 * sound map. A ClassOption plays its sound at once only when the app is in the foreground and its
 * order is the current one; otherwise it is stored as SoundInfo. An OrderIdCommandA replays a
 * stored sound for the current order and then removes it, and an OrderIdCommandB only removes the
 * stored entry.
 */
package app.enummap

import app.model3.OrderInfoSharedModel
import app.model3.OrderStatus
import app.order.intent.ClassOption
import app.order.intent.OrderIdCommandA
import app.order.intent.OrderIdCommandB
import app.order.intent.OptionBaseB
import app.order.intent.SoundInfo

class PushSubscriptionSync(
    private val owner: PushHandler
) {
    var state: OptionBaseB? = null
    suspend fun run() {
        // Copied to a local so the smart casts in the when branches hold, since state is a mutable
        // property.
        val dataTmp = state
        when {
            dataTmp is ClassOption ->
                with(owner.pushRepository) {
                    // Works on a mutable copy that is written back whole at the end, so an
                    // existing entry for the same order id is replaced.
                    val map = testEventFlow.sessionState.get().toMutableMap()

                    val orderId = dataTmp.name
                    val soundType = dataTmp.status

                    if (owner.appStateRepository.isForeground()) {
                        if (orderId == owner.orderRepository.getOrderId()) {
                            testEventFlow.errorEventFlow.emit(soundType)
                        } else {
                            map.put(
                                orderId,
                                SoundInfo(orderId = orderId, soundType = soundType)
                            )
                        }
                    } else {
                        map.put(
                            orderId,
                            SoundInfo(orderId = orderId, soundType = soundType)
                        )
                    }

                    testEventFlow.sessionState.set(map)
                }

            dataTmp is OrderIdCommandA ->
                with(owner.pushRepository) {
                    val soundInfoBundle = testEventFlow.sessionState.get().get(dataTmp.orderId)

                    if (soundInfoBundle != null) {

                        val soundType = soundInfoBundle.soundType

                        val orderState = (owner.orderRepository.store.value.map[dataTmp.orderId] as OrderInfoSharedModel?)?.state
                        // The sound is emitted only for an ASSIGNED or ARRIVED order, but the
                        // stored entry of the current order is removed either way; entries for
                        // other orders stay.
                        when {
                            dataTmp.orderId == owner.orderRepository.getOrderId() -> {
                                if (orderState == OrderStatus.ASSIGNED || orderState == OrderStatus.ARRIVED) {
                                    testEventFlow.errorEventFlow.emit(soundType)
                                }
                                owner.removeStoredPush(dataTmp.orderId)
                            }
                        }
                    }
                }

                dataTmp is OrderIdCommandB -> {owner.removeStoredPush(dataTmp.orderId)}

            else -> throw NoWhenBranchMatchedException()
        }
    }
}

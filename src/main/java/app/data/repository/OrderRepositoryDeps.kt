package app.data.repository

import app.network.requests.MobileApiService
import referral.state.ReferralState
import kotlinx.coroutines.flow.SharedFlow

class OrderRepositoryDeps(
    val api: MobileApiService,
    val storage: OrderStorage,
    val memory: ReferralState
) {
    /**
     * Read from memory.sharedFlow once, when this object is constructed.
     */
    val scope: SharedFlow<Any?> = memory.sharedFlow

    /** The push side's keeping: the local settings the push tokens are kept in, and the pushes shown and not yet handled (by id). */
    val preferences = PushPreferences(storage.settings)

    class PushPreferences(val settings: app.drag.DragEventWrapper) {
        val pushes = java.util.concurrent.atomic.AtomicReference<Map<String, Any?>>(emptyMap())
    }

    /**
     * The order pushes with a sound: [PushSounds.sessionState] keeps those that wait for their order
     * (by order id; the same map as [PushPreferences.pushes]), [PushSounds.errorEventFlow] gets the
     * sound to play now.
     */
    val testEventFlow = PushSounds(preferences, memory)

    class PushSounds(preferences: PushPreferences, memory: ReferralState) {
        @Suppress("UNCHECKED_CAST")
        val sessionState = preferences.pushes as java.util.concurrent.atomic.AtomicReference<Map<String, app.order.intent.SoundInfo>>
        @Suppress("UNCHECKED_CAST")
        val errorEventFlow = memory.errorEventFlow as kotlinx.coroutines.flow.MutableSharedFlow<Any?>
    }
}

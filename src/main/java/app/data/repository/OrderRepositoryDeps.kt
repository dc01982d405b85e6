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
}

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

    /** The local settings the push tokens are kept in. */
    val preferences: OrderStorage get() = storage
}

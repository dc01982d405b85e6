package app.orders3

import app.network.requests.MobileApiService
import referral.state.ReferralState

/**
 * The promo repository of the app graph (AppContainer's index 10): built from the API service and
 * the shared in-memory state, and handed to the promo controller.
 */
class OrderCostRepository(
    val api: MobileApiService,
    val memory: ReferralState,
)

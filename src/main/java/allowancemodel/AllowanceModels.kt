package allowancemodel

import app.model3.AllowanceCostSharedModel

/** Asks to set the allowance (the rider's surcharge) of an order. */
data class AllowanceRequest(val orderId: String, val allowance: Long)

/** Asks to set the tip of an order; a null tip removes it. */
data class TipRequest(val orderId: String, val tip: AllowanceCostSharedModel?)

/** Posted once an order's allowance was accepted. */
data class AllowanceUpdated(val orderId: String)

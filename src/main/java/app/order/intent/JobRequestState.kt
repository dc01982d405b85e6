package app.order.intent

/**
 * Asks for the tariffs to be estimated again with the new estimate: [payload] given to it, whether the draft has several addresses, and the request's [kind].
 */
class JobRequestState(val payload: Any?, val hasMultipleAddresses: Boolean, val kind: Int) : StateBase()

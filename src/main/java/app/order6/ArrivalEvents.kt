package app.order6

/** The arrival job's event for an order that is not (or no longer) at the pickup: no driver is waiting. */
data object DriverNotWaiting

/** The arrival job's event for an arrived order whose free waiting time is over. */
data object FreeWaitingOver

/** Builds [DriverNotWaiting] for [collectArrivalState]. */
object AddressType {
    operator fun invoke(): Any = DriverNotWaiting
}

/** Builds [FreeWaitingOver] for [collectArrivalState]. */
object FreeWaitingLambda {
    operator fun invoke(): Any = FreeWaitingOver
}

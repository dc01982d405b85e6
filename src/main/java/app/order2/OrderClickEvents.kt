package app.order2

/** The order's departure address row was tapped (the address field's first row). */
data object OrderUpdatedEvent

/** The order's destination address row was tapped (the address field's second row). */
data object OrderRetryEvent

/** The order's address was cleared (the address field's clear button). */
data object OrderCancelEvent

/** The order's screen is to close. */
data object OrderCloseEvent

package app.address

/** The address field's clear button was tapped. */
data object AddressClearEvent

/** The address field's save button was tapped. */
data object AddressSaveEvent

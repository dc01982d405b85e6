package app.code2

/**
 * Event of the enter-code screen.
 */
interface AddressType

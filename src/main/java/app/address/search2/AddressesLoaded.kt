/*
 * Event carrying the loaded addresses as a list of untyped, nullable items.
 */
package app.address.search2

class AddressesLoaded(val addresses: List<Any?>) : Event()

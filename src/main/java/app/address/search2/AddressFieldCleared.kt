/*
 * Event carrying the id and name of a cleared address field.
 */
package app.address.search2

class AddressFieldCleared(val id: String, val name: String) : Event()

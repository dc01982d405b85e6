/*
 * Event carrying the id and name of a selected address field.
 */
package app.address.search2

class AddressFieldSelected(val id: String, val name: String) : Event()

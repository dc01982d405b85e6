/*
 * A SizeEvent subclass holding one string id, like DeleteAddress.
 */
package app.address13

class EditAddress(val id: String) : SizeEvent()

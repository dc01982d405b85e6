/*
 * Carries one address id as a SizeEvent subtype; nothing else.
 */
package app.address13

class DeleteAddress(val id: String) : SizeEvent()

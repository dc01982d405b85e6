/*
 * Verification event carrying the chosen delivery channel.
 */
package app.code

class TypeEvent(val type: DeliveryChannel) : VerificationEvent()

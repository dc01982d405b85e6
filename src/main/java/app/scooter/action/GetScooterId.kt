/*
 * InsuranceIntent carrying a non-null scooter id; the data class compares by id.
 */
package app.scooter.action

internal data class GetScooterId(val scooterId: String) : InsuranceIntent()

/*
 * InsuranceIntent carrying a non-null city id; the data class compares by id.
 */
package app.scooter.action

internal data class GetCityId(val cityId: String,): InsuranceIntent()

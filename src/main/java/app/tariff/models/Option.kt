/*
 * Holds one option, identified only by its id string, for a tariff estimate request.
 */
package app.tariff.models

import kotlinx.serialization.Serializable

@Serializable(OptionSerializer::class)
data class Option(val id: String)

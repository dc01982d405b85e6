package app.estimation.models

import kotlinx.serialization.Serializable

/**
 * Base of the HaggleModel variants of a tariff class; the JSON "type" names the variant.
 */
@Serializable
sealed class HaggleModel

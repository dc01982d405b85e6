package app.estimation.models

import kotlinx.serialization.Serializable

/**
 * Base of the EstimateModel variants of a tariff class; the JSON "type" names the variant.
 */
@Serializable
sealed class EstimateModel

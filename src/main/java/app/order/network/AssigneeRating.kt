package app.order.network

import kotlinx.serialization.Serializable

/**
 * A driver's rating: the average value and the number of rated orders; both are required.
 */
@Serializable(with = AssigneeRatingSerializer::class)
data class AssigneeRating(val value: Double, val total: Int)

/*
 * Holds one entry of a Cost's details list: a title and a Long cost.
 */
package app.history.models

import kotlinx.serialization.Serializable

@Serializable(DetailsSerializer::class)
data class Details(
    val title: String,
    val cost: Long
)

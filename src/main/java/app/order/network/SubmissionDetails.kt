package app.order.network

import kotlinx.serialization.Serializable

@Serializable
data class SubmissionDetails(
    val entrance: String?,
    val flat: String?,
    val comment: String?,

    ) {
    /**
     * Comment-only form; entrance and flat are set to null rather than omitted.
     */
    constructor(comment: String?) : this(null, null, comment)
}

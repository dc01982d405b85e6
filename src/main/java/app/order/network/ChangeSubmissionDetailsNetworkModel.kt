/*
 * Wraps SubmissionDetails as the single field of a serializable request body.
 */
package app.order.network

import kotlinx.serialization.Serializable

@Serializable
data class ChangeSubmissionDetailsNetworkModel(
    val submissionDetails: SubmissionDetails
) {
}

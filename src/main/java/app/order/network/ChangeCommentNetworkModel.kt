package app.order.network

import kotlinx.serialization.Serializable

@Serializable
data class ChangeCommentNetworkModel(
    val comment: String
) {
    /**
     * Empty companion; the serialization plugin adds serializer() here, and extensions can attach
     * to it.
     */
    companion object
}

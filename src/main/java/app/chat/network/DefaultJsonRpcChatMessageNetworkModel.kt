/*
 * Carries a nullable id and method; its serializer requires both keys to be present but accepts
 * null for either.
 */
package app.chat.network

import kotlinx.serialization.Serializable

@Serializable(with = DefaultJsonRpcChatMessageNetworkModelSerializer::class)
public data class DefaultJsonRpcChatMessageNetworkModel(
  public val id: Long?,
  public val method: String?,
) {
  public companion object {

  }
}

/*
 * Holds a nullable id and method plus a MessagesFoundMessageParam;
 * MessagesFoundJsonRpcNetworkModelSerializer reads and writes all three.
 */
package app.chat.network

import kotlinx.serialization.Serializable

@Serializable(with = MessagesFoundJsonRpcNetworkModelSerializer::class)
public data class MessagesFoundJsonRpcNetworkModel(
  public val id: Long?,
  public val method: String?,
  public val params: MessagesFoundMessageParam,
) {
  public companion object {

  }
}

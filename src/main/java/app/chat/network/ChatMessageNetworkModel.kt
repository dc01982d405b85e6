/*
 * Holds one chat message exchanged over the network; ChatMessageNetworkModelSerializer reads and
 * writes all five fields, each required.
 */
package app.chat.network

import kotlinx.serialization.Serializable

@Serializable(with = ChatMessageNetworkModelSerializer::class)
public data class ChatMessageNetworkModel(
  public val id: Long,
  public val text: String,
  public val source: String,
  public val status: String,
  public val createdAt: String,
) {
  public companion object {

  }
}

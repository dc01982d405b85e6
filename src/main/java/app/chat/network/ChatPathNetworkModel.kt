/*
 * Wraps a single connection path string, read and written by ChatPathNetworkModelSerializer.
 */
package app.chat.network

import kotlinx.serialization.Serializable

@Serializable(with = ChatPathNetworkModelSerializer::class)
public data class ChatPathNetworkModel(
  public val connectionPath: String,
) {
  public companion object {

  }
}

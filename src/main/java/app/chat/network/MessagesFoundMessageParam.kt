/*
 * Holds a list of ChatMessageNetworkModel. The companion keeps the single list serializer that
 * MessagesFoundMessageParamSerializer reuses in both directions, and toString prints under the
 * label MessageParam.
 */
package app.chat.network

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = MessagesFoundMessageParamSerializer::class)
public data class MessagesFoundMessageParam(
  public val messages: List<ChatMessageNetworkModel>,
) {
  override fun toString(): String = "MessageParam(messages=$messages)"

  public companion object {
    public val childSerializers: Array<KSerializer<*>> =
        arrayOf(ListSerializer(ChatMessageNetworkModelSerializer))
  }
}

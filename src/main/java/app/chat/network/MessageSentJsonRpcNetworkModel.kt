/*
 * Uses the default class serializer, but encodes params with MessageSentParamSerializer rather
 * than any serializer tied to MessageParam.
 */
package app.chat.network

import kotlinx.serialization.Serializable

@Serializable
public data class MessageSentJsonRpcNetworkModel(
  public val id: Long?,
  public val method: String?,
  @Serializable(with = MessageSentParamSerializer::class)
  public val params: MessageParam,
) {
  public companion object {

  }
}

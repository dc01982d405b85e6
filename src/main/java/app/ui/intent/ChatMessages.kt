/*
 * Chat event that exposes a nullable list of messages as a Java field.
 */
package app.ui.intent

import java.util.ArrayList

class ChatMessages(@JvmField val messages: ArrayList<ChatMessage>?, messagesIds: List<String>) : app.ui.intent.ChatEvent()

/*
 * Holds one chat message: send time, text, sender, creation string and status.
 */
package app.ui.intent

import camera2.MessageStatus
import camera2.OrderStateContent

class ChatMessage(val sentAt: Long, val text: String, val sender: OrderStateContent?, val createdAt: String, val status: MessageStatus?)

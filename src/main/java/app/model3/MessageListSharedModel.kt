/*
 * Message list extending ModelBase; items may be null, messagesIds may not.
 */
package app.model3

class MessageListSharedModel(
    val items: MutableList<ChatMessageSharedModel>?,
    val messagesIds: MutableList<String>
) : ModelBase()

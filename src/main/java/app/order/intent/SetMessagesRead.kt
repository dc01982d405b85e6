/*
 * Carries a list of message ids as an OptionBase subtype.
 */
package app.order.intent

class SetMessagesRead(
    val messagesIds: List<String>,
) : OptionBase()

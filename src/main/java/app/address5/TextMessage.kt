/*
 * A BaseMessage subtype that carries one read-only text string.
 */
package app.address5

class TextMessage(
    val text: String
) : BaseMessage()

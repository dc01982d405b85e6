package values

/** The chat's message list changed (StateMapper hands it on): the chat screen scrolls to the last message. */
object ListChanged

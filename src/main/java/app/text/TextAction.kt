package app.text

/** Changes to [TextState]. */
sealed class TextAction : app.state.Action()

/** Sets the plain text and keeps the resource. */
data class SetText(val text: String?) : TextAction()

/** Sets the string resource and keeps the text. */
data class SetResource(val resource: Int?) : TextAction()

/*
 * Passes a non-blank placeholder through; blank or empty input becomes "%s".
 */
package app.screen.flows

object PlaceholderMapper : (String) -> String {
    override fun invoke(placeholder: String): String {
        return if (!placeholder.isBlank()) placeholder else "%s"
    }
}

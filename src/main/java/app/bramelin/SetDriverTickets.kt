/*
 * Editor action carrying a list of driver tickets with nullable, untyped entries.
 */
package app.bramelin

data class SetDriverTickets(
    val tickets: List<Any?>,
): EditorAction()

/*
 * View intent that carries the user's typed input as plain text.
 */
package app.listing2

data class SetUserInput(val userInput: String) : ViewIntent()

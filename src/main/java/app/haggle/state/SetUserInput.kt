/*
 * Module-internal HaggleAction carrying a user input string, unlike public ChangeUserInput.
 */
package app.haggle.state

internal data class SetUserInput(val userInput: String) : HaggleAction()

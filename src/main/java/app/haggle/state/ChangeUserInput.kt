/*
 * HaggleInputAction carrying a new user input string, compared by value.
 */
package app.haggle.state

data class ChangeUserInput(val userInput: String) : HaggleInputAction()

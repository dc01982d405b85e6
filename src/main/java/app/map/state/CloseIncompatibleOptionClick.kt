/*
 * Data class under AppEvent holding one option id; instances are equal when their ids match.
 */
package app.map.state

data class CloseIncompatibleOptionClick(val optionId: String) : AppEvent()

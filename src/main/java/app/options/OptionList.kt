/*
 * Declares an OptionsAction subtype carrying a list with unchecked element type.
 */
package app.options

class OptionList(val options: List<*>) : OptionsAction()

/*
 * Action holding one car brand string; equality and copy come from the data class.
 */
package ui.action

data class SetCarBrand(
    val carBrand: String
) : Action()

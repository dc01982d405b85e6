/*
 * UI event that carries a new price, kept as raw text.
 */
package app.listing2

data class ChangePrice(val price: String) : UiEvent()

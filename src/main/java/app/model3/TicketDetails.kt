/*
 * Pairs a title with a price; toString labels it as Details.
 */
package app.model3

data class TicketDetails(val title: String, val price: Price) {
  override fun toString(): String = "Details(title=$title, price=$price)"
}

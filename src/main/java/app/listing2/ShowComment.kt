/*
 * View intent that carries a comment string to show on the listing.
 */
package app.listing2

data class ShowComment(val comment: String) : ViewIntent()

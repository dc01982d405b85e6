/*
 * View intent that carries a single cost, kept as text rather than an index.
 */
package app.listing2

data class SetNearestHaggleVariant(val cost: String) : ViewIntent()

/*
 * Holds a nullable redirect URL together with a vendor string.
 */
package app.model3

data class AddCardUrlSharedModel(
	val redirectUrl: String?,
	val vendor: String,
)

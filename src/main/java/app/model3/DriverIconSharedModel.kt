/*
 * Driver display data: avatar link, token and name, all required strings.
 */
package app.model3

data class DriverIconSharedModel(
    val avatarLink: String,
    val token: String,
    val name: String
)

/*
 * Holds a phone number with an optional channel for its confirmation.
 */
package app.order.intent

data class AuthUserSharedModel(
    val phone: String,
    val confirmationType: MessageChannel?,
)

/*
 * Holds a name, a phone number and its phone mask.
 */
package app.model3

data class OrderToFriendInfoSharedModel(val name: String, val phone: String, val phoneMask: PhoneMaskSharedModel)

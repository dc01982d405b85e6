package model

/** A user's verified flag as its column holds it: null when the column is NULL. */
data class Verified(val verified: Boolean?)

/** A user's phone number column. */
data class PhoneNumber(val phone: String)

/** A user's display name column. */
data class DisplayName(val name: String)

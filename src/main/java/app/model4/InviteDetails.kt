package app.model4

/**
 * Only friendsInvited is non-null; name, phone and note may be null.
 */
class InviteDetails(
    val name: String?,
    val phone: String?,
    val note: String?,
    val friendsInvited: String,
) : InviteBase()

package app.model4

/**
 * The bonuses screen's figures as shown: the balance, the bonuses spent and earned (formatted
 * amounts) and how many friends were invited.
 */
class InviteDetails(
    val balance: String,
    val spent: String,
    val earned: String,
    val invitedFriends: String,
) : InviteBase()

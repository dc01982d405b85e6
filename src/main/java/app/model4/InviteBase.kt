package app.model4

/** The invite-friends block of the bonuses screen: nothing yet, refreshing, loaded ([InviteDetails]) or failed. */
sealed class InviteBase

/** Nothing loaded yet. */
object InviteNone : InviteBase()

/** The figures are being reloaded. */
object InviteRefreshing : InviteBase()

/** Loading the invite figures failed (the server answered with an invite error). */
object InviteFailure : InviteBase()

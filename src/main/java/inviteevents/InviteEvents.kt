package inviteevents

/** The user accepted the invitation with [code]. */
data class InviteAccepted(val code: String)

/** The user declined the invitation with [code]. */
data class InviteDeclined(val code: String)

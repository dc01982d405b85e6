package invite

/** An invitation (to a family account): its [code], and whether the user accepts it. */
data class InviteCard(val code: String, val accepted: Boolean)

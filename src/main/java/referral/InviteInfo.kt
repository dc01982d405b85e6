package referral

/**
 * Invite details; welcomeBonus is nullable, so callers must handle its absence.
 */
internal data class InviteInfo(
    val myPromo: String,
    val clientText: String,
    val clientAppLink: String,
    val welcomeBonus: WelcomeBonus?
)

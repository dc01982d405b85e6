package bonus

/** What the bonuses screen asks its view model for. */
sealed interface BonusesIntent {
    /** Reload the balance and history (pull to refresh). */
    data object Refresh : BonusesIntent

    data object OpenHistory : BonusesIntent

    /** Leave the screen (its back arrow and the back press). */
    data object Back : BonusesIntent

    data object ActivatePromoCode : BonusesIntent

    data object Share : BonusesIntent

    /** Invite a friend with the user's referral link. */
    data object InviteFriend : BonusesIntent

    /** Show or hide the promo code input sheet. */
    data class SetPromoActivateInputVisible(val visible: Boolean) : BonusesIntent
}

package app.bonus.state2

/** What the bonus history screen asks its store for (a pull to refresh sends app.bonus.BonusRefresh). */
sealed interface BonusHistoryIntent {
    /** The back button or the system back. */
    data object BackClick : BonusHistoryIntent
}

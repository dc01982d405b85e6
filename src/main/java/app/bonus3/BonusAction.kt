package app.bonus3

/** What the bonus search screen asks its store to do. */
sealed class BonusAction {
    /** Open the bonus [value]. */
    data class Open(val value: String) : BonusAction()

    /** Search the bonuses for [query] in [category]. */
    data class Search(val query: String, val category: String?) : BonusAction()

    /** Leave for the bonus screen. */
    object Clear : BonusAction()
}

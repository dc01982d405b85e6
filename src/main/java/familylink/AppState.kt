package familylink

import app.state.BaseState

/**
 * The family account's link-card screen: the labels of the cards that can be linked to the
 * account and the index of the one picked (-1: none yet).
 */
data class AppState(
    val cards: List<String> = emptyList(),
    val selected: Int = -1,
) : BaseState()

/** What the link-card screen asks its store for. */
sealed interface FamilyLinkIntent {
    /** The card at [index] of [AppState.cards] was picked. */
    data class Select(val index: Int) : FamilyLinkIntent
}

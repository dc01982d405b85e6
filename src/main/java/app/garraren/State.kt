package app.garraren

import mvi.BaseState

/**
 * As a data class, copy() derives new states, and equality compares comment, photos and the edit flag.
 */
data class State(
    val comment: String,
    val photos: List<Any>,
    /** Whether the comment may still be edited. */
    val isEditable: Boolean = true,
) : BaseState()

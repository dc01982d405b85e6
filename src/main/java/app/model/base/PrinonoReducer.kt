/*
 * Reduces one of two stores, chosen by the kind fixed at construction. mergeFilter casts the state
 * and action to that store's types. It returns a new PrinonoState built from the mode action, or a
 * copy of State with its comment or photos replaced. A state or action of another type throws
 * ClassCastException.
 */
package app.model.base

import app.garraren.AddComment
import app.garraren.AddPhotos
import app.garraren.CommentAction
import app.garraren.State
import app.ui5.AddressListView
import redux.Action
import redux.BaseState

/**
 * Reducer for two stores: [kind] 0 reduces [PrinonoState],
 * any other value reduces the comment [State].
 */
class PrinonoReducer(private val kind: Int): AddressListView() {
    override fun mergeFilter(
        state: BaseState,
        action: Action
    ): BaseState {
        when (kind) {
            0 -> {
                // The old state is only type-checked here. The result comes entirely from the
                // action, so nothing from the previous state survives.
                state as PrinonoState
                val modeAction = action as SetPrinonoModeAction
                return PrinonoState(modeAction.prinonoMode)
            }
            else -> {
                val currentState = state as State

                return when (val commentAction = action as CommentAction) {
                    is AddComment -> currentState.copy(comment = commentAction.comment)
                    is AddPhotos -> currentState.copy(photos = commentAction.photos)
                }
            }
        }
    }
}

/*
 * Renders the bonuses dialog sheet from a ProfileViewModel in the value holder, passing it the
 * collected state, intents, events and exit callbacks.
 */
package app.bonuses2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.backstack.ComponentRenderer
import app.backstack.ValueHolder
import app.profile.ProfileViewModel
import app.ui5.BonusesDialogSheet

/**
 * The cast of state to InviteDialogState throws if the state has another type, and the !! on
 * exitHandler and onExit throws if either is null.
 */
val BonusesDialogContent: @Composable (ValueHolder<*>, ComponentRenderer) -> Unit = { viewModelContainer, _ ->
    val viewModel = remember(viewModelContainer) {
        val featureViewModel = viewModelContainer.featureViewModel
        // The view model is remembered per holder, and a holder with another view model type fails
        // here with IllegalArgumentException.
        require(featureViewModel is ProfileViewModel) { "Argument type incorrect" }
        featureViewModel
    }
    val state by viewModel.stateFlowReadOnly.collectAsState()
    BonusesDialogSheet(
        state as app.bonus.dialog.InviteDialogState,
        viewModel::performIntent,
        @Suppress("UNCHECKED_CAST") (viewModel.eventsFlow as kotlinx.coroutines.flow.MutableSharedFlow<Any?>),
        viewModel.exitHandler!!,
        viewModel.onExit!!
    )
}

/*
 * Composes the profile confirmation bottom sheet from a view model container. The container's
 * instance is checked and remembered once per container, and the check fails with "Argument type
 * incorrect" if it is not a ProfileConfirmationScreenModel. The collected state and the model are
 * passed to ProfileConfirmationContent inside the sheet; effectFlow and onDismiss must be non-null
 * or the !! throws.
 */
package app.factory

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import app.bottomsheet.showBottomSheet
import app.confirmation.store.onDismiss
import app.profileconfirmation.ProfileConfirmationContent
import app.profileconfirmation.ProfileConfirmationScreenModel
import app.ui.NavEntry
import app.ui.ViewModelContainer

object ProfileConfirmationScreenContent {
    @Composable
    operator fun invoke(viewModelContainer: ViewModelContainer, navEntry: NavEntry) {
        val viewModel = remember(viewModelContainer) {
            val instance = viewModelContainer.instance
            require(instance is ProfileConfirmationScreenModel) { "Argument type incorrect" }
            instance
        }
        val state = viewModel.stateFlowReadOnly.collectAsState()
        showBottomSheet(
            tag = "ProfileConfirmationScreen",
            effectFlow = viewModel.effectFlow!!,
            onDismiss = viewModel.onDismiss!!,
        ) {
            ProfileConfirmationContent(viewModel, state)
        }
    }
}

/*
 * Shows the add-family-member error screen as a bottom sheet. It requires the container's value to
 * be a ViewModelBinding and otherwise throws IllegalArgumentException. It collects the binding's
 * state flow, and hands the non-null exitHandler and onExit to showBottomSheet with
 * AddFamilyMemberErrorContent as the footer.
 */
package bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import backstack.ScreenContext
import backstack.ViewModelContainer
import app.binding.ViewModelBinding
import navigation.showBottomSheet

val AddFamilyMemberErrorComposable: @Composable (ViewModelContainer, ScreenContext) -> Unit =
    { viewModelContainer, _ ->
        val binding = viewModelContainer.value as? ViewModelBinding
            ?: throw IllegalArgumentException("Argument type incorrect")
        val state by binding.stateFlow.collectAsState()

        val controller = binding.exitHandler!!
        val viewModel = binding.onExit!!

        showBottomSheet(
            pendingScreen = "AddFamilyMemberErrorScreen",
            actionHandler = viewModel,
            uiSchedule = controller,
            footer = {
                AddFamilyMemberErrorContent(binding, state)
            },
        )
    }

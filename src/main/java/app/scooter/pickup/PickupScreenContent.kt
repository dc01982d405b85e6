/*
 * Composable entry for the scooter pickup screen. It takes the pickup view model from the
 * container, remembered per container, and shows one bottom sheet on the app background colour.
 * The sheet's content is redrawn from the view model's collected state.
 */
package app.scooter.pickup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import app.bottomsheet.showBottomSheet
import app.mvi.ContainerProvider
import app.mvi.ScreenParams
import app.scooter.pickup.ui.PickupBottomSheet
import app.scooter.pickup.ui.PickupViewModel
import app.theme.AppColors

public val PickupScreenContent: @Composable (ContainerProvider, ScreenParams) -> Unit = { viewModelContainer, _ ->
  // The container has to hold the pickup view model
  val presenter = remember(viewModelContainer) {
    val containedViewModel = viewModelContainer.viewModel
    // A container holding any other view model fails composition with IllegalArgumentException.
    if (containedViewModel !is PickupViewModel) throw IllegalArgumentException("Argument type incorrect")
    containedViewModel
  }
  val scooterDetails = presenter.state.collectAsState()
  val visibility = presenter.visibility!!
  val onClose = presenter.onClose!!
  showBottomSheet(
    "ScooterPickupScreen",
    onClose,
    visibility,
    backgroundColor = AppColors.background,
  ) {
    // Reading the state's value here lets the sheet content recompose whenever the state changes.
    PickupBottomSheet(presenter, scooterDetails.value)
  }
}

/*
 * Composable entry for the tariffs bottom sheet. It takes the tariffs view model out of the
 * container once per container, draws the tariff sheet from that view model's collected state, and
 * stacks an insurance sheet on top while the state asks for one.
 */
package app.rent

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import app.bottomsheet.showBottomSheet
import app.insurance.InsuranceBottomSheet
import app.mvi.ContainerProvider
import app.mvi.ScreenParams
import app.tariffs.ScooterTariffsViewModel
import app.tariffs.TariffsBottomSheet

public val TariffSheetContent: @Composable (ContainerProvider, ScreenParams) -> Unit = { viewModelContainer, _ ->
  // The container has to hold the tariffs view model
  val vm = remember(viewModelContainer) {
    val containedViewModel = viewModelContainer.viewModel
    // Any other view model type fails composition with IllegalArgumentException.
    if (containedViewModel !is ScooterTariffsViewModel) throw IllegalArgumentException("Argument type incorrect")
    containedViewModel
  }

  val state = vm.state.collectAsState()
  val visibility = vm.visibility!!
  val onClose = vm.onClose!!
  showBottomSheet(
    "ScootersTariffBottomSheetContainer",
    onClose,
    visibility,
  ) {
    TariffsBottomSheet(vm, state.value)
  }

  if (state.value.insuranceSheetVisible) {
    // This second sheet is composed only while insuranceSheetVisible is true. Dismissing it calls
    // the view model's onInsuranceInfoHidden.
    showBottomSheet(
      "ScootersInsuranceBottomSheet",
      onDismiss = vm::onInsuranceInfoHidden,
    ) {
      InsuranceBottomSheet(vm)
    }
  }
}

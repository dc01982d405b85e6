/*
 * Turns payment-screen intents into state actions or navigation. Insurance, page and tariff-sheet
 * intents dispatch a matching action. The rent intent opens the rent screen with the scooter id
 * and then runs PaymentCompletionHandler in the view model scope. The payment sheet intent opens a
 * bottom sheet. The rent and payment-sheet paths need the interactor to be an AlriNexViewModel.
 */
package app.scooters.payment

import app.events3.BaseViewModel
import app.payment.model.PaymentOrigin
import app.payment.sheet.PaymentSheetArgs
import scooter.rent.nav.AlriNexArgs
import app.rent.AlriNexViewModel
import app.rent.alriNexScreen
import app.scooter.action.HideInsuranceDetails
import app.scooter.action.InsuranceDetailsHidden
import app.scooter.action.InsuranceEvent
import app.scooter.action.OnFullInsuranceToggled
import app.scooter.action.OnPageSelected
import app.scooter.action.RentScooterIntent
import app.scooter.action.PaymentSheetIntent
import app.scooter.action.State
import app.scooter.action.SetInsuranceEnabled
import app.scooter.action.SetSelectedPage
import app.scooter.action.TariffSheetIntent
import app.scooter.action.TariffSheetShown
import app.screens.bottomSheetScreen
import app.ui5.AddressListView
import app.events3.AddressStore
import base.BaseState
import kotlinx.coroutines.launch

class ScootersPaymentViewModel(
    state: BaseState,
    navigator: AddressListView,
    interactor: AddressStore
) : BaseViewModel(state, navigator, interactor) {

    /**
     * Intents of any other type, and null, fall through with no effect.
     */
    override fun handleIntent(intent: Any?) {
        when (intent) {
            is OnFullInsuranceToggled -> {
                dispatch(SetInsuranceEnabled(intent.enabled))
            }

            is OnPageSelected -> {
                dispatch(SetSelectedPage(intent.page))
            }

            is RentScooterIntent -> {
                val rentUseCase = interactor as AlriNexViewModel
                // With no scooter id in state, the rent screen is opened with an empty id.
                val scooterId = (stateFlowReadOnly.value as State).scooterId ?: ""
                val navigation = rentUseCase.navigation
                val launchArgs = navigation.launchArgs
                navigation.router.navigateTo(
                    alriNexScreen,
                    AlriNexArgs(launchArgs.sessionId, launchArgs.sourceId, scooterId, launchArgs.resultHandler),
                )
                // Launched after navigation is requested, so handleIntent returns without waiting
                // for the rent call to finish.
                scope.launch {
                    PaymentCompletionHandler(this@ScootersPaymentViewModel).handle()
                }
            }

            is TariffSheetIntent -> {
                dispatch(TariffSheetShown)
            }
            is HideInsuranceDetails -> {
                dispatch(InsuranceDetailsHidden)
            }
            is PaymentSheetIntent -> {
                val navigation = (interactor as AlriNexViewModel).navigation
                // The sheet gets the same result handler as the rent screen's launch args, with
                // origin SCOOTERS.
                val sheetArgs = PaymentSheetArgs(navigation.launchArgs.resultHandler, PaymentOrigin.SCOOTERS)
                val sheetScreen = bottomSheetScreen("ScootersPaymentBottomSheet")
                navigation.router.navigateTo(sheetScreen, sheetArgs)
            }
        }
    }
}

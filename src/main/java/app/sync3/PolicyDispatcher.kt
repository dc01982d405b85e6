package app.sync3

import app.booking.PrinonoViewModel
import app.rennero.PrinonoData
import app.rennero.RideChoice

suspend fun SyncManager.policyDispatcher(prinonoData: PrinonoData) {
    // Other modes load no offers; both casts throw unless interactor is a PrinonoViewModel.
    when (prinonoData.prinonoMode) {
        RideChoice.I_WILL_GO -> (interactor as PrinonoViewModel).loadCarrierOffers(prinonoData, refresh = false)
        RideChoice.I_WILL_TAKE -> (interactor as PrinonoViewModel).loadPassengerOffers(prinonoData, refresh = false)
        else -> {}
    }
}

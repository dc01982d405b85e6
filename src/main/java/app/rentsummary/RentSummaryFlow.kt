package app.rentsummary

import app.auth.ServiceFactory
import kotlinx.coroutines.flow.MutableStateFlow

/** The rent end's sheet flow: the sheet entry shown over the rent, the confirm-rent-end sheet. */
object RentSummaryFlow {
    @JvmStatic val currentSheetEntry: MutableStateFlow<Any?> by lazy { MutableStateFlow(ServiceFactory(6).invoke()) }
}

package app.coordinator

import kotlinx.coroutines.flow.MutableStateFlow

/** The flag a sheet of the order screen raises once it is done. */
class OrderStateCoordinator {
    @JvmField
    val state = MutableStateFlow(false)
}

/** Holds the coordinator whose done flag the sheet's close action raises. */
class OrderStateHolder(@JvmField val coordinator: OrderStateCoordinator)

/*
 * Stores the chosen service category in state; only DELIVERY also refreshes the delivery points.
 */
package app.flow2

import app.map.state.SetSelectedCategory
import app.model2.ServiceType

internal suspend fun OrderScreenViewModel.HandleDeliveryMode(category: ServiceType) {
    dispatch(SetSelectedCategory(category))
    if (category == ServiceType.DELIVERY) {
        interactor.refreshDeliveryPoints()
    }
}

/*
 * Selects an order update that carries only the tariff's name.
 */
package app.flow2

import app.model2.Tariff
import app.model2.TariffSelection

internal suspend fun OrderScreenViewModel.PublishLocationTask(tariff: Tariff) {
    interactor.selectOrderUpdate(TariffSelection(tariff.name))
}

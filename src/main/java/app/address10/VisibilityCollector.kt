/*
 * Reacts to map visibility: a hidden map dispatches BooleanStyleB, and a shown one starts location
 * observation through an AddressStateCollector created with argument 1.
 */
package app.address10

import app.flow7.AddressSearchPresenter
import map.state.BooleanStyleB

internal class VisibilityCollector(
    private val viewModel: AddressViewModel,
    private val useCase: AddressSearchPresenter,
) {
    suspend fun collect(showMap: Boolean) {
        if (!showMap) {
            viewModel.dispatch(BooleanStyleB)
        } else {
            useCase.observeLocation(AddressStateCollector(viewModel, 1))
        }
    }
}

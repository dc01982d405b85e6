/*
 * A ViewModelScope that also implements AddressStore and holds a rent price view model and
 * tariffs, both fixed at construction.
 */
package app.sheet2;

import app.events3.AddressStore;
import app.events3.ViewModelScope;

import app.map.marker.Tariffs;

public final class SheetWrapper extends ViewModelScope implements AddressStore {

    public final RentPriceViewModel viewModel;

    public final Tariffs tariffs;

    public SheetWrapper(RentPriceViewModel rentPriceViewModel, Tariffs tariffs) {
        this.viewModel = rentPriceViewModel;
        this.tariffs = tariffs;
    }
}

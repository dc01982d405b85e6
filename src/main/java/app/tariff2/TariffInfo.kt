/*
 * Holds a tariff description and its ConfirmRentEndFlow, as a ViewModelScope that is also an
 * AddressStore.
 */
package app.tariff2

import app.events3.AddressStore
import app.events3.ViewModelScope
import app.settings.ConfirmRentEndFlow

class TariffInfo(
    internal val tariffDescription: String,
    internal val tariff: ConfirmRentEndFlow,
) : ViewModelScope(), AddressStore

package updaterequired

import app.events3.AddressStore
import app.events3.ViewModelScope
import app.scooters.support.SupportViewModel

/** The scooters support sheet's view model: it keeps the sheet's router. */
class UpdateRequiredInteractor(val router: SupportViewModel) : ViewModelScope(), AddressStore

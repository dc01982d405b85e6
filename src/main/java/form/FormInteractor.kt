package form

import app.events3.AddressStore
import app.events3.ViewModelScope
import app.settings.ConfirmRentEndFlow
import quiz.Answer

/** The help answer screen's view model: its router and the answer it shows. */
class FormInteractor(
    val router: ConfirmRentEndFlow,
    val values: Answer,
) : ViewModelScope(), AddressStore

package datepickerdomain

import app.events3.AddressStore
import app.events3.ViewModelScope
import datepickermodel.DateSelection

class DatePickerRouter(@JvmField val navigator: Any?)

/** The date picker's interactor: the date picked so far, and where the confirmed date goes. */
class DatePickerInteractor(
    @JvmField val router: DatePickerRouter,
    @JvmField var selection: DateSelection,
    @JvmField val onConfirm: ((DateSelection) -> Unit)?,
) : ViewModelScope(), AddressStore

package datepickerdomain

import app.events3.AddressStore
import app.events3.ViewModelScope
import calendar.CalendarInfo

class DatePickerRouter(@JvmField val navigator: navigation.Navigator)

/** The date picker's interactor: the date picked so far, and where the confirmed date goes. */
class DatePickerInteractor(
    @JvmField val router: DatePickerRouter,
    @JvmField var selection: CalendarInfo,
    @JvmField val onConfirm: ((CalendarInfo) -> Unit)?,
) : ViewModelScope(), AddressStore

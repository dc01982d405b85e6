package calendar

import app.bottomsheet.ServiceRegistry
import app.dispatch2.ScreenArgs
import app.dispatch2.ScreenArgsRouter
import app.events3.AddressStore
import app.events3.ViewModelScope

/** What the calendar screen is opened with: where the date picked goes. */
class CalendarArgs(dependencies: ServiceRegistry, @JvmField val onSelected: (CalendarInfo) -> Unit) : ScreenArgs(dependencies)

class CalendarRouter(args: CalendarArgs) : ScreenArgsRouter(args)

/** The calendar screen's store: its router, the app's calendar service, and where the date goes. */
class CalendarStore(
    @JvmField val router: CalendarRouter,
    @JvmField val calendarService: Any?,
    @JvmField val onSelected: (CalendarInfo) -> Unit,
) : ViewModelScope(), AddressStore

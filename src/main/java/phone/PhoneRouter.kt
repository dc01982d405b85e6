package phone

import app.backstack.Backstack
import app.bottomsheet.ServiceType
import app.events3.AddressStore
import app.events3.ViewModelScope
import app.phone.PhoneArgs
import kotlinx.coroutines.flow.MutableSharedFlow
import phonestatus.PhoneStatus

/** The phone screen's router: its args, the back events its container sends, and leaving it. */
class PhoneRouter(@JvmField val args: PhoneArgs) {
    @JvmField
    val backEvents = MutableSharedFlow<Any?>(extraBufferCapacity = 1)

    fun exit() {
        (args.navigationDependencies.services[ServiceType.ROUTER] as? Backstack)?.popTop()
    }
}

/** The phone screen's store: its router, the status of the user's phone, and the calendar service. */
class PhoneStore(@JvmField val router: PhoneRouter, @JvmField val status: PhoneStatus, @JvmField val calendarService: Any?) :
    ViewModelScope(), AddressStore

package pickup

import geo.AddressDetails
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.concurrent.atomic.AtomicReference

/** Holds the pickup address picked so far and the title shown for it. */
class PickupSelector {
    val selected = AtomicReference<AddressDetails?>(null)
    val titleFlow = MutableStateFlow("")
}

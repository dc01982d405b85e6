package eventhub

import kotlinx.coroutines.flow.MutableSharedFlow

/** The app's hub of result events: what one screen hands back to another. */
class EventHub {
    @JvmField
    val resultEvents: Lazy<MutableSharedFlow<Any>> = lazy { MutableSharedFlow(extraBufferCapacity = 16) }
}

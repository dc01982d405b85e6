package dispatch

import app.coroutine2.DispatcherProvider
import kotlin.coroutines.CoroutineContext

/** The dispatcher the KMM use cases run their repository calls on. */
object AppDispatchers {
    val background: CoroutineContext get() = DispatcherProvider.io
}

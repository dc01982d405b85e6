package app.telrono.ui

import kotlinx.coroutines.flow.MutableSharedFlow

/** Closes a sheet: each event [handle]d goes to [signals], which the sheet hides itself on. */
class ExitHandler(@JvmField val signals: MutableSharedFlow<Any?> = MutableSharedFlow(extraBufferCapacity = 1)) {
    suspend fun handle(event: Any?) = signals.emit(event)
}

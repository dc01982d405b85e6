package app.sync6

import kotlinx.coroutines.flow.MutableSharedFlow

/** A sheet's side effect: handed on to its [exitHandler], which closes the sheet on it. */
suspend fun handleEffect(effect: Any?, exitHandler: MutableSharedFlow<Any?>) {
    exitHandler.emit(effect)
}

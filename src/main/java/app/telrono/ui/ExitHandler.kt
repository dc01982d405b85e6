package app.telrono.ui

import kotlinx.coroutines.flow.MutableSharedFlow

/** A screen's exit events (its view model's exitHandler): the sheet showing the screen hides itself on each. */
typealias ExitHandler = MutableSharedFlow<Any?>

/** Hands [event] on to the exit events, which closes the sheet. */
suspend fun ExitHandler.handle(event: Any?) = emit(event)

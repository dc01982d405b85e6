package app.aj

import kotlinx.coroutines.CoroutineDispatcher

/** The dispatcher for network and disk work. */
val IODispatcher: CoroutineDispatcher get() = app.coroutines.AppDispatchers.io

package app.coroutines

import kotlinx.coroutines.CoroutineDispatcher

/** The dispatcher for network and disk work. */
val ioDispatcher: CoroutineDispatcher get() = AppDispatchers.io

package app.coroutines

import kotlin.coroutines.CoroutineContext

/** The context the address use case's location and stop lookups run in: the io dispatcher. */
val LOCALIZED: CoroutineContext get() = AppDispatchers.io

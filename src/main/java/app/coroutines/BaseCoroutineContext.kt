package app.coroutines

import kotlin.coroutines.CoroutineContext

/** The context the use cases' background launches start from: the background dispatcher. */
val baseCoroutineContext: CoroutineContext get() = AppDispatchers.background

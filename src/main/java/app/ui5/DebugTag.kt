package app.ui5

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineName

/** Names a coroutine by the log tag of the use case that launches it. */
object DebugTag {
    fun create(tag: String): CoroutineContext = CoroutineName(tag)
}

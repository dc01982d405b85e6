package app.photo

import app.photo2.HandlerDescriptor
import app.photo2.HandlerSettings
import kotlinx.coroutines.CoroutineScope

/** A registered result handler: it runs in [scope] and hands each result of [descriptor]'s type to [onResult]. */
class Handler(
    val scope: CoroutineScope,
    val descriptor: HandlerDescriptor,
    private val onResult: (Any?) -> Unit,
    val settings: HandlerSettings,
) {
    fun deliver(result: Any?) = onResult(result)
}

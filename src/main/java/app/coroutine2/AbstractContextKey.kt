/*
 * A context key that carries a cast function and resolves through nested AbstractContextKey bases
 * to the outermost other key.
 */
package app.coroutine2

import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key

abstract class AbstractContextKey(
    baseKey: Key<*>,
    val safeCast: (Element) -> Element?
) : Key<Element> {
    val topmostKey: Key<*> = if (baseKey is AbstractContextKey) baseKey.topmostKey else baseKey
}

/*
 * Wraps a coroutine context as a context element, which any context can return through the
 * companion KEY.
 */
package app.coroutine5

import kotlin.coroutines.CoroutineContext

class CallContextElement(val callContext: CoroutineContext) : CoroutineContext.Element {

    override val key: CoroutineContext.Key<*>
        get() = KEY

    companion object KEY : CoroutineContext.Key<CallContextElement>
}

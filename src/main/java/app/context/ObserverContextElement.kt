package app.context

import kotlin.coroutines.CoroutineContext

/**
 * The key of the context element a response observer's side handler may carry; a response body
 * is only teed for the observer when the calling coroutine holds no such element.
 */
object ObserverContextElement : CoroutineContext.Key<CoroutineContext.Element>

/*
 * Represents a coroutine context holding just this one element, keyed by the key given at
 * construction. Folding visits only this element. Lookup, removal and combining are passed to
 * getElement, minusElement and plusContext, called in the scope of TripScreens2.
 */
package app.coroutine2

import app.ui4.TripScreens2
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key

abstract class AbstractContextElement(override val key: Key<*>) : Element {
    /**
     * A lone element is a one-entry context, so the operation runs exactly once.
     */
    override fun <R> fold(initial: R, operation: Function2<R, Element, R>): R {
        return operation.invoke(initial, this)
    }

    override fun <E: Element> get(key: Key<E>): E? {
        return with(TripScreens2) { getElement(key) }
    }

    override fun minusKey(key: Key<*>): CoroutineContext {
        return with(TripScreens2) { minusElement(key) }
    }

    override fun plus(context: CoroutineContext): CoroutineContext {
        return with(TripScreens2) { plusContext(context) }
    }

}

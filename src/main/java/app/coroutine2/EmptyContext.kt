/*
 * Acts as the empty coroutine context. Lookup finds nothing, fold returns the initial value, and
 * plus returns the other context unchanged. CombinedContext compares against this object by
 * reference.
 */
package app.coroutine2

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key

object EmptyContext : CoroutineContext, Serializable {
    override fun <E : Element> get(key: Key<E>): E? = null
    
    override fun <R> fold(initial: R, operation: (R, Element) -> R): R = initial
    
    override fun plus(context: CoroutineContext): CoroutineContext = context
    
    override fun minusKey(key: Key<*>): CoroutineContext = this
    
    override fun hashCode(): Int = 0
    
    override fun toString(): String {
        return "EmptyCoroutineContext"
    }
    
}

/*
 * Holds a chain of coroutine context elements. Each node pairs one element with a left context,
 * and that left context is another node or a single element, never EmptyContext, because minusKey
 * and plus collapse that case to the bare element. Lookup and equality walk leftwards, and fold
 * visits the leftmost element first.
 */
package app.coroutine2

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key

class CombinedContext(element: Element, left: CoroutineContext) : CoroutineContext, Serializable {
    val left: CoroutineContext = left
    
    val element: Element = element
    
    /**
     * Starts at 2 because the last node's left is a single element: CombinedContext(a,
     * CombinedContext(b, c)) steps once and returns 3.
     */
    private fun size(): Int {
        var size: Int = 2
        var cur: CombinedContext = this
        while (true) {
            val next: CoroutineContext = cur.left
            if (next is CombinedContext) {
                cur = next
                size++
            } else {
                return size
            }
        }
    }
    
    /**
     * Equal sizes, plus each element of this being found equal under its key in other, prove both
     * hold the same elements in any order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CombinedContext) return false
        if (other.size() != size()) return false
        var cur: CombinedContext = this
        while (true) {
            val next: Element = cur.element
            if (other[cur.element.key] != next) return false
            val next2: CoroutineContext = cur.left
            if (next2 !is CombinedContext) {
                // This cast holds only because left is never EmptyContext.
                next2 as Element
                return other[next2.key] == next2
            }
            cur = next2
        }
    }
    
    override fun <R> fold(initial: R, operation: (R, Element) -> R): R {
        return operation.invoke(left.fold(initial, operation), this.element)
    }
    
    override operator fun <E : Element> get(key: Key<E>): E? {
        var cur: CombinedContext = this
        while (true) {
            val got: E? = cur.element[key]
            if (got != null) return got
            if (cur.left !is CombinedContext) return cur.left[key]
            cur = cur.left
        }
    }
    
    /**
     * A sum does not depend on order, which matches order-free equals.
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()
    
    /**
     * Removing b's key from CombinedContext(a, CombinedContext(b, c)) gives CombinedContext(a, c).
     * If no key matches, the same node comes back unchanged.
     */
    override fun minusKey(key: Key<*>): CoroutineContext {
        if (this.element[key] != null) return left
        val newLeft: CoroutineContext = left.minusKey(key)
        if (newLeft === left) return this
        if (newLeft === EmptyContext) return this.element
        return CombinedContext(this.element, newLeft)
    }
    
    override fun plus(context: CoroutineContext): CoroutineContext {
        if (context === EmptyContext) return this
        // Each incoming element first removes any element with the same key from the accumulator,
        // then becomes the newest node. A replacement therefore moves to the end.
        return context.fold(this as CoroutineContext, { acc, element ->
            val removed: CoroutineContext = acc.minusKey(element.key)
            if (removed === EmptyContext) element else CombinedContext(element, removed)
        })
    }
    
    /**
     * Uses fold, so elements print oldest first, as in "[a, b]".
     */
    override fun toString(): String {
        return "[" + fold("") { acc, element ->
            if (acc.isEmpty()) element.toString()
            else "$acc, $element"
        } + "]"
    }
    
}

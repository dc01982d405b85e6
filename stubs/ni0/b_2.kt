// Stands in for the R8-renamed atomic reference holder (kotlinx.atomicfu AtomicRef, field `value` renamed `a`)
// that the router (app/backstack/Backstack.kt) keeps its frames and child stacks in.
package ni0

class b_2<T> {
    @Suppress("UNCHECKED_CAST")
    @Volatile
    @JvmField
    var a: T = null as T
}

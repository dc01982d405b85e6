// Stands in for a lazily created dependency-injection provider under the name the code uses.
package lazyproviders

fun interface DeferredProvider {
    fun get(): Any?
}

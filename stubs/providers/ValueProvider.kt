// Stands in for a dependency-injection provider (javax.inject.Provider) under the name the code uses.
package providers

fun interface ValueProvider {
    fun get(): Any?
}

// Stands in for a dependency-injection provider (javax.inject.Provider) under the name the code uses.
package inject

interface InstanceFactory {
    fun get(): Any
}

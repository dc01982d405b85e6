// Stands in for a list holder of Compose internals that a disposable effect keeps while it is active.
package listing

open class ListingHolder

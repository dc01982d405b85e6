// Stands in for a position-tracking state of Compose internals, compared by equals by its observers.
package position

open class PositionState

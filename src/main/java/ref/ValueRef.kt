package ref

/**
 * A mutable holder: the router's frames keep their child list and compositions in one, and
 * replace the value rather than mutate it.
 */
class ValueRef<T>(var value: T)

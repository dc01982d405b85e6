package app.order.intent

abstract class AlwaysUnequalBase {
    /**
     * Every instance of one subclass shares a hash. That stays consistent because equals never
     * returns true.
     */
    final override fun hashCode(): Int = this::class.hashCode()

    // Instances never compare equal, not even to themselves.
    final override fun equals(other: Any?): Boolean {
        return false
    }
}

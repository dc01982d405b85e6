package ride.anim

/**
 * A function that always returns `true`.
 */
class AlwaysTrue : () -> Boolean {
    companion object {
        /**
         * JvmField exposes the shared stateless instance as a plain static field.
         */
        @JvmField
        val ALWAYS_TRUE = AlwaysTrue()
    }

    override fun invoke() = true
}

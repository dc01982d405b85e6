package app.dimension

/** A [Resolver] that resolves to a constant [size]. */
class FixedSizeResolver(private val size: Size2) : Resolver {

    override suspend fun resolve(): Size2 = size

    /**
     * Resolvers with equal sizes are equal, so either can replace the other.
     */
    override fun hashCode(): Int = size.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return (other is FixedSizeResolver) && size == other.size
    }
}

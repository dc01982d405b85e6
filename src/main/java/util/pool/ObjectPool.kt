package util.pool

/** A pool of stored objects in a canonical [pool] array. */
internal open class ObjectPool(maxSize: Int = 256) {
    init { require(maxSize > 0) { "The max pool size must be > 0" } }

    /**
     * Slots 0 until size hold pooled instances and the rest are null, so acquire hands out the
     * most recently released instance first.
     */
    private var size = 0
    private val pool: Array<Any?> = arrayOfNulls(maxSize)

    /** Acquire an object from the pool and return null if the pool is empty. */
    open fun acquire(): Any? =
        when {
            size > 0 -> {
                val r = pool[--size] as Any
                // Clearing the slot keeps the pool from holding the acquired object reachable.
                pool[size] = null // Remove the reference to the acquired object
                r
            }
            else -> null
        }

    /** Try release the [instance] to the pool. */
    open fun release(instance: Any) {
        // When the pool is full the instance is silently dropped.
        if (size < pool.size) {
            pool[size++] = instance
        }
    }

    /** Try release the [instance] to the pool and return true if successful.
     *  Throws if it is already in the pool; returns false if the pool is full. */
    open fun releaseIfAbsent(instance: Any): Boolean {
        // Compares by identity, scanning every pooled instance on each call.
        if ((0 until size).any { pool[it] === instance }) {
            throw IllegalStateException("Already in the pool!")
        }
        return if (size < pool.size) {
            pool[size++] = instance
            true
        } else false
    }
}

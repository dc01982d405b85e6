// Stands in for kotlin-reflect's storage manager: memoized functions over a concurrent map.
package storage

import java.util.concurrent.ConcurrentHashMap

class CacheStore {
    fun memoize(compute: (Any?) -> Any?): MemoizedLookup = MemoizedLookup(compute)
}

class MemoizedLookup(private val compute: (Any?) -> Any?) {
    private val values = ConcurrentHashMap<Any, Any>()
    private val nullKey = Any()
    private val nullValue = Any()

    operator fun invoke(key: Any?): Any? {
        val k = key ?: nullKey
        val v = values.getOrPut(k) { compute(key) ?: nullValue }
        return if (v === nullValue) null else v
    }
}

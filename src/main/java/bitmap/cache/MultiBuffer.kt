/*
 * MultiBuffer keeps one payload in data, and kind says which operations apply to it. With a
 * key-to-list map it acts as a weak bitmap cache: j inserts, e reads, d removes, and f or an
 * access counter in size triggers trimCache. With a LongArray, addLong, containsLong and
 * removeLong treat the first size slots as an ordered set without duplicates. With a CharArray,
 * appendText and ensureCapacity grow a text buffer, recycle pools it, and toString reads it for
 * kind 5. Calling a method whose cast does not match data throws ClassCastException.
 */
package bitmap.cache

import android.content.ComponentCallbacks2
import android.graphics.Bitmap
import android.view.View
import coil.memory.MemoryCache
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.pipeline2.g3_2
import h1.m_2
import h1.y
import java.lang.ref.WeakReference
import k1.l0_2
import k1.z_2
import kotlin.math.max
import app.cache2.b_2
import app.cache2.f_2
import app.cache2.h_2
import u5.p_2

/**
 * Holds one of several payloads in [data], chosen by [kind]; [size] is a counter or fill level
 * whose meaning depends on that payload.
 */
@Suppress("UNCHECKED_CAST")
class MultiBuffer : h_2, p_2 {
    /**
     * kind is fixed at construction; only the kind-taking constructor and toString branch on it.
     */
    val kind: Int
    var size: Int = 0
    var data: Any? = null

    constructor(kind: Int, data: Any?) {
        this.kind = kind
        size = 0
        this.data = data
    }

    /**
     * data stays null and size 0, so data must be assigned before any typed method is called.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(data: Any?, size: Int, kind: Int) {
        this.kind = kind
        this.data = data
        this.size = size
    }

    constructor(size: Int, point: g3_2) {
        kind = 9
        this.size = size
        data = arrayOf(point)
    }

    /**
     * Kind 9 holding two points, with size fixed at 62.
     */
    constructor(first: g3_2, second: g3_2) {
        kind = 9
        size = 62
        data = arrayOf(first, second)
    }

    constructor(size: Int, points: Array<g3_2>) {
        kind = 1
        this.size = size
        data = points
    }

    /**
     * Kind 6 starts with a one-element list holding null and size 1. Kind 7 starts with an empty
     * cache map and size 0 as its access counter. Any other kind gets size 300 and a new y.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            6 -> {
                size = 1
                data = listOf(null)
            }
            7 -> data = LinkedHashMap<MemoryCache.Key, ArrayList<f_2>>()
            else -> {
                size = 300
                m_2.a
                data = y<Any?>()
            }
        }
    }

    /**
     * Passes size to B on the BottomSheetBehavior held in data, and returns true in every case.
     */
    override fun b(view: View): Boolean {
        (data as BottomSheetBehavior<*>).B(size)
        return true
    }

    /**
     * Builds an l0_2 from value and z_2.d, stores it at index in the y payload, and returns it.
     */
    fun addAnimator(index: Int, value: Float?) = l0_2(value, z_2.d).also { state ->
        (data as y<Any?>).h(index, state)
    }

    /**
     * Appends only absent values. A full array grows to max(size + 1, twice its length): a full
     * 4-slot array becomes 8, and an empty 0-slot array becomes 1.
     */
    fun addLong(value: Long) {
        if (!containsLong(value)) {
            val index = size
            var values = data as LongArray
            if (index >= values.size) {
                values = values.copyOf(max(index + 1, values.size * 2))
                data = values
            }
            values[index] = value
            if (index >= size) {
                size = index + 1
            }
        }
    }

    /**
     * Drops the whole entry list for key, and reports true only if the key was present.
     */
    @Synchronized
    override fun d(key: MemoryCache.Key): Boolean {
        return (data as LinkedHashMap<MemoryCache.Key, ArrayList<f_2>>).remove(key) != null
    }

    /**
     * Returns the first entry whose bitmap is still reachable, paired with its c field. Because j
     * orders each list by size, this is the largest live bitmap.
     */
    @Synchronized
    override fun e(key: MemoryCache.Key): b_2? {
        val entries = (data as LinkedHashMap<MemoryCache.Key, ArrayList<f_2>>)[key] ?: return null
        var value: b_2? = null
        for (i in 0 until entries.size) {
            val entry = entries[i]
            val bitmap = entry.b.get()
            val candidate = if (bitmap != null) b_2(bitmap, entry.c) else null
            if (candidate != null) {
                value = candidate
                break
            }
        }
        // The counter is shared with j and compared before it increments. After ten accesses it
        // holds 10, so the eleventh access runs trimCache, which resets it to 0.
        if (size++ >= 10) trimCache()
        return value
    }

    @Synchronized
    override fun f(level: Int) {
        if (level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW && level != ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) trimCache()
    }

    /**
     * Drops entries whose bitmaps were collected, removes keys left empty, and resets the access
     * counter. This method is not synchronized itself; e, f and j call it while holding the
     * instance lock.
     */
    fun trimCache() {
        size = 0
        val entries = (data as LinkedHashMap<MemoryCache.Key, ArrayList<f_2>>).values.iterator()
        while (entries.hasNext()) {
            val list = entries.next()
            // firstOrNull gives null for an empty list, so empty lists are removed as well as
            // lists whose single bitmap is gone.
            if (list.size <= 1) {
                if (list.firstOrNull()?.b?.get() == null) entries.remove()
            } else {
                val count = list.size
                var removed = 0
                // For live, dead, dead, live: i=1 removes index 1, i=2 reads index 1 again and
                // removes it, and i=3 keeps the live entry now at index 1.
                for (i in 0 until count) {
                    // Indices shift left after each removal.
                    val index = i - removed
                    if (list[index].b.get() == null) {
                        list.removeAt(index)
                        removed++
                    }
                }
                if (list.isEmpty()) entries.remove()
            }
        }
    }

    /**
     * Under the pool's lock, adds the array to pool.b and its length to pool.a, but only if the
     * new total stays below mj0.d_2.a; otherwise the array is simply dropped.
     */
    fun recycle() {
        val pool = mj0.f_2.c
        val chars = data as CharArray
        synchronized(pool) {
            val total = pool.a
            if (chars.size + total < mj0.d_2.a) {
                pool.a = total + chars.size
                (pool.b as ArrayDeque<CharArray>).addLast(chars)
            }
        }
    }

    /**
     * Scans only the first size slots, so stale values beyond them never count.
     */
    fun containsLong(value: Long): Boolean {
        val size = size
        for (i in 0 until size) {
            if ((data as LongArray)[i] == value) return true
        }

        return false
    }

    /**
     * Removes the first match by shifting later slots left and shrinking size. For [3,5,7] with
     * size 3, removing 5 leaves [3,7,7] with size 2, and the trailing 7 falls outside size.
     */
    fun removeLong(value: Long) {
        val count = size
        for (i in 0 until count) {
            if (value == (data as LongArray)[i]) {
                val last = size - 1
                var index = i
                while (index < last) {
                    val values = data as LongArray
                    values[index] = values[index + 1]
                    index++
                }
                size--
                return
            }
        }
    }

    /**
     * Writes the string right after the used part of the char buffer, growing the buffer first.
     */
    fun appendText(what: String) {
        val length = what.length
        if (length == 0) return
        ensureCapacity(size, length)
        val self: CharArray = data as CharArray
        what.toCharArray(self, size, 0, what.length)
        size += length
    }

    /**
     * size here is the current fill, not the array length. The new length is the larger of the
     * needed length and twice the fill. With fill 10, adding 3 to a 13-char array needs 13, and
     * since 13 <= 13 the array grows to 20.
     */
    fun ensureCapacity(size: Int, capacityRequired: Int) {
        val minimumRequiredCapacity = capacityRequired + size
        val self: CharArray = data as CharArray
        if (self.size <= minimumRequiredCapacity) {
            val doubledCapacity = size * 2
            data = self.copyOf(if (minimumRequiredCapacity < doubledCapacity) doubledCapacity else minimumRequiredCapacity)
        }
    }

    /**
     * Stores only a weak reference, so the map alone does not keep a bitmap alive.
     */
    @Synchronized
    override fun j(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<String, Any>, sizeBytes: Int) {
        val entries = (data as LinkedHashMap<MemoryCache.Key, ArrayList<f_2>>).getOrPut(key) { ArrayList() }
        val identityHashCode = System.identityHashCode(bitmap)
        val entry = f_2(identityHashCode, WeakReference(bitmap), extras, sizeBytes)
        // Entries are kept ordered by size, largest first.
        var index = 0
        while (true) {
            if (index >= entries.size) {
                entries.add(entry)
                break
            }
            val current = entries[index]
            // The loop skips larger entries. At the first entry that is not larger, it replaces it
            // if it holds the same bitmap, or inserts before it. Sizes [300,100] plus 200 give
            // [300,200,100].
            if (sizeBytes < current.d) {
                index++
                continue
            }
            if (current.a == identityHashCode && current.b.get() === bitmap) {
                entries[index] = entry
            } else {
                entries.add(index, entry)
            }
            break
        }
        // Writes advance the same trim counter as reads in e.
        if (size++ >= 10) trimCache()
    }

    /**
     * Only kind 5 renders the used part of the char buffer as text.
     */
    override fun toString(): String = when (kind) {
        5 -> String(data as CharArray, 0, size)
        else -> super.toString()
    }
}

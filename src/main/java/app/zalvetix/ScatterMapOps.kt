/*
 * Helpers that let a MutableScatterMap act as a multimap, where a key holds either one value or,
 * once a second distinct value arrives, a MutableScatterSet of values. addValue grows an entry
 * from a single value to a set. removeValue shrinks an entry and drops the key when nothing is
 * left. removeValueEverywhere scans every slot to strip one value from all keys. The file-level
 * suppression lets these reach the map's internal slot arrays and insert-index lookup directly,
 * while resolveParameterType separately unwraps a type's first generic argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.zalvetix

import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet
import app.reflect.TypeInfo
import kotlin.reflect.KClass
import kotlin.reflect.javaType

/**
 * Example: adding a then b to key k first stores a alone, then replaces it with the set {a, b},
 * and a later c is added into that set; adding the same a instance again leaves a single entry
 * unchanged.
 */
fun MutableScatterMap<Any?, Any?>.addValue(key: Any?, value: Any?) {
    // A negative index is the inverted slot where the key is to be inserted
    val index = findInsertIndex(key)
    val v: Any?
    if (index < 0) {
        v = null
    } else {
        v = values[index]
    }

    val newVal = if (v != null) {
        if (v is MutableScatterSet<*>) {
            (v as MutableScatterSet<Any?>).add(value)
            v
        } else {
            // Identity, not equality, decides whether a second value turns the entry into a set.
            if (v !== value) {
                MutableScatterSet<Any?>().apply {
                    add(v)
                    add(value)
                }
            } else {
                v
            }
        }
    } else {
        value
    }

    // index.inv() turns the negative lookup result back into the free slot, e.g. -4 becomes 3, and
    // the key is written there along with its value.
    if (index < 0) {
        val newIndex = index.inv()
        keys[newIndex] = key
        values[newIndex] = newVal
    } else {
        values[index] = newVal
    }
}

/**
 * Returns a TypeInfo for the first type argument of typeInfo, e.g. List<String> yields String's
 * class, KType and Java type. The !! calls throw if kotlinType is null or that argument is a star
 * projection, and the cast throws if the argument is a type parameter rather than a class.
 */
@OptIn(ExperimentalStdlibApi::class)
fun resolveParameterType(typeInfo: TypeInfo): TypeInfo {
    val projection = typeInfo.kotlinType!!.arguments[0]
    val innerType = projection.type!!
    val classifier = innerType.classifier as KClass<*>
    val javaType = innerType.javaType
    return TypeInfo(classifier, innerType, javaType)
}

fun <K, V> mutableScatterMapOf(): MutableScatterMap<K, V> {
    return MutableScatterMap()
}

/**
 * Returns false when the key is missing or maps to null. A set entry loses value by equality and
 * the key is removed once the set is empty; a single entry is removed only if it equals value.
 */
fun MutableScatterMap<Any?, Any?>.removeValue(key: Any?, value: Any?): Boolean {
    val v = this.get(key) ?: return false
    return if (v is MutableScatterSet<*>) {
        val result = (v as MutableScatterSet<Any?>).remove(value)
        if (result && v.isEmpty()) {
            this.remove(key)
        }
        result
    } else if (v == value) {
        this.remove(key)
        true
    } else {
        false
    }
}

/**
 * Walks the metadata one 8-slot group word at a time. For each occupied slot it removes value from
 * a set entry, or matches a single entry by identity, and deletes the slot when the set becomes
 * empty or the single value matches.
 */
fun MutableScatterMap<Any?, Any?>.removeValueEverywhere(value: Any?) {
    val array = this.metadata
    val last = array.size - 2
    if (last >= 0) {
        val keys = this.keys
        val values = this.values
        var i = 0
        while (true) {
            val slot = array[i]
            // Skip groups whose slots are all empty or deleted
            if ((slot.inv() shl 7 and slot and -9187201950435737472L) != -9187201950435737472L) {
                // Every group before the last checks 8 slots. For the last, i - last is 0, its
                // inverse is -1 and the shift gives 1, so only 7 slots are read; e.g. i - last =
                // -2 inverts to 1, which shifts to 0, keeping 8.
                val bitCount = 8 - ((i - last).inv() ushr 31)
                var j = 0
                var mask = slot
                while (j < bitCount) {
                    if ((mask and 255L) < 128L) {
                        // Slot index is group number times 8 plus byte position, e.g. group 2 byte
                        // 3 is slot 19.
                        val keyIndex = (i shl 3) + j
                        keys[keyIndex]
                        val v = values[keyIndex]
                        val shouldRemove = if (v is MutableScatterSet<*>) {
                            val set = v as MutableScatterSet<Any?>
                            set.remove(value)
                            set.isEmpty()
                        } else {
                            v === value
                        }
                        if (shouldRemove) {
                            this.removeValueAt(keyIndex)
                        }
                    }
                    mask = mask shr 8
                    j++
                }
                // A count below 8 means the final group was just read, so the scan stops here.
                if (bitCount != 8) {
                    return
                }
            }
            if (i == last) return
            i++
        }
    }
}

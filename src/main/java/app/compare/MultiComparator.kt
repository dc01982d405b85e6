/*
 * Orders values of unrelated types through one Comparator<Any>, with kind fixed at construction
 * choosing the rule. Each rule casts both arguments to its own type, so a value of another type
 * throws ClassCastException. Kinds 0 to 8 map to their own rules, and any other value, negative
 * included, uses the area rule.
 */
package app.compare

import android.util.Size
import androidx.compose.runtime.p0_2
import app.entries.KeyedEntry
import app.layout.LayeredNode
import app.listing.ClientTicketCostNetworkModel
import com.huawei.hms.locationSdk.a0_2
import com.huawei.hms.locationSdk.b0_2

/** One comparator class for several element types; [kind] selects the ordering. */
class MultiComparator(val kind: Int) : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int = when (kind) {
        0  -> lex(o1, o2)
        1  -> cmp3(o1, o2)
        2  -> cmp4(o1, o2)
        3  -> cmp5(o1, o2)
        4  -> cmp6(o1, o2)
        5  -> cmp7(o1, o2)
        6  -> cmp8(o1, o2)
        7  -> cmp9(o1, o2)
        8  -> cmp10(o1, o2)
        else -> cmp11(o1, o2)
    }

    // Compares the numeric part before the first ':'.
    private fun lex(v1: Any, v2: Any): Int =
        (v1 as String).split(":")[0].toInt() - (v2 as String).split(":")[0].toInt()

    private fun cmp3(v1: Any, v2: Any): Int {
        val a = v1 as ClientTicketCostNetworkModel
        val b = v2 as ClientTicketCostNetworkModel
        return a.value.compareTo(b.value)
    }

    private fun cmp4(v1: Any, v2: Any): Int =
        (v1 as p0_2).b.compareTo((v2 as p0_2).b)

    // Compares the spans (second - first) of two pairs.
    private fun cmp5(v1: Any, v2: Any): Int {
        val first = v1 as Pair<*, *>
        val second = v2 as Pair<*, *>
        // For example, (1, 4) against (2, 3) gives spans of 3 and 1, so the result is 2 and the
        // wider pair sorts later.
        return (first.second as Number).toInt() - (first.first as Number).toInt() -
            ((second.second as Number).toInt() - (second.first as Number).toInt())
    }

    private fun cmp6(v1: Any, v2: Any): Int = b0_2.d(v1 as a0_2, v2 as a0_2)

    private fun cmp7(v1: Any, v2: Any): Int = b0_2.c(v1 as a0_2, v2 as a0_2)

    private fun cmp8(v1: Any, v2: Any): Int =
        (v1 as KeyedEntry).key.compareTo((v2 as KeyedEntry).key)

    // Orders by layer, then by order when the layers are equal.
    private fun cmp9(v1: Any, v2: Any): Int {
        val a = v1 as LayeredNode
        val b = v2 as LayeredNode
        val layerA = a.delegate.placement.layer
        val layerB = b.delegate.placement.layer
        return if (layerA == layerB) a.order().compareTo(b.order()) else layerA.compareTo(layerB)
    }

    // Shorter arrays first; equal lengths compare byte by byte.
    private fun cmp10(v1: Any, v2: Any): Int {
        val x = v1 as ByteArray
        val y = v2 as ByteArray
        val sz = x.size
        if (sz == y.size) {
            for (i in x.indices) {
                val b = x[i]
                val b1 = y[i]
                // Bytes are signed, so -1 sorts before 1; for example, [1, 2] against [1, 5]
                // returns -3.
                if (b != b1) return b - b1
            }
            return 0
        }
        // When the lengths differ, length alone decides, so a 2-byte array comes before any 3-byte
        // one.
        return sz - y.size
    }

    // Compares sizes by area.
    private fun cmp11(v1: Any, v2: Any): Int {
        val p = v1 as Size; val q = v2 as Size
        // Areas are multiplied as Long, and signum reduces the difference to -1, 0 or 1; for
        // example, 4x5 against 3x6 gives 20 - 18, so the result is 1.
        return java.lang.Long.signum(p.width.toLong() * p.height - q.width.toLong() * q.height)
    }
}

// Stands in for the access to Compose foundation's private fallback slot MinLinesConstrainer.last (a private
// static field of the library class), which app code can't reach through a Kotlin accessor: it reads and
// writes the library's own field by reflection.
@file:JvmName("MinLinesConstrainerLast")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.text.modifiers

private val lastField = MinLinesConstrainer::class.java.getDeclaredField("last").apply { isAccessible = true }

/** The library's last created constrainer, the fallback of the next lookup. */
internal var minLinesConstrainerLast: MinLinesConstrainer?
    get() = lastField.get(null) as MinLinesConstrainer?
    set(value) = lastField.set(null, value)

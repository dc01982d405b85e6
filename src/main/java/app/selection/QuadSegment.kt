package app.selection

/** A position read anew each time it is needed: a packed offset (x in the high 32 bits, y in the low). */
interface QuadSegment {
    val value: Long
}

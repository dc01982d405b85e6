// Stand-in for app.selection.n_2: R8's name for compose foundation's text-selection OffsetProvider
// (internal in the library, so it cannot be handed on): a() gives the handle position as a packed
// Offset (x in the high 32 bits, y in the low), unspecified when both halves are NaN.
package app.selection

fun interface n_2 {
    fun a(): Long
}

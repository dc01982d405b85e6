// Stands in for Compose's TextUnit sp under the name the code uses for it, as the packed long the
// compiled code passes around.
package components

object TextUnits {
    @JvmStatic fun sp(value: Int): Long = di.wf_2.c(value)
    @JvmStatic fun sp(value: Float): Long = di.wf_2.d(0x100000000L, value)
}

// Stands in for Compose's TextUnit sp under the name the stops' buttons use for it (design.TextUnits), as the
// packed long the compiled code passes around.
package design

object TextUnits {
    @JvmStatic fun sp(value: Int): Long = di.wf_2.c(value)
}

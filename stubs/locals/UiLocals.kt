// Stands in for Compose UI's LocalDensity under the name the code uses for it.
package locals

object UiLocals {
    @JvmField
    val density = androidx.compose.ui.platform.LocalDensity
}

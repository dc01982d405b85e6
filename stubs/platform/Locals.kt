// Stands in for Compose's LocalDensity under the name the code uses for it.
package platform

object Locals {
    @JvmField
    val density = androidx.compose.ui.platform.LocalDensity
}

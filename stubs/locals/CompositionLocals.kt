// Stands in for Compose ui's platform composition locals under the name the code uses for them.
package locals

object CompositionLocals {
    @JvmField val LocalFontFamilyResolver = androidx.compose.ui.platform.LocalFontFamilyResolver
    @JvmField val LocalDensity = androidx.compose.ui.platform.LocalDensity
    @JvmField val LocalLayoutDirection = androidx.compose.ui.platform.LocalLayoutDirection
}

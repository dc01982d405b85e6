// Stands in for Compose material's LocalRippleConfiguration (the ripple the items' clicks draw) under the
// name the code uses for it; the same local as app.pipeline2.ContentLocals.style.
package widgets

object ThemeStyleLocal {
    @JvmField
    val local = androidx.compose.material.LocalRippleConfiguration
}

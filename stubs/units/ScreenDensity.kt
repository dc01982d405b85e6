// Stands in for Compose UI's Density under the name the code uses here (its dp conversions, called as
// plain functions, are in app/ui4/DensityDp.kt).
package units

typealias ScreenDensity = androidx.compose.ui.unit.Density

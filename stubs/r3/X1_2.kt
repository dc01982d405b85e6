// Stands in for the R8-renamed composition local holder r3.x1_2: a = LocalInspectionMode.
package r3

object x1_2 {
    @JvmField val a = androidx.compose.ui.platform.LocalInspectionMode
}

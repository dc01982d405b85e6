// Stands in for material's BottomSheetValue (e1_2, read for Expanded) and DrawerValue (d3_2, read for Open)
// under the R8 names the code uses for them.
package app.pipeline2

typealias e1_2 = androidx.compose.material.BottomSheetValue
typealias d3_2 = androidx.compose.material.DrawerValue

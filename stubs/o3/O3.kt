@file:JvmName("O3")
// Stand-in for R8-renamed androidx.compose.ui.layout types (package o3): MeasurePolicy (k0_2), ContentScale (r0_2).
package o3

import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasurePolicy

typealias k0_2 = MeasurePolicy
typealias r0_2 = ContentScale

typealias t_2 = androidx.compose.ui.layout.LayoutCoordinates

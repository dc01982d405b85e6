@file:JvmName("DensityTypes")
// Stand-in for Compose unit types under the names the code uses in app.ui.density: LayoutDirection (m_2)
// and Density.
package app.ui.density

import androidx.compose.ui.unit.LayoutDirection

typealias m_2 = LayoutDirection



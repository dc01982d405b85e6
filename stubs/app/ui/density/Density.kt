@file:JvmName("DensityTypes")
// Stand-in for R8-renamed unit types placed in app.ui.density: LayoutDirection (m_2).
package app.ui.density

import androidx.compose.ui.unit.LayoutDirection

typealias m_2 = LayoutDirection

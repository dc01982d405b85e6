// Stand-in for the R8-renamed Alignment.Horizontal (r2.f_2) of androidx.compose.ui.
package r2

import androidx.compose.ui.Alignment

typealias f_2 = Alignment.Horizontal

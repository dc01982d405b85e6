@file:JvmName("F4")
// Stand-in for R8-renamed androidx.compose.ui.text.font classes (package f4): FontWeight and its
// companion constants (t_2), FontFamily (l_2), Font (w_2).
package f4

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

typealias l_2 = FontFamily
typealias w_2 = Font

object t_2 {
    @JvmField val d: FontWeight = FontWeight.W600
    @JvmField val f: FontWeight = FontWeight.W400
    @JvmField val g: FontWeight = FontWeight.W700
    @JvmField val h: FontWeight = FontWeight.W500
    @JvmField val j: FontWeight = FontWeight.W300
}

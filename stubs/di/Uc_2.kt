// Stand-in for the R8-merged padding modifiers under another package (di.uc_2): the same as app.ui4.uc_2.
package di

import androidx.compose.ui.Modifier

object uc_2 {
    @JvmStatic fun c(m: Modifier): Modifier = app.ui4.uc_2.c(m)
    @JvmStatic fun g(m: Modifier, start: Float, top: Float, end: Float, mask: Int): Modifier = app.ui4.uc_2.g(m, start, top, end, mask)
}

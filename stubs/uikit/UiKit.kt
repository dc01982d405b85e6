// Stands in for Compose's stringResource and sp units under the names app.ui.components uses; each hands on to
// the library through the stand-ins already here.
package uikit

import androidx.compose.runtime.Composer

object StringLookup {
    @JvmStatic fun get(id: Int, composer: Composer): String = app.ui4.yd_2.c(id, composer)
}

typealias TextSizes = Units

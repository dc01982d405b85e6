// Stand-in for an R8-renamed Compose foundation holder under an app package name: its `a` is the
// overscroll composition local (LocalOverscrollFactory; nullable, so `provides null` turns the
// overscroll effect off), and `a(value)` provides it.
package app.compose.render

import androidx.compose.foundation.LocalOverscrollFactory
import androidx.compose.foundation.OverscrollFactory
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue

object w1_2 {
    @JvmField
    val a: ProvidableCompositionLocal<OverscrollFactory?> = LocalOverscrollFactory
}

fun <T> ProvidableCompositionLocal<T>.a(value: T): ProvidedValue<T> = provides(value)

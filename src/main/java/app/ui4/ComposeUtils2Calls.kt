package app.ui4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import fenralia.ComposeHelpers

/**
 * The drawable, text-size and group helpers that the screens reach as ComposeUtils2.x: painters
 * with the caller's Composer or from a composable, packed sp sizes, and the composer outlines.
 */
object ComposeUtils2 {
    @JvmStatic fun painterResource(id: Int, composer: Composer): Painter = PainterResources.painterResource(id, composer)
    @JvmStatic fun painter(id: Int, composer: Composer): Painter = PainterResources.painterResource(id, composer)

    @Composable
    @JvmStatic
    @JvmName("painterResourceComposable")
    fun painterResource(id: Int): Painter = androidx.compose.ui.res.painterResource(id)

    @Composable
    @JvmStatic
    fun getPainterResource(id: Int): Painter = painterResource(id)

    /** value sp, packed as the compiled Text calls take it */
    @JvmStatic fun sp(value: Int): Long = 0x100000000L or (value.toFloat().toRawBits().toLong() and 0xFFFFFFFFL)

    @JvmStatic fun <T> updateKeyHash(hash: Int, composer: Composer, value: Int, setter: T.(Int) -> Unit) =
        ComposeHelpers.updateCompositeKeyHash(hash, composer, value, setter)

    @JvmStatic fun switchGroup(key: Int, composer: Composer, flag: Boolean): Any? = ComposeHelpers.switchGroup(key, composer, flag)
}

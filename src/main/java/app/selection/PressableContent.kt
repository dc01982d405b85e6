@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.selection

import androidx.compose.ui.input.pointer.SuspendPointerInputElement
import app.selection.n_2
import app.ui4.fd_2
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer

/**
 * Holds the arguments of one fd_2.b call and replays that call when invoked with a Composer. The
 * flags passed are changed with bit 1 set, run through H. The second invoke argument is cast and
 * converted but never used, so every call uses the stored values.
 */
class PressableContent(
    val provider: n_2,
    val isStart: Boolean,
    val direction: m4.j_2,
    val reversed: Boolean,
    val size: Long,
    val extent: Float,
    val pointerInputElement: SuspendPointerInputElement,
    val changed: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as Composer
        (o1 as Number).toInt()
        val flags = androidx.compose.runtime.b_2.H(changed or 1)
        val pointerInputElement = this.pointerInputElement
        val direction = this.direction
        val reversed = this.reversed
        val size = this.size
        fd_2.b(provider, isStart, direction, reversed, size, extent, pointerInputElement, composer, flags)
        return Unit
    }
}

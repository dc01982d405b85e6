package app.selection

import app.ui4.tf_2
import kotlin.jvm.internal.Lambda
import n4.a
import x2.a
import androidx.compose.ui.unit.Density

/**
 * Adapts a no-argument callback to a one-argument function, chosen by kind. Kind 0 re-wraps the
 * packed value of the callback's x2.a_2. Kinds 1 and 2 cast the argument, ignore its value and
 * just run the callback. Any other kind turns the callback's Number into an n4.j_2 through
 * vf0.b_2.d and tf_2.a.
 */
class OffsetCallback(
    val kind: Int,
    val callback: () -> Any?,
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                o as Density
                val packed = (callback() as x2.a_2).a
                return x2.a_2(packed)
            }
            1 -> {
                (o as x2.a_2).a
                callback()
                return Unit
            }
            2 -> {
                (o as x2.a_2).a
                callback()
                return Unit
            }
            else -> {
                o as Density
                val packed = tf_2.a(vf0.b_2.d((callback() as Number).toFloat()), 0)
                return n4.j_2(packed)
            }
        }
    }
}

package f40

import androidx.compose.runtime.MutableIntState
import coil.compose.AsyncImagePainter

/**
 * Image-state lambdas R8 grouped under one class. Kind 4 keeps the profile avatar's loaded size:
 * once the picture is loaded, [size] gets its larger side in px (0 until then).
 */
class c_2(private val size: MutableIntState, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        if (state is AsyncImagePainter.State.Success) {
            val drawable = state.result.drawable
            size.intValue = maxOf(drawable.intrinsicWidth, drawable.intrinsicHeight, 0)
        }
        return Unit
    }
}

/*
 * Callback that reacts to a TextLayoutResult. When layoutResult.j returns true for index b.f - 1,
 * it multiplies fontScale by 1.125 and then sets alpha to 1 minus the new fontScale. All three
 * variant branches have identical bodies, so variant does not change the result.
 */
package app.ui

import androidx.compose.runtime.k
import androidx.compose.runtime.l
import b4.b
import b4.f
import b4.j
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.text.TextLayoutResult

class TextLayoutScaler(fontScale: MutableFloatState, alpha: MutableFloatState, variant: Int) : (Any?) -> Any? {
    @JvmField val variant: Int = variant
    @JvmField val fontScale: MutableFloatState = fontScale
    @JvmField val alpha: MutableFloatState = alpha

    override fun invoke(textLayoutResult: Any?): Any? {
        val variant = this.variant
        val layoutResult = textLayoutResult as TextLayoutResult
        when (variant) {
            0 -> {
                // When b.f is 0, the index passed to j is -1.
                if (layoutResult.j(layoutResult.b.f - 1)) {
                    val b = fontScale
                    b.l(b.k() * 1.125f)
                    // fontScale is read again after the update, so alpha follows the new value.
                    // For example, 0.8 becomes 0.9 and alpha becomes 0.1, while 1.0 becomes 1.125
                    // and alpha becomes -0.125.
                    val f = 1.0f - b.k()
                    alpha.l(f)
                }
                return Unit
            }
            1 -> {
                if (layoutResult.j(layoutResult.b.f - 1)) {
                    val b = fontScale
                    b.l(b.k() * 1.125f)
                    val f = 1.0f - b.k()
                    alpha.l(f)
                }
                return Unit
            }
            else -> {
                if (layoutResult.j(layoutResult.b.f - 1)) {
                    val b = fontScale
                    b.l(b.k() * 1.125f)
                    val f = 1.0f - b.k()
                    alpha.l(f)
                }
                return Unit
            }
        }
    }
}

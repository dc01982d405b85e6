/*
 * Draws one element for a given brush: it is aligned by r2.c_2.e, sized from padding and 40f, and
 * filled with the brush using the shape from x1.f_2.a(8f). kind selects a branch, but kind 0 and
 * every other value run the same code.
 */
package r00

import r2.n_2

import androidx.compose.runtime.B
import androidx.compose.runtime.R
import androidx.compose.runtime.g
import y2.g
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.graphics.Brush
import androidx.compose.runtime.Composer

class PaddedSlot(
    val scope: BoxScope,
    val padding: Float,
    val kind: Int,
) : Function3<Brush, Composer, Int, Unit> {
    override fun invoke(brush: Brush, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Mark the brush argument as changed or unchanged
                val dirty = if (changed and 6 == 0) changed or (if (composer.g(brush)) 4 else 2) else changed
                // With changed 16, g false gives dirty 18, which matches 18 and may reach R(). g
                // true gives dirty 20, which masks to 16, so the element is drawn.
                if (dirty and 0x13 == 18 && composer.B()) {
                    composer.R()
                } else {
                    val modifier = n_2.a
                    val alignment = r2.c_2.e
                    r1.b_2.d(
                        composer,
                        androidx.compose.foundation.a_2.a(
                            androidx.compose.foundation.layout.c_2.o(
                                androidx.compose.foundation.layout.a_2.a.a(modifier, alignment),
                                padding,
                                40f
                            ),
                            brush,
                            x1.f_2.a(8f),
                            0f,
                            4
                        )
                    )
                }
            }
            else -> {
                // This branch is reached for any kind other than 0 and handles the flags the same
                // way as kind 0.
                val dirty = if (changed and 6 == 0) changed or (if (composer.g(brush)) 4 else 2) else changed
                if (dirty and 0x13 == 18 && composer.B()) {
                    composer.R()
                } else {
                    val modifier = n_2.a
                    val alignment = r2.c_2.e
                    // This is the same modifier chain as kind 0, so the drawn element does not
                    // depend on kind.
                    r1.b_2.d(
                        composer,
                        androidx.compose.foundation.a_2.a(
                            androidx.compose.foundation.layout.c_2.o(
                                androidx.compose.foundation.layout.a_2.a.a(modifier, alignment),
                                padding,
                                40f
                            ),
                            brush,
                            x1.f_2.a(8f),
                            0f,
                            4
                        )
                    )
                }
            }
        }
    }
}

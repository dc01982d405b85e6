/*
 * Renders one of two fixed composable bodies, chosen by kind, for use as a three-argument
 * composable lambda. The companion holds one shared instance per kind.
 */
package camera

import androidx.compose.runtime.B
import androidx.compose.runtime.R
import app.pipeline2.g8_2
import app.ui4.ce_2
import app.ui4.ec_2
import app.ui4.yd_2
import kz.taksiregion.client.R
import r2.n_2
import androidx.compose.runtime.Composer

/** Kind 0 draws the list item content, kind 1 the "done" button label. */
class ItemButtonLambda(
    val kind: Int
) : (Any?, Any?, Any?) -> Any? {
    companion object {
        val item = ItemButtonLambda(0)
        val button = ItemButtonLambda(1)
    }

    override fun invoke(receiver: Any?, composerValue: Any?, changedValue: Any?): Any? {
        val composer = composerValue as Composer
        val changed = (changedValue as Number).toInt()
        when (kind) {
            0 -> {
                // Drawing is bypassed only when the change flags masked with 0x11 equal exactly 16
                // and composer.B() returns true. For example, changed = 16 can bypass, while
                // changed = 17 masks to 17 and always draws.
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.R()
                } else {
                    ce_2.d(
                        ec_2.b(
                            androidx.compose.foundation.layout.c_2.n(
                                androidx.compose.foundation.layout.b_2.o(n_2.a, 0f, 12f, 0f, 0f, 13),
                                90f
                            ),
                            x1.f_2.a(10f)
                        ),
                        0L, 0L, composer, 0
                    )
                }
            }
            else -> {
                // The same flag test as kind 0 decides whether the label is emitted.
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.R()
                } else {
                    g8_2.b(
                        yd_2.c(R.string.done, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 0, 0, 131070
                    )
                }
            }
        }
        // Unit is returned because the function type requires a value.
        return Unit
    }
}

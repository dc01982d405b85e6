/*
 * Supplies the content drawn inside buttons, one fixed element per kind, and keeps one shared
 * instance per kind in the companion.
 */
package app.compose

import app.pipeline2.g8_2
import app.pipeline2.u3_2
import app.ui4.wd_2
import app.ui4.wf_2
import app.ui4.yd_2
import kz.taksiregion.client.R
import app.ui3.FontFamilies
import kotlin.Unit
import androidx.compose.runtime.B
import androidx.compose.runtime.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

// Button contents: kind 0 the "decrease" icon, kind 1 the "increase" icon, kind 2 the "ready" label.
class StepButtonContent(kind : Int) :
    Function3<Any?, Any?, Any?, Any?> {

    companion object {
        @JvmField
        val decreaseButton : StepButtonContent = StepButtonContent(0)
        @JvmField
        val increaseButton : StepButtonContent = StepButtonContent(1)
        @JvmField
        val readyButton : StepButtonContent = StepButtonContent(2)
    }

    val kind : Int

    init {
        this.kind = kind
    }

    /**
     * o is cast to RowScope only to check its type. o1 must be the Composer and o2 a Number
     * holding the changed flags. Every branch returns Unit.
     */
    override fun invoke(o : Any?, o1 : Any?, o2 : Any?) : Any? {
        when (kind) {
            0 -> {
                o as RowScope
                val composer = o1 as Composer
                val changed = (o2 as Number).toInt()
                // Takes the first branch only when bit 16 is set, bit 1 is clear and composer.B()
                // is true. Changed 16 qualifies; 17 and 0 do not.
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.R()
                } else {
                    // The icon comes from the app's drawable resources, while its description is a
                    // fixed English string rather than a string resource.
                    u3_2.a(wd_2.c(R.drawable.ic_remove, composer), "Decrease", null, 0L, composer, 48, 12)
                }
                return Unit
            }

            1 -> {
                o as RowScope
                val composer = o1 as Composer
                val changed = (o2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.R()
                } else {
                    u3_2.a(wd_2.c(R.drawable.ic_add, composer), "Increase", null, 0L, composer, 48, 12)
                }
                return Unit
            }

            else -> {
                // Any kind other than 0 and 1 lands here. The label comes from the R.string.ready
                // resource, in FontFamilies.medium at size 16.
                o as RowScope
                val composer = o1 as Composer
                val changed = (o2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.R()
                } else {
                    g8_2.b(yd_2.c(R.string.ready, composer), null, 0L, wf_2.c(16), null, null, FontFamilies.medium, wf_2.c(1), null,
                        null, 0L, 2, false, 1, 0, null, null, composer, 12585984, 3120, 120630)
                }
                return Unit
            }
        }
    }
}

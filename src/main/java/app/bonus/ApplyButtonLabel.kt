package app.bonus

import androidx.compose.runtime.B
import androidx.compose.runtime.R
import androidx.compose.runtime.c
import app.ui3.FontFamilies
import kz.taksiregion.client.R
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.RowScope

object ApplyButtonLabel : (Any?, Any?, Any?) -> Any {

    /**
     * param1 must be an androidx.compose.foundation.layout.RowScope and param3 a Number. The body is skipped only when bit 4 of param3
     * is set, bit 0 is clear and composer.B() is true.
     */
    override fun invoke(param1: Any?, param2: Any?, param3: Any?): Any {
        val receiver = param1 as RowScope
        val composer = param2 as Composer
        if ((((param3 as Number).toInt() and 17) == 16) && composer.B()) {
            composer.R()
        } else {
            d2.g8_2.b(
                di.yd_2.c(
                    R.string.apply, composer), null,
                0L,
                di.wf_2.c(16),
                null, null,
                FontFamilies.medium,
                0L, null,
                null,
                0L,
                2, false, 1, 0, null, null,
                composer, 3072, 3120, 120758)
        }
        return Unit
    }
}

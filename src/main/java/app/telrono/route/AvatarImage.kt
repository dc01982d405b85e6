/*
 * Draws a given Painter labelled "avatar" with a modifier built around 60f; callers share one
 * instance.
 */
package app.telrono.route

import androidx.compose.runtime.*
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.runtime.Composer

class AvatarImage : Function3<Painter, Composer, Int, Unit> {
    override fun invoke(image: Painter, composer: Composer, changed: Int) {
        var dirty = changed
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.g(image)) 4 else 2
        }
        // Example: changed 16 with g(image) false gives dirty 18, and 18 and 0x13 is 18, so R()
        // runs when B() is true; with g true dirty is 20 and the image is drawn.
        if ((dirty and 0x13) == 18 && composer.B()) {
            composer.R()
        } else {
            val contentScale = o3.i.a
            val avatarModifier = di.ec_2.b(
                androidx.compose.foundation.layout.c_2.n(r2.n_2.a, 60f), x1.f_2.a
            )
            di.wc_2.b(
                image, "avatar", avatarModifier, null, contentScale, 0f, null, composer, dirty and 0xe or 0x6030, 104
            )
        }
    }

    companion object {
        @JvmField
        val instance = AvatarImage()
    }
}

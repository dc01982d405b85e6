/*
 * Holds the arguments of one StyledText call and replays it on invoke with the given composer. The
 * flags get their lowest bit set through updateChangedFlags, and count is passed last, after the
 * updated flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.pipeline2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class StyledTextLambda(
    @JvmField val modifier: Modifier,
    @JvmField val color: Long,
    @JvmField val alpha: Float,
    @JvmField val shadow: Long,
    @JvmField val startIndex: Int,
    @JvmField val flags: Int,
    @JvmField val count: Int
) : Function2<Composer?, Int, Unit?> {

    override operator fun invoke(composer: Composer?, changed: Int) {
        val updated = androidx.compose.runtime.updateChangedFlags(flags or 1)
        val alphaValue = alpha
        val countValue = count
        StyledText(modifier, color, alphaValue, shadow, startIndex, composer, updated, countValue)
    }
}

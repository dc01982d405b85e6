/*
 * Holds a clickable icon card's painter, label, click action and changed flags so that
 * ClickableIconCard can be called again with them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.cards

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui5.ClickableIconCard
import androidx.compose.ui.graphics.painter.Painter
import kotlin.Function0

/** Recomposes a clickable icon card with the arguments of its last run. */
class IconCardRestartLambda(
    private val painter: Painter,
    private val label: String?,
    private val onClick: Function0<Any?>,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The stored flags, with their lowest bit set, go through updateChangedFlags, and the flags
     * passed in are not used.
     */
    override fun invoke(composer: Composer, flags: Int) =
        ClickableIconCard(updateChangedFlags(changed or 1), composer, painter, label, onClick)
}

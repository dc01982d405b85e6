/*
 * Renders one of two composable bodies chosen by value. Value 0 draws a loading-state button whose
 * content lambda captures the RowScope and the Loaded state; any other value draws a label built
 * from the number of driver tickets. Both branches take the Composer and the changed mask from the
 * second and third arguments. Each skips to the group end when the mask says nothing changed and
 * the composer is skipping.
 */
package app.ui.scroll

import androidx.compose.animation.a_2
import androidx.compose.runtime.d
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composer
import app.gallery.ComposeContentLambda
import app.material.Text
import app.runtime.ComposableLambdaFactory
import app.text.TextStyleSpec
import app.ticket.loaded.Loaded
import app.ui3.AppTheme
import app.ui3.FontFamilies
import app.ui4.ConfiguratorLoader
import compose.ui.InteropUtils
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.RowScope

/**
 * state supplies isTicketCreating and driverTickets, and value is fixed at construction, so one
 * instance always renders the same branch.
 */
class OffersContent(
    val state: Loaded,
    val value: Int,
) : Function3<Any, Any, Any, Unit> {

    override fun invoke(p1: Any, p2: Any, p3: Any) {
        when (value) {
            0 -> {
                // p1 is read only in this branch and must be a RowScope; the other branch
                // ignores it.
                val buttonScope = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // Mark the button scope as changed or unchanged when the caller left it undecided.
                var dirty = changed
                // The caller's mask bits are kept as they are; the scope is compared through
                // composer.changed only when none of the 0x6 bits is set.
                if (changed and 0x6 == 0) {
                    dirty = dirty or if (composer.changed(buttonScope)) 0x4 else 0x2
                }
                // For example, changed 0x10 with an unchanged scope gives dirty 0x12, which skips
                // when the composer is skipping. A changed scope gives 0x14, whose masked value is
                // 0x10, so the button is emitted again.
                if (dirty and 0x13 != 0x12 || !composer.skipping) {
                    // isTicketCreating goes in first, next to the tag string. The content lambda
                    // is built by ComposableLambdaFactory under a fixed key with the current
                    // composer, and it closes over buttonScope and state.
                    a_2.a(
                        state.isTicketCreating,
                        null,
                        null,
                        null,
                        "loading state button",
                        null,
                        ComposableLambdaFactory.create(
                            -1865963049,
                            ComposeContentLambda(6, buttonScope, state),
                            composer,
                        ),
                        composer,
                        1597440,
                        46,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val text: String
                val composer = p2 as Composer
                val changed = p3 as Int
                // p1 is never read here, so only the caller's mask and the skipping flag decide
                // whether the label is redrawn.
                if (changed and 0x11 != 16 || !composer.skipping) {
                    // The label is rebuilt from the current driverTickets size on every run, so it
                    // follows the list without extra state.
                    text = InteropUtils.concatWithInt(
                        state.driverTickets.size,
                        "Предложения ",
                    )
                    // Font size and line height both pack 16, so the line height equals the font
                    // size.
                    val fontSize = ConfiguratorLoader.packInt(16)
                    val lineHeight = ConfiguratorLoader.packInt(16)
                    val fontFamily = FontFamilies.medium
                    val color = AppTheme.getStyleLabel()
                    val style = TextStyleSpec(
                        color, fontSize, null, null, fontFamily, 0L, null, 5, lineHeight, 0, 16613340,
                    )
                    // The modifier passes Modifier with 16.0f through b_2.o and then 1.0f through
                    // c_2.d. The style carries the packed sizes, the medium family and the label
                    // colour.
                    Text(
                        text,
                        c_2.d(b_2.o(Modifier, 16.0f, 0.0f, 0.0f, 0.0f, 14), 1.0f),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        style,
                        composer,
                        48,
                        0,
                        65532,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}

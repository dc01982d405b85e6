/*
 * Draws a top bar through ScaffoldHost with a title slot and, on the profile screen only, a back
 * navigation slot, then registers a TripleRestart with the original arguments. removeStaleGroups
 * loops on a SlotWriter, calling writer.J, an optional applier.j and writer.i until the index
 * check ends the loop.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:JvmName("TopBarKt")

package app.ui5

import actions.ClickAction
import androidx.compose.runtime.c_2
import app.state3.LanguageState
import lambdas.ComposableLambdaFactory
import restarts.TripleRestart
import app.settings3.StartupScreen
import slots.NavigationSlot
import theme.AppColors
import theme.TitleSlot
import widgets.ScaffoldHost
import androidx.compose.runtime.B
import androidx.compose.runtime.J
import androidx.compose.runtime.j
import androidx.compose.runtime.u
import androidx.compose.runtime.v
import androidx.compose.runtime.w
import androidx.compose.runtime.R
import androidx.compose.runtime.X
import androidx.compose.runtime.Z
import androidx.compose.runtime.d
import androidx.compose.runtime.g
import androidx.compose.runtime.i
import androidx.compose.runtime.p
import androidx.compose.runtime.t
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SlotWriter

fun TopBar(
    backClickIntent: ClickAction,
    state: LanguageState,
    title: String,
    composer: Composer,
    changed: Int
) {
    composer.Z(678397537)
    // The bit pairs are backClickIntent 2/4, state 16/32 and title 128/256. The body is skipped
    // only when masking with 0x93 gives 146 (0x92), meaning all three checks were false and bit
    // 0x1 is clear, and composer.B() is also true.
    if (((changed or (if (composer.i(backClickIntent)) 4 else 2) or (if (composer.i(state)) 32 else 16) or (if (composer.g(
            title
        )
    ) 256 else 128)) and 0x93) != 146 || !composer.B()
    )  {
        composer.X(1638226123)
        // The back button is only shown on the profile screen
        val navigation = if (state.screenType == StartupScreen.PROFILE)
            ComposableLambdaFactory.create(1222600247, NavigationSlot(6, backClickIntent), composer)
        else null
        composer.p(
            false
        )
        // The bar's content color is the theme background color; only the title and navigation
        // slots are filled, and the other slot arguments are null.
        val contentColor = AppColors.background()
        ScaffoldHost.show(
            ComposableLambdaFactory.create(
                1099943709,
                TitleSlot(title, 6),
                composer
            ), null, navigation, null, contentColor, 0L, 0, composer, 1572870, 42
        )
    }  else composer.R()
    val scope = composer.t()
    if (scope != null)
        // As in the other composables, the restart keeps the caller's changed value unmodified.
        scope.d = TripleRestart(backClickIntent, state, title, changed, 16)
}

fun removeStaleGroups(
    writer: SlotWriter,
    applier: c_2,
    index: Int
) {
    // Closes groups until the index lies inside the current group or the root is reached
    while (true) {
        val current = writer.v
        // Both bounds are exclusive: with writer.v 3 and writer.u 10, index 5 returns at once
        // while 3 or 10 keep the loop going; index 0 stops the loop only once writer.v is 0.
        if (index > current && index < writer.u || current == 0 && index == 0) {
            return
        }
        writer.J()
        // applier.j() runs only when writer.w is true for the writer.v value read after
        // writer.J().
        if (writer.w(writer.v)) applier.j()

        writer.i()
    }
}

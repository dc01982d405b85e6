/*
 * Renders the localized greeting string as one clickable text item, styled by whether the given
 * Language is selected. The modifier is built in layers: c_2.d and ec_2.b first, then a_2.c with
 * the remembered interaction source and the click handler, then b_2.k with 16f. The handler is a
 * ReasonSelectAction over onChange and index, and it is kept in the composer slot between passes.
 */
package app.language2

import android.content.Context
import androidx.compose.runtime.B
import androidx.compose.runtime.L
import androidx.compose.runtime.R
import androidx.compose.runtime.X
import androidx.compose.runtime.c
import androidx.compose.runtime.d
import androidx.compose.runtime.e
import androidx.compose.runtime.g
import androidx.compose.runtime.i0
import androidx.compose.runtime.k
import androidx.compose.runtime.p
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.getValue
import androidx.compose.runtime.k_2
import app.compose.rememberHolder
import app.order.ui.ReasonSelectAction
import app.settings3.Language
import app.ui3.AppTheme
import app.ui3.FontFamilies
import app.pipeline2.g8_2
import app.pipeline2.i5_2
import app.ui4.ec_2
import kz.taksiregion.client.R
import app.ui.density.o_2
import x1.f_2
import androidx.compose.runtime.a
import r2.a
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

class GreetingComposable(
    private val onChange: (Any?) -> Unit,
    private val index: Int,
    private val context: Context,
    private val state: Language,
    private val colorState: State<*>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // The body stops early, calling only composer.R(), just when the low two bits of flags
        // equal 2 and composer.B() returns true.
        if ((flags and 3) == 2 && composer.B()) {
            composer.R()
            return
        }
        val container = ec_2.b(c_2.d(r2.n_2.a, 1f), f_2.a(8f))
        composer.X(-676977513)
        // The helper creates the holder and stores it in the composition itself.
        val holder = composer.L().let { current ->
            if (current === k_2.a) rememberHolder(composer) else current
        } as MutableInteractionSource
        composer.p(false)
        val config = i5_2.a(0f, 7, 0L, false)
        composer.X(-676975445)
        val changed = composer.g(onChange) or composer.e(index)
        var handler = composer.L()
        // The handler is rebuilt when onChange or index changes, so it never holds stale values;
        // otherwise the stored object is reused.
        if (changed || handler === k_2.a) {
            handler = ReasonSelectAction(onChange, index, 1)
            composer.i0(handler)
        }
        @Suppress("UNCHECKED_CAST")
        val onClick = handler as () -> Unit
        composer.p(false)
        val content = b_2.k(
            androidx.compose.foundation.a_2.c(container, holder, config, false, null, onClick, 28),
            16f
        )
        val value = context.getString(R.string.greetings)
        val isSelected = state.isSelected
        // A selected language gets the bold font and title style; an unselected one gets the
        // medium font and body style.
        val font = if (isSelected) {
            FontFamilies.bold
        } else {
            FontFamilies.medium
        }
        // This throws ClassCastException unless colorState holds an o_2; that object's a field is
        // passed as the size argument.
        val fontSize = (colorState.getValue() as o_2).a
        val selectedText = if (isSelected) {
            AppTheme.getStyleTitle()
        } else {
            AppTheme.getStyleBody()
        }
        g8_2.b(
            value, content, selectedText, fontSize, null, null, font, 0L, null, null, 0L, 2, false, 1, 0, null,
            null, composer, 0, 3120, 120752
        )
    }
}

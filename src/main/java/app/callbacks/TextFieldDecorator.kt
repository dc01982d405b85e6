package app.callbacks

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The price field's decoration (kinds 0 and 1, the two stepper layouts): the field, as wide as its
 * measured text ([textWidth] pixels at [density]), centred in the [fieldWidth] dp between the buttons.
 */
class TextFieldDecorator(
    private val textWidth: Float,
    private val density: Float,
    private val fieldWidth: Float,
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(innerTextField: Any?, composer: Any?, changed: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val inner = innerTextField as (Composer, Int) -> Unit
        val body: @Composable () -> Unit = {
            Box(Modifier.width(fieldWidth.dp), contentAlignment = Alignment.Center) {
                Box(Modifier.width((textWidth / density).dp)) { inner(currentComposer, 0) }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer as Composer, 0)
        return Unit
    }
}

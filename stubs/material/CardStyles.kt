// Stands in for material's Card, FloatingActionButton and its elevation under the names the
// linked-account screens use for them (material.CardStyles, material.IconButtons); hands on to the
// compiled composables through MaterialCalls/CardCalls.
package material

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object CardStyles {
    /** FloatingActionButtonDefaults.elevation(default, pressed, hovered, focused). */
    @JvmStatic fun elevation(defaultElevation: Float, pressed: Float, hovered: Float, focused: Float, composer: Composer, changed: Int, defaults: Int): Any =
        ButtonElevations.elevation(defaultElevation, pressed, hovered, focused, composer, changed, defaults)

    /** Card(modifier, shape, backgroundColor, contentColor, border, elevation, content); a colour of 0 takes the default. */
    @JvmStatic fun card(
        modifier: Modifier?, shape: Shape?, backgroundColor: Long, contentColor: Long, border: BorderStroke?, elevation: Float,
        content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = CardCalls.card(modifier, shape, backgroundColor, contentColor, border, elevation, content as Function2<*, *, *>, composer, changed, defaults)
}

object IconButtons {
    /** FloatingActionButton(onClick, modifier, interactionSource, backgroundColor, contentColor, elevation, content), default shape. */
    @JvmStatic fun iconButton(
        onClick: () -> Any?, modifier: Modifier?, interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
        backgroundColor: Color, contentColor: Long, elevation: Any, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = CardButton.render(onClick, modifier, interactionSource, backgroundColor, contentColor, elevation, content, composer, changed, defaults)
}

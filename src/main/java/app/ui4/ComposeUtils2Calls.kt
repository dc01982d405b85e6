package app.ui4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import fenralia.ComposeHelpers

/**
 * The drawable, text-size and group helpers that the screens reach as ComposeUtils2.x: painters
 * with the caller's Composer or from a composable, packed sp sizes, and the composer outlines.
 */
object ComposeUtils2 {
    @JvmStatic fun painterResource(id: Int, composer: Composer): Painter = PainterResources.painterResource(id, composer)
    @JvmStatic fun painter(id: Int, composer: Composer): Painter = PainterResources.painterResource(id, composer)
    /** Icon(painter, description, modifier, tint) with a packed tint, as the scroll-to-top button draws it. */
    @JvmStatic fun icon(painter: Painter, description: String?, modifier: androidx.compose.ui.Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        ui.widgets.Icons.icon(painter, description, modifier, tint, composer, changed, defaults)

    @Composable
    @JvmStatic
    @JvmName("painterResourceComposable")
    fun painterResource(id: Int): Painter = androidx.compose.ui.res.painterResource(id)

    @Composable
    @JvmStatic
    fun getPainterResource(id: Int): Painter = painterResource(id)

    /** value sp, packed as the compiled Text calls take it */
    @JvmStatic fun sp(value: Int): Long = 0x100000000L or (value.toFloat().toRawBits().toLong() and 0xFFFFFFFFL)

    @JvmStatic fun <T> updateKeyHash(hash: Int, composer: Composer, value: Int, setter: T.(Int) -> Unit) =
        ComposeHelpers.updateCompositeKeyHash(hash, composer, value, setter)

    @JvmStatic fun switchGroup(key: Int, composer: Composer, flag: Boolean): Any? = ComposeHelpers.switchGroup(key, composer, flag)

    /**
     * BasicTextField(value, onValueChange, modifier, ..., textStyle, keyboardOptions, keyboardActions,
     * ..., maxLines, visualTransformation, ..., decorationBox) in its compiled form, with the caller's
     * composer; the arguments the call leaves at their defaults (the default mask) are not read.
     */
    @JvmStatic fun textField(
        value: String, onValueChange: (Any?) -> Unit, modifier: androidx.compose.ui.Modifier, unused3: Any?, unused4: Boolean,
        unused5: Boolean, textStyle: androidx.compose.ui.text.TextStyle,
        keyboardOptions: androidx.compose.foundation.text.KeyboardOptions,
        keyboardActions: androidx.compose.foundation.text.KeyboardActions, singleLine: Boolean, maxLines: Int,
        visualTransformation: androidx.compose.ui.text.input.VisualTransformation, unused12: Any?, unused13: Any?,
        unused14: Any?, unused15: Any?, decorationBox: Any, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        val decoration = decorationBox as @Composable (@Composable () -> Unit) -> Unit
        val field: @Composable () -> Unit = {
            androidx.compose.foundation.text.BasicTextField(
                value = value,
                onValueChange = { onValueChange(it) },
                modifier = modifier,
                textStyle = textStyle,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = singleLine,
                maxLines = maxLines,
                visualTransformation = visualTransformation,
                decorationBox = decoration,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (field as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

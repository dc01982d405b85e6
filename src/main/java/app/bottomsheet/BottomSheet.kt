@file:JvmName("BottomSheets")
@file:Suppress("UNCHECKED_CAST")

package app.bottomsheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.color.SheetBackgroundColor
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The app's modal bottom sheet under the name the sheet screens call it by: an event on
 * [exitHandler] hides it, and [exit] runs once it is gone (see showBottomSheet). Where the exit
 * handler is a hide flag (a StateFlow of false, as the bonuses dialog's), its false does not hide.
 */
@Composable
fun BottomSheet(
    tag: String,
    exit: () -> Unit,
    exitHandler: MutableSharedFlow<Any?>,
    backgroundColor: Color = SheetBackgroundColor,
    content: @Composable ColumnScope.() -> Unit,
) {
    val hideRequested = remember(tag) { MutableStateFlow(false) }
    LaunchedEffect(exitHandler) { exitHandler.collect { if (it != false) hideRequested.value = true } }
    showBottomSheet(tag, exit, hideRequested, backgroundColor = backgroundColor, content = content)
}

/**
 * [BottomSheet] with showBottomSheet's options as the sheet screens pass them: [backgroundColor]
 * packed in a long (0: the sheets' background), the scrim colour, the elevation in dp, whether the
 * user can drag it ([visible]), whether it can be swiped away ([isModalExpandedByDefault]), whether
 * it opens at [height] ([isSheetExpandsByDefaultStatically]), and a listener of its position.
 */
@Composable
fun BottomSheet(
    tag: String,
    exit: () -> Unit,
    exitHandler: MutableSharedFlow<Any?>,
    backgroundColor: Long,
    scrimColor: Color,
    sheetElevation: Float,
    visible: Boolean,
    isModalExpandedByDefault: Boolean,
    isSheetExpandsByDefaultStatically: Boolean,
    height: Dp?,
    onValueChange: ((SheetPosition) -> Unit)?,
    content: @Composable ColumnScope.() -> Unit,
) {
    val hideRequested = remember(tag) { MutableStateFlow(false) }
    LaunchedEffect(exitHandler) { exitHandler.collect { if (it != false) hideRequested.value = true } }
    showBottomSheet(
        tag, exit, hideRequested,
        backgroundColor = if (backgroundColor == 0L) SheetBackgroundColor else Color(backgroundColor.toULong()),
        scrimColor = scrimColor,
        sheetElevation = Dp(sheetElevation),
        visible = visible,
        isModalExpandedByDefault = isModalExpandedByDefault,
        isSheetExpandsByDefaultStatically = isSheetExpandsByDefaultStatically,
        modifier = height,
        onValueChange = onValueChange ?: {},
        content = content,
    )
}

/**
 * [BottomSheet] with every option of showBottomSheet, in the compiled form the decompiled screens
 * call: colours packed in longs, the content a compiled composable lambda, and a set bit of
 * [defaults] (bit 3 the background colour, 4 the scrim, 5 the elevation, 6 visible, 7 expanded by
 * default, 8 expanded statically, 9 the height) keeping that option's default.
 */
fun BottomSheet(
    tag: String,
    exit: Any?,
    exitHandler: Any?,
    backgroundColor: Long,
    scrimColor: Long,
    elevation: Float,
    visible: Boolean,
    expandedByDefault: Boolean,
    expandsStatically: Boolean,
    height: Any?,
    onValueChange: Any?,
    content: Any?,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    val body: @Composable () -> Unit = {
        val hideRequested = remember(tag) { MutableStateFlow(false) }
        val events = exitHandler as MutableSharedFlow<Any?>
        LaunchedEffect(events) { events.collect { if (it != false) hideRequested.value = true } }
        val sheetContent: @Composable ColumnScope.() -> Unit = {
            // A composable lambda is a function of every arity, which a cast to one arity refuses.
            if (content is androidx.compose.runtime.internal.ComposableLambda) content.invoke(this, currentComposer, 0)
            else (content as (ColumnScope, Composer, Int) -> Unit).invoke(this, currentComposer, 0)
        }
        val onHidden = exit as () -> Any?
        val defaultsOf = { bit: Int -> defaults and (1 shl bit) != 0 }
        val valueChange = onValueChange as ((SheetPosition) -> Unit)?
        if (valueChange == null) {
            showBottomSheet(
                tag, { onHidden() }, hideRequested,
                backgroundColor = if (defaultsOf(3)) SheetBackgroundColor else Color(backgroundColor.toULong()),
                scrimColor = if (defaultsOf(4)) androidx.compose.material.ModalBottomSheetDefaults.scrimColor else Color(scrimColor.toULong()),
                sheetElevation = if (defaultsOf(5)) androidx.compose.material.ModalBottomSheetDefaults.Elevation else Dp(elevation),
                visible = if (defaultsOf(6)) true else visible,
                isModalExpandedByDefault = if (defaultsOf(7)) true else expandedByDefault,
                isSheetExpandsByDefaultStatically = if (defaultsOf(8)) false else expandsStatically,
                modifier = if (defaultsOf(9)) null else height as Dp?,
                content = sheetContent,
            )
        } else {
            showBottomSheet(
                tag, { onHidden() }, hideRequested,
                backgroundColor = if (defaultsOf(3)) SheetBackgroundColor else Color(backgroundColor.toULong()),
                scrimColor = if (defaultsOf(4)) androidx.compose.material.ModalBottomSheetDefaults.scrimColor else Color(scrimColor.toULong()),
                sheetElevation = if (defaultsOf(5)) androidx.compose.material.ModalBottomSheetDefaults.Elevation else Dp(elevation),
                visible = if (defaultsOf(6)) true else visible,
                isModalExpandedByDefault = if (defaultsOf(7)) true else expandedByDefault,
                isSheetExpandsByDefaultStatically = if (defaultsOf(8)) false else expandsStatically,
                modifier = if (defaultsOf(9)) null else height as Dp?,
                onValueChange = valueChange,
                content = sheetContent,
            )
        }
    }
    (body as (Composer, Int) -> Unit).invoke(composer, changed)
}

package app.bottomsheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import components.composeIn
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * [showBottomSheet] in the form the R8-compiled screens call it: the sheet's tag, its hidden callback
 * and the router's exit events (in either order), the colour, elevation and expansion arguments left
 * to their defaults, the content as a composable lambda (column scope, composer, changed) and the
 * composer with the changed and default flags passed explicitly.
 */
fun showBottomSheet(
    title: String, first: Any, second: Any, backgroundColor: Long, scrimColor: Long, elevation: Float,
    visible: Boolean, expandedByDefault: Boolean, expandsStatically: Boolean, modifier: Any?, onValueChange: Any?,
    content: Any, composer: Composer, changed: Int, changed1: Int, defaults: Int,
) {
    @Suppress("UNCHECKED_CAST")
    val exitEvents = (if (first is MutableSharedFlow<*>) first else second) as MutableSharedFlow<Any?>
    @Suppress("UNCHECKED_CAST")
    val onHidden = (if (first is MutableSharedFlow<*>) second else first) as () -> Any?
    @Suppress("UNCHECKED_CAST")
    val body = content as (Any?, Any?, Any?) -> Any?
    composeIn(composer) {
        showBottomSheet(title, { onHidden() }, exitEvents) { body(this as ColumnScope, currentComposer, 0) }
    }
}

/**
 * [animatedSheetHost] in the form the R8-compiled screens call it: visibility, the shown flag, the
 * enter and exit transitions, the hidden callback, the content as a composable lambda (composer,
 * changed) and the composer with the changed and default flags passed explicitly.
 */
internal fun animatedSheetHost(
    visible: Boolean, state: Any, enter: Any, exit: Any, bottomSheetHidden: () -> Unit, content: Any,
    composer: Composer, changed: Int, defaults: Int,
) {
    @Suppress("UNCHECKED_CAST")
    val body = content as (Any?, Any?) -> Any?
    composeIn(composer) {
        // A screen's exit events (a shared flow) hide the sheet as the shown flag does.
        val shown = if (state is kotlinx.coroutines.flow.MutableStateFlow<*>) state else {
            val hideRequested = androidx.compose.runtime.remember(state) { kotlinx.coroutines.flow.MutableStateFlow(false) }
            androidx.compose.runtime.LaunchedEffect(state) { (state as MutableSharedFlow<*>).collect { hideRequested.value = true } }
            hideRequested
        }
        @Suppress("UNCHECKED_CAST")
        animatedSheetHost(
            if (defaults and 1 != 0) true else visible,
            shown as kotlinx.coroutines.flow.MutableStateFlow<Boolean>,
            enter as androidx.compose.animation.EnterTransition,
            exit as androidx.compose.animation.ExitTransition,
            bottomSheetHidden,
        ) { body(currentComposer, 0) }
    }
}

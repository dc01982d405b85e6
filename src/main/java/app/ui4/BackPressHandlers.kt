/*
 * Registers a back-press callback for as long as the composable stays in composition, keeps its
 * enabled flag current after each recomposition, and packs two floats into one Long. The
 * dispatcher owner comes from DisabledBackState, else from the view tree, else from the Context
 * wrapper chain.
 */
package app.ui4

import android.content.ContextWrapper

import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.findViewTreeOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import backhandler.DisabledBackState
import backhandler.EnabledBackCallback

@Composable
fun installBackHandler(
    enabled: Boolean = true,
    onBack: () -> Unit
) {
    val onBackUpdated = rememberUpdatedState(onBack)

    // Made once with the first enabled value; the SideEffect below keeps it current on later
    // recompositions.
    val callback = remember {
        EnabledBackCallback(onBackUpdated, enabled)
    }

    SideEffect {
        callback.isEnabled = enabled
    }

    val backDispatcher = DisabledBackState.disabledState.current as androidx.activity.OnBackPressedDispatcherOwner?
        ?: LocalView.current.findViewTreeOnBackPressedDispatcherOwner()
        ?: run {
            var ctx = LocalContext.current
            var result: OnBackPressedDispatcherOwner? = null
            // Walks the ContextWrapper layers to the first dispatcher owner; reaching a plain
            // Context leaves null, which checkNotNull then rejects.
            while (ctx is ContextWrapper) {
                if (ctx is OnBackPressedDispatcherOwner) {
                    result = ctx
                    break
                }
                ctx = ctx.baseContext
            }
            result
        }

    checkNotNull(backDispatcher) {
        "No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner"
    }

    val dispatcher = backDispatcher.onBackPressedDispatcher
    val owner = LocalLifecycleOwner.current

    DisposableEffect(owner, dispatcher) {
        dispatcher.addCallback(owner, callback)
        onDispose { callback.remove() }
    }
}

fun packFloats(val1: Float, val2: Float): Long {
    val v1 = java.lang.Float.floatToRawIntBits(val1).toLong()
    val v2 = java.lang.Float.floatToRawIntBits(val2).toLong()
    // Masking keeps a negative v2, such as -1f, from sign-extending into the high half; 1f and 2f
    // give 0x3F80000040000000.
    return v1 shl 32 or (v2 and 4294967295L)
}

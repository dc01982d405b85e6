// Stands in for Compose UI's dialog internals (androidx.compose.ui.window) under their R8 names, which
// the app's copy of the Dialog composable (app.bonuses3.ComposeHost) calls:
//   q_2 = DialogWrapper, the platform dialog that hosts the dialog's
//   composition (g = its content view; show/dismiss/updateParameters); a_2 = the DisposableEffect that
//   shows the dialog and, when it leaves, dismisses it and disposes its composition; c_2.f = the
//   dialog id's initializer; d_2.b = the measure policy of the dialog's content layout.
// q_2 hands on to AndroidX's ComponentDialog and a ComposeView.
@file:JvmName("R4")

package r4

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.activity.ComponentDialog
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import java.util.UUID

/**
 * A dialog's content view: [j] holds the content (a composable lambda), [d] the parent composition
 * once set, and [d]() creates the composition, which runs as soon as the view is attached; [c]()
 * disposes it. [n] is the create-on-attach flag the Dialog code sets.
 */
class DialogContent(context: Context) {
    @JvmField val view = ComposeView(context)
    @JvmField val j: MutableState<Any?> = mutableStateOf(null)
    @JvmField var n = false
    var d: CompositionContext? = null
        private set

    val isAttachedToWindow: Boolean get() = view.isAttachedToWindow

    fun setParentCompositionContext(parent: CompositionContext?) {
        d = parent
        view.setParentCompositionContext(parent)
    }

    @Suppress("UNCHECKED_CAST")
    fun d() = view.setContent {
        (j.value as? (Composer, Int) -> Any?)?.invoke(currentComposer, 0)
    }

    fun c() = view.disposeComposition()
}

/**
 * The platform dialog of a Dialog composable. Back and (when allowed) a tap outside do not close it:
 * they ask [onDismissRequest], and the caller removes the dialog from its composition.
 */
class q_2(
    private var onDismissRequest: () -> Unit,
    properties: DialogProperties,
    composeView: View,
    layoutDirection: LayoutDirection,
    density: Density,
    dialogId: UUID,
) : ComponentDialog(composeView.context, 0) {
    @JvmField val g = DialogContent(context)

    init {
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        g.view.setViewTreeLifecycleOwner(composeView.findViewTreeLifecycleOwner())
        g.view.setViewTreeViewModelStoreOwner(composeView.findViewTreeViewModelStoreOwner())
        g.view.setViewTreeSavedStateRegistryOwner(composeView.findViewTreeSavedStateRegistryOwner())
        g.view.tag = dialogId
        setContentView(g.view)
        updateParameters(onDismissRequest, properties, layoutDirection)
    }

    fun updateParameters(onDismissRequest: () -> Unit, properties: DialogProperties, layoutDirection: LayoutDirection) {
        this.onDismissRequest = onDismissRequest
        setCancelable(properties.dismissOnBackPress)
        setCanceledOnTouchOutside(properties.dismissOnClickOutside)
        g.view.layoutDirection = if (layoutDirection == LayoutDirection.Rtl) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
    }

    override fun cancel() = onDismissRequest()
}

/** The dialog's show/dismiss effect (kind 0): shows [dialog] now, and dismisses it and disposes its composition when it leaves. */
class a_2(private val dialog: q_2, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        dialog.show()
        return object : DisposableEffectResult {
            override fun dispose() {
                dialog.dismiss()
                dialog.g.c()
            }
        }
    }
}

object c_2 {
    /** A new dialog's id. */
    @JvmField val f: () -> UUID = { UUID.randomUUID() }
}

object d_2 {
    /** Measures every child with the dialog's constraints and sizes the dialog to the largest. */
    @JvmField val b = MeasurePolicy { measurables, constraints ->
        val placeables = measurables.map { it.measure(constraints) }
        val width = placeables.maxOfOrNull { it.width } ?: constraints.minWidth
        val height = placeables.maxOfOrNull { it.height } ?: constraints.minHeight
        layout(width, height) { placeables.forEach { it.placeRelative(0, 0) } }
    }
}

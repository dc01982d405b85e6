/*
 * Holds shared single-argument callbacks, one for each kind, exposed as companion instances of
 * arity 1. Each call casts its argument to the type its kind expects. Some kinds build a view,
 * config or value from the argument, some release it or write into it, and the rest only cast it
 * and return Unit. An argument of the wrong type throws ClassCastException.
 */
package app.compose.render

import android.content.Context
import android.view.SurfaceView
import android.view.TextureView
import androidx.compose.runtime.b_2
import androidx.compose.ui.platform.LocalContext
import kotlin.jvm.internal.Lambda
import node.Releasable
import platform.Locals
import semantics.Properties
import semantics.PropertyDelegates
import semantics.PropertyValue
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.unit.Density
import androidx.compose.ui.layout.Placeable.PlacementScope
import androidx.compose.runtime.CompositionLocalMap

/** Single-argument callbacks; [kind] selects which one this instance runs. */
class ComposeLambdaDispatch(arity: Int, @JvmField val kind: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    override fun invoke(p: Any?): Any? {
        when (kind) {
            0 -> {
                val context = p as Context
                // Kind 0 creates a new TextureView on every call.
                return TextureView(context)
            }
            1 -> {
                val view = p as TextureView?
                return Unit
            }
            2 -> {
                val view = p as SurfaceView?
                return Unit
            }
            // Kind 3 releases the handle it is given.
            3 -> {
                (p as Releasable).release()
                return Unit
            }
            4 -> {
                val value = p as PlacementScope?
                return Unit
            }
            5 -> {
                (p as Number).toLong()
                return Unit
            }
            6 -> {
                // Kind 6 reads context, density and overscroll settings from the node's locals.
                // The argument must be both a CompositionLocalMap and a
                // CompositionLocalConsumerModifierNode, or one of the two casts fails.
                val scope = p as CompositionLocalMap
                val marker = RenderDefaults.marker
                val contextLocal = LocalContext
                val node = scope as CompositionLocalConsumerModifierNode
                val context = b_2.B(node, contextLocal) as Context
                val density = b_2.B(node, Locals.density) as Density
                val settings = b_2.B(node, SettingsLocals.overscrollSettings) as OverscrollSettings?
                val config: OverscrollConfig?
                if (settings == null) {
                    config = null
                } else {
                    // The glow color and draw padding come from the settings, while the context
                    // and density come from the locals. With no settings, the result is null.
                    val drawPadding = settings.drawPadding
                    val glowColor = settings.glowColor
                    config = OverscrollConfig(context, density, glowColor, drawPadding)
                }
                return config
            }
            7 -> {
                val row = p as SemanticsPropertyReceiver?
                val mask = PropertyValue.defaultValue
                val rows = PropertyDelegates.delegatedProperties
                val weights = Properties.stateKey
                val heights = PropertyDelegates.delegatedProperties[1]
                // Kind 7 writes PropertyValue.defaultValue under Properties.stateKey on the
                // receiver.
                weights.setValue(row, mask)
                return Unit
            }
            else -> {
                // Kind 8 and any higher kind wrap the integer in an IndexValue.
                val index = (p as Number).toInt()
                return IndexValue(index)
            }
        }
    }

    companion object {
        @JvmField val textureViewFactory = ComposeLambdaDispatch(1, 0)
        @JvmField val textureViewUpdater = ComposeLambdaDispatch(1, 1)
        @JvmField val surfaceViewUpdater = ComposeLambdaDispatch(1, 2)
        @JvmField val releaseHandle = ComposeLambdaDispatch(1, 3)
        @JvmField val cleanupAction = ComposeLambdaDispatch(1, 4)
        @JvmField val longConsumer = ComposeLambdaDispatch(1, 5)
        /**
         * Kind 6 returns an OverscrollConfig, or null when no settings are present.
         */
        @JvmField val compositionViewFactory = ComposeLambdaDispatch(1, 6)
        @JvmField val sessionCleanup = ComposeLambdaDispatch(1, 7)
        /**
         * Kind 8 has no branch of its own and uses the else branch.
         */
        @JvmField val intFactory = ComposeLambdaDispatch(1, 8)
    }
}

// Stands in for Compose material's ripple node internals under R8 names: the node that turns presses
// into ripples and other interactions into a state layer, and the default fade of that layer.
package app.ripple

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DrawModifierNode
import app.animation.Easings
import app.animation.FadeSpec
import app.ripplestate.StateLayer
import ripple.RippleAlpha

abstract class RippleNode(
    @JvmField val bounded: Boolean,
    @JvmField val rippleAlpha: () -> RippleAlpha,
) : Modifier.Node(), DrawModifierNode {
    /** False until the node has been measured; presses wait in [pendingInteractions] till then. */
    @JvmField var ready: Boolean = false
    @JvmField val pendingInteractions: MutableList<Interaction> = ArrayList()
    @JvmField var stateLayer: StateLayer? = null

    abstract fun addRipple(interaction: PressInteraction)
}

object RippleDefaults {
    @JvmField val fadeSpec = FadeSpec(durationMillis = 15, easing = Easings.fade)
}

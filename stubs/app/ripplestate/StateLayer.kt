// Stands in for Compose material's ripple state layer under an R8 name: the hover/focus/drag layer's
// alpha and the interactions still active.
package app.ripplestate

import androidx.compose.foundation.interaction.Interaction
import app.animation.FloatAnimatable

class StateLayer {
    @JvmField var bounded: Boolean = false
    @JvmField var rippleAlpha: Any? = null
    lateinit var alpha: FloatAnimatable
    @JvmField var interactions: MutableList<Interaction> = ArrayList()
    @JvmField var currentInteraction: Interaction? = null
}

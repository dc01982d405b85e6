// Stand-in for an R8 outline of the compiled composables (interaction.InteractionSources): a new
// MutableInteractionSource stored in the composer's current slot.
package interaction

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer

object InteractionSources {
    @JvmStatic
    fun rememberNew(composer: Composer): MutableInteractionSource =
        MutableInteractionSource().also { composer.updateRememberedValue(it) }
}

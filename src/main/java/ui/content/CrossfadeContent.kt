package ui.content

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import states.StateHolder

/**
 * The content of an animated (cross-faded) state, in the compiled form AnimatedContent calls it:
 * [kind] 0 draws each target state as the [holder] draws it.
 */
class CrossfadeContent(private val kind: Int, private val holder: StateHolder) : (AnimatedContentScope, Any?, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedContentScope, target: Any?, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (holder.content as (Any?, Composer, Int) -> Unit).invoke(target, composer, 0)
            }
            else -> throw IllegalStateException("CrossfadeContent: no content for kind $kind")
        }
    }
}

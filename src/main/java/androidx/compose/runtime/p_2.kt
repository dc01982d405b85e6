package androidx.compose.runtime

import androidx.compose.ui.Modifier
import app.bonuses3.ComposeHost

/**
 * A composable body built around captured state (R8 lambda group): kind 19 is the app's dialog
 * window content, its content layout drawing the latest content the Dialog was given ([captured]
 * holds it as a State).
 */
class p_2(private val kind: Int, private val captured: Any?) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = when (kind) {
        19 -> if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val content = (captured as State<Any?>).value as (Composer, Int) -> Unit
            ComposeHost.renderLayout(Modifier, content, composer, 48)
        }
        else -> throw IllegalStateException("p_2: no body for kind $kind")
    }
}

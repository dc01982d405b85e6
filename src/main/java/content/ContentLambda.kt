/*
 * Casts its untyped arguments to a composer and flags, then either skips or composes one label
 * chosen by kind.
 */
package content

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import kz.taksiregion.client.R
import theme.AppColors

/** Label of a form's submit button (R8 lambda group): kind 26 the review's, kind 27 the profile's. */
class ContentLambda(private val kind: Int, private val state: Any?) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        // The flags are masked with 17. Flags of 16 give 16, so the group is skipped while the
        // composer is skipping. Flags of 17 give 17, so it always composes.
        if (((changed as Number).toInt() and 17) == 16 && c.skipping) {
            c.skipToGroupEnd()
            return Unit
        }
        val content: @Composable () -> Unit = {
            val label = when (kind) {
                // Any kind other than 26 gets done.
                26 -> R.string.ready
                else -> R.string.done
            }
            Text(stringResource(label), color = AppColors.onAccent())
        }
        // Runs the lambda in its compiled form, passing 1 as the flags.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(c, 1)
        return Unit
    }
}

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package scopes

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.bonuses3.ContentScreens
import app.bonuses6.BonusesScreenState

/** The restart lambdas of the screens' contents: kind 28 runs `ContentScreens.StateIntentContent` again with the same arguments. */
class StateIntentUpdateScopes(
    private val state: Any?,
    private val intent: (Any?) -> Any?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) =
        ContentScreens.StateIntentContent(state as BonusesScreenState, intent, composer, updateChangedFlags(changed or 1))
}

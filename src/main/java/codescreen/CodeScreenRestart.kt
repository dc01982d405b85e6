@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package codescreen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.code.CodeInputState
import app.ui4.FabAnimations
import callbacks.Callback1
import flows.EffectStream

/**
 * Recomposes the code entry screen's host with the arguments and caller flags of its last pass.
 * [kind] 1 is the one form built.
 */
class CodeScreenRestart(
    private val state: CodeInputState,
    private val intent: Callback1,
    private val sideEffect: EffectStream,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        FabAnimations.StateIntentHost(state, intent, sideEffect, composer, updateChangedFlags(changed or 1))
}

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package screenrestart

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui4.ProcessNameUtils
import callbacks.Callback1

/** Recomposes the process name bar with the intent handler and caller flags of its last pass ([kind] 17, the one form built). */
class TopBarRestart(
    private val performIntent: Callback1,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        ProcessNameUtils.ProcessNameContent(performIntent, composer, updateChangedFlags(changed or 1))
}

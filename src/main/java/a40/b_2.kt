@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package a40

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui4.ShowInvalidReplyPhone

/** Restart lambdas of one-handler screens (R8 lambda group); 12 = the invalid reply phone dialog. */
class b_2(private val performIntent: (Any?) -> Any?, private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            12 -> ShowInvalidReplyPhone(performIntent, composer, updateChangedFlags(changed or 1))
            else -> throw IllegalStateException("unknown screen $kind")
        }
    }
}

package app.ui4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** CodeEntryUi.kt's functions as the compiled Kotlin callers name them (CodeEntryUi.ResendCodeButton(...)). */
typealias CodeEntryUi = CodeEntryUiCalls

object CodeEntryUiCalls {
    private val resendButton: @Composable (String, (Any?) -> Any?) -> Unit =
        { time, intent -> ResendCodeButton(time) { intent(it) } }

    /** ResendCodeButton with the composer handed in; a null countdown shows as none. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun ResendCodeButton(time: String?, intent: Function1<*, *>, composer: Composer, changed: Int) =
        (resendButton as Any as Function4<String, (Any?) -> Any?, Composer, Int, Unit>)
            .invoke(time.orEmpty(), intent as (Any?) -> Any?, composer, changed)
}

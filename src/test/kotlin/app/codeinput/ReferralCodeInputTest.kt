package app.codeinput

import org.junit.Assert.assertEquals
import org.junit.Test

/** The referral code screen's field (AppReducer kind 0, the state ReferralScreen draws): what is kept of the typed text, and the error and button. */
class ReferralCodeInputTest {
    private val reducer = AppReducer(0)

    private fun CodeInputState.after(action: CodeInputAction) = reducer.reduce(this, action) as CodeInputState

    @Test
    fun onlyLatinLettersAndDigitsAreKeptAndARefusalStaysUntilTheCodeChanges() {
        val typed = CodeInputState("", false, false).after(AppCodeEntered(" ab-12 Жz!"))
        assertEquals(CodeInputState("ab12z", false, true), typed)
        assertEquals(CodeInputState("", false, false), typed.after(AppCodeEntered("  ")))

        val refused = typed.after(CodeRejected)
        assertEquals(CodeInputState("ab12z", true, false), refused)
        assertEquals(refused, refused.after(AppCodeEntered("ab12z?")))
        assertEquals(CodeInputState("ab12zx", false, true), refused.after(AppCodeEntered("ab12zx")))
        assertEquals(CodeInputState("ab12z", false, false), typed.after(CodeSubmitted("ab12z")))
    }
}

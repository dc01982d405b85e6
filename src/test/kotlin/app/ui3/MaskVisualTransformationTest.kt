package app.ui3

import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Test

/** A contact's phone: the typed digits are shown laid over the country's mask. */
class MaskVisualTransformationTest {
    private fun shown(mask: String, typed: String) = MaskVisualTransformation(mask).filter(AnnotatedString(typed)).text.text

    @Test
    fun typedDigitsAreLaidOverTheMask() {
        val mask = "(XXX) XXX-XX-XX"
        assertEquals("(701) 123-45-67", shown(mask, "7011234567"))
        assertEquals("(701) 1", shown(mask, "7011"))     // literals only before a typed digit
        assertEquals("(701", shown(mask, "701"))
        assertEquals("", shown(mask, ""))
        assertEquals("(701) 123-45-6789", shown(mask, "701123456789"))  // beyond the mask: appended
    }
}

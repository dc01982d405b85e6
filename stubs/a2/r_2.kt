// Stand-in for a2.r_2: R8's name for compose foundation's text-field cursor blink state (internal
// in the library, so it cannot be handed on). a says whether the cursor blinks; c holds the
// cursor's alpha (1 shown, 0 hidden), which a2.p_2 sets while the field has focus.
package a2

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

class r_2(@JvmField val a: Boolean) {
    @JvmField
    val c: MutableFloatState = mutableFloatStateOf(0f)
}

/*
 * Emits the content of one lazy list item. It reads the photo at the given index and passes that
 * photo's image value to the content slot. Change flags from the caller are combined with flags
 * computed from the receiver and the index. The combined flags, together with composer.O, decide
 * whether content is emitted or composer.R() is called.
 */
package camera

import androidx.compose.runtime.O
import androidx.compose.runtime.R
import androidx.compose.runtime.X
import androidx.compose.runtime.e
import androidx.compose.runtime.g
import androidx.compose.runtime.p
import app.photo2.Photo
import app.ui4.yc_2
import sa.a
import androidx.compose.runtime.Composer

/** Lazy list item content that hands each photo's image to [contentSlot]. */
class ItemImageContent(
    val items: List<Photo>,
    val contentSlot: sa.d_2?,
    val mode: Int
) : (Any?, Any?, Any?, Any?) -> Any? {

    override fun invoke(receiver: Any?, indexValue: Any?, composerValue: Any?, changedValue: Any?): Any? {
        val index = (indexValue as Number).toInt()
        val composer = composerValue as Composer
        val changed = (changedValue as Number).toInt()
        // Merge the caller's change flags with the ones computed for the receiver and the index.
        var flags = if ((changed and 6) == 0) {
            (if (composer.g(receiver)) 4 else 2) or changed
        } else {
            changed
        }
        // An index the composer reports as changed adds 32, otherwise 16, unless the caller
        // already set bits in 0x30.
        if ((changed and 0x30) == 0) {
            flags = flags or if (composer.e(index)) 32 else 16
        }
        // When the flags masked with 0x93 equal 146, the second argument is false. For example,
        // flags 146 give false and flags 148 give true.
        if (composer.O(flags and 1, (flags and 0x93) != 146)) {
            // An index outside the list throws here.
            val photo = items[index]
            when (mode) {
                0 -> {
                    composer.X(280929031)
                    val image = yc_2.c(photo)
                    // Mode 0 requires a non-null contentSlot and throws without one.
                    contentSlot!!.a(image.e, composer, 0)
                    composer.p(false)
                }
                else -> {
                    composer.X(-1548242436)
                    composer.X(-604132013)
                    // Other modes skip the call when contentSlot is null, yet still close both
                    // groups they opened.
                    contentSlot?.a(yc_2.c(photo).e, composer, 0)
                    composer.p(false)
                    composer.p(false)
                }
            }
        } else {
            composer.R()
        }
        return Unit
    }
}

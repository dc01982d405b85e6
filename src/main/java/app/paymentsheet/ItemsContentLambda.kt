package app.paymentsheet

import androidx.compose.runtime.q_2
import app.ui5.PlaceholderItem
import tf0.p_2
import androidx.compose.runtime.B
import androidx.compose.runtime.R

object ItemsContentLambda : p_2<androidx.compose.foundation.lazy.LazyItemScope, Int, q_2, Int, Unit> {

    override fun invoke(scope: androidx.compose.foundation.lazy.LazyItemScope, index: Int, composer: q_2, changed: Int) {
        // Only when the 0x81 bits of `changed` equal exactly 128 and `composer.B()` is true is the
        // placeholder skipped via `composer.R()`.
        if ((changed and 0x81) == 128 && composer.B()) {
            composer.R()
        } else {
            PlaceholderItem.content(null, composer, 0)
        }
    }
}

/*
 * Lazy-list item content that emits one PlaceholderItem whatever the index. Only when changed and
 * 0x81 equals 128 (as for 128 but not 129) and composer.B() holds does it call composer.R()
 * instead.
 */
package app.paymentsheet

import app.ui5.PlaceholderItem
import androidx.compose.runtime.B
import androidx.compose.runtime.R
import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.LazyItemScope

object ItemsContentLambda : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        if ((changed and 0x81) == 128 && composer.B()) {
            composer.R()
        } else {
            PlaceholderItem.content(null, composer, 0)
        }
    }
}

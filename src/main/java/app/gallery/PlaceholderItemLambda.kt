/*
 * Lazy list item content that draws PaymentMethodUi.placeholder whenever it runs. It skips only
 * when the changed bits and the composer both allow it.
 */
package app.gallery

import androidx.compose.runtime.Composer
import app.ui5.PaymentMethodUi
import kotlin.Unit
import androidx.compose.foundation.lazy.LazyItemScope

/** Lazy list item content that shows a loading placeholder. */
class PlaceholderItemLambda(
    val kind: Int
) : (LazyItemScope, Int, Composer, Int) -> Unit {
        /**
         * The body runs unless changed masked with 0b10000001 equals 0b10000000 and the composer
         * is skipping.
         */
        override fun invoke(
            scope: LazyItemScope,
            index: Int,
            composer: Composer,
            changed: Int
        ) {
            if ((changed and 0b10000001) != 0b10000000 || !composer.skipping) {
                PaymentMethodUi.placeholder(
                    null,
                    composer,
                    0
                )
            } else {
                composer.skipToGroupEnd()
            }
        }

    /**
     * Two shared instances let callers reuse one object per kind instead of allocating a new one.
     */
    companion object {
        @JvmField
        val primary: PlaceholderItemLambda =
            PlaceholderItemLambda(0)
        @JvmField
        val secondary: PlaceholderItemLambda =
            PlaceholderItemLambda(1)
    }

}

package app.insurance

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Composable singletons of the payment screen; cardContent = the family card's body, which draws nothing. */
object EmptyLambda {
    private val empty: @Composable () -> Unit = {}

    @Suppress("UNCHECKED_CAST")
    @JvmField val cardContent: (Composer, Int) -> Unit = empty as (Composer, Int) -> Unit

    /** [cardContent] under the name the scooter payment page's third card reads it by. */
    @JvmField val staticCardContent: (Composer, Int) -> Unit = cardContent
}

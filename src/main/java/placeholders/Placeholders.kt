/*
 * Holds two composable slot lambdas, each built once with composableLambdaInstance under a fixed
 * key: an empty hint and a trailing search icon tinted with the secondary text colour.
 */
package placeholders

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import components.composeIn

/** The input field's slots: its hint (empty) and its trailing search icon. */
object Placeholders {
    /**
     * Draws nothing, so the field shows no hint.
     */
    @JvmField val hint: ComposableLambda = composableLambdaInstance(-2, false) { _: Composer, _: Int -> }
    /**
     * Hands the icon to composeIn with the composer it was given.
     */
    @JvmField val trailing: ComposableLambda = composableLambdaInstance(-3, false) { composer: Composer, _: Int ->
        composeIn(composer) { Icon(Icons.Filled.Search, null, tint = theme.AppColors.textSecondary()) }
    }
}

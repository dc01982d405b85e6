// Stands in for Compose's rememberComposableLambda (the shrunk build's (key, block, composer) form)
// under the name the code uses for it.
package app.compose.lambda

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

object ComposableLambdaFactory {
    @JvmStatic fun composableLambda(key: Int, block: Any, composer: Composer): ComposableLambda = n2.c_2.g(key, block, composer)

    /** The same, called from a composable (the composer it runs in). */
    @Composable @JvmStatic fun composableLambda(key: Int, block: Any): ComposableLambda = composableLambda(key, block, currentComposer)
}

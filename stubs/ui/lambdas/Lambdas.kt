// Stands in for Compose's rememberComposableLambda under the name the code uses for it.
package ui.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

object ComposableLambdas {
    @JvmStatic fun remember(key: Int, block: Any, composer: Composer): ComposableLambda = n2.c_2.g(key, block, composer)
}

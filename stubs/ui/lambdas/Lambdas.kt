// Stands in for Compose's ComposableLambda and rememberComposableLambda under the names the code uses for them.
package ui.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda


object ComposableLambdas {
    @JvmStatic fun remember(key: Int, block: Any, composer: Composer): ComposableLambda = n2.c_2.g(key, block, composer)
}

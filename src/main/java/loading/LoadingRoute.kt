package loading

import androidx.compose.runtime.Composer
import app.backstack.ComponentRenderer
import app.backstack.KeepAliveComponent
import app.backstack.ValueHolder

/**
 * The loading overlay a router puts at its root while a request runs ([LoadingIndicatorContent]:
 * a spinner over the screen that swallows clicks). One component, shared by every router.
 */
object LoadingRoute {
    private val route by lazy {
        KeepAliveComponent(
            "loadingScreen",
            null,
            null,
            false,
            { holder: ValueHolder<*>, renderer: ComponentRenderer, composer: Composer, changed: Int ->
                mvi.composeWith(composer) { LoadingIndicatorContent(holder, renderer) }
            },
        )
    }

    @JvmStatic
    fun create(): KeepAliveComponent = route
}

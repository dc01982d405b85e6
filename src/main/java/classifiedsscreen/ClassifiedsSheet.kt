@file:JvmName("ClassifiedsSheetKt")

package classifiedsscreen

import android.webkit.WebView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.callbacks.SwitchLambda
import classifiedsstate.ClassifiedsState

/**
 * The classifieds sheet: the page its state holds, in the sheet's language, drawn by the page's web view
 * (callbacks.SwitchLambda 10), whose AndroidBridge (screens.WebBridge) moves the classifieds' own backstack
 * (backstack2.NavigationBackstack): the sheet's store follows it to the page navigated to or back to.
 */
fun ClassifiedsSheet(state: ClassifiedsState, performIntent: (Any?) -> Any?, composer: Composer, changed: Int) =
    components.composeIn(composer) {
        if (state.data.url.isNotEmpty()) {
            AndroidView(
                factory = { context -> SwitchLambda(10, state)(context) as WebView },
                modifier = Modifier.fillMaxSize(),
                update = { view ->
                    if (view.url != state.data.url) {
                        view.loadUrl(state.data.url, mapOf("Accept-Language" to state.language))
                    }
                },
            )
        }
    }

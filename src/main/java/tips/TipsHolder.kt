package tips

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.tips.TipsScreenContent

/** The tips screen's content as the router draws it (see app.screens2.ScreenFactory, "TipsScreen"). */
object TipsHolder {
    val instance: ComposableLambda = composableLambdaInstance(-1_306_271_436, true, TipsScreenContent)
}

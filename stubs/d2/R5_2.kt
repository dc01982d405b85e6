@file:JvmName("R5_2")
// Stands in for material's Scaffold in its compiled form under its R8 names (d2.r5_2, app.pipeline2.r5_2):
// hands on to pipeline.PipelineButton.render, which calls the real Scaffold. Colours arrive packed or boxed.
package d2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import pipeline.PipelineButton

object r5_2 {
    @JvmStatic
    fun a(
        modifier: Modifier?, scaffoldState: Any?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?,
        floatingActionButtonPosition: Int, isFloatingActionButtonDocked: Boolean, drawerContent: Any?, drawerElevation: Float,
        drawerBackgroundColor: Any, drawerContentColor: Any, drawerScrimColor: Any, backgroundColor: Any, contentColor: Any,
        content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = PipelineButton.render(
        modifier ?: Modifier, scaffoldState, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition,
        isFloatingActionButtonDocked, drawerContent, drawerElevation, packed(drawerBackgroundColor), packed(drawerContentColor),
        packed(drawerScrimColor), packed(backgroundColor), packed(contentColor), content, composer, changed,
        if (modifier == null) defaults or 1 else defaults,
    )

    private fun packed(color: Any): Long = if (color is Color) color.value.toLong() else (color as Number).toLong()
}

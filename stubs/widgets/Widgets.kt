// Stands in for material Button, Divider, Icon, Text and ButtonDefaults under the names the code uses for
// them; each hands on to the library.
package widgets

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonElevation
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale

typealias IconViews = ui.widgets.Icons
typealias Texts = ui.widgets.Texts

object ButtonStyles {
    @JvmField val contentPadding: PaddingValues = app.pipeline2.f1_2.a

    @JvmStatic fun colors(
        background: Color, content: Color, disabledBackground: Color, disabledContent: Color,
        composer: Composer, changed: Int, defaults: Int,
    ): ButtonColors = app.pipeline2.f1_2.a(
        background.value.toLong(), content.value.toLong(), disabledBackground.value.toLong(), disabledContent.value.toLong(),
        composer, changed, defaults,
    )

    @JvmStatic fun elevation(
        default: Float, pressed: Float, disabled: Float, hovered: Float, focused: Float, composer: Composer, changed: Int, defaults: Int,
    ): ButtonElevation = app.pipeline2.f1_2.b(default, pressed, disabled, hovered, focused, composer, changed, defaults)
}

object Controls {
    @JvmStatic fun button(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, elevation: ButtonElevation?, shape: Shape?, border: BorderStroke?,
        colors: ButtonColors?, contentPadding: PaddingValues?, content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int,
    ) = app.pipeline2.e2_2.b(onClick, modifier, enabled, elevation, shape, border, colors, contentPadding, content, composer, changed, defaults)

    @JvmStatic fun divider(modifier: Modifier?, color: Color, thickness: Float, startIndent: Float, composer: Composer, changed: Int, defaults: Int) =
        ui.widgets.Dividers.divider(modifier, color, thickness, startIndent, composer, changed, defaults)
}

// Stands in for Compose helpers (inset heights, status-bar padding, string and vector resources, Image,
// LazyColumn) under the names the code uses for them; each hands on to the library.
typealias TextUnits = components.TextUnits

object InsetHeights {
    @JvmStatic fun bottom(bars: insets.SystemInsets.Bars, composer: Composer): Float =
        InsetReader.bottom(bars == insets.SystemInsets.Bars.NAVIGATION, composer)
}

object StatusBarPadding {
    @JvmStatic fun apply(modifier: Modifier): Modifier = modifier.statusBarsPadding()
}

object CommonUi {
    @JvmStatic fun string(id: Int, composer: Composer): String = app.ui4.yd_2.c(id, composer)

    /** The app's error screen: an image, a message and a button that runs [onAction]. */
    @JvmStatic fun errorScreen(modifier: Modifier, message: String, image: Painter, buttonText: String, onAction: () -> Any?, composer: Composer, changed: Int) =
        components.composeIn(composer) {
            androidx.compose.foundation.layout.Column(modifier.fillMaxSize().padding(24.dp), Arrangement.Center, Alignment.CenterHorizontally) {
                androidx.compose.foundation.Image(image, null)
                androidx.compose.material.Text(message, Modifier.padding(vertical = 16.dp), textAlign = androidx.compose.ui.text.style.TextAlign.Center)
                androidx.compose.material.Button({ onAction() }) { androidx.compose.material.Text(buttonText) }
            }
        }
}

object VectorResources {
    @JvmStatic fun load(id: Int, composer: Composer, changed: Int): ImageVector = WidgetCalls.vector(id, composer, changed)
}

object PictureView {
    /** Image(painter, description, modifier, alignment, contentScale, alpha, colorFilter). */
    @JvmStatic fun render(
        painter: Painter, description: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
        alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, defaults: Int,
    ) = app.ui4.wc_2.b(painter, description, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults)
}

/**
 * Unlike Compose's LazyColumn, which lays its items out by reverseLayout, verticalArrangement,
 * horizontalAlignment and flingBehavior, this stub ignores those arguments and flingBehaviorSet:
 * WidgetCalls.lazyColumn passes fixed values in their place and forwards only the modifier, state,
 * contentPadding, content and masks.
 */
object ItemColumn {
    /** LazyColumn as compiled (one constant argument dropped by R8); what the mask leaves unset keeps the library's default. */
    @JvmStatic fun render(
        modifier: Modifier?, state: Any?, contentPadding: androidx.compose.foundation.layout.PaddingValues?, reverseLayout: Any?,
        verticalArrangement: Any?, horizontalAlignment: Any?, flingBehaviorSet: Boolean, flingBehavior: Any?, content: (Any?) -> Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) = WidgetCalls.lazyColumn(modifier, state, contentPadding, content, composer, changed, defaults)
}

/*
 * Provides two drawing helpers: a flat top bar holding only a back icon below the status bar, and
 * a spinner that draws a ring of dots and rotates it endlessly. Java reaches the spinner through
 * showSpinnerPacked, which turns a packed Long into a Color and then runs showSpinner.
 */
package app.ui5

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import app.ui3.AppTheme
import androidx.compose.foundation.layout.statusBarsPadding
import functions.IntentHandler
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

object LoadingComponents {

    @Composable
    fun showBackButton(
        backClick: IntentHandler
    ) {
        // The empty title and zero elevation leave only the navigation icon visible.
        // statusBarsPadding keeps the bar below the system status bar.
        TopAppBar(
            title = {},
            modifier = Modifier.statusBarsPadding(),
            navigationIcon = { BackIcon(backClick) },
            backgroundColor = Color(AppTheme.colorSurface().toULong()),
            elevation = 0.dp
        );
    }

    /** [showSpinner] in the form Java calls: the color packed, then the composer. */
    @JvmStatic
    @JvmName("showSpinner")
    @Suppress("UNCHECKED_CAST")
    fun showSpinnerPacked(modifier: Modifier, dotCount: Int, color: Long, composer: androidx.compose.runtime.Composer, changed: Int) {
        // The Long is taken as the ULong that Color stores, so it must carry the full Compose
        // color encoding, not an ARGB Int.
        val content: @Composable () -> Unit = { showSpinner(modifier, dotCount, Color(color.toULong())) }
        // [changed] describes the compiled function's own parameters, not this lambda's: it runs unskipped.
        (content as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 0)
    }

    @JvmStatic
    @Composable
    fun showSpinner(
        modifier: Modifier,
        dotCount: Int = 8,
        color: Color
    ) {
        val infiniteTransition: InfiniteTransition = rememberInfiniteTransition("spinner");
        // One full turn takes 1500 ms with linear easing. The default repeat mode restarts at 0
        // after 360, which looks identical.
        val rotation: State<Float> = infiniteTransition.animateFloat(
            0f,
            360f,
            infiniteRepeatable(
                tween(1500, easing = LinearEasing)
            )
        );

        // rotation.value is read inside the layer block rather than during composition, so each
        // frame only updates the layer's rotation without recomposing or redrawing the dots.
        val rotationLayer: GraphicsLayerScope.() -> Unit = remember(rotation) {
            { rotationZ = rotation.value }
        };

        // Cached per color and dotCount, so the dot positions are rebuilt only when one of these
        // changes.
        val drawDots: DrawScope.() -> Unit = remember(color, dotCount) {
            {
                val centerX = size.width / 2;
                val centerY = size.height / 2;
                val radius = size.minDimension / 2 * 0.8f;

                for (i in 0 until dotCount) {
                    // Смещение на -π/2, чтобы начать сверху
                    val angle = 2 * PI / dotCount * i - (PI / 2);

                    // Each dot has a fixed radius of 12 pixels whatever the canvas size, while the
                    // ring radius is 80% of half the smaller side.
                    drawCircle(
                        color, radius = 12f, center = Offset(
                            x = centerX + (cos(angle) * radius).toFloat(),
                            y = centerY + (sin(angle) * radius).toFloat()
                        )
                    );
                }
            }
        };

        Canvas(modifier.graphicsLayer(rotationLayer), drawDots);
    }
}

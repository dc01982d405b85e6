/*
 * Builds the composable content for the ride sheet's animated slots, selected by kind, when
 * invoked as a three-argument composable lambda with an AnimatedVisibilityScope, the Composer and
 * a flags integer. The content field is cast to a click handler for the two button kinds and to a
 * caption string for the remaining kind. count acts as a number for the buttons and as a string
 * resource id for the caption.
 */
package app.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui3.AppTheme
import app.ui4.TripScreens
import app.ui4.drawColoredShadow
import mvi.composeWith

/**
 * content must be a () -> Unit for kinds 0 and 1 and a String for every other kind, otherwise the
 * cast throws.
 */
class RideSheetLambda(
    private val content: Any?,
    private val count: Int,
    private val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Each branch returns Unit right after composing, so nothing follows the when.
        when (kind) {
            0 -> {
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()

                composeWith(composer) {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                    ) {
                        Box(
                            modifier = Modifier
                                .size(40.dp)
                                .align(Alignment.Center),
                        ) {
                            // The button has no elevation, and its click runs the handler held in
                            // content.
                            FloatingActionButton(
                                onClick = content as () -> Unit,
                                containerColor = AppTheme.getStyleLarge(),
                                elevation = FloatingActionButtonDefaults.elevation(defaultElevation = 0.dp),
                                content = AttachmentNetworkModelCompanion.contentLambda,
                            )
                            // The badge fades in only when count is above 1 and is offset past the
                            // top-end corner. It is drawn by RideContentLambda kind 0 with count
                            // as its index, so count 3 shows "2". The integer passed to
                            // rememberComposableLambda keys the remembered lambda so it stays
                            // stable across recompositions.
                            AnimatedVisibility(
                                visible = count > 1,
                                // Badge sits over the top-end corner of the button.
                                modifier = Modifier
                                    .align(Alignment.TopEnd)
                                    .offset(x = 7.dp, y = (-4).dp),
                                enter = fadeIn(),
                                exit = fadeOut(),
                                content = rememberComposableLambda(1868590723, true, RideContentLambda(count, 0)),
                            )
                        }
                    }
                }
                return Unit
            }

            1 -> {
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()

                composeWith(composer) {
                    // This button replaces elevation with a faint coloured shadow of 15 dp radius
                    // taken from the hero colour, and its inner content comes from
                    // RideButtonContentLambda built with count.
                    FloatingActionButton(
                        onClick = content as () -> Unit,
                        modifier = Modifier.drawColoredShadow(
                            color = AppTheme.getStyleHero().copy(alpha = 0.01f),
                            alpha = 0.05f,
                            shadowRadius = 15.dp,
                        ),
                        containerColor = AppTheme.getStyleLarge(),
                        elevation = FloatingActionButtonDefaults.elevation(defaultElevation = 0.dp),
                        content = rememberComposableLambda(571087457, true, RideButtonContentLambda(count, 1)),
                    )
                }
                return Unit
            }

            else -> {
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                composeWith(composer) {
                    // count is resolved as a string resource and shown as the price beside the
                    // caption text taken from content.
                    val price = stringResource(count)
                    TripScreens.ShowTripCaption(
                        text = content as String,
                        price = price,
                    )
                }
                return Unit
            }
        }
    }
}

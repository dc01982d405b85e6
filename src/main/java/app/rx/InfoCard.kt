/*
 * Composable card that stacks a route view, a rounded panel with an image and a centered title and
 * description, and a bottom button panel. It reads the host view's measured width and the bottom
 * screen inset. The width reaches the route view through a remembered provider, and the inset,
 * converted to dp, sizes the button panel. The click action passes straight to the bonus section
 * under the bottom-panel style.
 */
package app.rx

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import tf0.ClickAction
import app.ui4.BonusSection
import app.ui4.PrinonoRouteView
import composition.LocalPanelStyle
import insets.ScreenInsets
import theme.AppColors
import theme.AppFonts
import theme.AppStyles

@Composable
fun InfoCard(
    title: String,
    description: String,
    painter: Painter,
    buttonTitle: String,
    onClick: ClickAction,
) {
    // This is the host Android view's width in pixels, read during composition, so a new value is
    // picked up only when the card recomposes.
    val measuredWidth = LocalView.current.measuredWidth
    // Collecting the inset flow as state makes the card recompose whenever the bottom inset
    // changes.
    val bottomInset by ScreenInsets.bottomInset.collectAsState()
    // Converts pixels to dp with the current density; for example, 84 px at density 2.625 gives 32
    // dp.
    val bottomInsetDp = with(LocalDensity.current) { bottomInset.toDp() }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.background(), RectangleShape),
    ) {
        Spacer(Modifier.height(8.dp))
        // Keyed on the width, so the lambda is rebuilt only when the width changes. It ignores its
        // Int argument and returns the measured width.
        val widthProvider = remember(measuredWidth) { { _: Int -> measuredWidth } }
        PrinonoRouteView(
            Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp),
            widthProvider,
        )
        Spacer(Modifier.height(10.dp))
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .background(AppColors.surface(), RoundedCornerShape(8.dp)),
        ) {
            // A null content description marks the image as decorative, so accessibility services
            // skip it.
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 16.dp)
                    .align(Alignment.CenterHorizontally),
            )
            // The title allows up to ten lines, with wider 34 dp side padding, before it
            // ellipsizes.
            BasicText(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 34.dp, top = 14.dp, end = 34.dp),
                style = TextStyle(
                    color = AppColors.textPrimary(),
                    fontSize = 18.sp,
                    fontFamily = AppFonts.title,
                    textAlign = TextAlign.Center,
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 10,
            )
            // The description is capped at six lines, and its 24 dp bottom padding closes the
            // rounded panel.
            BasicText(
                text = description,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 24.dp),
                style = TextStyle(
                    color = AppColors.textPrimary(),
                    fontSize = 16.sp,
                    fontFamily = AppFonts.body,
                    textAlign = TextAlign.Center,
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 6,
            )
        }
        // The button panel below is 64 dp plus the inset, so a 32 dp inset makes it 96 dp tall.
        Spacer(Modifier.height(8.dp))
        // The button panel grows by the bottom inset so the button stays above it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppColors.surface(), RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp))
                .height(bottomInsetDp + 64.dp),
        ) {
            // The bottom-panel style applies only within BonusSection, which receives the button
            // title and click action unchanged.
            CompositionLocalProvider(LocalPanelStyle provides AppStyles.bottomPanel) {
                BonusSection(buttonTitle, onClick)
            }
        }
    }
}

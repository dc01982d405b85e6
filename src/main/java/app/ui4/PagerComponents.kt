/*
 * Draws pager tabs with a count badge and an underline under the selected page, provides a plain
 * icon helper, and sends a host event through the host's dispatcher. pagerTabs reads the pager's
 * current page to choose the selected tab. It measures each tab's box in pixels after layout and
 * converts that width to dp for the underline. dispatchHostEvent packs the scope owner's id with
 * optional options and extras into one event.
 */
package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import events.HostEvent
import events.hostEventType
import extras.HostExtras
import host.Host
import options.HostOptions
import theme.LiveColor
import theme.LiveFonts

object PagerComponents {
    @JvmStatic
    @Composable
    fun showIcon(iconRes: Int) {
        // With contentDescription set to null, accessibility services treat the icon as
        // decorative.
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = null
        )
    }

    // Кастомные вкладки для пейджера
    @Composable
    fun pagerTabs(
        pagerState: PagerState,
        tabTitles: List<String>,
        badgeCount: Int
    ) {
        // Reading currentPage here makes the tabs recompose when the pager settles on another
        // page.
        val currentPage = pagerState.currentPage
        val density = LocalDensity.current

        // Padding comes before background, so the white fill covers only the tabs and the 20.dp
        // gaps between them, not the 16.dp and 12.dp margins.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .background(LiveColor.White),
            horizontalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            // Calling remember inside this loop ties each titleWidth to the tab's position in the
            // list, so there is one width state per index.
            tabTitles.forEachIndexed { index, title ->
                val isSelected = index == currentPage
                // The selected title is orange and the others are grey, while the underline below
                // uses the Primary color.
                val textColor = if (isSelected) LiveColor.Orange else LiveColor.GreyDarker
                // Ширина вкладки для индикатора под выбранной вкладкой
                var titleWidth by remember { mutableIntStateOf(0) }

                Column(
                    modifier = Modifier.wrapContentWidth()
                ) {
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(12.dp))
                            .background(LiveColor.White)
                            .onGloballyPositioned { titleWidth = it.size.width }
                    ) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically
                        ) {

                            Text(
                                text = title,
                                color = textColor,
                                fontSize = 16.sp,
                                fontFamily = LiveFonts.SfProBold,
                            )

                            // Only the first tab gets the badge, and it shows badgeCount as it is,
                            // 0 included.
                            if (index == 0) {
                                Spacer(modifier = Modifier.width(4.dp))
                                Box(
                                    modifier = Modifier
                                        .size(24.dp)
                                        .background(
                                            color = LiveColor.Red,
                                            shape = CircleShape
                                        ),
                                    contentAlignment = Alignment.Center
                                ) {
                                    Text(
                                        text = badgeCount.toString(),
                                        color = LiveColor.Primary,
                                        fontSize = 12.sp,
                                        fontFamily = LiveFonts.SfProBold,
                                    )
                                }
                            }
                        }
                    }

                    // Example: a measured width of 180 px at density 2.0 gives a 90.dp underline,
                    // drawn 8.dp below the tab.
                    if (isSelected) {
                        Box(
                            modifier = Modifier
                                .padding(top = 8.dp)
                                .width(with(density) { titleWidth.toDp() })
                                .height(2.dp)
                                .background(LiveColor.Primary)
                        )
                    }
                }
            }
        }
    }


}

// Отправляет событие хоста через его диспетчер
fun Host.dispatchHostEvent(options: HostOptions? = null, extras: HostExtras? = null) {
    // The event carries the id of the scope's owner; options and extras default to null and go
    // into the event unchanged.
    val event = HostEvent(scope.owner.id, options, extras)
    val type = hostEventType
    scope.dispatcher.dispatch(type, event)
}

@file:JvmName("ParkingOrderScreensKt")

package app.ui4

import androidx.compose.foundation.Image
import androidx.compose.runtime.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.sessions.AppStartupHandler
import app.ui3.AppTheme
import app.ui3.FontFamilies
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kz.taksiregion.client.R

@Composable
fun ChatButtonSection(hasUnreadMessages: Boolean, onChatClick: () -> Unit) {
    Column(
        modifier = Modifier.wrapContentSize().padding(vertical = 17.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box {
            IconButton(
                onClick = onChatClick,
                modifier = Modifier.size(40.dp)
                    .coloredShadow(color = AppTheme.colorPearl(), alpha = 0.07f, blurRadius = 15.dp)
                    .background(AppTheme.colorSage(), CircleShape)
            ) {
                // Color.Unspecified keeps the drawable's own colours instead of tinting it.
                Icon(
                    painter = painterResource(R.drawable.ic_comment),
                    contentDescription = "Chat with courier",
                    tint = Color.Unspecified,
                    modifier = Modifier.size(40.dp, 40.dp)
                )
            }

            // The badge is shown while there are unread messages
            androidx.compose.animation.AnimatedVisibility(
                visible = hasUnreadMessages,
                modifier = Modifier.align(Alignment.TopEnd).size(12.dp).padding(bottom = 2.dp)
            ) {
                Icon(
                    imageVector = Icons.Default.Add,
                    contentDescription = null,
                    tint = Color.White,
                    modifier = Modifier.size(12.dp)
                )
            }
        }

        Text(
            text = stringResource(R.string.map_order_options_chat),
            modifier = Modifier.widthIn(min = 66.dp, max = 76.dp).padding(top = 10.dp),
            color = AppTheme.colorContent(),
            fontSize = 13.sp,
            fontFamily = FontFamilies.primary,
            letterSpacing = 0.sp,
            textAlign = TextAlign.Center,
            lineHeight = 14.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3
        )
    }
}

@Composable
fun BackToOtherScooters(modifier: Modifier, count: Int, onClick: () -> Unit) {
    // RoundedCornerShape(50) takes a percent, so corners of half the height give a pill at any
    // width.
    val shape: RoundedCornerShape = RoundedCornerShape(50)

    // Order matters: the outer padding sits outside the clip and touch area, clip comes before
    // clickable so the ripple stays inside the pill, and the inner padding comes after clickable
    // so it counts as part of the touch target.
    Row(
        modifier = modifier.padding(start = 25.dp, bottom = 16.dp)
            .wrapContentWidth()
            .clip(shape)
            .background(AppTheme.colorSage(), shape)
            .clickable(onClick = onClick)
            .padding(start = 8.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.Start)
    ) {
        Image(
            painter = painterResource(R.drawable.ic_arrow_back),
            contentDescription = "Back to other scooters in this parking",
            contentScale = ContentScale.FillWidth
        )
        Text(
            text = "Другие $count",
            color = AppTheme.colorPearl(),
            fontSize = 16.sp,
            fontFamily = FontFamilies.secondary
        )
    }
}

// Loads on the IO dispatcher unless the order status is already true
suspend inline fun ensureDataLoaded(appStartupHandler: AppStartupHandler) {
    // Null and false both count as not loaded, so either one triggers a load.
    val isLoaded: Boolean? = appStartupHandler.orderStatus.value

    if (isLoaded == true) {
        return
    }

    // The caller suspends until loadOrderStatus returns; the work runs on the IO dispatcher rather
    // than the caller's.
    withContext(Dispatchers.IO) {
        appStartupHandler.loadOrderStatus()
    }
}

// Loads in a child scope unless the launch status is already true
suspend inline fun ensureDetailsLoaded(appStartupHandler: AppStartupHandler) {
    // Null and false both count as not loaded, so either one triggers a load.
    val isLoaded: Boolean? = appStartupHandler.launchStatus.value

    if (isLoaded == true) {
        return
    }

    // Unlike ensureDataLoaded, this stays on the caller's dispatcher; coroutineScope returns only
    // after its block and any children started in it complete.
    coroutineScope {
        appStartupHandler.loadLaunchStatus()
    }
}

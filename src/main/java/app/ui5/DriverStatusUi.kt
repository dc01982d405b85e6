/*
 * Composable pieces of the trip screen plus one model mapper. A top banner shows while the bottom
 * sheet is closed. A centred line shows the driver's arrival time. OrderCardContainer works out
 * whether the order card should be visible and hands that flag to AnimatedOrderCard, which
 * animates TripStepContent as the order status changes. WaitingTitle switches between the
 * free-waiting and paid-waiting labels with an animated highlight colour. The extension at the end
 * turns the network ticket model into the shared model, with prices formatted in the ticket's
 * currency.
 */
@file:JvmName("DriverStatusUi")

package app.ui5

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.bottomsheet2.SheetEvent
import app.bottomsheet2.BonusPageButtonSharedModel
import app.auth.BaseUrlHolder
import app.intent.IntentHandler
import app.model3.CurrencyInfoSharedModel
import app.model3.DriverPrinonoTicketInfoSharedModel
import app.model3.PrinonoCarInfoSharedModel
import app.model3.PrinonoDriverInfoSharedModel
import app.model3.ImageSharedModel
import app.model3.VehicleKind
import app.model2.OrderInfo
import app.model2.OrderStatus
import app.sheet.BottomSheetState
import app.ui3.AppTheme
import app.ui3.FontFamilies
import app.animation4.RouteInfoComposable
import app.animation4.TripStepContent
import prinono.models.DriverPrinonoTicketInfoNetworkModel
import kz.taksiregion.client.R

import java.util.Currency

@Composable
internal fun NotificationBanner(
	state: BottomSheetState,
	performIntent: IntentHandler,
) {
	// The first and last buttons are read separately. With one button, both are the same element;
	// with an empty list, both are null, so the icon falls back to the back arrow and the title is
	// hidden.
	val lastEvent = state.data.buttons.getOrNull(0)
	val currentEvent = state.data.buttons.getOrNull(state.data.buttons.lastIndex)

	val configuration = LocalConfiguration.current
	val screenWidth = configuration.screenWidthDp
	// The title's maximum width is 60% of the screen width in dp; for example, a 400dp screen
	// gives a 240dp limit.
	val width = (screenWidth * 0.6).toFloat()

	// Only the icon depends on the first button; whichever icon is shown, a click sends
	// SheetEvent.BACK.
	val testched = if (lastEvent == BonusPageButtonSharedModel.NOTIFY) {
		painterResource(R.drawable.ic_notification)
	} else {
		painterResource(R.drawable.ic_arrow_back)
	}

	// The banner exists only while the bottom sheet is closed, and it slides vertically on show
	// and hide over a translucent overlay colour (alpha 0.265).
	AnimatedVisibility(
		!state.isBottomSheetOpen,
		modifier = Modifier.background(Color(AppTheme.overlayColor().toULong()).copy(alpha = 0.265f), RectangleShape),
		enter = slideInVertically(),
		exit = slideOutVertically(),
	) {
		Row(
			modifier = Modifier
				.padding(all = 10.dp)
				.padding(vertical = 4.dp),
			verticalAlignment = Alignment.CenterVertically,
			horizontalArrangement = Arrangement.Start
		) {
			Icon(
				painter = testched,
				contentDescription = null,
				modifier = Modifier
					.clickable(indication = null, interactionSource = remember { MutableInteractionSource() }) {
						performIntent(SheetEvent.BACK)
					}
					.padding(end = 12.dp)
			)
			Column(
				modifier = Modifier.wrapContentSize(),
				horizontalAlignment = Alignment.Start
			) {
				// The title only appears when the button list is non-empty.
				if (currentEvent != null) {
					Box(
						modifier = Modifier.widthIn(max = width.dp)
					) {
						Text(state.data.title, fontFamily = FontFamilies.primary, overflow = TextOverflow.Ellipsis, maxLines = 1)
					}
				}
			}
		}
	}
}

@Composable
internal fun ArrivalTimeText(text: String) {
	Box(
		modifier = Modifier.fillMaxWidth()
	) {
		Text(
			text = stringResource(R.string.map_driver_arrival_time, text),
			modifier = Modifier.align(Alignment.Center),
			fontSize = 14.sp,
			fontFamily = FontFamilies.primary,
			overflow = TextOverflow.Ellipsis,
			maxLines = 1,
		)
	}
}

@Composable
internal fun BoxScope.AnimatedOrderCard(
	show: Boolean,
	order: OrderInfo,
) {
	// Both enter and exit run for 400 ms. Each offset lambda returns minus the full height, so the
	// card slides down from above its own top edge while fading in, and slides back up while
	// fading out. Each side is inset by 72dp.
	AnimatedVisibility(
		visible = show,
		modifier = Modifier
		.align(Alignment.TopCenter)
		.padding(start = 72.dp, end = 72.dp)
		.fillMaxWidth(),
		enter =
		slideInVertically(
			animationSpec = tween(400),
			initialOffsetY = remember { { fullHeight: Int -> -fullHeight } },
		) + fadeIn(
			animationSpec = tween(400),
		),
		exit = slideOutVertically(
			animationSpec = tween(400),
			targetOffsetY = remember { { fullHeight: Int -> -fullHeight } },
		) + fadeOut(
			animationSpec = tween(400),
		),
	) {
		// Content is keyed by order.state, so each status change animates from the old step
		// content to the new one.
		AnimatedContent(order.state, label = "status") { status -> TripStepContent(0, order).invoke(this, status, currentComposer, 0) }
	}
}

@Composable
internal fun BoxScope.OrderCardContainer(
	show: Boolean,
	order: OrderInfo
) {
	AnimatedOrderCard(
		show = remember(order.state, order.isFreeWaiting, show) {
			if (show && order.state == OrderStatus.ASSIGNED) {
				true
			} else {
				if (show && order.state == OrderStatus.ARRIVED) {
					order.isFreeWaiting != null
				} else {
					false
				}
			}
		},
		order = order,
	)
}

@Composable
internal fun WaitingTitle(isFreeWaiting: Boolean) {
	Column(
		modifier = Modifier.fillMaxWidth(),
		horizontalAlignment = Alignment.Start
	) {
		// Flipping isFreeWaiting animates the colour from the free-waiting theme colour to the
		// paid-waiting one, or back.
		val highlightColor = animateColorAsState (
			when {
				isFreeWaiting -> Color(AppTheme.freeWaitingColor().toULong())
				else -> Color(AppTheme.paidWaitingColor().toULong())
			}
		)
		val text = if (isFreeWaiting) {
			stringResource(R.string.map_free_waiting)
		} else {
			stringResource(R.string.map_payment_waiting)
		}
		// The animation is keyed by the resolved label text, so it runs only when the string
		// actually changes.
		AnimatedContent(
			text,
			label="title",
		) { str ->
			TripStepContent(1, highlightColor).invoke(this, str, currentComposer, 0)
		}
	}
}

/**
 * The nested driver and car fields are rebuilt as shared models, and tags go into a new ArrayList.
 * Cost and salon cost are formatted with the ticket's currency code only when present. The avatar
 * is built with the access token only when avatarLink is non-null.
 */
fun DriverPrinonoTicketInfoNetworkModel.toOrder(accessToken: String?): DriverPrinonoTicketInfoSharedModel {
	return DriverPrinonoTicketInfoSharedModel(
		id = id,
		origin = origin,
		originId = originId,
		originDetails = originDetails,
		originZoneId = originZoneId,
		destination = destination,
		destinationId = destinationId,
		destinationDetails = destinationDetails,
		desiredDate = desiredDate,
		desiredTime = desiredTime,
		createdAt = createdAt,
		comment = comment,
		driver = PrinonoDriverInfoSharedModel(driver.id, driver.firstName, driver.lastName, driver.middleName, driver.phone),
		carInfo = PrinonoCarInfoSharedModel(carInfo.brand, carInfo.model, carInfo.seats),
		tags = ArrayList(tags),
		// Throws IllegalArgumentException and aborts the whole conversion for an invalid code.
		currencyInfo = currencyCode.toCurrencyInfo(),
		cost = cost?.let { formatCurrency(it, currencyCode) },
		salonCost = salonCost?.let { formatCurrency(it, currencyCode) },
		avatar = avatarLink?.toImage(accessToken),
	)
}

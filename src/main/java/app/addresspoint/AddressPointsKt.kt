/*
 * Draws the address card of an order: a departure row and a destination row, each of which sends
 * an edit intent when clicked. While the order is in CREATION state and has more than one address,
 * the destination row also shows the route time. On the first card it also shows a clear button.
 * After each layout, both rows report their combined height through performIntent, with each row
 * counted as at least 44dp, so the caller learns the card size. The file also builds an abstract
 * public function descriptor for a function class: its leading in-variance type parameters become
 * value parameters and its last type parameter becomes the return type.
 */
package app.addresspoint

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.config.AppConfig
import app.model2.OrderInfo
import app.model2.OrderStatus
import app.ui.dimens.adaptiveDp
import app.ui.modifier.coloredShadow
import app.ui.theme.ActionTextStyle
import app.ui.theme.CardBackground
import app.ui.theme.DividerColor
import app.ui.theme.ShadowColor
import java.util.IllegalFormatException
import java.util.Locale
import kz.taksiregion.client.R
import reflect.annotations.Annotations
import reflect.descriptors.DescriptorVisibilities
import reflect.descriptors.Kind
import reflect.descriptors.Modality
import reflect.descriptors.SourceElement
import reflect.descriptors.impl.ValueParameterDescriptorImpl
import reflect.functions.FunctionClassDescriptor
import reflect.functions.FunctionDescriptorImpl
import reflect.name.Name
import reflect.types.Variance

@Composable
fun AddressRow(
    scale: Float,
    orderInfo: OrderInfo,
    isFirst: Boolean,
    performIntent: (AddressIntent) -> Unit,
    topPadding: Float,
) {
    val context = LocalContext.current
    val appType = AppConfig.flavor

    val firstAddress = orderInfo.departureAddress
    // Keyed on the departure address. A blank name is replaced by the point-on-map text, and a
    // non-blank comment is appended after " , ". For example, name "Station" with comment "gate 2"
    // gives "Station , gate 2".
    val startFullAddress = remember(firstAddress) {
        buildString {
            var startPointName = firstAddress.name
            if (startPointName.isBlank()) {
                startPointName = context.resources.getString(R.string.point_on_map)
            }
            append(startPointName)
            val comment = firstAddress.comment
            if (comment != null && !comment.isBlank()) {
                append(" , $comment")
            }
        }
    }

    val secondAddress = orderInfo.destinationAddress
    val destPoint = secondAddress?.name
    // Null only when there is no destination address or its name is null. A blank name becomes the
    // point-on-map text, and any other name passes through unchanged.
    val destinationPoint = remember(destPoint) {
        if (secondAddress != null && destPoint != null && destPoint.isBlank()) {
            context.resources.getString(R.string.point_on_map)
        } else {
            secondAddress?.name
        }
    }

    val time = orderInfo.route.time
    val hours = time.hours
    val hasHours = hours.trim().isNotEmpty()
    val minutes = time.minutes
    val hasMinutes = minutes.trim().isNotEmpty()
    // When both parts are present, for example hours "1" and minutes "20", the two formatted units
    // are joined with a non-breaking space. Hours without minutes fall to the empty string,
    // because only minutes alone or both together are handled.
    val routeTime = when {
        hasHours && hasMinutes -> stringResource(R.string.time_unit_hour, hours) +
            "\u00A0" + stringResource(R.string.time_unit_min, minutes)

        hasMinutes -> stringResource(R.string.time_unit_min, minutes)
        else -> ""
    }
    // The route time is shown only for orders with more than one address that are still in
    // CREATION state. It gets a bullet prefix, and all its spaces become non-breaking so the
    // suffix cannot wrap in the middle.
    val totalRoute = if (orderInfo.addresses.size > 1) {
        if (orderInfo.state == OrderStatus.CREATION) {
            with(orderInfo.route.time) {
                if (hours.isNotEmpty() || minutes.isNotEmpty()) {
                    " \u2022\u00A0" + routeTime.replace(' ', '\u00A0')
                } else {
                    ""
                }
            }
        } else {
            ""
        }
    } else {
        ""
    }

    // Heights in px of both rows, reported through performIntent when a row is laid out
    val destinationMinHeight = with(LocalDensity.current) { remember { 44.dp.roundToPx() } }
    // These are plain Int locals, not observable state. Each positioning callback updates its own
    // row and sends the sum with the other row's last known value, which is 0 until that row has
    // been laid out.
    var destinationHeight = remember { 0 }
    val departureMinHeight = with(LocalDensity.current) { remember { 44.dp.roundToPx() } }
    var departureHeight = remember { 0 }

    val basePadding = (16 * scale).adaptiveDp()
    val smallPadding = (8 * scale).adaptiveDp()
    val cardModifier = Modifier
        .padding(start = basePadding, top = smallPadding, end = basePadding)
        .padding(top = topPadding.dp)
        .fillMaxWidth()
    // The shadow is added only when the card is drawn at a scale below 1.
    val shadowModifier = if (scale < 1f) {
        cardModifier.coloredShadow(color = ShadowColor.copy(alpha = 0.01f), alpha = 0.05f, shadowRadius = 15.dp)
    } else {
        cardModifier
    }
    // The 44dp row minimum here matches the 44dp used for the pixel minimums reported in the
    // height intents.
    val smallSpace = 10.dp
    val minRowHeight = 44.dp
    val iconPadding = 16.dp

    Column(
        modifier = shadowModifier
            .clip(RoundedCornerShape(smallSpace))
            .background(CardBackground, RectangleShape)
    ) {
        Box(
            modifier = Modifier
                .clickable { performIntent(AddressIntent.EditDeparture) }
                .fillMaxWidth()
                .defaultMinSize(minHeight = minRowHeight)
                .onGloballyPositioned { coordinates ->
                    departureHeight = maxOf(coordinates.size.height, departureMinHeight)
                    // Example: at density 2 the minimum is 88 px. A departure row measured at 100
                    // px, with the destination row not yet laid out, reports 100 + 0 = 100.
                    performIntent(AddressIntent.AddressesHeightChanged(departureHeight + destinationHeight, scale))
                }
        ) {
            // Only the "FirstTaxi" flavor gets the partner icons. "Region" and any other flavor
            // use the default drawable.
            val departureIcon = when (appType) {
                "Region" -> R.drawable.ic_departure_address_point
                "FirstTaxi" -> R.drawable.ic_departure_address_point_first_taxi_partner
                else -> R.drawable.ic_departure_address_point
            }
            Image(
                painter = painterResource(departureIcon),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = iconPadding)
            )
            // The animation target is only whether the address is empty. A change from one
            // non-empty text to another does not switch content here; only animateContentSize
            // animates the size.
            AnimatedContent(
                targetState = startFullAddress.isEmpty(),
                modifier = Modifier
                    .align(Alignment.Center)
                    .fillMaxWidth()
                    .padding(start = 42.dp, top = smallSpace, end = 106.dp, bottom = smallSpace)
                    .animateContentSize(),
                label = "Start Address Animation"
            ) {
                Text(text = startFullAddress)
            }
            // DepartureActions is composed under ActionTextStyle, so any Text inside it takes that
            // style as its default.
            CompositionLocalProvider(LocalTextStyle provides ActionTextStyle) {
                DepartureActions(performIntent = performIntent)
            }
            // Aligned to the bottom of the departure row, so it separates the two rows.
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .align(Alignment.BottomCenter),
                color = DividerColor
            )
        }
        Box(
            modifier = Modifier
                .clickable { performIntent(AddressIntent.EditDestination) }
                .fillMaxWidth()
                .defaultMinSize(minHeight = minRowHeight)
                .onGloballyPositioned { coordinates ->
                    destinationHeight = maxOf(coordinates.size.height, destinationMinHeight)
                    performIntent(AddressIntent.AddressesHeightChanged(departureHeight + destinationHeight, scale))
                }
        ) {
            val destinationIcon = when (appType) {
                "Region" -> R.drawable.ic_destination_adress_point
                "FirstTaxi" -> R.drawable.ic_destination_adress_point_first_taxi_partner
                else -> R.drawable.ic_destination_adress_point
            }
            Image(
                painter = painterResource(destinationIcon),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = iconPadding)
            )
            // Each '%' in the name gets a "point on map" text as its format argument
            val destinationTitle = when {
                // With no destination at all, the "where to" prompt string is shown instead.
                destinationPoint == null -> stringResource(R.string.addresses_where)
                // The name itself is used as the format string. If a '%' in it does not start a
                // valid format specifier, the name is shown as it is.
                destinationPoint != "" -> {
                    // One placeholder is built per '%' character. So a name "%s" yields the
                    // point-on-map text, and String.format ignores any arguments left over beyond
                    // the specifiers.
                    val placeholders = destinationPoint.filter { it == '%' }
                        .map { stringResource(R.string.point_on_map) }
                        .toTypedArray()
                    try {
                        String.format(destinationPoint, *placeholders)
                    } catch (e: IllegalFormatException) {
                        destinationPoint
                    }
                }

                else -> stringResource(R.string.point_on_map)
            }
            // Remembered per title value, so the state is recreated whenever the computed title
            // changes.
            val destinationTitleState = remember(destinationTitle) { mutableStateOf(destinationTitle) }
            // Crossfade keys on the raw destination name, so a new name fades the whole text,
            // including the route suffix.
            Crossfade(targetState = destinationPoint, label = "AddLargeAddressAnim") {
                Text(text = destinationTitleState.value + totalRoute)
            }
            // The clear button appears only on the first card, and only when a destination exists.
            if (destinationPoint != null && isFirst) {
                IconButton(
                    onClick = { performIntent(AddressIntent.ClearDestination) },
                    modifier = Modifier
                        .padding(end = iconPadding)
                        .size(24.dp)
                        .align(Alignment.CenterEnd)
                ) {
                    Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                }
            }
        }
    }
}

/**
 * Builds an abstract public function descriptor for functionClass, suspend when isSuspend is set,
 * with the class's own receiver parameter as the extension receiver. The class must declare at
 * least one type parameter, because the last one becomes the return type and last() throws
 * NoSuchElementException on an empty list.
 */
fun createFunctionDescriptor(functionClass: FunctionClassDescriptor, isSuspend: Boolean): FunctionDescriptorImpl {
	val descriptor = FunctionDescriptorImpl(
		functionClass,
		null,
		Kind.Declaration,
		isSuspend
	)
	val extensionReceiverParameter = functionClass.thisAsReceiverParameter
	val typeParameters = functionClass.declaredTypeParameters
	val arList = ArrayList<ValueParameterDescriptorImpl>()
	// Only the leading run of IN-variance type parameters becomes value parameters; the scan stops
	// at the first parameter with any other variance. Each keeps its position as its index, so
	// in-parameters P1 and P2 followed by an out-parameter R give two value parameters at indexes
	// 0 and 1.
	for (indexedValue in typeParameters.takeWhile { it.variance === Variance.IN_VARIANCE }.withIndex()) {
		val typeParameterDescriptor = indexedValue.value
		var lowerCase: String = typeParameterDescriptor.getName().asString()
		// The hash test only routes to the exact string checks. In every branch the name ends up
		// lowercased: "T" is first renamed to "instance", "E" to "receiver", and any other name
		// such as "P1" simply becomes "p1".
		val hashCode = lowerCase.hashCode()
		if (hashCode != 69) {
			if (hashCode == 84) {
				if (lowerCase == "T") {
					lowerCase = "instance"
				}
				lowerCase = lowerCase.lowercase(Locale.ROOT)
			} else {
				lowerCase = lowerCase.lowercase(Locale.ROOT)
			}
		} else {
			if (lowerCase == "E") {
				lowerCase = "receiver"
			}
			lowerCase = lowerCase.lowercase(Locale.ROOT)
		}
		arList.add(
			ValueParameterDescriptorImpl(
				descriptor,
				null,
				indexedValue.index,
				Annotations.EMPTY,
				Name.identifier(lowerCase),
				typeParameterDescriptor.getDefaultType(),
				false,
				false,
				false,
				null,
				SourceElement.NO_SOURCE
			)
		)
	}
	// If every type parameter has IN variance, the last one is both a value parameter and the
	// return type.
	val last = typeParameters.last()
	// initialize is called only after all value parameters have been built against this
	// descriptor, because they reference it as their owner.
	descriptor.initialize(
		null,
		extensionReceiverParameter,
		emptyList(),
		emptyList(),
		arList,
		last.getDefaultType(),
		Modality.ABSTRACT,
		DescriptorVisibilities.PUBLIC
	)
	descriptor.hasSynthesizedParameterNames = true
	return descriptor
}

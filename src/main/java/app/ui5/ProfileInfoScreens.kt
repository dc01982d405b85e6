/*
 * Supplies an avatar section, a header whose sheet is dragged over a notices area, and two mappers
 * between the network and shared order-address models. The avatar request is rebuilt from a
 * remembered retry counter, so a new count gives a new request. The header hands two remembered
 * integer states, in swapped order, to callbacks on the whole layout and on the sheet content. The
 * mappers pass invented ids through a "fakeID:" prefix and recompute display names from the
 * address components.
 */
package app.ui5

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import app.address.network.AddressComponentNetworkModel as AddressComponent
import app.address.ordering.AddressComponentComparator
import app.model2.ProfileInfo
import app.model3.AddressSharedModel
import app.model3.Component
import app.model3.OrderAddressSharedModel
import app.model3.PositionSharedModel
import app.model3.TypeSharedModel
import app.order.network.AddressNetworkModel
import app.order.network.AddressPosition
import app.order.network.OrderAddressNetworkModel
import app.order.network.Type2
import kz.taksiregion.client.R
import app.ui.emptystate.ImageRequestHolder
import app.sheet3.PageIndexSync as IntStateUpdater
import app.sheet3.SheetDragController
import app.draggable.SwipeDeltaProcessor
import app.ticket3.SwitchLambda
import app.ui3.ThemeDefaults
import app.pipeline2.i5_2
import image.state.rememberAsyncImagePainter
import coil.request.ImageRequest
import kotlin.random.Random

@Composable
fun ProfileSection(profileInfo: ProfileInfo, onClick: () -> Unit) {
    // The counter is read while composing, so any change to it recomposes the section and rebuilds
    // the request.
    val imageRetryCounterState = remember { mutableIntStateOf(0) }
    // Setting retry_hash to the counter makes the request differ once the counter moves; the
    // avatar drawable is both the placeholder and the error image.
    val imageRequest = ImageRequest.Builder(LocalContext.current).data(profileInfo.avatarLink)
        .addHeader("Authorization", profileInfo.avatarToken ?: "").setParameter("retry_hash", imageRetryCounterState.intValue)
        .error(R.drawable.ic_avatar).placeholder(R.drawable.ic_avatar).build()
    val imageRequestHolder = remember { ImageRequestHolder(imageRequestState = imageRetryCounterState) }
    val asyncImagePainter = rememberAsyncImagePainter(imageRequest, imageRequestHolder)
    CompositionLocalProvider(i5_2.a provides ThemeDefaults.contentStyle) {
        ProfileSectionContent(
            onClick,
            asyncImagePainter,
            profileInfo
        )
    }
}

@Composable
fun ProfileHeaderLayout(
    paddingController: SheetDragController,
    startContent: Modifier = Modifier,
    nestedScrollConnection: Shape,
    velocityTracker: Color,
    minPaddingPx: Float,
    maxPaddingPx: Float,
    bottomInfo: @Composable BoxScope.() -> Unit,
    noticesPlaceholder: @Composable ColumnScope.() -> Unit,
) {
    // Both states go to the two callbacks below in opposite order, so the layout callback and the
    // content callback share one pair.
    val lastDragAmountYState = remember { mutableIntStateOf(0) }
    // Starts at the upper bound, truncated toward zero, e.g. 240.7f becomes 240.
    val paddingTopState = remember { mutableIntStateOf(maxPaddingPx.toInt()) }
    val draggableState = paddingController.draggableState
    // Keyed on draggableState so that a new state object gets a processor bound to it.
    val swipeDeltaProcessor = remember(draggableState) { SwipeDeltaProcessor(draggableState.state, 1) }
    // Rebuilt whenever the controller or either bound changes, so the callback uses the current
    // limits.
    val layoutPositionCallback = remember(paddingController, minPaddingPx, maxPaddingPx) {
        IntStateUpdater(paddingController, minPaddingPx, maxPaddingPx, lastDragAmountYState, paddingTopState, 0)
    }

    Box(modifier = startContent.fillMaxSize().onGloballyPositioned(layoutPositionCallback as (LayoutCoordinates) -> Unit)) {
        Column(modifier = Modifier.fillMaxSize()) {
            // The notices fill the area behind the sheet, which is drawn after them and so sits on
            // top.
            noticesPlaceholder()
        }
        val sheetOffset = remember(paddingController) { SwitchLambda(1, paddingController) }
        // Drag and nested scroll are attached to the offset box; the nestedScrollConnection shape
        // both paints the velocityTracker color and clips the content.
        Box(
            modifier = Modifier.fillMaxSize()
                .align(Alignment.BottomCenter)
                .offset(sheetOffset as androidx.compose.ui.unit.Density.() -> androidx.compose.ui.unit.IntOffset)
                .anchoredDraggable(draggableState.state, Orientation.Vertical)
                .nestedScroll(swipeDeltaProcessor)
                .background(velocityTracker, nestedScrollConnection)
                .clip(nestedScrollConnection)
        ) {
            // Gets the same two states in reverse order, with 1 instead of 0 as the last argument.
            val contentPositionCallback = remember(paddingController, minPaddingPx, maxPaddingPx) {
                IntStateUpdater(paddingController, minPaddingPx, maxPaddingPx, paddingTopState, lastDragAmountYState, 1)
            }
            // wrapContentHeight lets this box take the height of bottomInfo, so its reported
            // coordinates describe the content rather than the whole sheet.
            Box(modifier = Modifier.wrapContentHeight().onGloballyPositioned(contentPositionCallback as (LayoutCoordinates) -> Unit)) {
                bottomInfo()
            }
        }
    }
}

/**
 * This reverses mapToRemoteProfile. Name, subname, the single entrance and the geocoding city are
 * dropped.
 */
fun OrderAddressSharedModel.mapToProfileModel(): OrderAddressNetworkModel {
    val sharedAddr = address

    // Locally generated ids are not passed on
    val cleanId = if (sharedAddr.id.startsWith("fakeID:")) null else sharedAddr.id

    // name, subname and houseNum have no target here, and fullName is sent as name, so
    // mapToRemoteProfile later recomputes the display names from the components.
    return OrderAddressNetworkModel(
        address = AddressNetworkModel(
            id = cleanId,
            name = sharedAddr.fullName,
            types = sharedAddr.type?.let { Type2(it.pointType, it.aliasType) },
            components = sharedAddr.components.map { AddressComponent(it.name, it.level) },
            position = sharedAddr.position?.let { AddressPosition(it.lat, it.lng) }
        ),
        entrance = entrance,
        flat = flat,
        comment = comment,
        pickupPointId = pickupPointId,
        phone = phone,
        floor = floor,
        intercom = intercom
    )
}

fun OrderAddressNetworkModel.mapToRemoteProfile(): OrderAddressSharedModel {
    val localAddr = address
    val components = localAddr.components
    // This ordering decides which level-8 name pairs with which level-7 entry.
    val sortedComponents = components.sortedWith(AddressComponentComparator())

    // Counts the level-7 entries so that a separator follows each one but the last, e.g. three
    // entries give two separators.
    var detailedAddressCount = sortedComponents.count { it.level == 7 }
    val detailedAddr = StringBuilder()

    // Level-8 components are taken one by one for the level-7 entries
    val cityComponents = sortedComponents.filter { it.level == 8 }.toMutableList()
    // Exactly one level-8 component becomes houseNum; zero or several leave it null.
    val singleCityName = if (cityComponents.size == 1) cityComponents.firstOrNull()?.name else null

    var lastLevelName = ""
    var lastLevelSublocality: String? = null

    sortedComponents.forEach { component ->
        when (component.level) {
            0, 1, 2, 3, 4, 5, 6 -> { lastLevelName = component.name }
            // Pairs each level-7 name with the next unused level-8 name, e.g. A, B, C with X, Y
            // yields "A, X / B, Y / C".
            7 -> {
                detailedAddr.append(component.name)
                cityComponents.removeFirstOrNull()?.let { c ->
                    detailedAddr.append(", ").append(c.name)
                }
                if (detailedAddressCount >= 2) {
                    detailedAddressCount -= 1
                    detailedAddr.append(" / ")
                }
            }
            // The last level-9 name wins; level 8 and any unlisted levels are skipped in this
            // loop.
            9 -> { lastLevelSublocality = component.name }
        }
    }

    var snippet: String
    var subname: String
    // With no level-7 parts, the first level-6 and level-4 components of the unsorted list become
    // name and subname when both exist; otherwise both take lastLevelName.
    if (detailedAddr.isEmpty()) {
        val city = components.find { it.level == 6 }
        val loc = components.find { it.level == 4 }
        if (city != null && loc != null) {
            snippet = city.name
            subname = loc.name
        } else {
            snippet = lastLevelName
            subname = lastLevelName
        }
    } else {
        snippet = detailedAddr.toString()
        subname = lastLevelName
    }

    val sublocality = lastLevelSublocality
    // A sublocality takes the name and moves the earlier name into subname, e.g. "A, X" with S
    // gives name S and subname "A, X".
    if (sublocality != null) {
        subname = snippet
        snippet = sublocality
    }

    return OrderAddressSharedModel(
        address = AddressSharedModel(
            id = localAddr.id ?: "fakeID:" + Random.nextInt(),
            name = snippet,
            subname = subname,
            houseNum = singleCityName,
            type = localAddr.types?.let { TypeSharedModel(it.pointType, it.aliasType) },
            position = localAddr.position?.let { PositionSharedModel(it.lat, it.lon) },
            fullName = localAddr.name,
            components = components.map { Component(it.name, it.level) }
        ),
        pickupPointId = pickupPointId,
        entrance = entrance,
        flat = flat,
        comment = comment,
        phone = phone,
        floor = floor,
        intercom = intercom,
        geocodingCity = null
    )
}

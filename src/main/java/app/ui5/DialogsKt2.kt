/*
 * Shows a configurable alert dialog, lays out the driver-selection screen, and converts saved
 * places between domain models and serialized DTOs. selectDriverScreen stacks a title, the offers
 * list and a bottom cancel panel, and passes user actions through performIntent. Place.toDto and
 * PlaceEntity.toSavedPlace are inverse mappings, so a field added or reordered in one must be
 * matched in the other.
 */
package app.ui5

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import app.ui3.BackgroundColor
import app.ui3.BodyFontFamily
import app.ui3.NoRippleConfiguration
import app.ui3.SurfaceColor
import app.ui3.TextColor
import app.ui3.TitleFontFamily
import dto.AddressDto
import dto.GeoPointDto
import dto.NamedValueDto
import dto.NumberPairDto
import dto.PlaceDto
import app.address2.DialogButtons
import app.address2.DialogStyle
import selectoffer.SelectOfferIntent as HagglesIntent
import selectoffer.SelectOfferState as HagglesState
import model.PlaceEntity
import kotlinx.serialization.json.Json
import kz.taksiregion.client.R
import app.address14.Address
import app.address14.Component
import app.address14.FavoriteOrderAddressAddressPosition
import app.address14.TypeSharedModel
import model.Place
import model.SavedPlace

/**
 * A null title or subtitle leaves that slot empty, and textStyle styles only the subtitle.
 * clickAction runs on a dismiss request. A back press raises that request only when cancelable is
 * true, and an outside tap only when dismissable is true.
 */
@Composable
fun showDialog(
    title: String? = null,
    subtitle: String? = null,
    textStyle: TextStyle = TextStyle(
        color = TextColor,
        fontSize = 16.sp,
        fontFamily = BodyFontFamily,
        textAlign = TextAlign.Center
    ),
    dismissable: Boolean = true,
    cancelable: Boolean = true,
    clickAction: () -> Unit = remember { {} },

    dialogStyle: DialogStyle
) {


    // usePlatformDefaultWidth = false lets fillMaxWidth stretch the dialog to the screen width
    // minus 16dp per side, rather than to the platform dialog width.
    AlertDialog(
        onDismissRequest = clickAction,
        buttons = { DialogButtons(dialogStyle) },
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        title = title?.let {
            {
                Text(text = title)
            }
        },
        text = subtitle?.let {
            {
                Text(
                    text = subtitle,
                    style = textStyle
                )
            }
        },
        shape = RoundedCornerShape(10.dp),
        properties = DialogProperties(
            dismissOnBackPress = cancelable,
            dismissOnClickOutside = dismissable,
            usePlatformDefaultWidth = false
        )
    )
}

/**
 * Children of the outer Box overlap in stacking order, and only the bottom panel is moved, by
 * BottomCenter alignment.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterialApi::class)
@Composable
internal fun selectDriverScreen(
    state: HagglesState,
    performIntent: (HagglesIntent) -> Unit,
) {
    Box(
        Modifier
            .systemBarsPadding()
            .background(BackgroundColor)
    ) {

        Text(
            text = stringResource(R.string.haggles_select_driver),
            modifier = Modifier.padding(16.dp, 16.dp, 16.dp, 8.dp),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = TextStyle(
                color = TextColor,
                fontSize = 18.sp,
                fontFamily = TitleFontFamily
            )
        )
        // A null overscroll configuration turns off the overscroll effect for the offers list
        // only.
        CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
            HagglesOffers(state, performIntent)
        }

        // Bottom panel pinned to the bottom edge with rounded top corners
        Box(
            Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .background(
                    SurfaceColor,
                    RoundedCornerShape(
                        topStart = 8.dp,
                        topEnd = 8.dp,
                        bottomEnd = 0.dp,
                        bottomStart = 0.dp
                    )
                )
        ) {
            CompositionLocalProvider(LocalRippleConfiguration provides NoRippleConfiguration) {
                SelectDriverCancelButton(performIntent)
            }
        }
    }
}

/**
 * Address type and position become nested DTOs only when present and are otherwise null. Each
 * component keeps its name and level, and the type argument is stored beside the address.
 */
fun Place.toDto(type: String): PlaceDto {
    val addressDto = AddressDto(
        address.id,
        address.distance,
        address.name,
        address.subname,
        address.type?.let { NumberPairDto(it.pointType, it.aliasType) },
        address.position?.let { GeoPointDto(it.lat, it.lng) },
        address.fullName,
        address.components.map { NamedValueDto(it.name, it.level) },
        address.distanceMeters
    )
    return PlaceDto(addressDto, type, entrance, floor, apartment, intercom)
}

fun PlaceEntity.toSavedPlace(): SavedPlace {
    // The stored JSON is wrapped in margin-prefixed lines before decoding
    val text = """
        |$json
        |
    """.trimMargin()
    // trimMargin drops the blank first and last lines and each margin up to the pipe. Single-line
    // json therefore reaches the decoder with a trailing line break, which is read as whitespace.
    // Malformed json makes decodeFromString throw.
    val dto = Json.decodeFromString(PlaceDto.serializer(), text)
    val addressDto = dto.address
    // This mirrors toDto: the pair's first and second were written from pointType and aliasType,
    // and each component's value holds what toDto took from level.
    val address = Address(
        id = addressDto.id,
        distance = addressDto.distance,
        name = addressDto.name,
        subname = addressDto.subname,
        type = addressDto.type?.let { TypeSharedModel(it.first, it.second) },
        position = addressDto.position?.let { FavoriteOrderAddressAddressPosition(it.latitude, it.longitude) },
        fullName = addressDto.fullName,
        components = addressDto.components.map { Component(it.name, it.value) },
        distanceMeters = addressDto.distanceMeters
    )
    // The entrance, floor, apartment and intercom fields make the round trip, while the last four
    // constructor arguments are always null. The entity id becomes the SavedPlace id.
    val place = Place(address, dto.entrance, dto.floor, dto.apartment, dto.intercom, null, null, null, null)
    return SavedPlace(id, dto.type, place)
}

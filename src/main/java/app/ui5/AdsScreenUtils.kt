/*
 * Turns a driver assignee from the network layer into the shared driver-info model, and draws the
 * ads screen from map state. Relative image links are joined to the base URL from BaseUrlHolder,
 * and the car color and call kind are mapped by exact text matching. AdsScreen reads the ads flag
 * from the app's preferences store and passes it to AdsScreenContent once it arrives. toRawClass
 * and isNullOrEmpty are small helpers with no link to the rest of the file.
 */
package app.ui5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

import app.auth.BaseUrlHolder
import kotlinx.coroutines.flow.map
import app.compose.render.w1_2
import app.map.state.MapAction
import app.map.state.MapState
import app.model3.AssigneeCallSharedModel
import app.model3.AssigneeVehicleSharedModel
import app.model3.CallType
import app.model3.CarColor
import app.model3.DriverInfoSharedModel
import app.model3.ImageSharedModel
import app.order.network.AssigneeNetworkModel

import java.lang.reflect.Array
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType

/**
 * Реклама
 * @param state Состояние экрана
 * @param performIntent Callback для обработки действий
 */
@Composable
fun AdsScreen(
    state: MapState,
    performIntent: (MapAction) -> Unit
) {
    // Read once per composition, so a new state object with a changed profile draws the route
    // content again on recomposition.
    val profileInfo = state.profileInfo

    // The route content is only drawn while a profile is present; with a null profile that block
    // is skipped and the rest of the screen still renders.
    profileInfo?.let { profile ->
        RoutePathContent(
            profileInfo = profile,
            onAction = { performIntent(MapAction.ProfileClick) }
        )
    }

    // Load useAds from Preferences
    val context = LocalContext.current
    // Starts as false, so the first frames render without ads until the preferences store emits.
    val useAds = remember { mutableStateOf(false) }

    // The constant key starts the effect once when the screen enters composition. collect keeps
    // the coroutine alive, so every later change to the stored flag updates useAds until the
    // screen leaves composition.
    LaunchedEffect("initUseAds") {
        // A missing USE_ADS entry maps to false, the same as the starting value.
        val dataStore = PreferencesDataStore(context).dataStore
        dataStore.data
            .map { preferences ->
                preferences[AppPreferences.USE_ADS] ?: false
            }
            .collect { value ->
                useAds.value = value
            }
    }

    // The value null is provided for w1_2.a only inside this block, so it holds for
    // AdsScreenContent and everything it draws.
    CompositionLocalProvider(
        w1_2.a provides null
    ) {
        // Reading useAds.value here makes this call recompose whenever the stored flag changes.
        AdsScreenContent(
            state = state,
            performIntent = performIntent,
            useAds = useAds.value
        )
    }
}

/**
 * Maps a reflective type to a plain class. For example, List<String> gives List, ? extends Number
 * gives Number through its first upper bound, a type variable T gives Object, and List<String>[]
 * gives the List[] array class. A null receiver throws NullPointerException, and any other Type
 * implementation throws IllegalArgumentException.
 */
val Type?.toRawClass: Class<*>
    get() {
        if (this == null) throw NullPointerException("type == null")
        if (this is Class<*>) return this
        if (this is ParameterizedType) {
            val rawType = (this as ParameterizedType).rawType
            if (rawType is Class<*>) return rawType
            throw IllegalArgumentException()
        }
        if (this is GenericArrayType) {
            val component = (this as GenericArrayType).genericComponentType
            // A zero-length array of the component's raw class is created only to read its runtime
            // array class.
            return Array.newInstance(component.toRawClass, 0)::class.java
        }
        if (this is TypeVariable<*>) return Any::class.java
        if (this is WildcardType) {
            return (this as WildcardType).getUpperBounds()[0].toRawClass
        }
        val className = this.javaClass.name
        throw IllegalArgumentException("Expected a Class, ParameterizedType, or " +
            "GenericArrayType, but <$this> is of type $className")
    }

/**
 * Only null and the empty string count; a string of spaces returns false.
 */
val String?.isNullOrEmpty: Boolean get() {
    return this == null || "" == this
}

// ===== Функция для парсинга CarColor =====

fun parseColor(colorName: String?): CarColor {
    // Matching is exact and case-sensitive, so "Black", null or any unlisted name all become
    // WHITE.
    return when (colorName) {
        "beige" -> CarColor.BEIGE
        "grey" -> CarColor.GREY
        "silvery" -> CarColor.SILVERY
        "brown" -> CarColor.BROWN
        "black" -> CarColor.BLACK
        "green" -> CarColor.GREEN
        "yellow" -> CarColor.YELLOW
        "golden" -> CarColor.GOLDEN
        "red" -> CarColor.RED
        "vinous" -> CarColor.VINOUS
        "pink" -> CarColor.PINK
        "blue" -> CarColor.BLUE
        "purple" -> CarColor.PURPLE
        "turquoise" -> CarColor.TURQUOISE
        "orange" -> CarColor.ORANGE
        else -> CarColor.WHITE
    }
}

// ===== Функция конвертации AssigneeNetworkModel → DriverInfoSharedModel =====

fun AssigneeNetworkModel.toRequestData(
    authToken: String?
): DriverInfoSharedModel {
    // A missing or unknown color name falls back to WHITE through parseColor.
    val vehicleColor = parseColor(vehicle.color)
    
    // Values starting with "https" are kept as they are; any other value is appended to the base
    // URL, without doubling its trailing slash.
    val vehicleImageUrl = vehicle.mapCarImage?.let { url ->
        if (!url.startsWith("https")) {
            BaseUrlHolder.getBaseUrl().removeSuffix("/") + url
        } else url
    }
    
    // The mask link follows the same rule as the image link above.
    val vehicleMaskUrl = vehicle.mapCarImageMask?.let { url ->
        if (!url.startsWith("https")) {
            BaseUrlHolder.getBaseUrl().removeSuffix("/") + url
        } else url
    }
    
    // position is always null here. rating and ratedOrdersCount are null when the assignee has no
    // rating. Any call kind other than "call" or "request" becomes NONE.
    return DriverInfoSharedModel(
        firstName = firstName,
        middleName = middleName,
        lastName = lastName,
        assigneeVehicle = AssigneeVehicleSharedModel(
            name = vehicle.name,
            regNum = vehicle.regNum,
            color = vehicleColor,
            mapCarImageUrl = vehicleImageUrl,
            mapCarImageMaskUrl = vehicleMaskUrl
        ),
        assigneeCall = AssigneeCallSharedModel(
            kind = when (call.kind) {
                "call" -> CallType.CALL
                "request" -> CallType.REQUEST
                else -> CallType.NONE
            },
            phones = call.phones
        ),
        rating = rating?.value,
        ratedOrdersCount = rating?.total,
        position = null,
        avatarLink = avatarLink?.let { url ->
            ImageSharedModel(
                link = if (!url.startsWith("https")) {
                    // The avatar link uses the same base-URL rule as the vehicle images. A null
                    // authToken still produces a token string holding only the "Bearer " prefix.
                    BaseUrlHolder.getBaseUrl().removeSuffix("/") + url
                } else url,
                token = "Bearer ${authToken ?: ""}"
            )
        },
        transferPhone = transferPhone
    )
}

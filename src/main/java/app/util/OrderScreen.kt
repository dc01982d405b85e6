/*
 * Draws a full-screen overlay with a header (back button and title) and a body chosen from
 * state.screenState: content, a centred spinner, or a no-internet stub with a retry button. The
 * screen emits user actions only through performIntent, as Back and Retry. The same file holds
 * network helpers: createTimeout builds a Ktor Timeout tied to the calling coroutine scope, and
 * throwBadResponse and throwServerError turn a failed HttpResponse into a SharedException. They do
 * this by decoding the body as DefaultErrorModel and mapping its code with mapErrorCode, and fall
 * back to the plain Ktor exception when either step fails.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.util

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.FloatingActionButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.model3.ErrorCode
import app.model3.SharedException

import app.order.intent.DefaultErrorModel

import app.navigation.OrderMineIntent
import app.navigation.OrderMineSideEffect
import rn.OrderMineState
import app.prinono.ContentState
import app.prinono.LoadingState
import app.prinono.NoInternetState

import app.theme.AppFontFamily
import app.theme.BackgroundColor
import app.theme.ButtonColor
import app.theme.TextColor

import app.ui4.PlaceholderWithButton as ErrorStub

import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.network.util.Timeout

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.serialization.json.Json

import kz.taksiregion.client.R

/**
 * Stateless screen: it reads state on each recomposition and never changes it, passes sideEffect
 * only to StateScreen, and sends Back from the header button and Retry from the no-internet stub.
 */
@Composable
fun TelronoOrderScreen(
    state: OrderMineState,
    sideEffect: MutableSharedFlow<OrderMineSideEffect>,
    performIntent: (OrderMineIntent) -> Unit,
) {
    // Later children of this Box draw on top of earlier ones, so the body chosen below is layered
    // over the header. The remembered interaction source keeps one instance across recompositions,
    // and indication = null means the swallowed taps show no ripple.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(BackgroundColor, RectangleShape)
            // Consumes clicks so they don't reach the content below
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {}
            )
    ) {
        // The header's 8dp start padding plus the 40dp button puts the button's right edge at
        // 48dp; the title's 56dp start inset inside this Box leaves a 16dp gap after it.
        Box(
            modifier = Modifier
                .padding(start = 8.dp, top = 16.dp, end = 16.dp, bottom = 4.dp)
                .fillMaxWidth()
                .align(Alignment.TopStart)
        ){
            // All four elevation values (default, pressed, hovered, focused) are zero, so the
            // button stays flat in every interaction state.
            FloatingActionButton(
                onClick = { performIntent(OrderMineIntent.Back) },
                modifier = Modifier
                    .size(40.dp)
                    .align(Alignment.CenterStart),
                backgroundColor = ButtonColor,
                elevation = FloatingActionButtonDefaults.elevation(0.dp, 0.dp, 0.dp, 0.dp),
            ) {
                // With a null contentDescription, accessibility services get no label for this
                // icon.
                Icon(Icons.Filled.ArrowBack, contentDescription = null)
            }
            // The title keeps to one line and ends in an ellipsis when it is too long. Its 114dp
            // end inset keeps that right-hand strip of the header free of text.
            Text(
                text = stringResource(R.string.telrono_order_mine),
                modifier = Modifier
                    .padding(start = 56.dp, end = 114.dp)
                    .align(Alignment.CenterStart)
                    .background(BackgroundColor, RectangleShape),
                color = TextColor,
                fontSize = 20.sp,
                fontFamily = AppFontFamily,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        // Only the three listed states render a body; the header above is shown in every case.
        when(state.screenState){
            ContentState -> {
                // Receives the whole state, the side-effect flow and the intent callback
                // unchanged.
                StateScreen(
                    state,
                    sideEffect,
                    performIntent
                )
            }
            LoadingState -> {
                // The full-size wrapper lets the spinner centre on the whole screen rather than on
                // the header.
                Box(modifier = Modifier.fillMaxSize()) {
                    CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                }
            }
            // Order matters: padding comes before background, so the stub's background starts 56dp
            // from the left edge. It is painted over the title but leaves the back button (0 to
            // 48dp) visible and clickable.
            NoInternetState -> {
                ErrorStub(
                    Modifier
                        .padding(start = 56.dp, top = 0.dp, end = 0.dp, bottom = 14.dp)
                        .background(BackgroundColor, RectangleShape)
                        .fillMaxSize()
                        .align(Alignment.BottomCenter),
                    stringResource(R.string.no_internet_connection_no_connection_check_again),
                    painterResource(R.drawable.no_internet),
                    stringResource(R.string.no_internet_connection_button),
                ) {
                    // The tap only sends Retry; the screen switches away from this stub only after
                    // a new state arrives.
                    performIntent(OrderMineIntent.Retry)
                }
            }
        }

    }
}

/**
 * The file-level suppressions let this public extension construct and return Ktor's Timeout
 * despite its restricted visibility. Elapsed time is measured with System.currentTimeMillis, which
 * is wall-clock time, so device clock changes affect it. The receiver scope is the scope the
 * timeout runs in, and onTimeout is the suspending callback it invokes.
 */
fun CoroutineScope.createTimeout(
    name: String,
    timeoutMs: Long,
    onTimeout: suspend () -> Unit
): Timeout {
    return Timeout(
        name,
        timeoutMs,
        { System.currentTimeMillis() },
        this,
        onTimeout
    )
}

/**
 * Never returns normally. If the body decodes and its code is known, it throws SharedException.
 * For example, a 404 whose code is "GLA_ORDER_NOT_FOUND" yields ErrorCode.GLA_ORDER_NOT_FOUND with
 * status 404. Otherwise it throws ClientRequestException.
 */
@Throws(SharedException::class)
suspend fun throwBadResponse(
    response: HttpResponse
){
    // The body is read once here and reused for the exceptions and the detail message.
    val bodyAsText: String = response.bodyAsText()
    // Built up front only to supply its message and to be attached to the SharedException.
    val info = ClientRequestException(response, bodyAsText)
    // The try wraps both decoding and mapping. Malformed JSON, a decode failure, and an
    // unrecognised code (mapErrorCode's IllegalArgumentException) all end in the catch. The
    // triple-quoted template only surrounds the body with whitespace, which the JSON parser skips.
    val errorCode = try {
        Json.decodeFromString(
            DefaultErrorModel.serializer(),
            """
                $bodyAsText
            """
        ).mapErrorCode()
    } catch (ex: Exception){
        // The caller then gets Ktor's own exception built from the same response and body text,
        // with no ErrorCode.
        throw ClientRequestException(response, bodyAsText)
    }
    // Arguments in order: the mapped code, the numeric HTTP status, the Ktor exception's message,
    // a detail string with the response and raw body, and the Ktor exception itself.
    throw SharedException(
        errorCode,
        response.status.value,
        info.message,
        "Bad response: ${response}. Text: \"$bodyAsText\"",
        info,
    )
}



/**
 * Same flow as throwBadResponse, but it builds and falls back to ServerResponseException and
 * prefixes the detail with "Server error".
 */
@Throws(SharedException::class)
suspend fun throwServerError(
    response: HttpResponse
){
    // Read once; a second bodyAsText call is not needed because every use below shares this
    // string.
    val bodyAsText: String = response.bodyAsText()
    val info = ServerResponseException(response, bodyAsText)
    // An unknown code also lands in the catch, so it surfaces as ServerResponseException rather
    // than SharedException.
    val errorCode = try {
        Json.decodeFromString(
            DefaultErrorModel.serializer(),
            """
                $bodyAsText
            """
        ).mapErrorCode()
    } catch (ex: Exception){
        throw ServerResponseException(response, bodyAsText)
    }
    // Reached only when both decoding and mapping succeed.
    throw SharedException(
        errorCode,
        response.status.value,
        info.message,
        "Server error: ${response}. Text: \"$bodyAsText\"",
        info,
    )
}


/**
 * Maps the server's code string to ErrorCode by exact, case-sensitive match. Several server codes
 * share one constant: both GLA_ and PMS_ variants of INVALID_PAYMENT_METHOD,
 * INAPPROPRIATE_ORDER_STATUS and B2B_PAYMENT_METHOD_UNAVAILABLE map to the unprefixed constant,
 * and "GLA_ZONE_SERVICE_ID_NOT_CONFIGURED" maps to GLA_SERVICE_UNAVAILABLE. A new server code
 * needs both a branch here and a matching ErrorCode constant.
 */
fun DefaultErrorModel.mapErrorCode(): ErrorCode {
    // Strings are compared with equals, so a code differing only in case or surrounding spaces
    // reaches else.
    return when(code){
        "PMS_SAME_PAYMENT_METHOD" -> ErrorCode.PMS_SAME_PAYMENT_METHOD
        "GLA_ORDER_ALREDY_BEING_CREATED" -> ErrorCode.GLA_ORDER_ALREDY_BEING_CREATED
        "IC_CLIENT_TICKET_NOT_FOUND" -> ErrorCode.IC_CLIENT_TICKET_NOT_FOUND
        "IC_INVALID_DEPARTURE_LABEL" -> ErrorCode.IC_INVALID_DEPARTURE_LABEL
        "JAX_INVALID_ORDER_RATING_VALUE" -> ErrorCode.JAX_INVALID_ORDER_RATING_VALUE
        "GLA_ORDER_ALREADY_RATED" -> ErrorCode.GLA_ORDER_ALREADY_RATED
        "CLS_INVALID_PHONE_NUMBER" -> ErrorCode.CLS_INVALID_PHONE_NUMBER
        "GLA_INVALID_REPLY_PHONE" -> ErrorCode.GLA_INVALID_REPLY_PHONE
        "TW_ALREADY_ORDERED" -> ErrorCode.TW_ALREADY_ORDERED
        "GLA_CLIENT_NOT_FOUND" -> ErrorCode.GLA_CLIENT_NOT_FOUND
        "GLA_PROMO_CODE_DISABLED" -> ErrorCode.GLA_PROMO_CODE_DISABLED
        "CLS_SESSION_NOT_FOUND" -> ErrorCode.CLS_SESSION_NOT_FOUND
        "TW_NO_BOOKINGS_TODAY" -> ErrorCode.TW_NO_BOOKINGS_TODAY
        "CLS_CODE_NOT_FOUND" -> ErrorCode.CLS_CODE_NOT_FOUND
        "CLS_DRAFT_NOT_FOUND" -> ErrorCode.CLS_DRAFT_NOT_FOUND
        "GLA_PROMO_CODE_ENDED" -> ErrorCode.GLA_PROMO_CODE_ENDED
        "GLA_ORDER_NOT_FOUND" -> ErrorCode.GLA_ORDER_NOT_FOUND
        "IC_ATTACHMENTS_SIZE_CONSTRAINT_VIOLATION" -> ErrorCode.IC_ATTACHMENTS_SIZE_CONSTRAINT_VIOLATION
        "IC_COMMENT_OUT_OF_LENGTH" -> ErrorCode.IC_COMMENT_OUT_OF_LENGTH
        "GLA_INVALID_POINT" -> ErrorCode.GLA_INVALID_POINT
        "CLS_TOKEN_EXPIRED" -> ErrorCode.CLS_TOKEN_EXPIRED
        "TW_ACTION_NOT_AVAILABLE" -> ErrorCode.TW_ACTION_NOT_AVAILABLE
        "CLS_FAMILY_NOT_FOUND" -> ErrorCode.CLS_FAMILY_NOT_FOUND
        "GLA_INVALID_TIME" -> ErrorCode.GLA_INVALID_TIME
        "GLA_INVALID_OPTIONS" -> ErrorCode.GLA_INVALID_OPTIONS
        "TW_CITY_NOT_FOUND" -> ErrorCode.TW_CITY_NOT_FOUND
        "IC_DT_REQUIRE" -> ErrorCode.IC_DT_REQUIRE
        "GLA_INVALID_AMOUNT_BONUSES" -> ErrorCode.GLA_INVALID_AMOUNT_BONUSES
        "CLS_CLIENT_NOT_FOUND" -> ErrorCode.CLS_CLIENT_NOT_FOUND
        "GLA_REFERRAL_CODE_NOT_FOUND" -> ErrorCode.GLA_REFERRAL_CODE_NOT_FOUND
        "GLA_BLACKLISTED_CLIENT" -> ErrorCode.GLA_BLACKLISTED_CLIENT
        "GLA_ORDERS_LIMIT_EXCEEDED" -> ErrorCode.GLA_ORDERS_LIMIT_EXCEEDED
        "IC_INVALID_TYPE" -> ErrorCode.IC_INVALID_TYPE
        "TW_DISTANCE_TOO_FAR" -> ErrorCode.TW_DISTANCE_TOO_FAR
        "IC_ROUTE_NOT_EXISTS" -> ErrorCode.IC_ROUTE_NOT_EXISTS
        "IC_PRICE_REQUIRE" -> ErrorCode.IC_PRICE_REQUIRE
        "GLA_INVALID_PAYMENT_METHOD" -> ErrorCode.INVALID_PAYMENT_METHOD
        "CLS_WHATSAPP_ERROR" -> ErrorCode.CLS_WHATSAPP_ERROR
        "GLA_ACCOUNTING_SERVICE_UNAVAILABLE" -> ErrorCode.GLA_ACCOUNTING_SERVICE_UNAVAILABLE
        "GLA_CLIENT_SERVICE_UNAVAILABLE" -> ErrorCode.GLA_CLIENT_SERVICE_UNAVAILABLE
        "TW_LOCATION_NOT_SERVED" -> ErrorCode.TW_LOCATION_NOT_SERVED
        "PMS_INTERNAL_ERROR" -> ErrorCode.PMS_INTERNAL_ERROR
        "JAX_INVALID_FEEDBACK_STATUS" -> ErrorCode.JAX_INVALID_FEEDBACK_STATUS
        "CLS_ADDING_YOURSELF_AS_MEMBER" -> ErrorCode.CLS_ADDING_YOURSELF_AS_MEMBER
        "CLS_ORDER_NOT_FOUND" -> ErrorCode.CLS_ORDER_NOT_FOUND
        "IC_DRAFT_EXPIRED" -> ErrorCode.IC_DRAFT_EXPIRED
        "FRZ_NOT_FOUND_ORDER" -> ErrorCode.FRZ_NOT_FOUND_ORDER
        "IC_NO_ADDRESS_FOUND" -> ErrorCode.IC_NO_ADDRESS_FOUND
        "GLA_CAN_NOT_SEND_YOURSELF" -> ErrorCode.GLA_CAN_NOT_SEND_YOURSELF
        "GLA_B2B_PAYMENT_METHOD_UNAVAILABLE" -> ErrorCode.B2B_PAYMENT_METHOD_UNAVAILABLE
        "GLA_SERVICE_UNAVAILABLE" -> ErrorCode.GLA_SERVICE_UNAVAILABLE
        "GLA_INAPPROPRIATE_ORDER_STATUS" -> ErrorCode.INAPPROPRIATE_ORDER_STATUS
        "GLA_INVALID_ESTIMATION_TOKEN" -> ErrorCode.GLA_INVALID_ESTIMATION_TOKEN
        "TW_RENT_NOT_FOUND" -> ErrorCode.TW_RENT_NOT_FOUND
        "GLA_INSUFFICIENT_FUNDS" -> ErrorCode.GLA_INSUFFICIENT_FUNDS
        "TW_INTERNAL" -> ErrorCode.TW_INTERNAL
        "GLA_ZONE_SERVICE_ID_NOT_CONFIGURED" -> ErrorCode.GLA_SERVICE_UNAVAILABLE
        "CLS_ADDRESS_INVALID" -> ErrorCode.CLS_ADDRESS_INVALID
        "CLS_BOTH_CODE_AND_REFRESH_TOKEN_DEFINED_OR_MISSED" -> ErrorCode.CLS_BOTH_CODE_AND_REFRESH_TOKEN_DEFINED_OR_MISSED
        "GLA_PROMO_CODE_ACTIVATIONS_NUMBER_EXCEEDED" -> ErrorCode.GLA_PROMO_CODE_ACTIVATIONS_NUMBER_EXCEEDED
        "FRZ_SERVICE_UNAVAILABLE" -> ErrorCode.FRZ_SERVICE_UNAVAILABLE
        "GLA_INVALID_CLASSES" -> ErrorCode.GLA_INVALID_CLASSES
        "IC_INTERNAL_ERROR" -> ErrorCode.IC_INTERNAL_ERROR
        "GLA_INVALID_PROMO_CODE_VALUE" -> ErrorCode.GLA_INVALID_PROMO_CODE_VALUE
        "PMS_INAPPROPRIATE_ORDER_STATUS" -> ErrorCode.INAPPROPRIATE_ORDER_STATUS
        "PMS_INVALID_PAYMENT_METHOD" -> ErrorCode.INVALID_PAYMENT_METHOD
        "GLA_PREORDER_TIME_IS_TOO_EARLY" -> ErrorCode.GLA_PREORDER_TIME_IS_TOO_EARLY
        "IC_INVALID_NEGATIVE_SEATS" -> ErrorCode.IC_INVALID_NEGATIVE_SEATS
        "IC_INVALID_DEPARTURE_TIME" -> ErrorCode.IC_INVALID_DEPARTURE_TIME
        "PMS_ORDER_NOT_FOUND" -> ErrorCode.PMS_ORDER_NOT_FOUND
        "IC_DEST_POINT_REQUIRE" -> ErrorCode.IC_DEST_POINT_REQUIRE
        "IC_PATTERN_TOO_SHORT" -> ErrorCode.IC_PATTERN_TOO_SHORT
        "PMS_B2B_PAYMENT_METHOD_UNAVAILABLE" -> ErrorCode.B2B_PAYMENT_METHOD_UNAVAILABLE
        "TW_SCOOTER_NOT_FOUND" -> ErrorCode.TW_SCOOTER_NOT_FOUND
        "IC_INVALID_NEGATIVE_PRICE_AMOUNT" -> ErrorCode.IC_INVALID_NEGATIVE_PRICE_AMOUNT
        "IC_INVALID_STATE" -> ErrorCode.IC_INVALID_STATE
        "GLA_DRAW_ROUTE_ERROR" -> ErrorCode.GLA_DRAW_ROUTE_ERROR
        "CLS_FAILED_RECAPTCHA_VERIFICATION" -> ErrorCode.CLS_FAILED_RECAPTCHA_VERIFICATION
        "GY_NO_ADDRESS_FOUND" -> ErrorCode.GY_NO_ADDRESS_FOUND
        "GLA_EMPTY_ARRAY" -> ErrorCode.GLA_EMPTY_ARRAY
        "GLA_ZONE_NOT_FOUND" -> ErrorCode.GLA_ZONE_NOT_FOUND
        "GLA_UF_-40014" -> ErrorCode.ORDER_ALREADY_CANCELED
        "CLS_SMS_CODE_EXPIRED" -> ErrorCode.CLS_SMS_CODE_EXPIRED
        "IC_DRAFT_NOT_FOUND" -> ErrorCode.IC_DRAFT_NOT_FOUND
        else -> {
            // Any unlisted code throws here. Inside the two throw helpers this is caught and
            // replaced by the plain Ktor exception.
            throw IllegalArgumentException("code not found")
        }
    }
}

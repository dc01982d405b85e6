@file:JvmMultifileClass
@file:JvmName("BottomSheetComposables")

package app.ui5

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.backstack.ComponentRenderer
import app.model.ErrorCode
import app.phone4.PhoneInputState
import app.registration.ActionButtonContent
import app.registration.RatingDotDrawer
import app.registration.RegistrationPhoneErrorContent
import app.ui4.FocusedTaxiInput
import kotlinx.coroutines.flow.MutableSharedFlow
import kz.taksiregion.client.R

/**
 * The phone entry screen's root, as `ComposableDispatcher` case 9 restarts it (flags and composer
 * first): the country code and the phone field ([FocusedTaxiInput]) over its underline
 * ([RatingDotDrawer], red while the phone is invalid), the invalid-phone note, the app's message for
 * the last error the screen's [events] carried, and at the bottom the "receive code" button, which
 * [ActionButtonContent] enables only while a full phone is typed, nothing loads and the phone is
 * not marked invalid.
 * Typed digits and the button's click go to [performIntent].
 */
fun SideEffectHost(
    changed: Int,
    composer: Composer,
    renderer: ComponentRenderer,
    performIntent: Function1<Any?, Unit>,
    state: PhoneInputState,
    events: MutableSharedFlow<Any>,
) {
    val body: @Composable () -> Unit = { PhoneInputRoot(renderer, performIntent, state, events) }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit)(composer, changed)
}

@Suppress("UNUSED_PARAMETER")
@Composable
private fun PhoneInputRoot(
    renderer: ComponentRenderer,
    performIntent: Function1<Any?, Unit>,
    state: PhoneInputState,
    events: MutableSharedFlow<Any>,
) {
    val focusManager = LocalFocusManager.current
    var error by remember { mutableStateOf<ErrorCode?>(null) }
    LaunchedEffect(events) {
        events.collect { event -> error = event as? ErrorCode ?: ErrorCode.SOMETHING_WENT_WRONG }
    }
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Text(stringResource(R.string.registration_welcome))
        Text(stringResource(R.string.registration_phone_input_instruction), Modifier.padding(top = 16.dp))
        Row(Modifier.fillMaxWidth().padding(top = 24.dp), verticalAlignment = Alignment.CenterVertically) {
            if (state.countryCode.isNotEmpty()) Text(state.countryCode, Modifier.padding(end = 8.dp))
            Box(Modifier.weight(1f)) {
                FocusedTaxiInput(state, state.placeholder, performIntent, focusManager)
            }
        }
        // The underline: RatingDotDrawer draws along the top edge of this 1 dp strip.
        Box(Modifier.fillMaxWidth().height(1.dp).drawBehind { RatingDotDrawer(state, 0).invoke(this) })
        AnimatedVisibility(state.isInvalidPhone) {
            RegistrationPhoneErrorContent().invoke(this, currentComposer, 0)
        }
        error?.let { Text(stringResource(messageOf(it)), Modifier.padding(top = 8.dp), color = Color.Red) }
        Spacer(Modifier.weight(1f))
        // The bottom area keeps the button above the keyboard while it is open.
        val imeBottom = with(LocalDensity.current) { WindowInsets.ime.getBottom(this).toDp().value }
        ActionButtonContent(imeBottom, state, performIntent).invoke(currentComposer, 0)
    }
}

/** The app's text for an error of the phone entry or the code entry, as their screens word it. */
private fun messageOf(code: ErrorCode): Int = when (code) {
    ErrorCode.CLS_INVALID_PHONE_NUMBER -> R.string.registration_phone_number_invalid
    ErrorCode.CONNECTION_ERROR -> R.string.no_internet_connection_no_connection_check_again
    ErrorCode.CLS_CODE_NOT_FOUND, ErrorCode.CLS_SMS_CODE_EXPIRED -> R.string.registration_code_invalid
    ErrorCode.SOMETHING_WENT_WRONG -> R.string.no_internet_connection_something_wrong_message
}

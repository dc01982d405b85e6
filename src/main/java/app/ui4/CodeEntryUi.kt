/*
 * Builds the code-entry screen widgets and one window helper. CodeEntryContent stacks a round call
 * button above a phone number of up to three lines. ResendCodeButton shows a resend label whose
 * text and animated colour depend on whether `time` is empty, and on a tap it sends a ResendCode
 * action through `intent`. setStatusBarAppearance switches the status bar between light and dark
 * icons, choosing the API path from the device SDK level.
 */
@file:JvmName("CodeEntryUi")

package app.ui4

import android.os.Build
import android.view.View
import android.view.Window
import androidx.annotation.DrawableRes
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import compat.WindowAppearanceCompat
import kz.taksiregion.client.R
import theme.AppColors
import theme.AppFonts

/**
 * The button is enabled only while isCallButtonActive is true, so callButtonClick cannot fire
 * otherwise. The caller's `modifier` reaches only the phone Text, not the Column. The Text has a
 * fixed 66×76 dp box and keeps at most three 14 sp lines, with an ellipsis for any overflow.
 */
@Composable
fun CodeEntryContent(
    phoneNumber: String,
    @DrawableRes iconRes: Int,
    modifier: Modifier = Modifier,
    isCallButtonActive: Boolean,
    callButtonClick: () -> Unit,
) {
    Column(
        Modifier.wrapContentSize().padding(vertical = 17.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        IconButton(
            callButtonClick,
            Modifier.size(40.dp)
                .coloredShadow(color = AppColors.primary(), alpha = 0.07f, blurRadius = 15.dp)
                .background(AppColors.surface(), CircleShape),
            enabled = isCallButtonActive,
        ) {
            Icon(painter = painterResource(iconRes), contentDescription = null)
        }
        Text(
            text = phoneNumber,
            modifier = modifier.size(66.dp, 76.dp).padding(top = 10.dp),
            color = AppColors.textPrimary(),
            fontSize = 13.sp,
            fontFamily = AppFonts.primary,
            letterSpacing = 0.sp,
            textAlign = TextAlign.Center,
            lineHeight = 14.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
        )
    }
}

@Composable
fun ResendCodeButton(
    time: String,
    intent: (app.code.VerificationAction) -> Unit,
) {
    // The source is remembered so it survives recomposition. Because it is paired with `indication
    // = null`, a tap on the label draws no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // A non-empty time gives the secondary text colour and an empty one gives the primary colour.
    // animateColorAsState fades between them when the countdown string empties or fills again.
    val timeColor by animateColorAsState(
        if (time.isNotEmpty()) AppColors.textSecondary() else AppColors.primary()
    )

    // The click handler does not check `time`, so ResendCode(time) is sent even while a countdown
    // string is shown. Whatever receives `intent` has to ignore such taps.
    Text(
        text = if (time.isNotEmpty()) {
            stringResource(R.string.registration_resend_code_via, time)
        } else {
            stringResource(id = R.string.registration_resend_code)
        },
        modifier = Modifier
            .padding(32.dp, 16.dp, 24.dp, 16.dp)
            .fillMaxWidth(1f)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { intent(app.code.ResendCode(time)) },
            ),
        color = timeColor,
        fontSize = 16.sp,
        fontFamily = AppFonts.secondary,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}

// Compatibility extension
fun Window.setStatusBarAppearance(isLight: Boolean) {
    // The API 35 check must come before the API 30 check, because every API 35 device also passes
    // the `>= R` test. Swapping them would send newer devices down the API 30 path.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
        WindowAppearanceCompat.applyOnApi35(this, isLight)
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        WindowAppearanceCompat.applyOnApi30(this, isLight)
    } else {
        // Only the light status bar bit changes. Every other flag already in systemUiVisibility
        // keeps its value.
        val flags = decorView.systemUiVisibility
        decorView.systemUiVisibility = if (isLight) {
            flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
}

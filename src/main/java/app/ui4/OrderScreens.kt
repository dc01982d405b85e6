/*
 * Builds the Compose pieces of the order screen: a link button, a change-price confirmation
 * dialog, a travel insurance block, a bottom sheet and a host for an Android view. None of them
 * holds state of its own; every user interaction is turned into an OrderUserAction and handed to
 * the performIntent callback the caller passes in. The bottom sheet reuses actionColumn for its
 * body. The embedded view receives the caller's EmbeddedViewState and re-renders from it.
 */
@file:JvmName("OrderScreens")

package app.ui4

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import config.BuildConfig
import app.address2.ConfirmDialog
import dialogs.AppDialog
import embedded.EmbeddedOrderView
import embedded.EmbeddedViewState
import kz.taksiregion.client.R
import app.ui3.FontFamilies
import theme.ThemeOverride
import theme.colorBody
import theme.colorHighlight
import theme.colorPrimary
import theme.colorSecondary
import theme.colorSurface
import theme.colorTitle

/**
 * Shows the given text as a single centered text button; tapping it sends OnLinkClicked with the
 * link, so the visible text and the link target are independent.
 */
@Composable
fun actionColumn(
    modifier: Modifier,
    performIntent: (UserAction) -> Unit,
    text: String,
    link: String,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // ThemeOverride is provided only around the button, so only that subtree sees the override
        // while the column itself does not.
        CompositionLocalProvider(d2.i5_2.a provides ThemeOverride) {
            TextButton(onClick = { performIntent(OrderUserAction.OnLinkClicked(link)) }) {
                Text(text = text)
            }
        }
    }
}

/**
 * The dialog reports three distinct intents: Confirmed from the confirm button, Dismissed from the
 * cancel button, and Closed from AppDialog's own onConfirm. A handler must cover all three.
 */
@Composable
fun changePriceDialog(
    performIntent: (UserAction) -> Unit,
) {
    val title = stringResource(R.string.order_change_price)
    val message = stringResource(R.string.order_change_price_message)
    val buttonText = stringResource(R.string.language_continue)

    AppDialog(text = title,
        body = message,
        dialogStyle = ConfirmDialog(
            confirmButtonText = buttonText,
            onConfirm = { performIntent(OrderUserAction.OnChangePriceDialogConfirmed) },
            cancelButtonText = stringResource(R.string.close),
            onCancel = { performIntent(OrderUserAction.OnChangePriceDialogDismissed) },
            endButtonContainerColor = colorHighlight,
            endButtonContentColor = colorSecondary,
            startButtonContainerColor = colorPrimary,
            startButtonContentColor = colorHighlight
        ),
        onConfirm = { performIntent(OrderUserAction.OnChangePriceDialogClosed) })
}

/**
 * The icon and the description depend on BuildConfig.PARTNER_TYPE, while the title is the same for
 * every build.
 */
@Composable
fun travelInsuranceSection(
    modifier: Modifier
) {
    val partnerType = BuildConfig.PARTNER_TYPE

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Only the second branch picks the partner-specific icon; "Region" and any unrecognised
        // value both fall back to the default icon. For example, an empty or unknown partner type
        // gives ic_travel_insurance.
        val backgroundResource = if (partnerType == "Region") {
            R.drawable.ic_travel_insurance

        } else if (partnerType == "FirstTaxi") {
            R.drawable.ic_travel_insurance_first_taxi_partner
        } else {
            R.drawable.ic_travel_insurance
        }

        Image(
            painter = painterResource(backgroundResource),
            contentDescription = "Travel Insurance Icon",
            modifier = Modifier
                .size(118.dp, 128.dp)
        )

        Text(
            text = stringResource(R.string.travel_insurance_title),
            style = TextStyle(
                color = colorTitle,
                fontSize = 24.sp,
                fontFamily = FontFamilies.medium,
                textAlign = TextAlign.Center
            ),
            modifier = Modifier
                .padding(start = 16.dp, top = 34.dp, end = 16.dp)
        )

        // The description uses the same three-way rule as the icon, so a new partner type has to
        // be added to both conditions to keep them in step.
        Text(
            text = stringResource(
                if (partnerType == "Region") {
                    R.string.travel_insurance_description
                } else if (partnerType == "FirstTaxi") {
                    R.string.travel_insurance_description_first_taxi_partner
                } else {
                    R.string.travel_insurance_description
                }
            ),
            style = TextStyle(
                color = colorBody,
                fontSize = 16.sp,
                fontFamily = FontFamilies.regular,
                textAlign = TextAlign.Center,
                lineHeight = 22.sp
            ),
            modifier = Modifier
                .padding(start = 16.dp, top = 8.dp, end = 16.dp)
        )
    }
}

/**
 * A Scaffold whose top bar holds a close button sending OnDismissBottomSheet, with the title shown
 * as the actionColumn button text.
 */
@Composable
fun bottomSheet(
    performIntent: (UserAction) -> Unit,
    title: String,
    link: String,
) {
    // The padding the Scaffold supplies is passed into actionColumn so the body is laid out below
    // the top bar instead of under it.
    Scaffold(
        topBar = {
            TextButton(onClick = { performIntent(OrderUserAction.OnDismissBottomSheet) }) {
                Text(text = stringResource(R.string.close))
            }
        },
        backgroundColor = colorSurface,
    ) { padding ->
        actionColumn(Modifier.padding(padding), performIntent, title, link)
    }
}

/**
 * The factory runs once, when the view is first composed, and creates the view with the
 * performIntent passed at that moment. After that, update calls render with the current state on
 * each recomposition, so new states reach the view without recreating it.
 */
@Composable
fun embeddedView(
    state: EmbeddedViewState,
    performIntent: (UserAction) -> Unit,
) {
    AndroidView(
        modifier = Modifier.background(colorSurface),
        factory = { context -> EmbeddedOrderView(context, performIntent) },
        update = { view -> view.render(state) },
    )
}

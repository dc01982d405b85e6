/*
 * Draws a pull-to-refresh screen that switches between a no-connection placeholder, loaded content
 * and a centred spinner. It also draws a panel that asks the user to confirm or cancel a ride, and
 * a blank rounded card. Every user action goes out through performIntent as a StateAction. The
 * composables keep no state of their own, except the panel texts that showDetails derives from
 * ConfirmDialogState. Those texts are recomputed only on first composition and whenever
 * isRefreshing changes.
 */
@file:JvmName("StateScreenKt")

package app.ui4

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.absolutePadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui3.bodyFontFamily
import app.ui3.cancelButtonStyle
import app.ui3.colorAccent
import app.ui3.colorDivider
import app.ui3.colorSurface
import app.ui3.confirmButtonStyle
import app.ui3.styleBody
import app.ui3.titleFontFamily
import app.tickets.Loaded
import app.tickets.Loading
import app.tickets.TicketsState as NoInternet
import app.ticket.state.State
import v30.ConfirmDialogState
import kz.taksiregion.client.R

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun showState(
    state: State,
    performIntent: (StateAction) -> Unit
) {
    // remember keyed on performIntent keeps one lambda instance across recompositions, so
    // BackHandler and the pull-refresh state get a new callback only when performIntent itself
    // changes.
    val onGoBack = remember(performIntent) {
        { performIntent(StateAction.OnGoBack) }
    }
    // While this composable is in composition, the system back press is intercepted and reported
    // as OnGoBack instead of running the default back navigation.
    BackHandler(onBack = onGoBack)
    val onRefresh = remember(performIntent) {
        { performIntent(StateAction.OnRefresh) }
    }
    // The indicator's refreshing flag comes from state.isRefreshing, so the spinner stays visible
    // until the state reports false, whatever the gesture did.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = state.isRefreshing,
        onRefresh = onRefresh
    )
    // The pullRefresh modifier sits on the outer Box, so the pull gesture works over whichever
    // branch the Column shows.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(styleBody)
            .pullRefresh(pullRefreshState)
    ) {
        Column {
            when (val screenState = state.screenState) {
                is NoInternet -> {
                    // This callback is remembered inside the branch, so it is created only while
                    // the placeholder is in composition.
                    val onTryAgain = remember(performIntent) {
                        { performIntent(StateAction.OnTryAgain) }
                    }
                    PlaceholderWithButton(
                        modifier = Modifier
                            .background(styleBody)
                            .systemBarsPadding(),
                        text = stringResource(R.string.no_internet_connection_no_connection_check_again),
                        painter = painterResource(R.drawable.no_internet),
                        buttonText = stringResource(R.string.no_internet_connection_button),
                        onButtonClick = onTryAgain
                    )
                }
                is Loaded -> {
                    // The loaded branch receives the same performIntent, so its actions reach the
                    // same handler as back and refresh.
                    LoadedContent(screenState, performIntent)
                }
                is Loading -> {
                    // The full-size Box lets the spinner centre on the whole screen rather than at
                    // the top of the Column.
                    Box(modifier = Modifier.fillMaxSize()) {
                        CircularProgressIndicator(
                            modifier = Modifier.align(Alignment.Center)
                        )
                    }
                }
            }
        }
        // The indicator is declared after the Column, so it is drawn on top of the content,
        // aligned to the top centre.
        PullRefreshIndicator(
            refreshing = state.isRefreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
            contentColor = colorAccent
        )
    }
}
@Composable
fun showDetails(
    state: ConfirmDialogState,
    performIntent: (StateAction) -> Unit
) {
    val context = LocalContext.current
    // All four texts start empty, so the first frame shows a blank title, message and buttons
    // until the effect below has run.
    val dialogTitleText = remember { mutableStateOf("") }
    val dialogTextMessage = remember { mutableStateOf("") }
    val dialogTextConfirmText = remember { mutableStateOf("") }
    val dialogTextCancelText = remember { mutableStateOf("") }
    // Fills the dialog texts from the current state
    LaunchedEffect(state.isRefreshing) {
        // When data2 is null, every text is reset to empty. Changes to data2 that come without a
        // change in isRefreshing do not update the texts.
        state.data2?.let {
            val date = DateTimeUtils.getFormattedDate(DateTimeUtils.DDMMYYYYRHHMM, it.createdDateTime, context)
            // When canGo is null, the creation date is used instead, and it keeps the
            // DDMMYYYYRHHMM pattern rather than MMMMYYYYRHHMM.
            val canGo = it.canGo?.let {
                DateTimeUtils.getFormattedDate(DateTimeUtils.MMMMYYYYRHHMM, it, context)
            } ?: date
            // When the source address is empty, the client location's address is used in its place
            // in the message.
            var canGoAddress = it.source.address.ifEmpty { state.data.clientLocation.address }
            // For PRE_ASSIGN orders the title shows the dispatching time; for any other
            // dispatching state it shows the creation time.
            dialogTitleText.value = if(it.dispatchingState == DispatchingState.PRE_ASSIGN.value()) {
                DateTimeUtils.getFormattedDate(DateTimeUtils.MMMMYYYYRHHMM, it.dateTimeDispatchingRaw, context)
            } else {
                DateTimeUtils.getFormattedDate(DateTimeUtils.MMMMYYYYRHHMM, it.createdDateTime, context)
            }
            // There are three cases. If isSrochno is true and offerCount is 2, the message is
            // canceling_your_request with the address. If isSrochno is true and offerCount is 0,
            // it is you_can_cancel_rider_search with the address. Otherwise it is
            // you_can_cancel_ride, filled with canGo first and then the address.
            dialogTextMessage.value = if (it.state.isSrochno()) {
                if (it.offerCount > 0) {
                    String.format(context.getString(R.string.canceling_your_request), canGoAddress)
                } else {
                    String.format(context.getString(R.string.you_can_cancel_rider_search), canGoAddress)
                }
            } else {
                String.format(
                    context.getString(R.string.you_can_cancel_ride),
                    canGo,
                    canGoAddress
                )
            }
            // When paymentType is 1, the cancel label becomes the cancel string followed by the
            // fines string in parentheses; for any other value it is the plain cancel string.
            context.getString(R.string.cancel).let { btnText ->
                dialogTextCancelText.value = if(state.data.paymentType == 1) {
                    "$btnText (${context.getString(R.string.set_ride_status_fines)})"
                } else {
                    btnText
                }
            }
            dialogTextConfirmText.value = context.getString(R.string.receipt_go_back)
        } ?: run {
            dialogTitleText.value = ""
            dialogTextMessage.value = ""
            dialogTextCancelText.value = ""
            dialogTextConfirmText.value = ""
        }
    }
    // The minimum height of 270 dp keeps the panel from collapsing while the texts are still
    // empty.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 270.dp)
            .background(styleBody)
    ) {
        HorizontalDivider8(
            color = colorDivider
        )
        Column(
            modifier = Modifier
                .padding(start = 16.dp, top = 9.dp, end = 16.dp)
                .fillMaxWidth()
                .background(colorSurface, RoundedCornerShape(8.dp)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The title is limited to one line and ellipsized, so a long formatted date cannot
            // push the message down.
            Text(
                text = dialogTitleText.value,
                modifier = Modifier.padding(top = 16.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(
                    fontSize = 20.sp,
                    fontFamily = titleFontFamily,
                    textAlign = TextAlign.Center,
                    lineHeight = 20.sp
                )
            )
            Text(
                text = dialogTextMessage.value,
                modifier = Modifier
                    .padding(start = 19.dp, top = 8.dp, end = 19.dp, bottom = 16.dp)
                    .fillMaxWidth(),
                style = TextStyle(
                    fontSize = 16.sp,
                    fontFamily = bodyFontFamily,
                    textAlign = TextAlign.Center,
                    lineHeight = 18.75.sp
                )
            )
        }
        Column(
            modifier = Modifier
                .absolutePadding(left = 8.dp, top = 16.dp, bottom = 16.dp)
                .fillMaxWidth()
                .background(colorSurface, RoundedCornerShape(8.dp))
        ) {
            // confirmButtonStyle is provided as d2.i5_2.a only for the button inside this scope.
            CompositionLocalProvider(d2.i5_2.a provides confirmButtonStyle) {
                BeautifulButton(
                    text = dialogTextConfirmText.value,
                    modifier = Modifier,
                    onClickAction = { performIntent(StateAction.OnGoBack) }
                )
            }
            // The second button gets cancelButtonStyle through the same local, so the two buttons
            // differ only in the provided style, the label and the action.
            CompositionLocalProvider(d2.i5_2.a provides cancelButtonStyle) {
                BeautifulButton(
                    text = dialogTextCancelText.value,
                    modifier = Modifier,
                    onClickAction = { performIntent(StateAction.OnCancelRide()) }
                )
            }
        }
    }
}
@Composable
fun Loader() {
    // The card has no content and sits at the Box's default top-start position: full width inside
    // 16 dp padding and 56 dp tall.
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        Surface(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth()
                .height(56.dp),
            shape = RoundedCornerShape(16.dp),
            content = {}
        )
    }
}

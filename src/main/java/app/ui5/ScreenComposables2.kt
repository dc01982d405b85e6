/*
 * Compose screens for editing a family member, cancelling an order and entering a phone number at
 * registration, plus small pieces shared by them: a bottom button bar, an action row and the
 * cancel header. Each screen takes an immutable state object and reports user actions back through
 * an intent callback rather than changing the state itself. Keyboard and navigation bar heights
 * come as pixel flows from KeyboardInsets, are collected as Compose state and are turned into dp
 * padding. Because of that, every screen recomposes and re-lays out its bottom area whenever the
 * keyboard opens or closes.
 */
@file:JvmName("ScreenComposables2")

package app.ui5

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.FloatingActionButtonDefaults
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.backstack.ComponentRenderer
import config.AppFlavor
import app.pipeline2.i5_2
import app.address2.ConfirmDialog
import family.FamilyMemberIntent
import family.FamilyMemberState
import insets.KeyboardInsets
import kz.taksiregion.client.R
import navigation.ExitHandler
import ordercancel.OrderCancelIntent
import ordercancel.OrderCancelState
import app.phone4.PhoneInputState
import registration.RegistrationIntent
import app.bottomsheet.BottomSheet
import theme.AppFonts
import theme.AppRipple
import app.ui3.AppTheme
import app.ui4.SectionDivider
import app.ui4.coloredShadow
import ui.fractionOfHeight
import ui.insetsPadding
import app.ui4.drawColoredShadow

@Composable
fun FamilyMemberScreen(
    state: FamilyMemberState,
    intent: (FamilyMemberIntent) -> Unit,
    compositeContainer: ComponentRenderer,
) {
    // Both insets are raw pixel values collected from flows, so this screen recomposes on every
    // keyboard animation step that emits a new height.
    val keyboardHeight by KeyboardInsets.keyboardHeight.collectAsState()
    val navigationBarHeight by KeyboardInsets.navigationBarHeight.collectAsState()
    val density = LocalDensity.current
    // Only the part of the keyboard that covers more than the navigation bar is padded.
    val screenHeight = keyboardHeight - navigationBarHeight
    // A negative difference, for example 0 - 120 px while the keyboard is hidden, clamps to 0.dp.
    // An open keyboard of 900 px over a 120 px bar gives 780 px, which becomes dp through the
    // current density.
    val bottomPadding = if (screenHeight < 0) 0.dp else with(density) { screenHeight.toDp() }
    val focusManager = LocalFocusManager.current
    // The outer Box exists so the delete dialog below can be composed on top of the content Column
    // rather than inside its flow.
    Box {
        Column(
            modifier = Modifier
                .background(AppTheme.surface)
                .fillMaxWidth()
                .padding(bottom = bottomPadding)
        ) {
            SectionDivider(AppTheme.divider)
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp),
            ) {
                // An empty memberId selects the add mode; any non-empty id means an existing
                // member is being edited and switches both the title and the trailing button.
                if (state.memberId.isEmpty()) {
                    Text(
                        text = stringResource(R.string.family_account_add_member),
                        modifier = Modifier.align(Alignment.CenterStart),
                        color = AppTheme.textPrimary,
                        fontSize = 16.sp,
                        fontFamily = AppFonts.semiBold,
                        letterSpacing = 0.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    Column(modifier = Modifier.align(Alignment.CenterEnd)) {
                        // In add mode the add button appears as soon as editing starts or a phone
                        // has been typed, so it animates in rather than popping in.
                        AnimatedVisibility(visible = state.isEditing || state.phone.isNotEmpty()) {
                            AddMemberButton(intent)
                        }
                    }
                } else {
                    Text(
                        text = stringResource(R.string.family_account_edit_member),
                        modifier = Modifier.align(Alignment.CenterStart),
                        color = AppTheme.textPrimary,
                        fontSize = 16.sp,
                        fontFamily = AppFonts.semiBold,
                        letterSpacing = 0.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    Column(modifier = Modifier.align(Alignment.CenterEnd)) {
                        // In edit mode the save button is shown while either field has text and
                        // hides only when both name and phone are empty.
                        AnimatedVisibility(visible = state.name.isNotEmpty() || state.phone.isNotEmpty()) {
                            SaveMemberButton(intent)
                        }
                    }
                }
            }
            // These three sections are stacked in order under the header and share the same bottom
            // padding, so they all move up together above the keyboard.
            ScooterMessageCard(state.phone, intent, focusManager)
            OrderCards(state, compositeContainer)
            PrinonoScreens(state, intent)
        }

        // The dialog is composed only while the state flag is set. Closing it is expected to go
        // through an intent that clears the flag in a new state.
        if (state.showDeleteDialog) {
            val tile = stringResource(R.string.family_account_delete_member_title)
            val textString = stringResource(R.string.family_account_delete_member_message)
            // The dismiss action is a remembered no-op, so a tap outside or a back press does not
            // send any intent by itself; only the two buttons report a result.
            val onDismiss: () -> Unit = remember { {} }
            val yesText = stringResource(R.string.yes)
            // Keying remember on intent keeps the same lambda across recompositions and rebuilds
            // it only when a different callback is passed in.
            val onConfirm = remember(intent) { { intent(FamilyMemberIntent.DeleteConfirmed) } }
            val noText = stringResource(R.string.no)
            val onCancel = remember(intent) { { intent(FamilyMemberIntent.DeleteDismissed) } }
            showDialog(
                title = tile,
                subtitle = textString,
                cancelable = true,
                clickAction = onDismiss,
                dialogStyle = ConfirmDialog(
                    confirmButtonText = yesText,
                    onConfirm = onConfirm,
                    cancelButtonText = noText,
                    onCancel = onCancel,
                    endButtonContentColor = AppTheme.primary,
                    endButtonContainerColor = AppTheme.secondary,
                    startButtonContentColor = AppTheme.secondary,
                    startButtonContainerColor = AppTheme.background,
                ),
            )
        }
    }
}

/**
 * The BoxScope receiver is what allows align(BottomCenter), so this bar can only be placed
 * directly inside a Box and always pins itself to that Box's bottom edge.
 */
@Composable
fun BoxScope.PrimaryButtonBar(
    intent: (OrderCancelIntent) -> Unit,
) {
    Box(
        modifier = Modifier
            .padding(16.dp, 16.dp, 16.dp, 8.dp)
            .fillMaxWidth()
            .align(Alignment.BottomCenter)
    ) {
        // The ripple configuration is provided only to the buttons in this row and does not affect
        // the rest of the sheet.
        CompositionLocalProvider(app.pipeline2.ContentLocals.style provides AppRipple.configuration) {
            SurfaceButtonRow(intent)
        }
    }
}

@Composable
fun ActionButton(
    titleRes: Int,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // The whole 48dp row is clickable, and the trailing IconButton calls the same onClick. A tap
    // anywhere on the row, text or icon, gives the same result.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .clickable(onClick = onClick),
    ) {
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(start = 16.dp, top = 12.dp, bottom = 12.dp),
        ) {
            // The 48dp end padding reserves room for the icon button aligned at CenterEnd, so a
            // long title ellipsizes before it reaches the icon.
            Text(
                text = stringResource(titleRes),
                modifier = Modifier
                    .padding(end = 48.dp)
                    .fillMaxWidth()
                    .align(Alignment.CenterStart),
                color = if (enabled) AppTheme.accent else AppTheme.textRegular,
                fontSize = 16.sp,
                fontFamily = AppFonts.regular,
                letterSpacing = 0.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            IconButton(
                onClick = onClick,
                modifier = Modifier
                    .padding(end = 16.dp)
                    .align(Alignment.CenterEnd),
            ) {
                ComposeSurfaceButton(enabled)
            }
        }
    }
}

@Composable
fun CancelOrderHeader() {
    // Title and subtitle are both cut to one line with an ellipsis, so long translations are
    // truncated instead of wrapping into a taller header.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Center,
    ) {
        Text(
            text = stringResource(R.string.order_cancel_order),
            color = AppTheme.textPrimary,
            fontSize = 16.sp,
            fontFamily = AppFonts.medium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

        Text(
            text = stringResource(R.string.order_provide_reason_cancellation),
            color = AppTheme.textSecondary,
            fontSize = 16.sp,
            fontFamily = AppFonts.regular,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

@Composable
fun OrderCancelScreen(
    state: OrderCancelState,
    performIntent: (OrderCancelIntent) -> Unit,
    exitHandler: ExitHandler,
    exit: () -> Unit,
) {
    // The sheet height is derived from the host view's measured pixel height scaled by 0.86f, so
    // it follows the real window rather than a fixed size.
    val screenHeightDp = fractionOfHeight(LocalView.current.measuredHeight, 0.86f)
    // Both the alignment and the font size are remembered per comment value. They switch together
    // when the comment goes from blank to non-blank: a blank comment is centred at 16sp, while any
    // text moves to the top at 12sp.
    val foc = remember(state.comment) {
        if (state.comment.isBlank()) Alignment.CenterStart else Alignment.TopStart
    }
    val fontSize = remember(state.comment) {
        if (state.comment.isBlank()) 16.sp else 12.sp
    }

    val keyboardHeight by KeyboardInsets.keyboardHeight.collectAsState()
    val keyboardHeightDp = with(LocalDensity.current) { keyboardHeight.toDp() }
    val navigationBarHeight by KeyboardInsets.navigationBarHeight.collectAsState()
    val navigationBarHeightDp = with(LocalDensity.current) { navigationBarHeight.toDp() }
    // With the keyboard open, the keyboard already covers the navigation bar, so the bottom inset
    // drops to 0.dp. With it closed, the navigation bar height is used. The value is keyed only on
    // the keyboard height.
    val p = remember(keyboardHeightDp) {
        if (keyboardHeightDp > 0.dp) 0.dp else navigationBarHeightDp
    }
    // The six reason string ids are built once per composition and handed to OrderCancelContent in
    // this order.
    val reasons = remember {
        listOf(
            R.string.order_cancel_reason_changed_mind,
            R.string.order_cancel_reason_long_wait,
            R.string.order_cancel_reason_driver_afk,
            R.string.order_cancel_reason_driver_asks_for_cancel,
            R.string.order_cancel_reason_driver_unavailable,
            R.string.order_cancel_reason_wrong_place
        )
    }

    val scrollState = rememberScrollState()
    // Each time the keyboard height changes to a positive value, the content scrolls to its
    // current maximum so the lowest part of the sheet stays in view. When the height drops to 0,
    // nothing scrolls.
    LaunchedEffect(keyboardHeightDp) {
        if (keyboardHeightDp > 0.dp) {
            scrollState.animateScrollTo(scrollState.maxValue)
        }
    }
    // The tag, exit callback and exitHandler are passed straight to BottomSheet, which decides how
    // closing the sheet is handled.
    BottomSheet(
        tag = "OrderCancelScreen",
        exit = exit,
        exitHandler = exitHandler,
        backgroundColor = AppTheme.screenBackground,
    ) {
        OrderCancelContent(
            sheetHeight = screenHeightDp,
            keyboardHeight = keyboardHeightDp,
            bottomInset = p,
            performIntent = performIntent,
            scrollState = scrollState,
            reasons = reasons,
            state = state,
            commentFontSize = fontSize,
            commentAlignment = foc,
        )
    }
}

@Composable
fun RegistrationScreen(
    state: PhoneInputState,
    performIntent: (RegistrationIntent) -> Unit,
    compositeContainer: ComponentRenderer,
) {
    val scrollState = rememberScrollState()
    val flavor = AppFlavor.name
    val focusManager = LocalFocusManager.current
    // The effect restarts whenever the scrollable range changes, for example when the keyboard
    // shrinks the viewport or the error message appears. It keeps the form scrolled to the bottom
    // so the continue button stays reachable.
    LaunchedEffect(scrollState.maxValue) {
        scrollState.animateScrollTo(scrollState.maxValue)
    }

    // This height is read through .value instead of a delegate, but it works the same way: each
    // read subscribes this composable to keyboard changes.
    val keyboardHeight = KeyboardInsets.keyboardHeight.collectAsState()
    val navigationBarHeight by KeyboardInsets.navigationBarHeight.collectAsState()
    val density = LocalDensity.current
    // The continue button gets 16dp above whichever inset is at the bottom. For example, with the
    // keyboard hidden, a 96 px navigation bar at density 2 gives 48dp + 16dp = 64dp. With the
    // keyboard open, its own height replaces the bar.
    val boxHeight = if (keyboardHeight.value <= 0) {
        with(density) { navigationBarHeight.toDp() } + 16.dp
    } else {
        with(density) { keyboardHeight.value.toDp() } + 16.dp
    }
    // When the keyboard height returns to exactly 0, focus is cleared from the phone field, so
    // closing the keyboard also ends editing.
    LaunchedEffect(keyboardHeight.value) {
        if (keyboardHeight.value == 0) {
            focusManager.clearFocus()
        }
    }

    // SpaceBetween pushes the first Column to the top and the continue button to the bottom when
    // the content is shorter than the screen. When it is taller, the verticalScroll lets it
    // scroll.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.background)
            .insetsPadding()
            .verticalScroll(scrollState)
            .background(AppTheme.background),
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        Column {
            if (state.canNavigateBack) {
                FloatingActionButton(
                    onClick = remember(performIntent) { { performIntent(RegistrationIntent.Back) } },
                    modifier = Modifier
                        .padding(start = 16.dp, top = 16.dp)
                        .size(40.dp)
                        .drawColoredShadow(
                            color = AppTheme.textSecondary.copy(alpha = 0.01f),
                            alpha = 0.05f,
                            shadowRadius = 15.dp,
                        ),
                    backgroundColor = AppTheme.background,
                    elevation = FloatingActionButtonDefaults.elevation(defaultElevation = 0.dp),
                ) {
                    BackButtonIcon()
                }
            } else {
                // The Spacer has the same padding and 40dp size as the back button, so the logo
                // and the text below it stay in the same place whether or not back navigation is
                // allowed.
                Spacer(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 16.dp)
                        .size(40.dp)
                )
            }
            // Only the flavor name tested with == selects the partner logo drawable; every other
            // flavor falls back to the region logo.
            Image(
                painter = painterResource(
                    if (flavor != "Region" && flavor == "FirstTaxi") R.drawable.ic_first_taxi_partner_logo_with_text
                    else R.drawable.ic_region_logo
                ),
                contentDescription = "AppLogo",
                modifier = Modifier
                    .padding(top = 40.dp)
                    .width(140.dp)
                    .height(35.dp)
                    .align(Alignment.CenterHorizontally),
                contentScale = ContentScale.Fit,
            )
            Text(
                text = stringResource(R.string.registration_welcome),
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Start)
                    .padding(start = 16.dp, top = 48.dp, end = 16.dp),
                color = AppTheme.textPrimary,
                fontSize = 26.sp,
                fontFamily = AppFonts.semiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            Text(
                text = stringResource(R.string.registration_phone_input_instruction),
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Start)
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                fontSize = 16.sp,
                fontFamily = AppFonts.regular,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )

            // The row is 48dp tall in dynamic phone entry mode and 64dp otherwise, and the content
            // below shifts by that difference.
            Row(
                modifier = Modifier
                    .padding(start = 16.dp, top = 24.dp, end = 16.dp)
                    .fillMaxWidth()
                    .height(if (state.isDynamicPhoneEnter) 48.dp else 64.dp),
            ) {
                TextFieldWithPromptPopulate(state, compositeContainer)
            }

            AnimatedVisibility(visible = state.isInvalidPhone) {
                PhoneErrorMessage()
            }
            val blockText = stringResource(R.string.privacy_policy_terms_of_use_link)
            val privacyPolicyText = stringResource(R.string.privacy_policy_privacy_policy_link)
            val publicOfferText = stringResource(R.string.privacy_policy_license_agreement)

            // All three format arguments are the same "|" marker, so the translated sentence alone
            // decides where the links go. The split then cuts the text at those markers.
            val fullText = stringResource(R.string.privacy_policy_agreed_with_rules, "|", "|", "|")

            // The agreement text is split around the "|" markers; links go between the parts.
            val parts = remember(fullText) { fullText.split("|") }
            val annotatedText = remember(parts) {
                buildAnnotatedString {
                    // Parts are matched by index: part 0 is plain text, and parts 1, 2 and 3 each
                    // begin with the terms, licence and privacy links in that order. For example,
                    // "A|B|C|D" renders as A, terms, B, licence, C, privacy, D. A string with
                    // fewer markers drops the later links, and extra parts beyond index 3 are
                    // appended as plain text.
                    parts.forEachIndexed { index, part ->
                        when (index) {
                            1 -> {
                                // The visible link text is used as the annotation tag and the
                                // fixed constant as its item. The click handler below looks
                                // annotations up by these same texts and sends the constant.
                                pushStringAnnotation(blockText, "TERMS_OF_USE")
                                withStyle(
                                    style = SpanStyle(
                                        color = AppTheme.link,
                                        fontFamily = AppFonts.medium,
                                    )
                                ) {
                                    append(blockText)
                                }
                                pop()
                                append(part)
                            }

                            3 -> {
                                pushStringAnnotation(privacyPolicyText, "PRIVACY_POLICY")
                                withStyle(
                                    style = SpanStyle(
                                        color = AppTheme.link,
                                        fontFamily = AppFonts.medium,
                                    )
                                ) {
                                    append(privacyPolicyText)
                                }
                                pop()
                                append(part)
                            }

                            2 -> {
                                pushStringAnnotation(publicOfferText, "LICENSE_AGREEMENT")
                                withStyle(
                                    style = SpanStyle(
                                        color = AppTheme.link,
                                        fontFamily = AppFonts.medium,
                                    )
                                ) {
                                    append(publicOfferText)
                                }
                                pop()
                                append(part)
                            }

                            else -> append(part)
                        }
                    }
                }
            }

            Row(
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
            ) {
                // For each link text used as a tag, the click offset is checked against
                // annotations with that tag covering that exact position. Any match sends OpenLink
                // with the stored constant, and clicks on plain parts find nothing and do nothing.
                val onLinkClick = remember(annotatedText, blockText, performIntent, publicOfferText, privacyPolicyText) {
                    { offset: Int ->
                        listOf(blockText, publicOfferText, privacyPolicyText).forEach { tag ->
                            annotatedText.getStringAnnotations(tag, offset, offset)
                                .firstOrNull()
                                ?.let { performIntent(RegistrationIntent.OpenLink(it.item)) }
                        }
                    }
                }
                ClickableText(
                    text = annotatedText,
                    modifier = Modifier.padding(end = 16.dp),
                    style = TextStyle(
                        color = AppTheme.textPrimary,
                        fontSize = 16.sp,
                        fontFamily = AppFonts.regular,
                    ),
                    onClick = onLinkClick,
                )
            }
        }
        // The same ripple configuration used by the order cancel bar is provided around the
        // continue button, which receives the keyboard-aware bottom padding computed above.
        CompositionLocalProvider(app.pipeline2.ContentLocals.style provides AppRipple.configuration) {
            ContinueButton(state, performIntent, bottomPadding = boxHeight)
        }
    }
}

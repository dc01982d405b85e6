/*
 * Draws the phone-code entry screen of registration in Jetpack Compose and turns user actions into
 * RegistrationCodeIntent values for the caller's intent callback. What it shows comes from a
 * CodeInputState, apart from the error text, which arrives as a ShowError side effect from a flow
 * collected while the content is composed. RegistrationCodeContent lays out a back button, a
 * heading, channel-specific instructions, a numeric code field, a sending spinner and an error
 * overlay. The content function forwards to it with a composer passed in, and BackButton offers a
 * separate flat app bar with the same arrow icon.
 */
package app.ui4

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import design.AppColors
import design.AppFonts
import design.BackButtonDefaults
import insets.KeyboardInsets
import kotlinx.coroutines.flow.Flow
import kz.taksiregion.client.R
import app.code.CodeInputState
import app.code.DeliveryChannel
import registration.screens.RegistrationCodeIntent
import registration.screens.RegistrationCodeSideEffect
import viewutil.ScreenLifecycle

/**
 * Implements ScreenLifecycle with empty hooks; all the UI lives in the companion, so the
 * composables are called without an instance.
 */
abstract class RegistrationCodeScreen : ScreenLifecycle {

    companion object {
        /** [RegistrationCodeContent] in its compiled form, with the caller's composer and flags. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun content(state: CodeInputState, intent: Function1<*, *>, sideEffect: Flow<*>, composer: androidx.compose.runtime.Composer, changed: Int) {
            // Wraps the typed call in a composable lambda so it can be invoked directly with the
            // given composer; the casts are unchecked, so intent must accept
            // RegistrationCodeIntent and sideEffect must emit RegistrationCodeSideEffect values.
            val body: @Composable () -> Unit = {
                RegistrationCodeContent(state, intent as (RegistrationCodeIntent) -> Unit, sideEffect as Flow<RegistrationCodeSideEffect>)
            }
            (body as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 1)
        }

        /**
         * Holds no copy of the code: the field shows state.code and sends edits out as intents, so
         * typing only appears once the caller supplies a new state.
         */
        @JvmStatic
        @Composable
        fun RegistrationCodeContent(
            state: CodeInputState,
            intent: (RegistrationCodeIntent) -> Unit,
            sideEffect: Flow<RegistrationCodeSideEffect>,
        ) {
            // Remembered so the scroll position survives recomposition, for example when the
            // bottom padding changes as the keyboard opens.
            val scrollState = rememberScrollState()
            // One remembered instance is both attached to the text field and used by the start
            // effect; a fresh instance on each recomposition would no longer be the one attached
            // to the field.
            val focusRequester = remember { FocusRequester() }
            val keyboardController = LocalSoftwareKeyboardController.current
            // Starts empty, so an overlay shown before any ShowError has arrived displays blank
            // text.
            val errorMessage = remember { mutableStateOf("") }

            // A constant key makes this run once when the content enters composition and not on
            // later recompositions; if no keyboard controller is available, only focus is
            // requested.
            LaunchedEffect("OpenKeyboardOnStart") {
                focusRequester.requestFocus()
                keyboardController?.show()
            }

            // The keyboard is hidden so it does not cover the error overlay. The message is kept
            // only in this remembered value, not in the state, so the overlay text
            // depends on a ShowError having arrived while this composable was alive.
            CollectSideEffect(sideEffect) { effect ->
                if (effect is RegistrationCodeSideEffect.ShowError) {
                    keyboardController?.hide()
                    errorMessage.value = effect.message
                }
            }

            // Collecting both inset flows as state means each keyboard or navigation bar change
            // recomposes and recomputes the padding below.
            val keyboardHeight = KeyboardInsets.keyboardHeight.collectAsState()
            val navigationBarHeight = KeyboardInsets.navigationBarHeight.collectAsState()
            val density = LocalDensity.current
            // Keeps the content above the keyboard
            val bottomOffset = keyboardHeight.value - navigationBarHeight.value
            // Example: a 900 px keyboard over a 120 px navigation bar gives 780 px, which is
            // 260.dp at density 3; with the keyboard closed, 0 minus 120 is negative and is
            // clamped to 0.dp.
            val bottomPadding = if (bottomOffset < 0) 0.dp else with(density) { bottomOffset.toDp() }

            // The bottom padding comes after verticalScroll in the chain, so it is added inside
            // the scrollable content rather than shrinking the scroll container.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(AppColors.screenBackground())
                    .verticalScroll(scrollState)
                    .padding(bottom = bottomPadding),
                verticalArrangement = Arrangement.SpaceBetween,
            ) {
                Column {
                    Box(
                        modifier = Modifier
                            .padding(start = 16.dp, top = 16.dp)
                            .topBarPadding()
                            .wrapContentSize(),
                    ) {
                        // BackButtonDefaults.providedValue is provided only to the IconButton
                        // inside this block; outside it the earlier value applies again.
                        CompositionLocalProvider(d2.i5_2.a provides BackButtonDefaults.providedValue) {
                            // Back does not leave the screen itself; it sends a new ChangePhone
                            // intent and leaves the navigation to whoever handles it.
                            IconButton(onClick = { intent(RegistrationCodeIntent.ChangePhone()) }) {
                                Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                            }
                        }
                    }

                    // Limited to one line, so a heading longer than the width is cut with an
                    // ellipsis.
                    Text(
                        text = stringResource(R.string.registration_type_code_hint),
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.Start)
                            .padding(start = 16.dp, top = 56.dp, end = 16.dp),
                        color = AppColors.textPrimary(),
                        fontSize = 26.sp,
                        fontFamily = AppFonts.title,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )

                    // Picks the WhatsApp instruction only for DeliveryChannel.WHATS_APP, and the
                    // SMS text for every other channel; maskedPhone fills the string's format
                    // argument.
                    Text(
                        text = stringResource(
                            if (state.confirmationType == DeliveryChannel.WHATS_APP) {
                                R.string.registration_type_code_instruction_whatsapp
                            } else {
                                R.string.registration_type_code_instruction_sms
                            },
                            state.maskedPhone,
                        ),
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.Start)
                            .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                        fontSize = 16.sp,
                        fontFamily = AppFonts.body,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3,
                    )

                    // The value is rebuilt from state.code on each recomposition with the cursor
                    // fixed at the end, e.g. code "12" gives selection 2, so a cursor the user
                    // moves elsewhere is reset once the field recomposes.
                    BasicTextField(
                        value = TextFieldValue(
                            text = state.code,
                            selection = TextRange(state.code.length),
                        ),
                        onValueChange = { value ->
                            if (value.text != state.code) {
                                // Only text changes become intents; selection-only changes with
                                // the same text are dropped. The field applies no filtering or
                                // length limit itself, so any such rule is up to the ChangeCode
                                // handler.
                                intent(RegistrationCodeIntent.ChangeCode(digits = value.text))
                            }
                        },
                        modifier = Modifier
                            .focusRequester(focusRequester)
                            .padding(start = 16.dp, top = 24.dp, end = 16.dp)
                            .height(50.dp)
                            .fillMaxWidth(),
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Number,
                            imeAction = ImeAction.Done,
                        ),
                        decorationBox = { innerTextField ->
                            innerTextField()
                        },
                    )

                    // The fixed 24.dp height reserves the spinner's space even while it is hidden,
                    // so the layout does not jump when sending starts or ends.
                    Box(
                        modifier = Modifier
                            .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                            .height(24.dp),
                    ) {
                        // On entry it slides up from one full height below while fading in; on
                        // exit it slides up by its height while fading out; plus runs both parts
                        // together over 400 ms.
                        androidx.compose.animation.AnimatedVisibility(
                            visible = state.isSendingCode,
                            modifier = Modifier.fillMaxSize(),
                            enter = slideInVertically(
                                animationSpec = tween(durationMillis = 400),
                                initialOffsetY = { fullHeight -> fullHeight },
                            ).plus(fadeIn(animationSpec = tween(durationMillis = 400))),
                            exit = slideOutVertically(
                                animationSpec = tween(durationMillis = 400),
                                targetOffsetY = { fullHeight -> -fullHeight },
                            ).plus(fadeOut(animationSpec = tween(durationMillis = 400))),
                        ) {
                            CircularProgressIndicator(
                                modifier = Modifier.size(24.dp),
                                strokeWidth = 2.dp,
                            )
                        }
                    }
                }

                // The overlay is shown while the state shows an error. Tapping anywhere on the
                // dimmed area sends DismissError.
                AnimatedVisibility(
                    visible = state.isErrorShowed,
                    label = "",
                ) {
                    // Filling the whole size with a 40 percent black background dims everything
                    // behind it, and the clickable makes any tap on that area a dismissal.
                    Box(
                        contentAlignment = Alignment.BottomCenter,
                        modifier = Modifier
                            .fillMaxSize()
                            .background(
                                Color.Black.copy(
                                    alpha = 0.4f,
                                ),
                            )
                            .clickable { intent(RegistrationCodeIntent.DismissError) },
                    ) {
                        // Shows whatever message was last remembered, which may come from an
                        // earlier ShowError if the state shows an error again without a new
                        // effect.
                        Text(text = errorMessage.value)
                    }
                }
            }
        }

        /**
         * Builds a TopAppBar with an empty title and zero elevation that shows only the back
         * arrow, calling backClick when it is tapped.
         */
        @JvmStatic
        @Composable
        fun BackButton(
            backClick: () -> Unit,
        ) {
            val backgroundColor = AppColors.appBarBackground()
            TopAppBar(
                title = {},
                modifier = Modifier.topBarPadding(),
                navigationIcon = {
                    IconButton(onClick = backClick) {
                        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                    }
                },
                backgroundColor = backgroundColor,
                elevation = 0.dp,
            )
        }
    }

    /**
     * No work happens on start; all of the screen's behaviour runs inside composition.
     */
    override fun onStart() {}

    /**
     * Likewise empty on stop; the side-effect collection and keyboard handling end with the
     * composition, not here.
     */
    override fun onStop() {}

}

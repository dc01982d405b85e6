/*
 * Renders the payment selection screen, its individual payment rows and the cash price input field
 * with Jetpack Compose. StateScreen hands the screen state, the configured brand and the intent
 * callback to the slots of a PipelineButton. PaymentOptionItem works out a row's colours, border,
 * corner shape, padding, title, icon, enabled flag and click intent from its PaymentOption, caches
 * them in composer slots and passes them to PaymentRowContent inside a ClickableCard.
 * CashPaymentContent builds the text colour, font size and focus state for the price field and
 * provides selection colours to PriceFieldContent. Each function computes dirty bits, skips its
 * body when nothing changed and registers a restart lambda that can re-run it with the same
 * arguments.
 */
@file:JvmName("PaymentComposables2")

package app.ui5

import app.actions.ActionFunction0
import animation.ColorAnimations
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.attach.DisposableEffectCallback
import app.callbacks.ComposeSlotLambda2
import app.contracts.MaestroBrand
import app.contracts.MastercardBrand
import app.contracts.MirBrand
import app.contracts.UnknownCardBrand
import app.contracts.VisaBrand
import fenralia.ComposeHelpers
import config.AppConfig
import dimens.DimenAnimations
import graphics.ColorValue
import drawing.colorOf
import androidx.compose.ui.graphics.Color
import graphics.Shapes
import insets.InsetSides
import kotlin.jvm.internal.Ref
import kz.taksiregion.client.R
import lambdas.ComposableLambdaFactory
import paymentintent.AddCard
import paymentintent.ConnectBusinessAccount
import paymentintent.OpenFamilyAccount
import paymentintent.PaymentIntent
import paymentintent.SelectPayment
import paymentrow.PaymentOptionItemRestart
import paymentrow.PaymentRowContent
import payments.AddCardPayment
import payments.BusinessAccountPayment
import payments.CardPayment
import payments.CashPayment
import payments.CorporateAccountPayment
import payments.ZalveTixPayment
import payments.FamilyMemberPayment
import payments.PaymentMethod
import payments.PaymentOption
import pipeline.ClickableCard
import pipeline.PipelineButton
import pricefield.PriceFieldContent
import pricefield.PriceFieldRestart
import restart.RestartLambda
import screen.ScreenState
import app.selection.SelectionColorDefaults
import app.selection.SelectionColors
import shapes.FixedCornerSize
import shapes.RoundedShapes
import app.address7.ScreenContent
import app.ui3.AppTheme
import ui.InsetsModifier
import app.ui4.AppResources
import uikit.Borders
import uikit.ModifierStyles
import app.ui4.TextUnits
import ui.instance
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.Modifier

/**
 * Lays out the payment screen: the header slot gets only performIntent, and the body slot gets
 * state, the configured brand and performIntent.
 */
fun StateScreen(
    state: ScreenState,
    performIntent: (Any) -> Unit,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-1793534178)
    // Each parameter has a bit pair: for state, 4 means changed and 2 means unchanged; for
    // performIntent, 32 and 16.
    val dirty = changed or
        (if (composer.changedInstance(state)) 4 else 2) or
        (if (composer.changedInstance(performIntent)) 32 else 16)
    // Mask 0x13 keeps the lowest bit and the low bit of each pair, and 18 = 2 + 16 means both are
    // unchanged. Example: with changed = 0 and a new state, dirty is 4 | 16 = 20, 20 and 0x13 =
    // 16, so the body runs.
    if ((dirty and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val brand = AppConfig.brand
        PipelineButton.render(
            InsetsModifier.withInsets(
                ModifierStyles.decorate(
                    androidx.compose.foundation.a_2.b(Modifier.instance, AppTheme.background(), Shapes.rectangle)
                        .then(androidx.compose.foundation.layout.c_2.c),
                    0.0f, 0.0f, 0.0f, 15
                ),
                InsetSides(3, 1)
            ),
            null,
            ComposableLambdaFactory.create(1174191801, ScreenContent(16, performIntent as (Any?) -> Any?), composer),
            null, null, null, 0, false, null,
            0.0f, 0L, 0L, 0L, 0L, 0L,
            ComposableLambdaFactory.create(-233317216, ComposeSlotLambda2(state, brand, performIntent, 21), composer),
            composer, 384, 131066
        )
    }
    // endRestartGroup returns null when the body read nothing that can invalidate it, hence the
    // safe call; otherwise RestartLambda keeps the original arguments for a later re-run.
    composer.endRestartGroup()?.updateScope(RestartLambda(changed, 16, state, performIntent))
}

/**
 * Draws one payment row; bit 2 of defaults marks isLast as omitted.
 */
fun PaymentOptionItem(
    payment: PaymentOption,
    isLast: Boolean,
    intent: (PaymentIntent) -> Unit,
    isHighlighted: Boolean,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    var isLast = isLast
    composer.startRestartGroup(-954807859)
    val withPayment = changed or (if (composer.changed(payment)) 4 else 2)
    val lastDefaulted = defaults and 2
    // For a defaulted isLast both bits (0x30) are set, so the 16 bit checked below is present and
    // a defaulted isLast never stops skipping.
    val withLast = if (lastDefaulted != 0) {
        withPayment or 0x30
    } else {
        withPayment or (if (composer.changed(isLast)) 32 else 16)
    }
    val dirty = withLast or
        (if (composer.changedInstance(intent)) 256 else 128) or
        (if (composer.changed(isHighlighted)) 2048 else 1024)
    // 0x493 keeps the lowest bit and the low bit of each of the four pairs; 1170 = 2 + 16 + 128 +
    // 1024 means payment, isLast, intent and isHighlighted are all unchanged.
    if ((dirty and 0x493) == 1170 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // An omitted isLast becomes false only after the skip check.
        isLast = if (lastDefaulted != 0) false else isLast
        composer.startReplaceableGroup(-1034070550)
        val selected = payment.isSelected
        val selectedChanged = composer.changed(selected)
        // True only when isHighlighted's pair reads changed (2048 set); the border width, border
        // colour and text colour slots below reuse it.
        val highlightedChanged = (dirty and 0x1c00) == 2048
        val borderWidthInvalid = selectedChanged or highlightedChanged
        val rememberedBorderWidth = composer.rememberedValue()
        // Border width targets 1 only for a selected row that is not highlighted and 0 otherwise,
        // through animateDp; it is computed again when selection or highlight changed or the slot
        // is empty.
        val borderWidth = ((if (borderWidthInvalid || rememberedBorderWidth === Composer.Empty) {
            DimenAnimations.animateDp(if (selected && !isHighlighted) 1f else 0f, composer)
        } else {
            rememberedBorderWidth
        }) as Dp).value
        composer.endReplaceableGroup()

        composer.startReplaceableGroup(-1034065793)
        val borderColorInvalid = composer.changed(selected) or highlightedChanged
        var rememberedBorderColor = composer.rememberedValue()
        // Border colour follows the same rule: primary for a selected row that is not highlighted,
        // divider otherwise.
        if (borderColorInvalid || rememberedBorderColor === Composer.Empty) {
            val color = if (selected && !isHighlighted) AppTheme.primary() else AppTheme.divider
            rememberedBorderColor = ColorValue(colorOf(color))
            composer.updateRememberedValue(rememberedBorderColor)
        }
        val borderColor = rememberedBorderColor as Color

        var rememberedBorderShape = ComposeHelpers.nextGroupValue(-1034060494, composer, false)
        // Nothing invalidates this slot, so the 8-rounded border outline is created once and kept.
        if (rememberedBorderShape === Composer.Empty) {
            rememberedBorderShape = RoundedShapes.rounded(8f)
            composer.updateRememberedValue(rememberedBorderShape)
        }
        val borderShape = rememberedBorderShape as RoundedCornerShape
        composer.endReplaceableGroup()

        composer.startReplaceableGroup(-1034056987)
        val textColorInvalid = composer.changed(selected) or highlightedChanged
        var rememberedTextColor = composer.rememberedValue()
        val method = payment.method
        if (textColorInvalid || rememberedTextColor === Composer.Empty) {
            // Secondary text only for an unselected row that is not highlighted or is one of the
            // three entry methods. Example: an unselected highlighted cash row is primary, an
            // unselected highlighted AddCardPayment row is secondary, and any selected row is
            // primary.
            val color = if (!selected && (!isHighlighted || method == ZalveTixPayment ||
                    method == AddCardPayment || method == BusinessAccountPayment)
            ) {
                AppTheme.secondary()
            } else {
                AppTheme.primary()
            }
            rememberedTextColor = ColorValue(colorOf(color))
            composer.updateRememberedValue(rememberedTextColor)
        }
        val textColor = rememberedTextColor as Color

        var rememberedShapeState = ComposeHelpers.nextGroupValue(-1034044574, composer, false)
        // The card shape starts fully rounded at 8, and the method branches below rewrite it from
        // its current value during composition.
        if (rememberedShapeState === Composer.Empty) {
            rememberedShapeState = mutableStateOf(RoundedShapes.rounded(8f))
            composer.updateRememberedValue(rememberedShapeState)
        }
        val shapeState = rememberedShapeState as MutableState<RoundedCornerShape>

        var rememberedEnabledState = ComposeHelpers.nextGroupValue(-1034042258, composer, false)
        // Starts enabled; only the corporate branch writes it, and the row content receives the
        // same state.
        if (rememberedEnabledState === Composer.Empty) {
            rememberedEnabledState = mutableStateOf(true)
            composer.updateRememberedValue(rememberedEnabledState)
        }
        val enabledState = rememberedEnabledState as MutableState<Boolean>
        composer.endReplaceableGroup()

        // A Ref lets the branches set the trailing icon for the row content lambda; it stays 0 for
        // cash, card, family member and corporate rows.
        val trailingIcon = Ref.IntRef()
        // Account entry points are separated from the options above by extra top padding
        val hasTopPadding = listOf<PaymentMethod>(AddCardPayment, ZalveTixPayment, BusinessAccountPayment)
            .contains(method)
        composer.startReplaceableGroup(-1034038759)
        val topPaddingInvalid = composer.changed(hasTopPadding)
        val rememberedTopPadding = composer.rememberedValue()
        // Top padding animates toward 16 for the three entry methods and 0 for others, computed
        // again when hasTopPadding changes or the slot is empty.
        val topPadding = ((if (!topPaddingInvalid && rememberedTopPadding !== Composer.Empty) {
            rememberedTopPadding
        } else {
            DimenAnimations.animateDp(
                if (listOf<PaymentMethod>(AddCardPayment, ZalveTixPayment, BusinessAccountPayment)
                        .contains(method)
                ) 16f else 0f,
                composer
            )
        }) as Dp).value
        composer.endReplaceableGroup()

        val clickIntent: PaymentIntent
        val title: String?
        val icon: Int
        // Selectable methods send SelectPayment(payment), while the family account, add card and
        // business entries send their own navigation intent and get the ic_next trailing icon; any
        // other method throws through noBranchMatched.
        when (method) {
            is CashPayment -> {
                composer.startReplaceableGroup(-1989951970)
                title = AppResources.getString(R.string.payment_cash, composer)
                clickIntent = SelectPayment(payment)
                // A cash row that is not last squares its bottom corners so it joins the row
                // beneath.
                if (!isLast) {
                    shapeState.value = shapeState.value.copy(bottomEnd = FixedCornerSize(0f), bottomStart = FixedCornerSize(0f))
                }
                composer.endReplaceableGroup()
                icon = R.drawable.ic_payment_cash
            }
            is CardPayment -> {
                title = payment.label
                composer.startReplaceableGroup(-1989550117)
                composer.endReplaceableGroup()
                // Every listed brand maps to its own icon, and an unknown brand falls back to the
                // generic card icon; the when needs no else because these five cases cover the
                // brand type.
                icon = when (method.brand) {
                    MaestroBrand -> R.drawable.ic_maestro
                    MastercardBrand -> R.drawable.ic_mastercard
                    MirBrand -> R.drawable.ic_mir
                    VisaBrand -> R.drawable.ic_visa
                    UnknownCardBrand -> R.drawable.ic_card_nums
                }
                clickIntent = SelectPayment(payment)
                // The last card row squares only its top corners, keeping a rounded bottom, and
                // inner card rows lose all rounding.
                shapeState.value = if (isLast) {
                    shapeState.value.copy(topStart = FixedCornerSize(0f), topEnd = FixedCornerSize(0f))
                } else {
                    RoundedShapes.rounded(0f)
                }
            }
            is ZalveTixPayment -> {
                composer.startReplaceableGroup(-1989144668)
                title = AppResources.getString(R.string.payment_family_account, composer)
                trailingIcon.element = R.drawable.ic_next
                clickIntent = OpenFamilyAccount
                composer.endReplaceableGroup()
                icon = R.drawable.ic_family
            }
            is AddCardPayment -> {
                composer.startReplaceableGroup(-1988873139)
                title = AppResources.getString(R.string.payment_add_card, composer)
                trailingIcon.element = R.drawable.ic_next
                clickIntent = AddCard
                composer.endReplaceableGroup()
                icon = R.drawable.ic_card_nums
            }
            is FamilyMemberPayment -> {
                composer.startReplaceableGroup(-1988604152)
                val label = payment.label
                // A null label leaves the family account string followed by a trailing space.
                title = AppResources.getString(R.string.payment_family_account, composer) + " " + (label ?: "")
                clickIntent = SelectPayment(payment)
                shapeState.value = if (isLast) {
                    shapeState.value.copy(topStart = FixedCornerSize(0f), topEnd = FixedCornerSize(0f))
                } else {
                    RoundedShapes.rounded(0f)
                }
                composer.endReplaceableGroup()
                icon = R.drawable.ic_family
            }
            is CorporateAccountPayment -> {
                composer.startReplaceableGroup(-1988110415)
                // A corporate account shows its own label, or the generic corporate string when
                // the label is null.
                title = payment.label ?: AppResources.getString(R.string.payment_corporate_account, composer)
                val selectPayment = SelectPayment(payment)
                shapeState.value = if (isLast) {
                    shapeState.value.copy(topStart = FixedCornerSize(0f), topEnd = FixedCornerSize(0f))
                } else {
                    RoundedShapes.rounded(0f)
                }
                // Copies the account's isEnabled into the shared state, which both the card and
                // the row content read.
                enabledState.value = method.isEnabled
                composer.endReplaceableGroup()
                clickIntent = selectPayment
                icon = R.drawable.ic_suitcase
            }
            // Matched by equality, unlike the type checks above.
            BusinessAccountPayment -> {
                composer.startReplaceableGroup(-1987596869)
                title = AppResources.getString(R.string.business_account_connect, composer)
                trailingIcon.element = R.drawable.ic_next
                clickIntent = ConnectBusinessAccount
                composer.endReplaceableGroup()
                icon = R.drawable.ic_suitcase
            }
            else -> throw ComposeHelpers.noBranchMatched(-1034022615, composer, false)
        }

        val enabled = enabledState.value
        // The top padding and shapeState.value go into the inner calls, and Borders.border adds
        // the animated width, the cached colour and the fixed 8-rounded outline.
        val itemModifier = Borders.border(
            androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.b_2.m(
                    androidx.compose.foundation.layout.b_2.o(
                        androidx.compose.foundation.layout.c_2.d(Modifier.instance, 1.0f),
                        0.0f, topPadding, 0.0f, 0.0f, 13
                    ),
                    16f, 0.0f, 2
                ),
                AppTheme.surface(),
                shapeState.value
            ),
            borderWidth,
            borderColor,
            borderShape
        )
        val shape = shapeState.value
        composer.startReplaceableGroup(-1033937459)
        // 0x380 covers intent's pair; 256 means intent changed.
        val intentChanged = (dirty and 0x380) == 256
        val clickInvalid = composer.changed(clickIntent) or intentChanged
        var rememberedOnClick = composer.rememberedValue()
        if (clickInvalid || rememberedOnClick === Composer.Empty) {
            // The click handler captures intent and clickIntent and is rebuilt when either
            // changes, so a click sends the intent for the row's current method.
            rememberedOnClick = ActionFunction0(11, intent, clickIntent)
            composer.updateRememberedValue(rememberedOnClick)
        }
        val onClick = rememberedOnClick as () -> Unit
        composer.endReplaceableGroup()
        // The card receives the enabled flag and the current shape, and PaymentRowContent receives
        // the data worked out above, including the trailing icon Ref and the enabled state.
        ClickableCard.render(
            onClick, itemModifier, enabled, shape, 0L, 0L, null, 0.0f, null,
            ComposableLambdaFactory.create(
                466877652,
                PaymentRowContent(
                    payment, icon, textColor, isHighlighted, intent, trailingIcon, isLast, title, enabledState
                ),
                composer
            ),
            composer, 805306368, 496
        )
    }
    // Stores the row's arguments and the original changed and defaults bits for a later re-run.
    composer.endRestartGroup()?.updateScope(
        PaymentOptionItemRestart(payment, isLast, intent, isHighlighted, changed, defaults)
    )
}

/**
 * Builds the cash price input field with a hint, the current price and its currency.
 */
fun CashPaymentContent(
    priceHint: String,
    price: String,
    currency: String,
    onFocused: () -> Unit,
    onPriceChanged: (String) -> Unit,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-1773448468)
    // Bit pairs: priceHint 4/2, price 32/16, currency 256/128, onFocused 2048/1024, onPriceChanged
    // 16384/8192.
    val dirty = changed or
        (if (composer.changed(priceHint)) 4 else 2) or
        (if (composer.changed(price)) 32 else 16) or
        (if (composer.changed(currency)) 256 else 128) or
        (if (composer.changedInstance(onFocused)) 2048 else 1024) or
        (if (composer.changedInstance(onPriceChanged)) 16384 else 8192)
    // 0x2493 keeps the lowest bit and the low bit of each pair; 9362 = 2 + 16 + 128 + 1024 + 8192
    // means all five are unchanged.
    if ((dirty and 0x2493) == 9362 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // Text fades to secondary while price is empty and to primary once anything is typed.
        val textColor = ColorAnimations.animateColor(
            if (price.length == 0) AppTheme.secondary() else AppTheme.primary(),
            null, null, composer, 0, 14
        )
        composer.startReplaceableGroup(754341286)
        val rememberedFontSize = composer.rememberedValue()
        // Font size state starts at 16 sp and is reused once its slot holds a value.
        val fontSizeState = (if (rememberedFontSize === Composer.Empty) {
            ComposeHelpers.rememberState(TextUnits.sp(16), composer)
        } else {
            rememberedFontSize
        }) as MutableState<*>

        var rememberedFocused = ComposeHelpers.nextGroupValue(754343078, composer, false)
        // Focus starts false and is shared by the effect callback and the field content.
        if (rememberedFocused === Composer.Empty) {
            rememberedFocused = mutableStateOf(false)
            composer.updateRememberedValue(rememberedFocused)
        }
        val focusedState = rememberedFocused as MutableState<Boolean>
        composer.endReplaceableGroup()

        composer.startReplaceableGroup(754345660)
        // 0x1c00 covers onFocused's pair; 2048 means a new callback arrived.
        val onFocusedChanged = (dirty and 0x1c00) == 2048
        var rememberedEffect = composer.rememberedValue()
        if (onFocusedChanged || rememberedEffect === Composer.Empty) {
            // The disposable-effect body captures onFocused and focusedState and is rebuilt only
            // when onFocused changes or the slot is empty.
            rememberedEffect = DisposableEffectCallback(onFocused, focusedState, 5)
            composer.updateRememberedValue(rememberedEffect)
        }
        val focusEffect = rememberedEffect as (androidx.compose.runtime.DisposableEffectScope) -> androidx.compose.runtime.DisposableEffectResult
        composer.endReplaceableGroup()
        androidx.compose.runtime.b_2.e(null, focusEffect, composer)

        val brand = AppConfig.brand
        // The first selection colour is accent only when the brand equals the second checked
        // string and primary otherwise, so both other branches match; the second is derived from
        // primary with 0.25.
        val selectionColors = SelectionColors(
            if (brand == "Region") {
                AppTheme.primary()
            } else if (brand == "FirstTaxi") {
                AppTheme.accent()
            } else {
                AppTheme.primary()
            },
            y2.ColorOps.b(AppTheme.primary(), 0.25f)
        )
        // Provides selectionColors through SelectionColorDefaults.defaultTheme to everything
        // PriceFieldContent composes.
        androidx.compose.runtime.b_2.a(
            SelectionColorDefaults.defaultTheme.provides(selectionColors),
            ComposableLambdaFactory.create(
                343140268,
                PriceFieldContent(
                    price, onFocused, onPriceChanged, currency, textColor, fontSizeState, focusedState, priceHint, 1
                ),
                composer
            ),
            composer, 56
        )
    }
    // Stores the field's arguments and the original changed bits for a later re-run.
    composer.endRestartGroup()?.updateScope(
        PriceFieldRestart(priceHint, price, currency, onFocused, onPriceChanged, changed, 1)
    )
}

/*
 * Builds the order button and the payment-method row for a Compose screen, and assembles header
 * name/value arrays. OrderButton reads hints, strategy and estimates mode from ButtonSheetState.
 * It picks a label through getOrderButtonText or getOrderHintText, sets a remembered active flag
 * through setActive, then derives background and content colors from AppTheme and passes
 * everything to OrderButtonContent. headersOf trims an alternating name/value array and checks
 * each pair with checkHeaderName and checkHeaderValue before wrapping it in x_2. PaymentMethodItem
 * keeps a name, an icon resource and a tint in remembered state, gives them to a
 * PaymentHeaderUpdater built for the payment, and lays out a title, icon and name.
 */
@file:JvmName("OrderButtonUtils")

package app.ui5

import android.content.Context
import y2.a
import androidx.compose.runtime.B
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.P
import androidx.compose.runtime.R
import androidx.compose.runtime.X
import androidx.compose.runtime.Z
import androidx.compose.runtime.b0
import androidx.compose.runtime.c
import androidx.compose.runtime.d
import androidx.compose.runtime.e
import androidx.compose.runtime.f
import androidx.compose.runtime.g
import androidx.compose.runtime.i
import androidx.compose.runtime.i0
import androidx.compose.runtime.k
import androidx.compose.runtime.l
import androidx.compose.runtime.l0
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import androidx.compose.runtime.q
import androidx.compose.runtime.t
import r2.j
import oj0.c
import oj0.d
import oj0.g
import oj0.k
import androidx.compose.runtime.b_2
import androidx.compose.runtime.k_2
import androidx.compose.ui.platform.LocalContext
import app.compose.RestartLambda
import app.estimates.ButtonSheetState
import app.gallery.PaymentHeaderUpdater
import app.hint.HintStrategy
import app.hint.MapOrder
import app.hint.NewState
import app.hint.OfferPriceState
import app.hint.OldState
import app.hint.OrderLimitExceeded
import app.hint.OrderStep
import app.hint.OrderWithoutWish
import app.hint.PreorderHint
import app.orderbutton.OrderButtonContent
import app.ui.DispatchFunction
import app.ui3.AppTheme
import app.ui3.FontFamilies
import app.ui4.AppResources
import app.ui4.PrinonoRouteView
import app.ui4.PainterResources
import app.ui4.PaymentMethod
import fenralia.ComposeHelpers
import kz.taksiregion.client.R
import oj0.x_2
import r2.a_2

import oj0.*
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState
import kotlin.Function1
import kotlin.Function2
/**
 * Кнопка заказа: текст и цвета зависят от стратегии [HintStrategy], подсказок и режима из [state].
 */
fun OrderButton(
    state: ButtonSheetState,
    performIntent: Function1<Any?, Any?>,
    composer: Composer,
    changed: Int
) {
    composer.Z(1049371213)
    // dirty ORs changed with 4 or 2, depending on composer.g(state), and with 32 or 16, depending
    // on composer.i(performIntent). For example, both false with changed 0 gives 2 or 16 = 18.
    val dirty = (if (composer.g(state)) 4 else 2) or changed or (if (composer.i(performIntent)) 32 else 16)
    // The body is skipped through composer.R() only when the masked bits equal 18, for example
    // dirty 18 and 0x13 = 18, and composer.B() also returns true.
    if ((dirty and 0x13) == 18 && composer.B()) {
        composer.R()
    } else {
        composer.X(-218609279)
        // The active flag is created once, starting false, when the stored value is identical to
        // k_2.a. Later passes reuse it, and each branch of the when below overwrites it.
        var activeValue = composer.L()
        val empty = k_2.a
        if (activeValue === empty) {
            activeValue = b_2.A(false)
            composer.i0(activeValue)
        }
        val isActive = activeValue as MutableState<Boolean>
        composer.p(false)
        val hints = state.hints
        val orderHint = hints?.estimateHint
        val offerHint = hints?.haggleHint
        composer.X(-218604066)
        // The time-hint flag is rebuilt whenever composer.g(orderHint) reports true. It is seeded
        // true only for a MIN_PREORDER_TIME estimate hint, and nothing else in this function
        // writes it.
        val orderHintChanged = composer.g(orderHint)
        var timeHintValue = composer.L()
        if (orderHintChanged || timeHintValue === empty) {
            timeHintValue = b_2.A(orderHint?.hint == OrderStep.MIN_PREORDER_TIME)
            composer.i0(timeHintValue)
        }
        val isTimeHint = timeHintValue as MutableState<Boolean>
        composer.p(false)
        val strategy = state.buttonState
        val limitExceeded = strategy is OrderLimitExceeded
        val mode = state.estimatesType
        // Every branch sets isActive as a side effect before yielding its text, so the colors
        // below see the flag for the current strategy. A strategy matching none of the four types
        // throws NoWhenBranchMatchedException.
        val text = when (strategy) {
            is OrderLimitExceeded -> {
                composer.X(1813394951)
                setActive(isActive, false)
                val buttonText = getOrderButtonText(strategy, composer)
                composer.p(false)
                buttonText
            }

            is MapOrder -> {
                composer.X(1813535226)
                // A pending estimate hint takes priority over the estimates mode. The button goes
                // inactive and shows the hint text instead of the order label.
                val mapText = if (orderHint != null) {
                    composer.X(1813581912)
                    setActive(isActive, false)
                    val hintText = getOrderHintText(orderHint, orderHint.minPreorderTime, composer)
                    composer.p(false)
                    hintText
                } else if (mode is NewState) {
                    composer.X(1813781893)
                    setActive(isActive, state.isButtonEnabled && !state.isOrderCreating)
                    val buttonText = getOrderButtonText(strategy, composer)
                    composer.p(false)
                    buttonText
                } else {
                    composer.X(1813963088)
                    setActive(isActive, true)
                    val buttonText = getOrderButtonText(strategy, composer)
                    composer.p(false)
                    buttonText
                }
                composer.p(false)
                mapText
            }

            is OfferPriceState -> {
                composer.X(1814147228)
                // The haggle hint plays the same role for price offers that the estimate hint
                // plays for map orders.
                val offerText = if (offerHint != null) {
                    composer.X(1814198812)
                    setActive(isActive, false)
                    val hintText = getOrderHintText(offerHint, offerHint.minPreorderTime, composer)
                    composer.p(false)
                    hintText
                } else {
                    composer.X(1814357904)
                    setActive(isActive, true)
                    val buttonText = getOrderButtonText(strategy, composer)
                    composer.p(false)
                    buttonText
                }
                composer.p(false)
                offerText
            }

            is OrderWithoutWish -> {
                // The label here is a plural built from the incompatible wishes count, and the
                // button is always active.
                composer.X(1814539688)
                setActive(isActive, true)
                val buttonText = getOrderButtonText(strategy, composer)
                composer.p(false)
                buttonText
            }
            else -> throw NoWhenBranchMatchedException()
        }
        // The first true condition wins. An active button always gets the active background. An
        // inactive one gets the inactive background when the limit is exceeded, in NewState, or
        // with a time hint. In OldState it still gets the active background. For example, an
        // inactive MapOrder showing a SUBMISSION_TIME hint in OldState is drawn with the active
        // background.
        val backgroundColor = j1.s0_2.a(
            if (isActive.value) AppTheme.activeBackground()
            else if (limitExceeded) AppTheme.inactiveBackground()
            else if (!isActive.value && mode is NewState) AppTheme.inactiveBackground()
            else if (isTimeHint.value) AppTheme.inactiveBackground()
            else if (mode is OldState) AppTheme.activeBackground()
            else AppTheme.inactiveBackground(),
            k1.e_2.s<Any?>(0, 150, null, 5),
            "OrderButtonBackgroundColor",
            composer,
            432,
            8
        )
        // Content color is chosen independently of isActive. With OfferPriceState, an estimate
        // hint and no haggle hint, the offer label is shown but the color falls through to
        // hintContent.
        val contentColor = j1.s0_2.a(
            if (limitExceeded) AppTheme.mutedContent()
            else if (strategy is OfferPriceState && offerHint != null) AppTheme.mutedContent()
            else if (orderHint == null) AppTheme.primaryContent()
            else AppTheme.hintContent(),
            k1.e_2.s<Any?>(0, 150, null, 5),
            "OrderButtonContentColor",
            composer,
            432,
            8
        )
        // The content lambda captures both remembered flags, so OrderButtonContent reads the same
        // MutableState objects this function writes. Visibility is driven by state.isVisible.
        val content = n2.c_2.g(
            -259731163,
            OrderButtonContent(state, performIntent, isActive, isTimeHint, backgroundColor, text, contentColor),
            composer
        )
        androidx.compose.animation.b_2.e(state.isVisible, null, null, null, null, content, composer, 196608, 30)
    }
    // When composer.t() returns a holder, its d field receives a RestartLambda built from the
    // original changed value, the constant 15, state and performIntent.
    val endRestartGroup = composer.t()
    if (endRestartGroup != null) {
        endRestartGroup.d = RestartLambda(changed, 15, state, performIntent)
    }
}

/**
 * Writes unconditionally, even when the value is unchanged.
 */
fun setActive(isActive: MutableState<Boolean>, value: Boolean) {
    isActive.value = value
}

/**
 * Every character must lie in 0x21..0x7E, so spaces, tabs, control characters and non-ASCII
 * letters all fail through require with IllegalArgumentException. For example, "Content Type"
 * fails at index 7, the space.
 */
fun checkHeaderName(name: String) {
    require(name.isNotEmpty()) { "name is empty" }
    for (i in name.indices) {
        val c = name[i]
        require(c in '\u0021'..'\u007e') {
            pj0.b_2.i("Unexpected char %#04x at %d in header name: %s", c.code, i, name)
        }
    }
}

/**
 * Tab and 0x20..0x7E are allowed, so inner spaces pass and an empty value is accepted. The
 * offending value is appended to the message only when pj0.b_2.q(name) returns false.
 */
fun checkHeaderValue(value: String, name: String) {
    for (i in value.indices) {
        val c = value[i]
        require(c == '\t' || c in '\u0020'..'\u007e') {
            pj0.b_2.i("Unexpected char %#04x at %d in %s value", c.code, i, name) +
                (if (pj0.b_2.q(name)) "" else ": $value")
        }
    }
}

// Имена и значения заголовков чередуются: имя, значение, имя, значение...
fun headersOf(vararg inputHeaders: String): x_2 {
    // An odd count fails at once. For example, headersOf("Accept") throws, while an empty call
    // passes and yields an empty array.
    require(inputHeaders.size % 2 == 0) { "Expected alternating header names and values" }
    // Trimming works on a copy, so the caller's array keeps its untrimmed strings.
    val headers = inputHeaders.clone() as Array<String>
    for (i in headers.indices) {
        val header = headers[i]
        requireNotNull(header) { "Headers cannot be null" }
        // Trimming runs before validation, so " Accept " becomes "Accept". A name made only of
        // spaces trims to empty and then fails the non-empty check.
        headers[i] = header.trim()
    }

    // Even indices are names and odd indices are values. The even-size check above guarantees that
    // i + 1 stays in range.
    for (i in 0 until headers.size step 2) {
        val name = headers[i]
        val value = headers[i + 1]
        checkHeaderName(name)
        checkHeaderValue(value, name)
    }

    return x_2(headers)
}


/**
 * Получаем текст для кнопки "Заказать" в зависимости от стратегии.
 *
 * @param buttonStrategy - стратегия [HintStrategy]
 *
 * @return Текст из ресурсов.
 */
fun getOrderButtonText(
    buttonStrategy: HintStrategy,
    composer: Composer
): String {
    composer.X(452803570)
    // The context is used only by the plural branch, which reads resources directly.
    val context = composer.k(LocalContext) as Context
    // MapOrder and OrderLimitExceeded are matched by equality, the other two by type. Any other
    // HintStrategy throws.
    val string = when (buttonStrategy) {
        MapOrder ->
            ComposeHelpers.stringInGroup(-771542829, R.string.map_order, composer, composer, false)

        OrderLimitExceeded ->
            ComposeHelpers.stringInGroup(-771539840, R.string.map_order_limit_exceed, composer, composer, false)

        is OrderWithoutWish -> {
            composer.X(-771535674)
            composer.p(false)
            // The count both selects the plural form and is substituted as text. For example, 3
            // picks the form for 3 and inserts "3".
            context.resources.getQuantityString(
                R.plurals.order_without_wish,
                buttonStrategy.incompatibleWishesCount,
                buttonStrategy.incompatibleWishesCount.toString()
            )
        }

        is OfferPriceState ->
            ComposeHelpers.stringInGroup(-771529195, R.string.offer_price, composer, composer, false)
        else -> throw NoWhenBranchMatchedException()
    }

    composer.p(false)
    return string
}

/**
 * Получаем текст подсказки на кнопке "Заказать" по шагу [OrderStep].
 *
 * @param preorderHint подсказка кнопки.
 * @param minTime - значение, подставляемое в текст для [OrderStep.MIN_PREORDER_TIME].
 *
 * @return Текст подсказки.
 */
fun getOrderHintText(
    preorderHint: PreorderHint,
    minTime: Int?,
    composer: Composer
): String {
    composer.X(-705836786)
    // No else branch is present, so every OrderStep constant must have a branch here. COST yields
    // an empty string and draws nothing from resources.
    val string2 = when (preorderHint.hint) {
        OrderStep.COST -> {
            composer.X(1852573695)
            composer.p(false)
            ""
        }

        OrderStep.SUBMISSION_TIME ->
            ComposeHelpers.stringInGroup(
                -771520605,
                R.string.order_button_free_cars_waiting,
                composer,
                composer,
                false
            )

        OrderStep.DESTINATION_ADDRESS_REQUIRED ->
            ComposeHelpers.stringInGroup(
                -771516755,
                R.string.order_button_specify_destination_address,
                composer,
                composer,
                false
            )

        OrderStep.DESTINATION_ADDRESSES_LIMIT ->
            ComposeHelpers.stringInGroup(
                -771512632,
                R.string.order_button_address_limit_exceeded,
                composer,
                composer,
                false
            )

        OrderStep.PREORDER_TIME ->
            ComposeHelpers.stringInGroup(
                -771509111,
                R.string.order_button_preorder_is_unavailable,
                composer,
                composer,
                false
            )

        OrderStep.OPTIONS ->
            ComposeHelpers.stringInGroup(
                -771505760,
                R.string.cargo_options_not_available,
                composer,
                composer,
                false
            )

        OrderStep.MIN_PREORDER_TIME -> {
            composer.X(-771502319)
            // minTime is converted with toString, so 15 gives "15" and a null minTime gives the
            // text "null".
            val string = AppResources.getFormattedString(
                id = R.string.order_button_minimum_time,
                arrayOf<Any>(minTime.toString()),
                composer,
            )
            composer.p(false)
            string
        }

        OrderStep.UNDEFINED -> {
            composer.X(-1948024939)
            composer.p(false)
            "Недоступно"
        }
    }

    composer.p(false)
    return string2
}

/**
 * Строка с выбранным способом оплаты: заголовок, иконка и название.
 *
 * @param payment выбранный способ оплаты.
 */
fun PaymentMethodItem(
    payment: PaymentMethod,
    composer: Composer,
    changed: Int
) {
    composer.Z(1805919262)
    // dirty is changed ORed with 4 or 2, depending on composer.g(payment).
    val dirty = changed or if (composer.g(payment)) 4 else 2
    val it = dirty and 3
    // The double negation reduces to: skip only when the low two bits equal 2 and composer.B()
    // returns true.
    if ((it != 2 || !composer.B()).not()) {
        composer.R()
    } else {
        val context = composer.k(LocalContext) as Context
        composer.X(-1477460645)
        // Three states are created on first use only: the name starts as "", the icon as
        // R.drawable.ic_payment_cash, and the tint as null. Until they are written, the row shows
        // a cash icon with no name.
        val nameValue = composer.L()
        val a = k_2.a
        val nameState = (if (nameValue === a) {
            val created = b_2.A("")
            composer.i0(created)
            created
        } else {
            nameValue
        }) as MutableState<String>
        val iconValue = ComposeHelpers.rememberedInGroup(-1477458860, composer, false)
        val iconState = (if (iconValue === a) {
            val created = b_2.x(R.drawable.ic_payment_cash)
            composer.i0(created)
            created
        } else {
            iconValue
        }) as MutableIntState

        val tintValue = ComposeHelpers.rememberedInGroup(-1477455925, composer, false)
        val tintState = (if (tintValue === a) {
            val created = b_2.A<y2.k_2?>(null)
            composer.i0(created)
            created
        } else {
            tintValue
        }) as MutableState<y2.k_2?>
        composer.p(false)
        composer.X(-1477451481)
        // The updater is rebuilt when the payment bits equal 4, for example dirty 4 gives 4 and 14
        // = 4, or when composer.i(context) reports true. Otherwise the stored instance is reused.
        val invalid = ((dirty and 14) == 4) or composer.i(context)
        val updaterValue = composer.L()
        val updater = (if (invalid || updaterValue === a) {
            // The updater receives the payment, the context and all three states. The final
            // argument is null.
            val created = PaymentHeaderUpdater(
                payment = payment,
                context = context,
                paymentName = nameState,
                color = tintState,
                drawable = iconState,
                null
            )
            composer.i0(created)
            created
        } else {
            updaterValue
        }) as Function2<Any?, Any?, Any?>
        composer.p(false)
        b_2.g(composer, payment, updater)
        val m = r2.n_2.a
        val h = androidx.compose.foundation.layout.c_2.d(m, 1.0f)
        val f = 16f
        val paddedRow = androidx.compose.foundation.layout.b_2.k(h, f)
        val middle = r2.c_2.k
        val item = r1.e1_2.a(r1.j_2.g, middle, composer, 54)
        // The same sequence repeats at compositeKeyHash2 for the inner row, reusing constructor
        // and the three setters with its own hash, local map and modifier.
        val compositeKeyHash = composer.P
        val localMap = composer.m()
        val nestedIt = a_2.c(composer, paddedRow)
        val constructor = q3.j_2.b
        composer.b0()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.l0()
        }
        val setMeasurePolicy = q3.j_2.g
        b_2.E(composer, item, setMeasurePolicy)
        val setLocalMap = q3.j_2.f
        b_2.E(composer, localMap, setLocalMap)
        val setKeyHash = q3.j_2.j
        // The key hash is written only when composer.O is true or the stored value differs from
        // compositeKeyHash.
        if (composer.O || composer.L() != compositeKeyHash) {
            ComposeHelpers.setIntAndCompose(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
        }
        val setModifier = q3.j_2.d
        b_2.E(composer, nestedIt, setModifier)
        // The title text comes from R.string.payment_method in FontFamilies.regular, the same
        // style the name uses below.
        val string2 = AppResources.getString2(R.string.payment_method, composer)
        val style = FontFamilies.regular
        d2.g8_2.b(
            string2, null, 0L, 0L, null, null, style, 0L, null, null, 0L, 2, false, 1, 0, null, null,
            composer, 0, 3120, 120766
        )
        val rowPadding = androidx.compose.foundation.layout.b_2.o(m, f, 0.0f, 0.0f, 0.0f, 14)
        val Arrangement = r1.e1_2.a(r1.j_2.b, middle, composer, 54)
        val compositeKeyHash2 = composer.P
        val localMap2 = composer.m()
        val nestedIt2 = a_2.c(composer, rowPadding)
        composer.b0()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.l0()
        }
        b_2.E(composer, Arrangement, setMeasurePolicy)
        b_2.E(composer, localMap2, setLocalMap)
        if (composer.O || composer.L() != compositeKeyHash2) {
            ComposeHelpers.setIntAndCompose(compositeKeyHash2, composer, compositeKeyHash2, setKeyHash)
        }
        b_2.E(composer, nestedIt2, setModifier)
        val m4 = androidx.compose.foundation.layout.c_2.n(m, 24f)
        // The icon resource is read from iconState on every pass, and the tint is tintState.value,
        // which stays null until something writes it.
        val painterResources = PainterResources.painterResource(iconState.k(), composer, 6)
        PrinonoRouteView.PositionIcon(painterResources, null, m4, null, tintState.value, composer, 0x1b0, 0x38)
        val o = androidx.compose.foundation.layout.b_2.o(m, 4f, 0.0f, 0.0f, 0.0f, 14)
        // The name shows nameState.value, which stays an empty string until it is written.
        d2.g8_2.b(
            nameState.value, o, 0L, 0L, null, null, style, 0L, null, null, 0L, 2, false, 1, 0, null, null,
            composer, 48, 3120, 120764
        )
        composer.p(true)
        composer.p(true)
        // The trailing element is drawn after both groups close and uses AppTheme.getStyleHero()
        // as its color.
        val dividerColor = AppTheme.getStyleHero()
        d2.e2_2.e(
            androidx.compose.foundation.layout.b_2.o(m, f, 0.0f, f, 0.0f, 10),
            dividerColor,
            0.0f,
            0.0f,
            composer,
            6,
            12
        )
    }
    val endRestartGroup = composer.t()
    if (endRestartGroup != null) {
        // When composer.t() returns a holder, its d field receives a DispatchFunction built from
        // payment, the original changed value and the constant 6.
        endRestartGroup.d = DispatchFunction(payment, changed, 6) as (Composer, Int) -> Unit
    }
}

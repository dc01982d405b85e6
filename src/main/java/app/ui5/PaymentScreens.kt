/*
 * Emits three screens through an explicit Composer: a scooter payment-method section, a service
 * sheet sized from a shared height, and a WebView host, plus withUrl for zf.g_2 values. Each
 * screen function opens a group with Z and decides from the changed bits and composer.B() whether
 * to emit or skip via R. After either path it asks t() for the restart scope and stores in d a
 * lambda built from the same arguments. WebViewContent keeps its WebView reference, bridge, refs
 * and session in slots read with L and written with i0, so one instance survives across
 * recompositions. Any of these values is rebuilt only when its key changes.
 */
@file:JvmName("PaymentScreens")

package app.ui5

import android.webkit.WebView
import app.callbacks.ScreenContentLambda
import app.calendar.ListenerRegistry
import app.contracts.MaestroBrand
import app.contracts.MastercardBrand
import app.contracts.MirBrand
import app.contracts.UnknownCardBrand
import app.contracts.VisaBrand
import app.insurance.EmptyLambda
import app.insurance.InsuranceCardContent
import app.insurance.PaymentMethodContentUpdate
import app.insurance.PriceBreakdown
import app.ride.ui.RideContentRenderer
import app.scooter.action.ScooterScreenState
import app.scooter.payment.CardPayment
import app.scooter.payment.FamilyPayment
import app.scooter.payment.paymentKind
import app.ui.compose3.DispatchLambda
import app.ui3.AppTheme
import app.ui3.TopBarStyles
import fenralia.ComposeHelpers
import app.ui4.ec_2
import app.ui4.jf_2
import app.ui4.wd_2
import kz.taksiregion.client.R
import service.ServiceState
import androidx.compose.runtime.B
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.P
import androidx.compose.runtime.R
import androidx.compose.runtime.T
import androidx.compose.runtime.X
import androidx.compose.runtime.Y
import androidx.compose.runtime.Z
import androidx.compose.runtime.a
import androidx.compose.runtime.b0
import androidx.compose.runtime.d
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
import androidx.compose.runtime.z
import n4.I
import n4.Y
import n4.a
import n4.b
import r2.a
import r3.a
import r3.b
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.Density
import kotlin.Function1
import kotlin.Function2

/**
 * Shows the selected method's icon in a price card, then an insurance card and a third card from
 * EmptyLambda.cardContent; with no current method it emits nothing but still registers a restart
 * lambda.
 */
fun PaymentMethodContent(
    state: ScooterScreenState,
    performIntent: Function1<Any?, Any?>,
    composer: Composer,
    changed: Int
) {
    composer.Z(2017612534)
    // state adds 4 when composer.i reports it changed, otherwise 2, and performIntent adds 32 or
    // 16; with changed = 0 and only state changed the value is 20, and 20 and 19 = 16, which is
    // not 18, so the body runs, while both unchanged gives 18 and defers to composer.B().
    if (((changed or (if (composer.i(state)) 4 else 2) or (if (composer.i(performIntent)) 32 else 16)) and 19) != 18 || !composer.B()) {
        val method = state.currentPaymentMethod
        val kind = if (method != null) method.paymentKind else null

        // Icon of the selected payment method; without one nothing is drawn
        val iconPainter: Painter
        if (kind is CardPayment) {
            composer.X(-2046859178)
            // kind is non-null only when method is, so method is non-null in this branch.
            val cardType = method!!.cardType
            // Each known brand maps to its drawable; any other cardType value throws z_2 before
            // anything is drawn.
            val iconRes = when (cardType) {
                MaestroBrand -> R.drawable.ic_maestro
                MastercardBrand -> R.drawable.ic_mastercard
                MirBrand -> R.drawable.ic_mir
                VisaBrand -> R.drawable.ic_visa
                UnknownCardBrand -> R.drawable.ic_card_nums
                else -> throw androidx.fragment.app.z_2()
            }
            iconPainter = wd_2.c(iconRes, composer)
            composer.p(false)
        } else if (kind is FamilyPayment) {
            composer.X(-2046855043)
            iconPainter = wd_2.c(R.drawable.ic_family, composer)
            composer.p(false)
        } else if (kind != null) {
            // A payment kind that is neither CardPayment nor FamilyPayment throws instead of
            // drawing.
            throw ComposeHelpers.newFragmentWithFlags(-2046861338, composer, false)
        } else {
            // The empty group is still opened and closed so group structure matches the other
            // branches; the restart lambda gets 0 as its last argument here, versus 1 after a full
            // draw.
            composer.X(972058599)
            composer.p(false)
            val scope = composer.t()
            if (scope != null) {
                scope.d = PaymentMethodContentUpdate(state, performIntent, changed, 0)
            }
            return
        }

        // The column node is emitted by hand: created from factory while composer.O is set,
        // otherwise l0 is called, then measure policy, locals and the composed modifier are
        // written through the q3.j_2 setters.
        val modifier = r2.n_2.a
        val columnMeasurePolicy = r1.s_2.a(r1.j_2.c, r2.c_2.m, composer, 0)
        val localIntBox = composer.P
        val localsBox = composer.m()
        val composed = r2.a_2.c(composer, modifier)
        val factory = q3.j_2.b

        composer.b0()
        if (composer.O) {
            composer.l(factory)
        } else {
            composer.l0()
        }
        androidx.compose.runtime.b_2.E(composer, columnMeasurePolicy, q3.j_2.g)
        androidx.compose.runtime.b_2.E(composer, localsBox, q3.j_2.f)
        val setter = q3.j_2.j
        // The int setter runs only when inserting or when the stored slot value differs, so an
        // unchanged value skips the write.
        if (composer.O || composer.L() != localIntBox) {
            ComposeHelpers.setIntAndCompose(localIntBox, composer, localIntBox, setter)
        }
        androidx.compose.runtime.b_2.E(composer, composed, q3.j_2.d)

        val colModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
        // Full-width card with 8 corner rounding; PriceBreakdown gets the chosen icon and a lambda
        // that forwards each value to performIntent.
        d2.e2_2.c(
            ec_2.b(colModifier, x1.f_2.a(8f)),
            null,
            AppTheme.styleLarge(),
            0L,
            null,
            0.0f,
            n2.c_2.g(597625551, PriceBreakdown(state, iconPainter, { performIntent(it) }, 0), composer),
            composer,
            1572864,
            58
        )

        val insuranceModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
        // Same card shape as the first, but b_2.o adds 16 of top spacing to separate it from the
        // card above.
        d2.e2_2.c(
            ec_2.b(
                androidx.compose.foundation.layout.b_2.o(insuranceModifier, 0f, 16.0f, 0f, 0f, 13),
                x1.f_2.a(8f)
            ),
            null,
            AppTheme.styleLarge(),
            0L,
            null,
            0.0f,
            n2.c_2.g(1876170438, InsuranceCardContent(performIntent, state, 0), composer),
            composer,
            1572864,
            58
        )

        val familyModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
        d2.e2_2.c(
            ec_2.b(
                androidx.compose.foundation.layout.b_2.o(familyModifier, 0f, 16.0f, 0f, 0f, 13),
                x1.f_2.a(8f)
            ),
            null,
            AppTheme.styleLarge(),
            0L,
            null,
            0.0f,
            EmptyLambda.cardContent,
            composer,
            1572864,
            58
        )

        // Closes the node opened by b0, after all three cards are emitted as its children.
        composer.p(true)
    } else {
        composer.R()
    }

    // Runs on both the emit and skip paths, so the scope always holds a lambda with the latest
    // arguments.
    val scope = composer.t()
    if (scope != null) {
        scope.d = PaymentMethodContentUpdate(state, performIntent, changed, 1)
    }
}

/**
 * Shows a full-width sheet whose content comes from RideContentRenderer, with its height taken
 * from ListenerRegistry.heightState on each composition.
 */
fun ServiceContent(
    state: ServiceState,
    intent: Function1<Any?, Any?>,
    composer: Composer,
    changed: Int
) {
    composer.Z(1175489175)
    // state is checked with composer.g and intent with composer.i; the same 18-versus-19 mask
    // decides between emitting and skipping.
    if ((((if (composer.g(state)) 4 else 2) or changed or (if (composer.i(intent)) 32 else 16)) and 19) != 18 || !composer.B()) {
        // The height is read through b_2.o, so a new value in heightState leads here again and
        // resizes the sheet.
        val heightState = androidx.compose.runtime.b_2.o(ListenerRegistry.heightState, composer, 0)
        val density = composer.k(r3.n1_2.h) as Density
        // The stored value is taken as a Number, truncated to Int and passed through density.I
        // before 64 is added as the fixed size.
        val heightPx = density.I((heightState.value as Number).toInt())
        // Keyboard controller and focus manager are read from composition locals and handed to
        // RideContentRenderer together with state and intent.
        val navigator = composer.k(r3.n1_2.p) as SoftwareKeyboardController
        val itemRenderer = composer.k(r3.n1_2.i) as FocusManager

        // Full-width box with rounded top corners, tall enough for the measured height plus 64
        val boxModifier = androidx.compose.foundation.layout.c_2.d(r2.n_2.a, 1.0f)
        val background = androidx.compose.foundation.a_2.b(boxModifier, AppTheme.styleLarge(), x1.f_2.b(8f, 8f, 0f, 0f))
        val fixedSize = androidx.compose.foundation.layout.c_2.f(background, heightPx + 64)
        val boxMeasurePolicy = r1.n_2.d(r2.c_2.a, false)
        val localIntBox = composer.P
        val localsBox = composer.m()
        val composed = r2.a_2.c(composer, fixedSize)
        val factory = q3.j_2.b

        composer.b0()
        if (composer.O) {
            composer.l(factory)
        } else {
            composer.l0()
        }
        androidx.compose.runtime.b_2.E(composer, boxMeasurePolicy, q3.j_2.g)
        androidx.compose.runtime.b_2.E(composer, localsBox, q3.j_2.f)
        val setter = q3.j_2.j
        if (composer.O || composer.L() != localIntBox) {
            ComposeHelpers.setIntAndCompose(localIntBox, composer, localIntBox, setter)
        }
        androidx.compose.runtime.b_2.E(composer, composed, q3.j_2.d)

        // Provides TopBarStyles.pressedBorder as ContentLocals.style to everything
        // RideContentRenderer draws.
        androidx.compose.runtime.b_2.a(
            app.pipeline2.ContentLocals.style.a(TopBarStyles.pressedBorder),
            n2.c_2.g(1337195153, RideContentRenderer(state, navigator, itemRenderer, intent, 0), composer),
            composer,
            56
        )

        composer.p(true)
    } else {
        composer.R()
    }

    val scope = composer.t()
    if (scope != null) {
        // ScreenContentLambda receives changed, 14, state and intent.
        scope.d = ScreenContentLambda(changed, 14, state, intent) as (androidx.compose.runtime.Composer, Int) -> Unit
    }
}

/**
 * Hosts a WebView: resolves bridge, actions, refs and session (remembering them when the caller
 * left defaults), wires a back handler and effects to the current WebView, then emits content
 * built by zf.k_2.
 */
fun WebViewContent(
    state: zf.q_2,
    modifier: Modifier,
    enabled: Boolean,
    bridge: zf.p_2,
    startAction: zf.i,
    endAction: zf.i,
    webViewRefs: zf.b_2,
    webViewSession: zf.a_2,
    composer: Composer,
    changed: Int
) {
    composer.Z(1473276617)
    // The constant 0x64b6580 is ORed into every call, so those bits never depend on the arguments.
    val changedValue = changed or (if (composer.g(state)) 4 else 2) or (if (composer.g(modifier)) 32 else 16) or 0x64b6580
    var enabledValue = enabled
    val bridgeValue: zf.p_2
    val startActionValue: zf.i
    val endActionValue: zf.i
    val webViewRefsValue: zf.b_2
    val webViewSessionValue: zf.a_2

    // The body runs unless the masked bits equal 38347922 and composer.B() allows skipping.
    if ((changedValue and 0xb6db6db) != 38347922 || !composer.B()) {
        composer.T()
        val emptyKey = androidx.compose.runtime.k_2.a
        val finalChanged: Int
        // When bit 1 of changed is set and composer.z() is false, the passed-in values are used as
        // they are.
        if ((changed and 1) != 0 && !composer.z()) {
            // Defaults were already resolved by the caller
            composer.R()
            startActionValue = startAction
            endActionValue = endAction
            webViewRefsValue = webViewRefs
            webViewSessionValue = webViewSession
            finalChanged = changedValue and 0xfe07e3ff.toInt()
            bridgeValue = bridge
        } else {
            // Default path: the bridge is rebuilt whenever the remembered scope from z_2 changes,
            // while refs and session are created once and kept from then on.
            composer.Y(1602323198)
            composer.Y(773894976)
            var existing = composer.L()
            if (existing === emptyKey) {
                val dispatcher = androidx.compose.runtime.b_2.p(composer)
                val scopeHolder = androidx.compose.runtime.z_2(dispatcher)
                composer.i0(scopeHolder)
                existing = scopeHolder
            }
            val scope = (existing as androidx.compose.runtime.z_2).a
            composer.p(false)
            composer.Y(1157296644)
            val scopeChanged = composer.g(scope)
            var newBridge = composer.L()
            if (scopeChanged || newBridge === emptyKey) {
                newBridge = zf.p_2(scope)
                composer.i0(newBridge)
            }
            composer.p(false)
            bridgeValue = newBridge as zf.p_2
            composer.p(false)

            startActionValue = zf.i.f
            endActionValue = zf.i.g
            composer.Y(-492369756)
            var existingRefs = composer.L()
            if (existingRefs === emptyKey) {
                existingRefs = zf.b_2()
                composer.i0(existingRefs)
            }
            composer.p(false)
            webViewRefsValue = existingRefs as zf.b_2
            composer.Y(-492369756)
            var existingSession = composer.L()
            if (existingSession === emptyKey) {
                existingSession = zf.a_2()
                composer.i0(existingSession)
            }
            composer.p(false)
            webViewSessionValue = existingSession as zf.a_2

            finalChanged = changedValue and 0xfe07e3ff.toInt()
            // On this path enabledValue becomes true regardless of the enabled argument.
            enabledValue = true
        }
        composer.q()

        composer.Y(-492369756)
        // Holds the current WebView, starting at null; its value is later read as WebView?.
        var existingWebViewRef = composer.L()
        if (existingWebViewRef === emptyKey) {
            existingWebViewRef = androidx.compose.runtime.b_2.A(null)
            composer.i0(existingWebViewRef)
        }
        composer.p(false)
        val webViewRef = existingWebViewRef as MutableState<Any?>

        // Back handling is on only if enabledValue is true and the bridge's b state holds true;
        // both must hold on the same pass.
        val shouldHandleBack = enabledValue && (bridgeValue.b as MutableState).value as Boolean

        composer.Y(1157296644)
        val refChanged = composer.g(webViewRef)
        var onBackLambda = composer.L()
        // The back lambda is rebuilt only when webViewRef changes, so jf_2.a gets the same
        // instance across recompositions.
        if (refChanged || onBackLambda === emptyKey) {
            onBackLambda = androidx.compose.foundation.lazy.layout.q0_2(webViewRef, 4)
            composer.i0(onBackLambda)
        }
        composer.p(false)

        jf_2.a(
            0,
            0,
            composer,
            onBackLambda as () -> Unit,
            shouldHandleBack
        )

        val webViewLambda = webViewRef.value as WebView?

        composer.Y(511388516)
        // dispatchLambda is recreated if either bridgeValue or webViewRef changed; b_2.i then gets
        // the current WebView and bridge alongside it.
        val dispatchChanged = composer.g(bridgeValue) or composer.g(webViewRef)
        var dispatchLambda = composer.L()
        if (dispatchChanged || dispatchLambda === emptyKey) {
            dispatchLambda = zf.j_2(bridgeValue, webViewRef, null)
            composer.i0(dispatchLambda)
        }
        composer.p(false)

        androidx.compose.runtime.b_2.i(
            webViewLambda,
            bridgeValue,
            dispatchLambda as Function2<Any?, Any?, Any?>,
            composer
        )

        // endActionValue goes through b_2.D before it is captured by the effect below.
        val dispatchAction = androidx.compose.runtime.b_2.D(endActionValue, composer)
        val unit = webViewRef.value as WebView?

        composer.Y(1370702462)
        // The disposable effect is registered only once a WebView exists; while the ref is null,
        // no effect is registered.
        if (unit != null) {
            androidx.compose.runtime.b_2.e(unit, DispatchLambda(19, unit, dispatchAction) as (androidx.compose.runtime.DisposableEffectScope) -> androidx.compose.runtime.DisposableEffectResult, composer)
        }
        composer.p(false)

        // Written on every emitting pass, so refs and session always point at the latest state and
        // bridge.
        webViewRefsValue.a = state
        webViewRefsValue.b = bridgeValue
        webViewSessionValue.a = state

        val scale = composer.k(r3.x1_2.a) as Boolean
        val contentArgs = zf.k_2(scale, state, bridgeValue, finalChanged, startActionValue, webViewSessionValue, webViewRefsValue, webViewRef)
        val contentLambda = n2.c_2.b(composer, -1606035789, contentArgs)

        // finalChanged shr 3 and 14 moves the modifier bits down: with changed = 0 and a changed
        // modifier, 32 becomes 4, giving 4 or 3072 = 3076.
        r1.b_2.a(modifier, null, contentLambda, composer, finalChanged shr 3 and 14 or 3072)
    } else {
        // Skip path: the passed arguments are used unchanged so the restart lambda still captures
        // them.
        composer.R()
        bridgeValue = bridge
        startActionValue = startAction
        endActionValue = endAction
        webViewRefsValue = webViewRefs
        webViewSessionValue = webViewSession
    }

    val scope = composer.t()
    if (scope != null) {
        // The lambda captures the resolved values, including enabledValue, which the default path
        // sets to true.
        scope.d = zf.l_2(
            state,
            modifier,
            enabledValue,
            bridgeValue,
            startActionValue,
            endActionValue,
            webViewRefsValue,
            webViewSessionValue,
            changed
        )
    }
}

/**
 * Returns a new zf.g_2 holding url and the receiver's b; the receiver itself is not modified.
 */
fun withUrl(receiver: zf.g_2, url: String): zf.g_2 {
    return if (receiver is zf.g_2) {
        zf.g_2(url, receiver.b)
    } else {
        @Suppress("UNCHECKED_CAST") zf.g_2(url, gf0.z_2.a as Map<String, String>)
    }
}

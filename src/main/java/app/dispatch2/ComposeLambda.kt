/*
 * Renders one of twenty-nine Compose screens or screen fragments from a single Function3 object,
 * with the integer kind choosing the branch and first and second carrying that branch's inputs: a
 * view model and its MutableState, a screen state and an intent callback, a list and its actions,
 * and similar pairs. Each invoke call takes p2 as the Composer and p3 as an Int of changed bits.
 * p1 is read only by the kinds that receive PaddingValues, an inner text field lambda or a
 * Painter. Most branches first test the changed bits with composer.B() and call composer.R()
 * instead of emitting anything; otherwise they build or reuse callback objects through the L / i0
 * calls and then call a screen composable. Kinds 16 to 28 are handed to private render functions
 * that follow the same steps, and any other kind draws a single accent action button.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.dispatch2

import android.view.View
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.LocalView
import app.pipeline2.e2_2
import app.pipeline2.g5_2
import app.pipeline2.g8_2
import app.pipeline2.p3_2
import app.ui4.n1_2
import app.ui4.tc_2
import app.ui4.uc_2
import app.ui4.wd_2
import app.ui4.wf_2
import app.ui4.xc_2
import app.ui4.yd_2
import app.ui4.zd_2
import app.animation2.h0_2
import kz.taksiregion.client.R
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import app.bottomsheet2.SheetEvent
import r1.e1_2
import r1.h1_2
import y2.g0_2
import androidx.compose.runtime.B
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.P
import androidx.compose.runtime.R
import androidx.compose.runtime.X
import androidx.compose.runtime.a
import androidx.compose.runtime.b0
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
import n4.a
import r2.a
import r2.j
import y2.a
import y2.g
import y2.k
import y2.l
import androidx.compose.runtime.MutableState
import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp
import kotlin.Function0
import kotlin.Function1
import kotlin.Function2
import kotlin.Function3
import kotlin.reflect.KFunction

/**
 * Composable content lambda shared by several screens; [kind] selects which content is rendered.
 */
class ComposeLambda(
    val kind: Int,
    val first: Any?, val second: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * p2 is cast to Composer and p3 to Number in every branch, so a caller must always pass both,
     * or a ClassCastException or NullPointerException follows. p1 is cast only in kinds 3, 5, 7,
     * 14, 15 and 18. Every branch ends with Unit, either directly or through a render function, so
     * the return value carries nothing.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // These four values are read once per call and shared by the inline branches below. The
        // private render functions read the same objects again themselves, because they do not
        // receive these locals.
        val boxScope = androidx.compose.foundation.layout.a_2.a
        val rectangle = g0_2.a
        val modifierCompanion = r2.n_2.a
        // Each remember block in this class compares what composer.L() returns with this value by
        // identity. A match means nothing usable was returned, so a new callback object is built.
        val empty = androidx.compose.runtime.k_2.a
        // Kinds 0 to 28 have their own branches. Any other Int, including negative values, falls
        // into the else branch, which expects first to be a Function1 and second to be a String.
        return when (kind) {
            0 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Worked values: with changed = 16, 16 and 0x11 is 16, so the content is skipped
                // only if composer.B() also returns true. With changed = 17 or 0, the masked value
                // is 17 or 0, so the screen is always emitted, whatever B() returns.
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.R()
                } else {
                    // The state is read from the MutableState on every non-skipped pass, so each
                    // composition sees the current value. If the holder contains anything other
                    // than PaymentListState, the cast throws.
                    val value = (second as MutableState<*>).value as paymentlist.PaymentListState
                    // This X call is matched by the p(false) just before the screen call, and the
                    // remember block sits between them. When adding steps, keep one p(false) for
                    // each X on every path.
                    composer.X(-587449571)
                    val viewModel: mvi.MviViewModel = first as payments.PaymentListViewModel
                    // Kind 0 checks the view model with composer.i, while kinds 1, 4, 8, 9 and 11
                    // use composer.g. Whichever call is used, its Boolean result is the only
                    // input-change signal for rebuilding the reference.
                    val instanceChanged = composer.i(viewModel)
                    var remembered = composer.L()
                    // A new reference is built when the change check returns true or when L
                    // returned the empty marker. So on a pass where the same view model instance
                    // is seen again and L returns a stored object, that stored object is reused
                    // unchanged.
                    if (instanceChanged || remembered === empty) {
                        // The reference is bound to this viewModel and names its performIntent
                        // method together with its JVM signature. Because it is cast to Function1
                        // before the screen call, invoking it sends an intent to that view model.
                        val reference = PerformIntentReference(
                            1, viewModel, payments.PaymentListViewModel::class.java, "performIntent",
                            "performIntent(Lcom/payment/paymentList/mvi/PaymentIntent;)V", 0, 1
                        )
                        // The new reference is passed to i0 and also assigned to remembered, so
                        // the current pass uses it directly rather than reading it back.
                        composer.i0(reference)
                        remembered = reference
                    }
                    // The stored object is cast to kotlin.reflect.KFunction here and to kotlin.Function1 below, so whatever
                    // i0 stored must satisfy both casts or a ClassCastException is thrown.
                    val performIntent = remembered as KFunction<*>
                    composer.p(false)
                    // Besides the state and the intent callback, this screen receives
                    // viewModel.sideEffect, read fresh on each pass. The final 0 is passed
                    // unchanged to the screen's changed parameter.
                    ui.PaymentListScreenKt.PaymentListScreen(
                        value, performIntent as Function1<*, *>, viewModel.sideEffect, composer, 0
                    )
                }
                Unit
            }

            1 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.R()
                } else {
                    // Same flow as kind 0, but the state holder must contain a RentEndingState and
                    // first must be a RentEndingViewModel, or the casts throw.
                    val value = (second as MutableState<*>).value as rentendingstate.RentEndingState
                    composer.X(2065029434)
                    val viewModel = first as rentendingvm.RentEndingViewModel
                    val viewModelChanged = composer.g(viewModel)
                    var remembered = composer.L()
                    // Only the performIntent reference goes through the remember check. The
                    // side-effect reference passed to the screen below is not stored this way.
                    if (viewModelChanged || remembered === empty) {
                        val reference = PerformIntentReference(
                            1, viewModel, rentendingvm.RentEndingViewModel::class.java, "performIntent",
                            "performIntent(Lcom/scooters/scooter_rental/rent_ending/mvi/Intent;)V", 0, 2
                        )
                        composer.i0(reference)
                        remembered = reference
                    }
                    val performIntent = remembered as KFunction<*>
                    composer.p(false)
                    // A new SideEffectReference is created on every non-skipped pass. It names
                    // getSideEffect on the same view model, so the screen receives a callable
                    // property reference rather than the flow value itself.
                    ui.RentEndingScreenKt.RentEndingScreen(
                        value, performIntent as Function1<*, *>,
                        rentendingrefs.SideEffectReference(
                            0, 0, rentendingvm.RentEndingViewModel::class.java, viewModel, "sideEffect",
                            "getSideEffect()Lkotlinx/coroutines/flow/SharedFlow;"
                        ), composer, 0
                    )
                }
                Unit
            }

            // Kind 2 does not read p3 and does not call composer.B(), so this animation is emitted
            // on every call, however the changed bits are set.
            2 -> {
                val composer = p2 as Composer
                composer.X(-295620211)
                // The transition spec is built only when L returns the empty marker, and no input
                // is checked. The same StatelessLambda(15) object is therefore reused for as long
                // as the value from L is returned.
                var transitionSpec = composer.L()
                if (transitionSpec === empty) {
                    transitionSpec = lambdas.StatelessLambda(15)
                    composer.i0(transitionSpec)
                }
                composer.p(false)
                // second must be a Function1. It is wrapped in LiveBonusesContent and passed with
                // a fixed integer key through n2.c_2.g, and the result becomes the content of the
                // animation call below.
                val content = n2.c_2.g(859806643, contents.LiveBonusesContent(0, second as Function1<*, *>), composer)
                // first is passed unchanged as the animated value, so it may be of any type that
                // the content lambda expects. The string LiveBonuses is handed over as a label.
                androidx.compose.animation.a_2.a(
                    first, null, transitionSpec as Function1<*, *>, null,
                    "LiveBonuses", null, content, composer, 1597824, 42
                )
                Unit
            }

            3 -> {
                // In kind 3, p1 must be PaddingValues. It is both part of the skip check and
                // applied to the outer Box modifier.
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Worked trace: for changed = 0, the and-6 test is 0, so 4 is added when
                // g(padding) is true and 2 when it is false. 4 and 0x13 is 4, so the page is
                // emitted. For changed = 16 with g false, changed becomes 18, 18 and 0x13 is 18,
                // and the content is skipped only if B() is true. For changed = 18, the and-6 test
                // is 2, so the bits are left as they are.
                if (((if ((changed and 6) == 0) changed or (if (!composer.g(padding)) 2 else 4) else changed) and 0x13) == 18 && composer.B()) {
                    composer.R()
                } else {
                    val modifier = androidx.compose.foundation.layout.b_2.j(modifierCompanion, padding)
                        .j(androidx.compose.foundation.layout.c_2.c)
                    // From here to the first E call with the materialized modifier is the sequence
                    // that opens a layout node, and it recurs throughout this class. The policy,
                    // the key hash from composer.P, composer.m() and the materialized modifier are
                    // all gathered before b0. The node is then created with l(nodeFactory) when
                    // composer.O is true, or l0() is called instead, and the four values are
                    // applied through E in this order.
                    val boxPolicy = r1.n_2.d(r2.c_2.a, false)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = r2.a_2.c(composer, modifier)
                    val nodeFactory = q3.j_2.b
                    // Every b0 in this class is matched by a later p(true). For this Box, that is
                    // the last call of the branch, made after whichever status branch ran.
                    composer.b0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    androidx.compose.runtime.b_2.E(composer, boxPolicy, q3.j_2.g)
                    androidx.compose.runtime.b_2.E(composer, localMap, q3.j_2.f)
                    val setKeyHash = q3.j_2.j
                    // The key hash captured before b0 is written only when composer.O is true or
                    // when composer.L() now returns a value that differs from it. Otherwise the
                    // update call is skipped.
                    if (composer.O || composer.L() != keyHash) {
                        outlined.ComposerOutlines.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.E(composer, materialized, q3.j_2.d)
                    // first must be a WebPageState. Its status selects exactly one of three
                    // groups, and each group is bracketed by its own X and p(false).
                    val state = first as webpage.WebPageState
                    val status = state.status
                    if (status == webstatus.WebLoaded) {
                        composer.X(-384000455)
                        val url = state.url
                        // An empty url leaves the loaded group with nothing inside it, so the Box
                        // stays blank until a non-empty url arrives. second is passed on to
                        // WebPage only in this case.
                        if (url.length > 0) {
                            ql0.a_2.a.o("LOADED_URL")
                            "url: " + url
                            n.d_2.e()
                            ui.WebPageKt.WebPage(state, second as Function1<*, *>, composer, 0)
                        }
                        composer.p(false)
                    } else if (status == webstatus.WebNoInternet) {
                        composer.X(-383675513)
                        // The no-internet screen fills its area with the background color and the
                        // shape from g0_2.a. It takes the localized message, the no_internet
                        // drawable and the retry button text, all resolved here on each pass.
                        val screenModifier = uc_2.c(
                            androidx.compose.foundation.a_2.b(modifierCompanion, theme.AppColors.background(), rectangle)
                        )
                        val message = yd_2.c(R.string.no_internet_connection_no_connection_check_again, composer)
                        val image = wd_2.c(R.drawable.no_internet, composer)
                        val buttonText = yd_2.c(R.string.no_internet_connection_button, composer)
                        composer.X(541832119)
                        var onRetry = composer.L()
                        if (onRetry === empty) {
                            // The retry action is EmptyAction(10) and is built only on the empty
                            // marker. Unlike kinds 10, 14 and 23, this retry does not wrap second.
                            onRetry = noop.EmptyAction(10)
                            composer.i0(onRetry)
                        }
                        composer.p(false)
                        yd_2.a(screenModifier, message, image, buttonText, onRetry as Function0<*>, composer, 24576)
                        composer.p(false)
                    } else {
                        // Any status other than the three compared here throws through
                        // whenBranchError. A new WebPageState status therefore needs its own
                        // branch in this chain.
                        if (status != webstatus.WebLoading) {
                            throw outlined.ComposerOutlines.whenBranchError(541800575, composer, false)
                        }
                        composer.X(541835556)
                        ui.LoadingScreenKt.LoadingScreen(0, composer)
                        composer.p(false)
                    }
                    composer.p(true)
                }
                Unit
            }

            4 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.R()
                } else {
                    // Same view-model flow as kind 0. The state holder must contain a FieldState,
                    // and first must be a ViewModelBinding, whose reference names the
                    // family-member error performIntent.
                    val value = (second as MutableState<*>).value as app.field.FieldState
                    composer.X(-163699077)
                    val viewModel = first as app.binding.ViewModelBinding
                    val viewModelChanged = composer.g(viewModel)
                    var remembered = composer.L()
                    if (viewModelChanged || remembered === empty) {
                        val reference = PerformIntentReference(
                            1, viewModel, app.binding.ViewModelBinding::class.java, "performIntent",
                            "performIntent(Lcom/family_account/addFamilyMemberError/mvi/Intent;)V", 0, 7
                        )
                        composer.i0(reference)
                        remembered = reference
                    }
                    val performIntent = remembered as KFunction<*>
                    composer.p(false)
                    // This screen takes only the state and the intent callback. No side-effect
                    // stream is passed, unlike kinds 0 and 1.
                    familyerrorui.AddFamilyMemberErrorScreenKt.AddFamilyMemberErrorScreen(
                        value, performIntent as Function1<*, *>, composer, 0
                    )
                }
                Unit
            }

            5 -> {
                // In kind 5, p1 is the inner text field composable supplied by a text field
                // decoration. It is invoked at the end of every non-skipped pass, so the typed
                // text is emitted whether or not the placeholder shows.
                val innerTextField = p1 as Function2<Any?, Any?, Any?>
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // The and-6 check adds 4 when composer.i(innerTextField) is true and 2 when it is
                // false. For example, changed = 0 with i false becomes 2, 2 and 0x13 is 2, and the
                // decoration is emitted.
                if ((changed and 6) == 0) {
                    changed = changed or (if (!composer.i(innerTextField)) 2 else 4)
                }
                if ((changed and 0x13) == 18 && composer.B()) {
                    composer.R()
                } else {
                    // The field type's ordinal chooses the placeholder: 0 gives the from label, 1
                    // gives the where-to label, and any other ordinal throws. Adding an enum entry
                    // therefore needs a new branch here.
                    val ordinal = (first as addresssearch.AddressSearchState).fieldType.ordinal
                    val placeholder: String
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw outlined.ComposerOutlines.whenBranchError(1477824835, composer, false)
                        }
                        placeholder = outlined.ComposerOutlines.groupedStringResource(
                            1477830304, R.string.addresses_where_we_go, composer, composer, false
                        )
                    } else {
                        placeholder = outlined.ComposerOutlines.groupedStringResource(
                            1477826937, R.string.addresses_from, composer, composer, false
                        )
                    }
                    composer.X(1477834627)
                    // The placeholder is only shown while the field is blank
                    if (ki0.i.I(second as String)) {
                        val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                        val topStart = r2.c_2.a
                        val boxPolicy = r1.n_2.d(topStart, false)
                        val keyHash = composer.P
                        val localMap = composer.m()
                        val materialized = r2.a_2.c(composer, fillMaxSize)
                        val nodeFactory = q3.j_2.b
                        composer.b0()
                        if (composer.O) {
                            composer.l(nodeFactory)
                        } else {
                            composer.l0()
                        }
                        androidx.compose.runtime.b_2.E(composer, boxPolicy, q3.j_2.g)
                        androidx.compose.runtime.b_2.E(composer, localMap, q3.j_2.f)
                        val setKeyHash = q3.j_2.j
                        if (composer.O || composer.L() != keyHash) {
                            outlined.ComposerOutlines.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                        }
                        androidx.compose.runtime.b_2.E(composer, materialized, q3.j_2.d)
                        // The hint style uses the hint color, the regular app font and the size
                        // from wf_2.c(14). Every other style argument is left to b4.o0's defaults
                        // through the trailing mask.
                        val hintColor = theme.AppColors.hint()
                        val hintFont = theme.AppFonts.regular
                        val hintSize = wf_2.c(14)
                        val hintStyle = b4.o0(hintColor, hintSize, null, null, hintFont, 0L, null, 0, 0L, 0, 16777180)
                        // The placeholder text is aligned to topStart inside the Box through
                        // boxScope.a, so it sits at the top-left of the field area.
                        g8_2.b(
                            placeholder, boxScope.a(androidx.compose.foundation.layout.c_2.t(modifierCompanion), topStart),
                            0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, hintStyle, composer,
                            0, 3120, 55292
                        )
                        composer.p(true)
                    }
                    composer.p(false)
                    // Only bits 1 to 3 of changed are forwarded. For example, changed = 18 gives
                    // 18 and 0xe = 2, and changed = 4 gives 4.
                    innerTextField.invoke(composer, changed and 0xe)
                }
                Unit
            }

            6 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.R()
                } else {
                    // The sheet is a full-width column with the background color and the g0_2.a
                    // shape. uc_2.c is applied to the plain modifier before the width is set.
                    val sheetModifier = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.d(uc_2.c(modifierCompanion), 1.0f),
                        theme.AppColors.background(), rectangle
                    )
                    // The outer column is opened here, and it stays open until the final p(true)
                    // of this branch. The row opened below is closed by its own p(true) before the
                    // date section.
                    val columnPolicy = r1.s_2.a(r1.j_2.c, r2.c_2.m, composer, 0)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = r2.a_2.c(composer, sheetModifier)
                    val nodeFactory = q3.j_2.b
                    composer.b0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    val setMeasurePolicy = q3.j_2.g
                    androidx.compose.runtime.b_2.E(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = q3.j_2.f
                    androidx.compose.runtime.b_2.E(composer, localMap, setLocalMap)
                    val setKeyHash = q3.j_2.j
                    if (composer.O || composer.L() != keyHash) {
                        outlined.ComposerOutlines.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = q3.j_2.d
                    androidx.compose.runtime.b_2.E(composer, materialized, setModifier)
                    // The handle drawing depends on the host view's measured width, read from
                    // LocalView on each pass. A view that has not been measured yet reports 0.
                    val measuredWidth = (composer.k(LocalView) as View).measuredWidth
                    val fullWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)
                    val small = 8f
                    val large = 16f
                    val handleModifier = androidx.compose.foundation.layout.b_2.o(fullWidth, large, small, large, 0.0f, 8)
                    composer.X(-2040998629)
                    // The draw lambda is rebuilt only when composer.e reports a changed width or L
                    // returns the empty marker. For example, a rotation that changes the width
                    // from 1080 to 1920 produces a new WidthDrawLambda(1920, 0).
                    val widthChanged = composer.e(measuredWidth)
                    var drawHandle = composer.L()
                    if (widthChanged || drawHandle === empty) {
                        drawHandle = preorder.WidthDrawLambda(measuredWidth, 0)
                        composer.i0(drawHandle)
                    }
                    composer.p(false)
                    // The handle is drawn through tc_2.a with padding of 16 at the start, 8 at the
                    // top and 16 at the end, on a full-width modifier, using the remembered draw
                    // lambda.
                    tc_2.a(0, composer, handleModifier, drawHandle as Function1<*, *>)
                    val rowModifier = androidx.compose.foundation.layout.b_2.o(
                        androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f), large, small, large, 0.0f, 8
                    )
                    // The row holds the preorder title, given weight 1 so it fills the free space,
                    // and the animated toggle at the end.
                    val rowPolicy = e1_2.a(r1.j_2.a, r2.c_2.j, composer, 0)
                    val rowKeyHash = composer.P
                    val rowLocalMap = composer.m()
                    val rowMaterialized = r2.a_2.c(composer, rowModifier)
                    composer.b0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    androidx.compose.runtime.b_2.E(composer, rowPolicy, setMeasurePolicy)
                    androidx.compose.runtime.b_2.E(composer, rowLocalMap, setLocalMap)
                    if (composer.O || composer.L() != rowKeyHash) {
                        outlined.ComposerOutlines.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.E(composer, rowMaterialized, setModifier)
                    val rowScope = h1_2.a
                    val titleModifier = androidx.compose.foundation.layout.b_2.o(
                        rowScope.b(modifierCompanion, 1.0f), 0.0f, 0.0f, small, 0.0f, 11
                    )
                    val title = yd_2.c(R.string.map_option_preorder, composer)
                    val titleFont = theme.AppFonts.bold
                    val titleColor = theme.AppColors.textPrimary()
                    val titleSize = wf_2.c(16)
                    val lineHeight = wf_2.c(16)
                    // Title: bold font, primary text color, size and line height both from
                    // wf_2.c(16), with a right padding of 8 separating it from the toggle.
                    g8_2.b(
                        title, titleModifier, titleColor.value.toLong(), titleSize, null, null, titleFont, wf_2.c(0), null, null,
                        lineHeight, 2, false, 1, 0, null, null, composer, 12585984, 3126, 119600
                    )
                    val toggleModifier = rowScope.a(r2.c_2.k, modifierCompanion)
                    val enter = h0_2.c(null, 3)
                    val exit = h0_2.d(null, 3)
                    val state = first as preorderstate.PreorderState
                    val onIntent = second as Function1<*, *>
                    // The toggle content appears and disappears with state.timeVisible, using the
                    // enter and exit transitions from h0_2. Its content is SectionContent(2,
                    // onIntent), so it sends intents through the same callback as the rest of the
                    // sheet.
                    androidx.compose.animation.b_2.d(
                        rowScope, state.timeVisible, toggleModifier, enter, exit, null,
                        n2.c_2.g(49863062, contents.SectionContent(2, onIntent), composer), composer, 1600518, 16
                    )
                    // This p(true) closes the row. The date section, divider, options, spacer and
                    // button that follow are children of the outer column.
                    composer.p(true)
                    ui.PreorderDateSectionKt.PreorderDateSection(state, onIntent, composer, 0)
                    val dividerModifier = androidx.compose.foundation.layout.b_2.m(
                        androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f), 24f, 0.0f, 2
                    )
                    // The divider draw lambda is built once, on the empty marker only, because it
                    // takes no inputs. It is drawn full width with 24 of horizontal padding.
                    composer.X(-2040921609)
                    var drawDivider = composer.L()
                    if (drawDivider === empty) {
                        drawDivider = lambdas.StatelessLambda(21)
                        composer.i0(drawDivider)
                    }
                    composer.p(false)
                    tc_2.a(54, composer, dividerModifier, drawDivider as Function1<*, *>)
                    ui.PreorderOptionsKt.PreorderOptions(state, onIntent, composer, 0)
                    // An 8-high spacer separates the options from the confirm button. The button
                    // gets only the intent callback, not the state.
                    r1.b_2.d(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, small))
                    ui.PreorderConfirmButtonKt.PreorderConfirmButton(onIntent, composer, 0)
                    composer.p(true)
                }
                Unit
            }

            7 -> {
                // In kind 7, p1 must be the Painter shown inside the button. The skip check mixes
                // composer.g(icon) into the changed bits the same way kind 3 does with its
                // padding.
                val icon = p1 as Painter
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if (((if ((changed and 6) == 0) changed or (if (composer.g(icon)) 4 else 2) else changed) and 0x13) == 18 && composer.B()) {
                    composer.R()
                } else {
                    // Button: 40 square, with 16 of padding at the start and 8 at the end, filled
                    // with the surface color. The colors come from e2_2.w with zero values.
                    val buttonModifier = androidx.compose.foundation.layout.c_2.n(
                        androidx.compose.foundation.layout.b_2.o(r2.n_2.a, 16f, 0.0f, 8f, 0.0f, 10), 40f
                    )
                    val containerColor = theme.AppColors.surface()
                    val colors = e2_2.w(0, 0.0f, 0.0f, 0.0f, composer, 6, 14)
                    composer.X(42995753)
                    // first may be null. A null item is still captured, and onIntent is then
                    // called with null when the button is clicked.
                    val item = first as SheetEvent?
                    val itemChanged = composer.g(item)
                    val onIntent = second as Function1<*, *>
                    val changedAny = itemChanged or composer.g(onIntent)
                    var onClick = composer.L()
                    // onClick is rebuilt when either item or onIntent changes, because the click
                    // captures both: it sends the item to onIntent.
                    if (changedAny || onClick === empty) {
                        onClick = { (onIntent as (Any?) -> Any?).invoke(item) }
                        composer.i0(onClick)
                    }
                    composer.p(false)
                    // The icon is drawn through iconContent, passed with a fixed key through
                    // n2.c_2.g. A new icon changes the skip bits but is only read when that
                    // content runs.
                    p3_2.a(
                        onClick as Function0<*>, buttonModifier, null, containerColor.value.toLong(), 0L, colors,
                        n2.c_2.g(-313707864, iconContent(icon), composer), composer, 12582960, 44
                    )
                }
                Unit
            }

            8 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.R()
                } else {
                    // Same view-model flow as kind 0, for a RentReceiptViewModel and a
                    // RentReceiptState.
                    val value = (second as MutableState<*>).value as rentreceipt.RentReceiptState
                    composer.X(-1745056650)
                    val viewModel = first as rentreceiptvm.RentReceiptViewModel
                    val viewModelChanged = composer.g(viewModel)
                    var remembered = composer.L()
                    if (viewModelChanged || remembered === empty) {
                        val reference = PerformIntentReference(
                            1, viewModel, rentreceiptvm.RentReceiptViewModel::class.java, "performIntent",
                            "performIntent(Lcom/scooters/scooter_rental/rent_receipt/mvi/Intent;)V", 0, 25
                        )
                        composer.i0(reference)
                        remembered = reference
                    }
                    val performIntent = remembered as KFunction<*>
                    composer.p(false)
                    // Unlike the other screens in this class, RentReceiptScreen receives 8 rather
                    // than 0 as its changed argument.
                    screens.RentReceiptScreenKt.RentReceiptScreen(value, performIntent as Function1<*, *>, composer, 8)
                }
                Unit
            }

            9 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.R()
                } else {
                    // Same view-model flow for the haggle change-price screen. first must be a
                    // HaggleChangePriceViewModel and the holder must contain a
                    // HaggleChangePriceState.
                    val value = (second as MutableState<*>).value as hagglechange.HaggleChangePriceState
                    composer.X(-1538831404)
                    val viewModel = first as hagglechangevm.HaggleChangePriceViewModel
                    val viewModelChanged = composer.g(viewModel)
                    var remembered = composer.L()
                    if (viewModelChanged || remembered === empty) {
                        val reference = PerformIntentReference(
                            1, viewModel, hagglechangevm.HaggleChangePriceViewModel::class.java, "performIntent",
                            "performIntent(Lcom/order_haggle/shared/change_price/mvi/Intent;)V", 0, 29
                        )
                        composer.i0(reference)
                        remembered = reference
                    }
                    val performIntent = remembered as KFunction<*>
                    composer.p(false)
                    ui.HaggleChangePriceScreenKt.HaggleChangePriceScreen(value, performIntent as Function1<*, *>, composer, 0)
                }
                Unit
            }

            10 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.R()
                } else {
                    // first must be a PageState. Loaded, no-internet and loading each open their
                    // own X group, and any other status throws.
                    val state = first as pagescreen.PageState
                    val status = state.status
                    val isLoaded = status == pagestatus.PageLoaded
                    val onIntent = second as Function1<*, *>
                    if (isLoaded) {
                        composer.X(-1011373195)
                        // The page content is shown only when the url is non-empty and
                        // state.loading is false. Otherwise the loaded group is left empty, for
                        // example while a reload runs with the status still loaded.
                        if (state.url.length > 0 && !state.loading) {
                            screens.PageContentKt.PageContent(state, onIntent, composer, 0)
                        }
                        composer.p(false)
                    } else if (status == pagestatus.PageNoInternet) {
                        composer.X(-1011105820)
                        val screenModifier = uc_2.c(
                            androidx.compose.foundation.a_2.b(modifierCompanion, theme.AppColors.background(), rectangle)
                        )
                        val message = yd_2.c(R.string.no_internet_connection_no_connection_check_again, composer)
                        val image = wd_2.c(R.drawable.no_internet, composer)
                        val buttonText = yd_2.c(R.string.no_internet_connection_button, composer)
                        composer.X(-1279523870)
                        val intentChanged = composer.g(onIntent)
                        var onRetry = composer.L()
                        if (intentChanged || onRetry === empty) {
                            // Here the retry wraps onIntent as RetryIntentAction(4, onIntent), and
                            // it is rebuilt whenever composer.g reports a new callback. A fresh
                            // onIntent is therefore never left behind a stale retry.
                            onRetry = pagecallbacks.RetryIntentAction(4, onIntent)
                            composer.i0(onRetry)
                        }
                        composer.p(false)
                        yd_2.a(screenModifier, message, image, buttonText, onRetry as Function0<*>, composer, 0)
                        composer.p(false)
                    } else {
                        if (status != pagestatus.PageLoading) {
                            throw outlined.ComposerOutlines.whenBranchError(-1279552335, composer, false)
                        }
                        composer.X(-1279519365)
                        screens.PageLoadingKt.PageLoading(0, composer)
                        composer.p(false)
                    }
                }
                Unit
            }

            11 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.R()
                } else {
                    // Same view-model flow, but the reference is a ScreenIntentReference rather
                    // than a PerformIntentReference. Both are used the same way: cast to
                    // KFunction, then to Function1.
                    val value = (second as MutableState<*>).value as bookingdetails.BookingDetailsState
                    composer.X(-1669618279)
                    val viewModel = first as bookingdetailsvm.BookingDetailsViewModel
                    val viewModelChanged = composer.g(viewModel)
                    var remembered = composer.L()
                    if (viewModelChanged || remembered === empty) {
                        val reference = references.ScreenIntentReference(
                            1, viewModel, bookingdetailsvm.BookingDetailsViewModel::class.java, "performIntent",
                            "performIntent(Lcom/scooters/scooter_booking/booking_details/mvi/Intent;)V", 0, 13
                        )
                        composer.i0(reference)
                        remembered = reference
                    }
                    val performIntent = remembered as KFunction<*>
                    composer.p(false)
                    ui.BookingDetailsScreenKt.BookingDetailsScreen(value, performIntent as Function1<*, *>, composer, 0)
                }
                Unit
            }

            // Kind 12 neither reads p3 nor calls B(), so the list is emitted on every call. Items
            // are spaced 16 apart, and the list fills the full width.
            12 -> {
                val composer = p2 as Composer
                val fullWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)
                val spacing = 16f
                val contentPadding = androidx.compose.foundation.layout.b_2.b(spacing, 0.0f, spacing, spacing, 2)
                val arrangement = r1.j_2.g(spacing)
                composer.X(-1914047795)
                val items = first as List<*>
                // The item content is rebuilt when composer.i reports a changed list or changed
                // actions. An empty list still produces an ItemsLambda, which then has nothing to
                // emit.
                val itemsChanged = composer.i(items)
                val itemActions = second as listactions.ItemActions
                val changedAny = itemsChanged or composer.i(itemActions)
                var content = composer.L()
                if (changedAny || content === empty) {
                    // ItemsLambda(19, items, itemActions) captures both inputs, so an old lambda
                    // would keep the old list. That is why both inputs feed the rebuild check.
                    content = lambdas.ItemsLambda(19, items, itemActions)
                    composer.i0(content)
                }
                composer.p(false)
                n1_2.c(
                    fullWidth, null, contentPadding, arrangement, null, null, false, null,
                    content as Function1<*, *>, composer, 24966, 490
                )
                Unit
            }

            13 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.B()) {
                    composer.R()
                } else {
                    // first must be a PaymentOptionsState. Its options and selected value go to
                    // OptionList together with the intent callback, and nothing is remembered in
                    // this branch.
                    val state = first as payment.PaymentOptionsState
                    val optionList = state.options
                    val onIntent = second as Function1<*, *>
                    ui.OptionListKt.OptionList(optionList, state.selected, onIntent, composer, 0)
                }
                Unit
            }

            14 -> {
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if (((if ((changed and 6) == 0) changed or (if (composer.g(paddingValues)) 4 else 2) else changed) and 0x13) == 18 && composer.B()) {
                    composer.R()
                } else {
                    // The payment screen column applies the scaffold's padding from p1. The skip
                    // check uses the same bit trace as kind 3.
                    val modifier = androidx.compose.foundation.layout.b_2.j(modifierCompanion, paddingValues)
                    val columnPolicy = r1.s_2.a(r1.j_2.c, r2.c_2.m, composer, 0)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = r2.a_2.c(composer, modifier)
                    val nodeFactory = q3.j_2.b
                    composer.b0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.l0()
                    }
                    val setMeasurePolicy = q3.j_2.g
                    androidx.compose.runtime.b_2.E(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = q3.j_2.f
                    androidx.compose.runtime.b_2.E(composer, localMap, setLocalMap)
                    val setKeyHash = q3.j_2.j
                    if (composer.O || composer.L() != keyHash) {
                        outlined.ComposerOutlines.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = q3.j_2.d
                    androidx.compose.runtime.b_2.E(composer, materialized, setModifier)
                    val state = first as paymentscreen.PaymentScreenState
                    val status = state.status
                    val isLoaded = status == payment.StatusLoaded
                    val onIntent = second as Function1<*, *>
                    if (isLoaded) {
                        // A loaded state shows PaymentContent with the whole state, and the
                        // callback is passed on unchanged.
                        composer.X(1209358471)
                        paymentui.PaymentContentKt.PaymentContent(state, onIntent, composer, 0)
                        composer.p(false)
                    } else if (status == payment.StatusNoInternet) {
                        composer.X(1209365185)
                        val screenModifier = uc_2.c(
                            androidx.compose.foundation.a_2.b(modifierCompanion, theme.AppColors.background(), rectangle)
                        )
                        val message = yd_2.c(R.string.no_internet_connection_no_connection_check_again, composer)
                        val image = wd_2.c(R.drawable.no_internet, composer)
                        val buttonText = yd_2.c(R.string.no_internet_connection_button, composer)
                        composer.X(1209382957)
                        val intentChanged = composer.g(onIntent)
                        var onRetry = composer.L()
                        if (intentChanged || onRetry === empty) {
                            // Retry is PaymentRetryAction(4, onIntent), rebuilt when onIntent
                            // changes, so a tap goes to the current callback.
                            onRetry = paymentcallbacks.PaymentRetryAction(4, onIntent)
                            composer.i0(onRetry)
                        }
                        composer.p(false)
                        yd_2.a(screenModifier, message, image, buttonText, onRetry as Function0<*>, composer, 0)
                        composer.p(false)
                    } else {
                        if (status != payment.StatusLoading) {
                            throw outlined.ComposerOutlines.whenBranchError(1209356702, composer, false)
                        }
                        composer.X(1209387002)
                        // While loading, a full-size Box holds the indicator from g5_2.a, aligned
                        // through boxScope.a with r2.c_2.e.
                        val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                        val boxPolicy = r1.n_2.d(r2.c_2.a, false)
                        val boxKeyHash = composer.P
                        val boxLocalMap = composer.m()
                        val boxMaterialized = r2.a_2.c(composer, fillMaxSize)
                        composer.b0()
                        if (composer.O) {
                            composer.l(nodeFactory)
                        } else {
                            composer.l0()
                        }
                        androidx.compose.runtime.b_2.E(composer, boxPolicy, setMeasurePolicy)
                        androidx.compose.runtime.b_2.E(composer, boxLocalMap, setLocalMap)
                        if (composer.O || composer.L() != boxKeyHash) {
                            outlined.ComposerOutlines.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                        }
                        androidx.compose.runtime.b_2.E(composer, boxMaterialized, setModifier)
                        g5_2.a(boxScope.a(modifierCompanion, r2.c_2.e), 0L, 0.0f, 0L, 0, composer, 0, 30)
                        // Two closes are needed here: p(true) ends the Box node and p(false) ends
                        // the loading X group. The column itself is closed by the last p(true) of
                        // the branch.
                        composer.p(true)
                        composer.p(false)
                    }
                    composer.p(true)
                }
                Unit
            }

            15 -> {
                // Kind 15 repeats kind 5 for an AddressPickerState, with its own group keys.
                // Changes to the placeholder logic need to be made in both.
                val innerTextField = p1 as Function2<Any?, Any?, Any?>
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.i(innerTextField)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && composer.B()) {
                    composer.R()
                } else {
                    // Ordinal 0 gives the from label and 1 gives the where-to label. Any other
                    // ordinal throws through whenBranchError.
                    val ordinal = (first as addresspicker.AddressPickerState).fieldType.ordinal
                    val placeholder: String
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw outlined.ComposerOutlines.whenBranchError(1062874462, composer, false)
                        }
                        placeholder = outlined.ComposerOutlines.groupedStringResource(
                            1062879931, R.string.addresses_where_we_go, composer, composer, false
                        )
                    } else {
                        placeholder = outlined.ComposerOutlines.groupedStringResource(
                            1062876564, R.string.addresses_from, composer, composer, false
                        )
                    }
                    composer.X(1062884228)
                    // The placeholder is only shown while the field is blank
                    if (ki0.i.I(second as String)) {
                        val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                        val topStart = r2.c_2.a
                        val boxPolicy = r1.n_2.d(topStart, false)
                        val keyHash = composer.P
                        val localMap = composer.m()
                        val materialized = r2.a_2.c(composer, fillMaxSize)
                        val nodeFactory = q3.j_2.b
                        composer.b0()
                        if (composer.O) {
                            composer.l(nodeFactory)
                        } else {
                            composer.l0()
                        }
                        androidx.compose.runtime.b_2.E(composer, boxPolicy, q3.j_2.g)
                        androidx.compose.runtime.b_2.E(composer, localMap, q3.j_2.f)
                        val setKeyHash = q3.j_2.j
                        if (composer.O || composer.L() != keyHash) {
                            outlined.ComposerOutlines.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                        }
                        androidx.compose.runtime.b_2.E(composer, materialized, q3.j_2.d)
                        val hintColor = theme.AppColors.hint()
                        val hintFont = theme.AppFonts.regular
                        val hintSize = wf_2.c(14)
                        val hintStyle = b4.o0(hintColor, hintSize, null, null, hintFont, 0L, null, 0, 0L, 0, 16777180)
                        g8_2.b(
                            placeholder, boxScope.a(androidx.compose.foundation.layout.c_2.t(modifierCompanion), topStart),
                            0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, hintStyle, composer,
                            0, 3120, 55292
                        )
                        composer.p(true)
                    }
                    composer.p(false)
                    // The inner text field is invoked after the placeholder group has been closed,
                    // with the forwarded bits changed and 0xe.
                    innerTextField.invoke(composer, changed and 0xe)
                }
                Unit
            }

            // Kinds 16 to 28 are handled by private functions that receive p1, p2 and p3
            // unchanged. Each of them reads first and second from this object.
            16 -> renderCodeBoxes(p1, p2, p3)
            17 -> renderBottomSheetContent(p1, p2, p3)
            18 -> renderAddressFields(p1, p2, p3)
            19 -> renderEnterCodeScreen(p1, p2, p3)
            20 -> renderMapSection(p1, p2, p3)
            21 -> renderOfferSelectionScreen(p1, p2, p3)
            22 -> renderScooterPickupScreen(p1, p2, p3)
            23 -> renderConnectionState(p1, p2, p3)
            24 -> renderTariffDetailsScreen(p1, p2, p3)
            25 -> renderChangePriceScreen(p1, p2, p3)
            26 -> renderFamilyCardItem(p1, p2, p3)
            27 -> renderLinkedCardItem(p1, p2, p3)
            28 -> renderItemList(p1, p2, p3)

            else -> {
                // The fallback reads neither p1 nor p3 and makes no skip check, so it is emitted
                // on every call. It expects first to be a Function1 and second to be a String.
                val composer = p2 as Composer
                val containerColor = theme.AppColors.surface()
                val colors = e2_2.w(0, 0.0f, 0.0f, 0.0f, composer, 6, 14)
                // Button: 40 square, with padding from uc_2.g, and a colored shadow made from the
                // accent color at 0.01 alpha with a spread of 15.
                val buttonModifier = ui.ShadowModifierKt.coloredShadow(
                    androidx.compose.foundation.layout.c_2.n(uc_2.g(modifierCompanion, 8f, 16f, 0.0f, 12), 40f),
                    y2.ColorOps.b(theme.AppColors.accent().value.toLong(), 0.01f), 0.05f, 0.0f, 15f, 0.0f, 52
                )
                composer.X(-1380488464)
                val onIntent = first as Function1<*, *>
                val intentChanged = composer.g(onIntent)
                val text = second as String
                val changedAny = intentChanged or composer.g(text)
                var onClick = composer.L()
                // The click is rebuilt when composer.g reports a change in either onIntent or the
                // text, because TextClickAction(1, text, onIntent) captures both.
                if (changedAny || onClick === empty) {
                    onClick = textactions.TextClickAction(1, text, onIntent)
                    composer.i0(onClick)
                }
                composer.p(false)
                // The button's content is the fixed icons.ActionIcon.content, so the text is only
                // used inside the click action, not drawn.
                p3_2.a(
                    onClick as Function0<*>, buttonModifier, null, containerColor.value.toLong(), 0L, colors,
                    icons.ActionIcon.content, composer, 12582912, 44
                )
                Unit
            }
        }
    }

    /**
     * Draws six code cells in a row 50 high. first must be a CodeInputState, and second must be a
     * MutableState holding a Number.
     */
    private fun renderCodeBoxes(o1: Any?, o2: Any?, o3: Any?): Any {
        val composer = o2 as Composer
        val changed = (o3 as Number).toInt()
        // This is the same skip test as elsewhere, written in negated form. The body is emitted
        // when the masked bits are not 16 or when B() is false, and otherwise R() is called.
        if ((changed and 0x11) != 16 || !composer.B()) {
            val modifier = androidx.compose.foundation.layout.c_2.f(r2.n_2.a, 50f)
            val rowPolicy = e1_2.a(r1.j_2.a, r2.c_2.j, composer, 0)
            val keyHash = composer.P
            val localMap = composer.m()
            val materialized = r2.a_2.c(composer, modifier)
            val nodeFactory = q3.j_2.b
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            androidx.compose.runtime.b_2.E(composer, rowPolicy, q3.j_2.g)
            androidx.compose.runtime.b_2.E(composer, localMap, q3.j_2.f)
            val setKeyHash = q3.j_2.j
            if (composer.O || composer.L() != keyHash) {
                outlined.ComposerOutlines.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            androidx.compose.runtime.b_2.E(composer, materialized, q3.j_2.d)
            composer.X(-1452083884)
            val state = first as app.code.CodeInputState
            // Exactly six cells are always drawn. A code with more characters shows only the first
            // six, and a shorter code leaves trailing cells with a null character.
            for (index in 0 until 6) {
                var showDelete = true
                val code = state.code
                val character = ki0.i.C(code, index)
                // Delete is offered only once something was typed, and only up to the first empty cell
                if (((second as MutableState<*>).value as Number).toInt() <= 0
                    || index != 0 && character == null && ki0.i.C(code, index - 1) == null
                ) {
                    showDelete = false
                }
                ui.CodeCellKt.CodeCell(character, showDelete, composer, 0)
            }
            // p(false) ends the X group around the loop, and p(true) then closes the row node.
            composer.p(false)
            composer.p(true)
        } else {
            composer.R()
        }
        return Unit
    }

    private fun renderBottomSheetContent(o1: Any?, o2: Any?, o3: Any?): Any {
        val composer = o2 as Composer
        val changed = (o3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.B()) {
            composer.R()
        } else {
            // The sheet's maximum height is 27 percent of the host view's height in pixels,
            // converted to Dp. For example, a 2000 px view gives 540 px, handed to pxToDp.
            val height = (composer.k(LocalView) as View).height
            composer.X(518504809)
            val heightChanged = composer.e(height)
            val remembered = composer.L()
            val empty = androidx.compose.runtime.k_2.a
            // The height is recomputed when composer.e reports a new height or L returns the empty
            // marker. Otherwise the value from L is cast to Dp. No i0 call follows in this block.
            val maxHeight = ((if (heightChanged || remembered === empty) units.DensityKt.pxToDp(height * 0.27f, composer) else remembered) as Dp).a
            composer.p(false)
            val modifierCompanion = r2.n_2.a
            // The column's height is bounded by the computed maximum and not fixed, so short
            // content keeps the sheet smaller. Its background uses the g0_2.a shape.
            val sheetModifier = uc_2.c(
                androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.c_2.h(modifierCompanion, 0.0f, maxHeight, 1),
                    theme.AppColors.background(), g0_2.a
                )
            )
            val columnPolicy = r1.s_2.a(r1.j_2.c, r2.c_2.m, composer, 0)
            val keyHash = composer.P
            val localMap = composer.m()
            val materialized = r2.a_2.c(composer, sheetModifier)
            val nodeFactory = q3.j_2.b
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            val setMeasurePolicy = q3.j_2.g
            androidx.compose.runtime.b_2.E(composer, columnPolicy, setMeasurePolicy)
            val setLocalMap = q3.j_2.f
            androidx.compose.runtime.b_2.E(composer, localMap, setLocalMap)
            val setKeyHash = q3.j_2.j
            if (composer.O || composer.L() != keyHash) {
                outlined.ComposerOutlines.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = q3.j_2.d
            androidx.compose.runtime.b_2.E(composer, materialized, setModifier)
            // The handle sits at the top of the column, followed by a full-width header Box with 8
            // top and 16 horizontal padding.
            ui.SheetHandleKt.SheetHandle(theme.AppColors.handle(), composer, 0)
            val small = 8f
            val topPadding = androidx.compose.foundation.layout.b_2.o(modifierCompanion, 0.0f, small, 0.0f, 0.0f, 13)
            val large = 16f
            val headerModifier = androidx.compose.foundation.layout.c_2.d(
                androidx.compose.foundation.layout.b_2.m(topPadding, large, 0.0f, 2), 1.0f
            )
            val boxPolicy = r1.n_2.d(r2.c_2.a, false)
            val boxKeyHash = composer.P
            val boxLocalMap = composer.m()
            val boxMaterialized = r2.a_2.c(composer, headerModifier)
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            androidx.compose.runtime.b_2.E(composer, boxPolicy, setMeasurePolicy)
            androidx.compose.runtime.b_2.E(composer, boxLocalMap, setLocalMap)
            if (composer.O || composer.L() != boxKeyHash) {
                outlined.ComposerOutlines.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            androidx.compose.runtime.b_2.E(composer, boxMaterialized, setModifier)
            val boxScope = androidx.compose.foundation.layout.a_2.a
            val title = yd_2.c(R.string.map_option_wishes, composer)
            val titleColor = theme.AppColors.textPrimary()
            val font = theme.AppFonts.medium
            val titleSize = wf_2.c(16)
            val titleSpacing = wf_2.c(0)
            // The title is placed with alignment r2.c_2.d and the close label with r2.c_2.f,
            // inside the same Box. Both use the medium font at wf_2.c(16).
            g8_2.b(
                title, boxScope.a(modifierCompanion, r2.c_2.d), titleColor.value.toLong(), titleSize, null, null, font, titleSpacing,
                null, null, 0L, 2, false, 1, 0, null, null, composer, 12585984, 3120, 120624
            )
            val closeText = yd_2.c(R.string.close, composer)
            val closeColor = theme.AppColors.accent()
            val closeSize = wf_2.c(16)
            val closeSpacing = wf_2.c(0)
            val closeModifier = boxScope.a(modifierCompanion, r2.c_2.f)
            composer.X(444830791)
            val onIntent = second as Function1<*, *>
            val intentChanged = composer.g(onIntent)
            var onClose = composer.L()
            // The close action is IntentSender(20, onIntent), rebuilt whenever composer.g reports
            // a changed callback. It is attached to the close text through
            // androidx.compose.foundation.a_2.d.
            if (intentChanged || onClose === empty) {
                onClose = callbacks.IntentSender(20, onIntent)
                composer.i0(onClose)
            }
            composer.p(false)
            g8_2.b(
                closeText, androidx.compose.foundation.a_2.d(7, null, closeModifier, onClose as Function0<*>, false),
                closeColor.value.toLong(), closeSize, null, null, font, closeSpacing, null, null, 0L, 2, false, 1, 0, null, null,
                composer, 12585984, 3120, 120624
            )
            // This p(true) closes the header Box. The list below is a direct child of the sheet
            // column.
            composer.p(true)
            val listModifier = androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.b_2.k(modifierCompanion, large), 1.0f),
                theme.AppColors.surface(), x1.f_2.a(small)
            )
            composer.X(1677963539)
            val wishesState = first as wishes.WishesState
            // The list content captures both wishesState and onIntent, so it is rebuilt when
            // either is reported changed, checked with composer.i and composer.g respectively.
            val changedAny = composer.i(wishesState) or composer.g(onIntent)
            var listContent = composer.L()
            if (changedAny || listContent === empty) {
                listContent = lambdas.ItemsLambda(28, wishesState, onIntent)
                composer.i0(listContent)
            }
            composer.p(false)
            // The list fills the width with 16 of padding, on the surface color with an 8-rounded
            // shape from x1.f_2.a.
            n1_2.a(listModifier, null, null, null, null, null, false, null, listContent as Function1<*, *>, composer, 0, 510)
            composer.p(true)
        }
        return Unit
    }

    private fun renderAddressFields(o1: Any?, o2: Any?, o3: Any?): Any {
        // p1 must be PaddingValues, applied to the outer column. first is the intent callback and
        // second the AddressEditState, the reverse of the first/second order used by most kinds.
        val paddingValues = o1 as PaddingValues
        val composer = o2 as Composer
        val changed = (o3 as Number).toInt()
        if (((if ((changed and 6) == 0) changed or (if (composer.g(paddingValues)) 4 else 2) else changed) and 0x13) == 18 && composer.B()) {
            composer.R()
        } else {
            val modifierCompanion = r2.n_2.a
            val modifier = androidx.compose.foundation.layout.b_2.j(modifierCompanion, paddingValues)
            val vertical = r1.j_2.c
            val start = r2.c_2.m
            val columnPolicy = r1.s_2.a(vertical, start, composer, 0)
            val keyHash = composer.P
            val localMap = composer.m()
            val materialized = r2.a_2.c(composer, modifier)
            val nodeFactory = q3.j_2.b
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            val setMeasurePolicy = q3.j_2.g
            androidx.compose.runtime.b_2.E(composer, columnPolicy, setMeasurePolicy)
            val setLocalMap = q3.j_2.f
            androidx.compose.runtime.b_2.E(composer, localMap, setLocalMap)
            val setKeyHash = q3.j_2.j
            if (composer.O || composer.L() != keyHash) {
                outlined.ComposerOutlines.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = q3.j_2.d
            androidx.compose.runtime.b_2.E(composer, materialized, setModifier)
            val large = 16f
            // The card has 16 of padding at the start, top and end, none at the bottom, fills the
            // width, and uses the surface color with an 8-rounded shape.
            val cardModifier = androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.foundation.layout.b_2.o(modifierCompanion, large, large, large, 0.0f, 8), 1.0f
                ),
                theme.AppColors.surface(), x1.f_2.a(8f)
            )
            val cardPolicy = r1.s_2.a(vertical, start, composer, 0)
            val cardKeyHash = composer.P
            val cardLocalMap = composer.m()
            val cardMaterialized = r2.a_2.c(composer, cardModifier)
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            androidx.compose.runtime.b_2.E(composer, cardPolicy, setMeasurePolicy)
            androidx.compose.runtime.b_2.E(composer, cardLocalMap, setLocalMap)
            if (composer.O || composer.L() != cardKeyHash) {
                outlined.ComposerOutlines.updateCompositeKeyHash(cardKeyHash, composer, cardKeyHash, setKeyHash)
            }
            androidx.compose.runtime.b_2.E(composer, cardMaterialized, setModifier)
            val titleModifier = androidx.compose.foundation.layout.b_2.o(modifierCompanion, 0.0f, large, 0.0f, 0.0f, 13)
            composer.X(1196064811)
            val state = second as addressedit.AddressEditState
            // If ki0.i.I returns true for the address title, the localized point-on-map label is
            // shown instead. Only the displayed text changes, and the state is not modified.
            var title = state.address.title
            if (ki0.i.I(title)) {
                title = yd_2.c(R.string.point_on_map, composer)
            }
            composer.p(false)
            val homeIcon = zd_2.d(R.drawable.ic_home_address, composer, 6)
            val addressLabel = yd_2.c(R.string.favorite_addresses_address, composer)
            composer.X(1196075007)
            val onIntent = first as Function1<*, *>
            val intentChanged = composer.g(onIntent)
            var onAddressClick = composer.L()
            val empty = androidx.compose.runtime.k_2.a
            if (intentChanged || onAddressClick === empty) {
                // Tapping the address row sends IntentSender(27, onIntent). The row is built in
                // mode 2 with no change handler, so its text is not typed in here.
                onAddressClick = callbacks.IntentSender(27, onIntent)
                composer.i0(onAddressClick)
            }
            composer.p(false)
            ui.AddressFieldKt.AddressField(
                titleModifier, title, homeIcon, addressLabel, 2, null, onAddressClick as Function0<*>, composer, 24582, 32
            )
            val entranceModifier = androidx.compose.foundation.layout.b_2.m(modifierCompanion, 0.0f, large, 1)
            // A null entrance is shown as an empty string, so the field always receives a non-null
            // value.
            val entrance = state.address.entrance ?: ""
            val doorIcon = zd_2.d(R.drawable.ic_door, composer, 6)
            val entranceLabel = yd_2.c(R.string.addresses_entrance_or_comment, composer)
            composer.X(1196090774)
            val intentChangedAgain = composer.g(onIntent)
            var onEntranceChange = composer.L()
            if (intentChangedAgain || onEntranceChange === empty) {
                // The entrance row is built in mode 1 with a change handler, IntentMapper(24,
                // onIntent), and no click handler. This is the reverse of the address row.
                onEntranceChange = callbacks.IntentMapper(24, onIntent)
                composer.i0(onEntranceChange)
            }
            composer.p(false)
            ui.AddressFieldKt.AddressField(
                entranceModifier, entrance, doorIcon, entranceLabel, 1, onEntranceChange as Function1<*, *>, null,
                composer, 24582, 64
            )
            // This p(true) closes the card. The weighted spacer that follows pushes the divider
            // and the button to the bottom of the outer column.
            composer.p(true)
            if (!(1.0f > 0.0)) {
                s1.a_2.a("invalid weight; must be greater than zero")
            }
            r1.b_2.d(composer, LayoutWeightElement(1.0f, true))
            ui.BottomDividerKt.BottomDivider(0, composer)
            composer.X(-782747826)
            val intentChangedForButton = composer.g(onIntent)
            var onButtonClick = composer.L()
            if (intentChangedForButton || onButtonClick === empty) {
                // The bottom button sends IntentSender(28, onIntent). Each of the three callbacks
                // has its own X group and is rebuilt only when composer.g reports a new onIntent.
                onButtonClick = callbacks.IntentSender(28, onIntent)
                composer.i0(onButtonClick)
            }
            composer.p(false)
            ui.BottomActionButtonKt.BottomActionButton(onButtonClick as Function0<*>, composer, 0)
            composer.p(true)
        }
        return Unit
    }

    private fun renderEnterCodeScreen(o1: Any?, o2: Any?, o3: Any?): Any {
        val composer = o2 as Composer
        val changed = (o3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.B()) {
            composer.R()
        } else {
            // Same view-model flow as kind 0, using ViewModelIntentReference. The empty marker is
            // read inline from androidx.compose.runtime.k_2.a.
            val value = (second as MutableState<*>).value as app.code2.EnterCodeState
            composer.X(1047355423)
            val viewModel = first as entercodevm.EnterCodeViewModel
            val viewModelChanged = composer.g(viewModel)
            var remembered = composer.L()
            if (viewModelChanged || remembered === androidx.compose.runtime.k_2.a) {
                remembered = intents.ViewModelIntentReference(
                    1, viewModel, entercodevm.EnterCodeViewModel::class.java, "performIntent",
                    "performIntent(Lcom/qr_code_scanner_compose/enter_code/mvi/Intent;)V", 0, 1
                )
                composer.i0(remembered)
            }
            val performIntent = remembered as KFunction<*>
            composer.p(false)
            ui.EnterCodeScreenKt.EnterCodeScreen(value, performIntent as Function1<*, *>, composer, 0)
        }
        return Unit
    }

    private fun renderMapSection(o1: Any?, o2: Any?, o3: Any?): Any {
        val composer = o2 as Composer
        val changed = (o3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.B()) {
            composer.R()
        } else {
            val modifierCompanion = r2.n_2.a
            val boxPolicy = r1.n_2.d(r2.c_2.a, false)
            val keyHash = composer.P
            val localMap = composer.m()
            val materialized = r2.a_2.c(composer, modifierCompanion)
            val nodeFactory = q3.j_2.b
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            val setMeasurePolicy = q3.j_2.g
            androidx.compose.runtime.b_2.E(composer, boxPolicy, setMeasurePolicy)
            val setLocalMap = q3.j_2.f
            androidx.compose.runtime.b_2.E(composer, localMap, setLocalMap)
            val setKeyHash = q3.j_2.j
            if (composer.O || composer.L() != keyHash) {
                outlined.ComposerOutlines.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = q3.j_2.d
            androidx.compose.runtime.b_2.E(composer, materialized, setModifier)
            val boxScope = androidx.compose.foundation.layout.a_2.a
            // The scroll state comes from first. It must be an androidx.compose.foundation.ScrollState.
            val scrollable = xc_2.e(modifierCompanion, first as ScrollState, false, 14)
            val large = 16f
            val columnModifier = uc_2.c(androidx.compose.foundation.layout.b_2.k(scrollable, large))
            val columnPolicy = r1.s_2.a(r1.j_2.c, r2.c_2.m, composer, 0)
            val columnKeyHash = composer.P
            val columnLocalMap = composer.m()
            val columnMaterialized = r2.a_2.c(composer, columnModifier)
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.l0()
            }
            androidx.compose.runtime.b_2.E(composer, columnPolicy, setMeasurePolicy)
            androidx.compose.runtime.b_2.E(composer, columnLocalMap, setLocalMap)
            if (composer.O || composer.L() != columnKeyHash) {
                outlined.ComposerOutlines.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            androidx.compose.runtime.b_2.E(composer, columnMaterialized, setModifier)
            val state = second as article.ArticleState
            val title = state.content.title
            val titleFont = theme.AppFonts.bold
            val titleSize = wf_2.c(20)
            // The title uses the content text color, bold font and wf_2.c(20) size. It is limited
            // to 2 lines, unlike the single-line texts elsewhere in this class.
            g8_2.b(
                title, null, theme.AppColors.contentText().value.toLong(), titleSize, null, null, titleFont, 0L, null, null, 0L, 2,
                false, 2, 0, null, null, composer, 3072, 3120, 120754
            )
            val textColor = theme.AppColors.contentText()
            composer.X(49448804)
            // The view factory is rebuilt when the state changes or when the text color's packed
            // value changes, through composer.f. A theme switch therefore recreates the text view
            // with the new color.
            val changedAny = composer.g(state) or composer.f(textColor.value.toLong())
            var factory = composer.L()
            if (changedAny || factory === androidx.compose.runtime.k_2.a) {
                factory = articleview.ArticleTextFactory(state, textColor, 0)
                composer.i0(factory)
            }
            composer.p(false)
            // The article body is an Android View built by ArticleTextFactory and embedded through
            // androidx.compose.ui.viewinterop, with 16 of top padding. Only the factory is passed,
            // so the view is created from state and color at creation time.
            androidx.compose.ui.viewinterop.a_2.a(
                factory as Function1<Context, View>,
                androidx.compose.foundation.layout.b_2.o(modifierCompanion, 0.0f, large, 0.0f, 0.0f, 13), null,
                composer, 48, 4
            )
            composer.p(true)
            // The fade strip is full width and 16 high, aligned within the outer Box through
            // r2.c_2.b. It is drawn after the column so it is layered above it.
            val fadeModifier = boxScope.a(
                androidx.compose.foundation.layout.c_2.f(
                    androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f), large
                ), r2.c_2.b
            )
            val startColor = theme.AppColors.surface()
            val startColorBox = y2.q_2(startColor.value.toLong())
            // The gradient runs from the surface color to gradientEnd. Both are passed as boxed
            // colors through y2.q_2 and built into a brush by zj.a_2.p.
            val endColor = theme.AppColors.gradientEnd
            // Fades the top edge of the scrolling content into the background
            r1.n_2.a(
                androidx.compose.foundation.a_2.a(
                    fadeModifier, zj.a_2.p(gf0.r_2.g(arrayOf(startColorBox, y2.q_2(endColor.value.toLong())))), null, 0.0f, 6
                ), composer, 0
            )
            composer.p(true)
        }
        return Unit
    }

    private fun renderOfferSelectionScreen(o1: Any?, o2: Any?, o3: Any?): Any {
        val composer = o2 as Composer
        val changed = (o3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.B()) {
            composer.R()
        } else {
            // Same view-model flow for the select-offer screen. first must be a
            // SelectOfferViewModel and the holder must contain a SelectOfferState.
            val value = (second as MutableState<*>).value as selectoffer.SelectOfferState
            composer.X(2053030938)
            val viewModel = first as selectoffervm.SelectOfferViewModel
            val viewModelChanged = composer.g(viewModel)
            var remembered = composer.L()
            if (viewModelChanged || remembered === androidx.compose.runtime.k_2.a) {
                remembered = intents.ViewModelIntentReference(
                    1, viewModel, selectoffervm.SelectOfferViewModel::class.java, "performIntent",
                    "performIntent(Lcom/order_haggle/shared/select_offer/mvi/Intent;)V", 0, 8
                )
                composer.i0(remembered)
            }
            val performIntent = remembered as KFunction<*>
            composer.p(false)
            screens.SelectOfferScreenKt.SelectOfferScreen(value, performIntent as Function1<*, *>, composer, 0)
        }
        return Unit
    }

    private fun renderScooterPickupScreen(o1: Any?, o2: Any?, o3: Any?): Any {
        val composer = o2 as Composer
        val changed = (o3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.B()) {
            composer.R()
        } else {
            // Same view-model flow for the scooter pickup screen, with a ScooterPickupViewModel
            // and a ScooterPickupState.
            val value = (second as MutableState<*>).value as scooterpickup.ScooterPickupState
            composer.X(874658558)
            val viewModel = first as scooterpickupvm.ScooterPickupViewModel
            val viewModelChanged = composer.g(viewModel)
            var remembered = composer.L()
            if (viewModelChanged || remembered === androidx.compose.runtime.k_2.a) {
                remembered = intents.ViewModelIntentReference(
                    1, viewModel, scooterpickupvm.ScooterPickupViewModel::class.java, "performIntent",
                    "performIntent(Lcom/scooters/scooter_pickup/mvi/Intent;)V", 0, 11
                )
                composer.i0(remembered)
            }
            val performIntent = remembered as KFunction<*>
            composer.p(false)
            screens.ScooterPickupScreenKt.ScooterPickupScreen(value, performIntent as Function1<*, *>, composer, 0)
        }
        return Unit
    }

    private fun renderConnectionState(o1: Any?, o2: Any?, o3: Any?): Any {
        val composer = o2 as Composer
        val changed = (o3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.B()) {
            composer.R()
        } else {
            // Only two statuses are accepted here: loaded shows ContentScreen, no-internet shows
            // the retry screen, and any other status throws. There is no loading branch as in
            // kinds 3, 10 and 14.
            val state = first as contentstate.ContentScreenState
            val status = state.status
            val isLoaded = status == contentstatus.ContentLoaded
            val onIntent = second as Function1<*, *>
            if (isLoaded) {
                composer.X(-1656423985)
                ui.ContentScreenKt.ContentScreen(state, onIntent, composer, 0)
                composer.p(false)
            } else {
                if (status != contentstatus.ContentNoInternet) {
                    throw outlined.ComposerOutlines.whenBranchError(-1656425483, composer, false)
                }
                composer.X(-1656420475)
                val screenModifier = uc_2.c(
                    androidx.compose.foundation.a_2.b(r2.n_2.a, theme.AppColors.background(), g0_2.a)
                )
                val message = yd_2.c(R.string.no_internet_connection_no_connection_check_again, composer)
                val image = wd_2.c(R.drawable.no_internet, composer)
                val buttonText = yd_2.c(R.string.no_internet_connection_button, composer)
                composer.X(-1656403567)
                val intentChanged = composer.g(onIntent)
                var onRetry = composer.L()
                if (intentChanged || onRetry === androidx.compose.runtime.k_2.a) {
                    // Retry is ClickAction(12, onIntent), rebuilt when onIntent is reported
                    // changed, so a tap reaches the current callback.
                    onRetry = clicks.ClickAction(12, onIntent)
                    composer.i0(onRetry)
                }
                composer.p(false)
                yd_2.a(screenModifier, message, image, buttonText, onRetry as Function0<*>, composer, 0)
                composer.p(false)
            }
        }
        return Unit
    }

    private fun renderTariffDetailsScreen(o1: Any?, o2: Any?, o3: Any?): Any {
        val composer = o2 as Composer
        val changed = (o3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.B()) {
            composer.R()
        } else {
            // Same view-model flow for tariff details, with a TariffDetailsViewModel and a
            // TariffDetailsState.
            val value = (second as MutableState<*>).value as tariffdetails.TariffDetailsState
            composer.X(315984084)
            val viewModel = first as tariffdetailsvm.TariffDetailsViewModel
            val viewModelChanged = composer.g(viewModel)
            var remembered = composer.L()
            if (viewModelChanged || remembered === androidx.compose.runtime.k_2.a) {
                remembered = intents.ViewModelIntentReference(
                    1, viewModel, tariffdetailsvm.TariffDetailsViewModel::class.java, "performIntent",
                    "performIntent(Lcom/scooters/scooter_tariff_details/mvi/Intent;)V", 0, 12
                )
                composer.i0(remembered)
            }
            val performIntent = remembered as KFunction<*>
            composer.p(false)
            screens.TariffDetailsScreenKt.TariffDetailsScreen(value, performIntent as Function1<*, *>, composer, 0)
        }
        return Unit
    }

    private fun renderChangePriceScreen(o1: Any?, o2: Any?, o3: Any?): Any {
        val composer = o2 as Composer
        val changed = (o3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.B()) {
            composer.R()
        } else {
            // Same view-model flow for changing the order price, with a ChangePriceViewModel and a
            // ChangePriceState.
            val value = (second as MutableState<*>).value as changeprice.ChangePriceState
            composer.X(-300361)
            val viewModel = first as changepricevm.ChangePriceViewModel
            val viewModelChanged = composer.g(viewModel)
            var remembered = composer.L()
            if (viewModelChanged || remembered === androidx.compose.runtime.k_2.a) {
                remembered = intents.ViewModelIntentReference(
                    1, viewModel, changepricevm.ChangePriceViewModel::class.java, "performIntent",
                    "performIntent(Lcom/change_order_price/mvi/Intent;)V", 0, 14
                )
                composer.i0(remembered)
            }
            val performIntent = remembered as KFunction<*>
            composer.p(false)
            screens.ChangeOrderPriceScreenKt.ChangeOrderPriceScreen(value, performIntent as Function1<*, *>, composer, 0)
        }
        return Unit
    }

    private fun renderFamilyCardItem(o1: Any?, o2: Any?, o3: Any?): Any {
        val composer = o2 as Composer
        val changed = (o3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.B()) {
            composer.R()
        } else {
            val state = first as zalvetix.ZalveTixState
            val card = state.card
            val onIntent = second as Function1<*, *>
            // A null card shows a link-card action row whose click is ClickAction(14, onIntent). A
            // present card shows LinkedCard, so the card-less and card states never appear
            // together.
            if (card == null) {
                // Two X calls are opened here, and two p(false) calls close them: the first after
                // the remember block and the second after the row.
                composer.X(-1687777537)
                composer.X(-331533473)
                val intentChanged = composer.g(onIntent)
                var onLinkCard = composer.L()
                if (intentChanged || onLinkCard === androidx.compose.runtime.k_2.a) {
                    onLinkCard = clicks.ClickAction(14, onIntent)
                    composer.i0(onLinkCard)
                }
                composer.p(false)
                ui.ActionRowKt.ActionRow(
                    R.string.family_account_link_card, R.drawable.ic_card_nums, false, onLinkCard as Function0<*>,
                    composer, 0, 4
                )
                composer.p(false)
            } else {
                composer.X(-1687504892)
                ui.LinkedCardKt.LinkedCard(state.card, onIntent, composer, 0)
                composer.p(false)
            }
        }
        return Unit
    }

    private fun renderLinkedCardItem(o1: Any?, o2: Any?, o3: Any?): Any {
        val composer = o2 as Composer
        val changed = (o3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.B()) {
            composer.R()
        } else {
            val modifierCompanion = r2.n_2.a
            val topCenter = r2.c_2.b
            val aligned = androidx.compose.foundation.layout.a_2.a.a(modifierCompanion, topCenter)
            val large = 16f
            // The button is full width and 48 high, with 16 of padding at the start, top and end
            // and 24 at the bottom, aligned through the BoxScope with r2.c_2.b.
            val buttonModifier = androidx.compose.foundation.layout.c_2.f(
                androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.foundation.layout.b_2.n(aligned, large, large, large, 24f), 1.0f
                ), 48f
            )
            val state = first as linkedcard.CardButtonState
            val enabled = state.enabled
            val none = 0f
            val contentPadding = r1.a1_2(none, none, none, none)
            // Enabled buttons use the accent color and disabled ones the disabled color. The
            // contents have zero padding and zero elevation.
            val colors = d2.f1_2.a(theme.AppColors.accent().value.toLong(), 0L, theme.AppColors.disabled(), 0L, composer, 0, 10)
            val elevation = d2.f1_2.b(none, 0.0f, 0.0f, 0.0f, 0.0f, composer, 6, 30)
            val shape = x1.f_2.a(8f)
            composer.X(-1634923359)
            val stateChanged = composer.i(state)
            val onIntent = second as Function1<*, *>
            val changedAny = stateChanged or composer.g(onIntent)
            var onClick = composer.L()
            if (changedAny || onClick === androidx.compose.runtime.k_2.a) {
                // CardClickAction(3, state, onIntent) captures the state, so it is rebuilt when
                // composer.i reports a new state or composer.g a new callback. state.enabled
                // decides whether the button accepts clicks.
                onClick = cards.CardClickAction(3, state, onIntent)
                composer.i0(onClick)
            }
            composer.p(false)
            e2_2.b(
                onClick as Function0<*>, buttonModifier, enabled, elevation, shape, null, colors, contentPadding,
                n2.c_2.g(1987358650, cardcontent.CardButtonContent(state, 0), composer), composer, 905969664, 72
            )
        }
        return Unit
    }

    private fun renderItemList(o1: Any?, o2: Any?, o3: Any?): Any {
        val composer = o2 as Composer
        val changed = (o3 as Number).toInt()
        if ((changed and 0x11) == 16 && composer.B()) {
            composer.R()
        } else {
            // The methods list comes from the PaymentSheetState in first. The three callbacks and
            // performIntent are taken from the PaymentCallbacks object in second on each pass, and
            // nothing is remembered.
            val methods = (first as paymentsheet.PaymentSheetState).methods
            val handlers = second as payment.PaymentCallbacks
            screens.PaymentMethodsKt.PaymentMethods(
                methods, handlers.performIntent, handlers.closeYandexPay, handlers.openUrl, composer, 0
            )
        }
        return Unit
    }

    /** The icon drawn on the sheet's extra action button. */
    private fun iconContent(icon: Painter): @Composable () -> Unit = { Icon(icon, null) }
}

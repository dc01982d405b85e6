/*
 * Builds order screens in Compose. OrderScreen wires performIntent into stored back and refresh
 * callbacks, collects sideEffect with a handler bound to the current Context, and lays out a top
 * bar and content from state. OrderTypeOption draws one option button whose colour and font follow
 * selected and which is disabled while selected. OrderTypeSection emits a box holding a title and
 * a shaped container whose content gets orderTypes, selectedType and performIntent through
 * OptionList. Each function flags its arguments, skips when every slot holds its 2 mark and
 * composer.B() is true, and stores a lambda with its arguments when composer.t() is non-null.
 */
@file:JvmName("OrderScreens2")

package app.ui4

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
import androidx.compose.runtime.f
import androidx.compose.runtime.g
import androidx.compose.runtime.h
import androidx.compose.runtime.i
import androidx.compose.runtime.i0
import androidx.compose.runtime.k
import androidx.compose.runtime.l
import androidx.compose.runtime.l0
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import androidx.compose.runtime.t
import r2.j
import wi0.j
import wi0.k
import androidx.compose.ui.platform.LocalContext
import kz.taksiregion.client.R
import androidx.compose.runtime.Composer
import kotlin.Function0
import kotlin.Function1
import kotlin.Function2

/**
 * Flag slots are state 2/4, performIntent 16/32 and sideEffect 128/256. The skip needs bit 0 clear
 * and every slot at its 2 mark: mask 0x93, target 146 = 0x92.
 */
public fun OrderScreen(
    state: orderstate.OrderState,
    performIntent: Function1<Any?, Any?>,
    sideEffect: wi0.y0_2<Any?>,
    composer: Composer,
    changed: Int
) {
    composer.Z(-1659222169)
    val combinedFlags = changed or (if (composer.i(state)) 4 else 2) or
            (if (composer.i(performIntent)) 32 else 16) or (if (composer.i(sideEffect)) 256 else 128)
    if ((combinedFlags and 0x93) == 146 && composer.B()) {
        composer.R()
    } else {
        composer.X(-824291448)
        // 0x70 isolates the performIntent slot, and 32 is its changed mark. It rebuilds both the
        // back and the refresh dispatchers, so neither keeps an earlier performIntent.
        val intentFlags = combinedFlags and 0x70
        val intentChanged = intentFlags == 32
        var backHandler = composer.L()
        val composerCompressed = androidx.compose.runtime.k_2.a
        if (intentChanged || backHandler == composerCompressed) {
            // Codes 16 and 17 go to EventDispatcher as given, each with the same performIntent.
            // This one is passed to jf_2.a.
            backHandler = app.events2.EventDispatcher(16, performIntent)
            composer.i0(backHandler)
        }
        val onBack = backHandler as Function0<Any?>
        composer.p(false)
        jf_2.a(0, 1, composer, onBack, false)
        val context = composer.k(LocalContext) as Context
        composer.X(-824286970)
        // The handler is rebuilt whenever composer.i(context) is true, so it holds the Context of
        // the current pass.
        val currentContextEffect = composer.i(context)
        var tempEffectLambda = composer.L()
        if (currentContextEffect || tempEffectLambda == composerCompressed) {
            tempEffectLambda = app.compose3.ContextResultHandler(context, null)
            composer.i0(tempEffectLambda)
        }
        val evaluateResultEffect = tempEffectLambda as Function2<Any?, Any?, Any?>
        composer.p(false)
        // Shifting right by 6 moves the sideEffect slot down to bits 1-3, where collect reads its
        // first parameter: a mark of 256 becomes 256 shr 6 = 4, and 0xe keeps it as 4.
        SideEffectInput.collect(sideEffect, evaluateResultEffect, composer, (combinedFlags shr 6) and 0xe)
        composer.X(-824274564)
        var refreshAction = composer.L()
        if (intentChanged || refreshAction == composerCompressed) {
            refreshAction = app.events2.EventDispatcher(17, performIntent)
            composer.i0(refreshAction)
        }
        val onRefresh = refreshAction as Function0<Any?>
        composer.p(false)
        // refreshState is built from state.loading and the refresh callback and is passed on only
        // to ContentBlocks.
        val refreshState = ai.b_2.c(state.loading, onRefresh, composer, 0)
        d2.r5_2.a(
            uc_2.c(
                uc_2.g(
                    androidx.compose.foundation.a_2.b(r2.n_2.a, app.ui3.AppTheme.getStyleNote(), y2.g0_2.a)
                        .j(androidx.compose.foundation.layout.c_2.c),
                    0.0f,
                    0.0f,
                    0.0f,
                    15
                )
            ),
            null,
            n2.c_2.g(1467752940, bars.TopBarBlocks(25, performIntent), composer),
            null,
            null,
            null,
            0,
            false,
            null,
            0.0f,
            0L,
            0L,
            0L,
            0L,
            0L,
            n2.c_2.g(737133221, handlers.ContentBlocks(refreshState, state, performIntent, 12), composer),
            composer,
            384,
            131066
        )
    }

    val lambdaState1 = composer.t()
    if (lambdaState1 != null) {
        // The stored lambda receives the raw changed, not combinedFlags.
        lambdaState1.d = handlers.RestartBlocks(state, performIntent, sideEffect, changed, 13)
    }
}

/**
 * Flag slots follow selected, label, onClick, not the declaration order.
 */
public fun OrderTypeOption(
    changed: Int,
    composer: Composer,
    label: String?,
    onClick: Function0<Any?>?,
    selected: Boolean
) {
    composer.Z(712282039)
    val flags = changed or (if (composer.h(selected)) 4 else 2) or (if (composer.g(label)) 32 else 16) or
            (if (composer.i(onClick)) 256 else 128)
    if ((flags and 0x93) == 146 && composer.B()) {
        composer.R()
    } else {
        // A selected option uses the title colour and emphasized font; otherwise it uses the bold
        // caption colour and normal font.
        val textColor = j1.s0_2.a(
            if (selected) app.ui3.AppTheme.getStyleTitle() else app.ui3.AppTheme.getStyleCaptionBold(),
            null,
            null,
            composer,
            0,
            14
        )
        val fontWeight = if (selected) app.ui3.FontFamilies.emphasized else app.ui3.FontFamilies.normal
        val base = r2.n_2.a
        // Used for both horizontal sides and reused as the size passed to x1.f_2.a for the shape.
        val horizontalPadding = 4f
        val buttonModifier = androidx.compose.foundation.layout.c_2.f(
            androidx.compose.foundation.layout.b_2.o(base, horizontalPadding, 0.0f, horizontalPadding, 0.0f, 10),
            26f
        )
        val shape = x1.f_2.a(horizontalPadding)
        val zero = 0f
        // All five elevation values are zero.
        val elevation = d2.f1_2.b(zero, zero, zero, zero, zero, composer, 28086, 0)
        val buttonColors = d2.f1_2.a(
            app.ui3.AppTheme.getStyleNote(),
            0L,
            app.ui3.AppTheme.getStyleLink(),
            0L,
            composer,
            0,
            10
        )
        val contentPadding = 8f
        // Enabled is !selected, so the current option cannot be clicked again. ((flags shr 6) and
        // 0xe) moves the onClick slot to bits 1-3 because onClick is the first argument here; for
        // example, 256 becomes 4.
        d2.e2_2.b(
            onClick,
            buttonModifier,
            !selected,
            elevation,
            shape,
            null,
            buttonColors,
            r1.a1_2(contentPadding, zero, contentPadding, zero),
            n2.c_2.g(1027331527, options.OptionLabel(label, fontWeight, textColor, 3), composer),
            composer,
            ((flags shr 6) and 0xe) or 0x30000030,
            72
        )
    }

    val scopedState = composer.t()
    if (scopedState != null) {
        scopedState.d = restart.OptionRestart(selected, label, onClick, changed, 6)
    }
}

public fun OrderTypeSection(
    orderTypes: List<*>?,
    selectedType: orders.OrderType?,
    performIntent: Function1<Any?, Any?>,
    composer: Composer,
    changed: Int
) {
    composer.Z(-939344404)
    // The flags are tested inline and not kept, so the stored lambda at the end gets only the raw
    // changed.
    if (((changed or (if (composer.i(orderTypes)) 4 else 2) or (if (composer.g(selectedType)) 32 else 16) or
                (if (composer.i(performIntent)) 256 else 128)) and 0x93) == 146 && composer.B()
    ) {
        composer.R()
    } else {
        val base = r2.n_2.a
        val padding = 16f
        // Padding 16 goes on the top edge only.
        val boxModifier = androidx.compose.foundation.layout.c_2.f(
            androidx.compose.foundation.layout.c_2.d(
                androidx.compose.foundation.layout.b_2.o(base, 0.0f, padding, 0.0f, 0.0f, 13),
                1.0f
            ),
            70f
        )
        val alignment = r2.c_2.a
        val measurePolicy = r1.n_2.d(alignment, false)
        // The hash, locals and materialized modifier are read before b0. O chooses between l with
        // the factory and l0, and the key hash is written only when O is true or the value read by
        // L differs from it.
        val compositeKeyHash = composer.P
        val localMap = composer.m()
        val materializedModifier = r2.a_2.c(composer, boxModifier)
        val nodeFactory = q3.j_2.b
        // Emits the layout node that hosts the section
        composer.b0()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.l0()
        }
        androidx.compose.runtime.b_2.E(composer, measurePolicy, q3.j_2.g)
        androidx.compose.runtime.b_2.E(composer, localMap, q3.j_2.f)
        val setCompositeKeyHash = q3.j_2.j
        if (composer.O || composer.L() != compositeKeyHash) {
            composition.GroupSteps.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.b_2.E(composer, materializedModifier, q3.j_2.d)
        // The alignment r2.c_2.a is used both in the box's measure policy and in the title
        // modifier.
        val titleModifier = androidx.compose.foundation.layout.a_2.a.a(
            androidx.compose.foundation.layout.c_2.d(
                androidx.compose.foundation.layout.b_2.o(base, padding, 0.0f, padding, 0.0f, 10),
                1.0f
            ),
            alignment
        )
        // The title text comes from the order-type string resource, in the label colour, at size
        // 16, with the emphasized font.
        d2.g8_2.b(
            yd_2.c(R.string.telrono_order_type, composer),
            titleModifier,
            app.ui3.AppTheme.getStyleLabel(),
            wf_2.c(16),
            null,
            null,
            app.ui3.FontFamilies.emphasized,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            3072,
            0,
            130992
        )
        val shape = x1.f_2.a(8f)
        // The container is padded 16 on each side and 28 on top and uses shape size 8. Its content
        // lambda gets orderTypes, selectedType and performIntent unchanged.
        d2.e2_2.c(
            androidx.compose.foundation.layout.c_2.d(
                androidx.compose.foundation.layout.c_2.f(
                    androidx.compose.foundation.layout.b_2.o(base, padding, 28f, padding, 0.0f, 8),
                    42f
                ),
                1.0f
            ),
            shape,
            0L,
            0L,
            null,
            0,
            n2.c_2.g(-909516971, options.OptionList(orderTypes, selectedType, performIntent, 2), composer),
            composer,
            1769472,
            28
        )
        // Called with true after both children are emitted, where the earlier groups end with
        // p(false).
        composer.p(true)
    }

    val lambdaState1 = composer.t()
    if (lambdaState1 != null) {
        lambdaState1.d = options.SectionRestart(orderTypes, selectedType, performIntent, changed, 2)
    }
}

// Decodes a zigzag-encoded integer
public fun decodeZigZag(value: Int): Int {
    // value 3 gives 1 xor -1 = -2, value 4 gives 2 xor 0 = 2, and value 1 gives 0 xor -1 = -1, so
    // even inputs map to non-negative results and odd inputs to negative ones.
    return (value ushr 1) xor -(value and 1)
}

/*
 * Draws the body of a screen as a content lambda that takes the caller's PaddingValues, building
 * either a ScreenState layout (variant 0) or a PrinonoState layout (any other variant). Each
 * branch opens an outer box node and an inner node with its own background, then fills the inner
 * node with a list only when a ticket or creation data is present. Each branch then adds a bottom
 * bar inside the outer box. Effect objects and callbacks are cached in the composer and handed on
 * unchanged across runs until their inputs change. Through them the constructor's scope, list
 * state, resultState and onDismiss link list scrolling and user events back to the caller.
 */
package app.navigation2

import androidx.compose.runtime.*

import app.compose.ComposerHelpers
import app.details.DetailsLambda
import app.prinono.screen.ScreenState
import app.telrono.ModeCallback
import app.json.DispatchingLambda
import app.model.state.PrinonoState
import app.navigation8.IntentHandlerJob
import app.navigation8.ScreenLoadJob
import app.state.BaseState
import app.ui.components.ComponentRenderer
import app.ui.compose.SwitchLambda
import app.ui3.AppTheme
import app.ui4.ComposeUiUtils
import app.ui4.ComposeUtils
import app.ui4.ContentPadding
import app.ui4.ListContent

import q3.j_2

import wi0.y0_2

import y2.g0_2
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * One callable serves two screens, chosen by variant. Variant 0 casts item to ScreenState, and
 * every other value casts it to PrinonoState. Passing an item of the other type throws
 * ClassCastException on the first run that is not skipped.
 */
class PaddedContentLambda(
    val extraHeight: Float,
    val item: BaseState,
    val scope: y0_2<Any?>,
    val state: LazyListState,
    val bottomPadding: Float,
    val onDismiss: (Any?) -> Unit,
    val resultState: MutableState,
    val variant: Int,
) : (PaddingValues, Composer, Int) -> Unit {
    /**
     * variant is a val, so a given instance takes the same branch on every call. Only the branch
     * body differs; both branches start with the same skip test on the change bits.
     */
    override fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // Worked example: changed 0 with g(paddingValues) false gives dirty 2, and 2 and
                // 0x13 is 2, not 18, so the body runs. changed 16 gives dirty 18, which passes the
                // test and leaves the skip to B(). changed 20 already has bit 4, so dirty stays
                // 20, 20 and 0x13 is 16, and the body runs.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.g(paddingValues)) 4 else 2) else changed
                // Nothing changed and the composer may skip this group
                if ((dirty and 0x13) == 18 && composer.B()) {
                    composer.R()
                } else {
                    // mod is built in steps that each take the previous value: first
                    // paddingValues, then AppTheme.styleNote() with rectangle, then fill. The same
                    // rectangle and fill are reused by the column and the bottom bar.
                    val companion = r2.n_2.a
                    val paddedModifier = androidx.compose.foundation.layout.b_2.j(companion, paddingValues)
                    val background = AppTheme.styleNote()
                    val rectangle = g0_2.a
                    val backgroundModifier = androidx.compose.foundation.a_2.b(paddedModifier, background, rectangle)
                    val fill = androidx.compose.foundation.layout.c_2.c
                    val mod = backgroundModifier.j(fill)

                    // Outer box node
                    val boxPolicy = r1.n_2.d(r2.c_2.a, false)
                    // The key hash is read before the node starts so that the check after the node
                    // steps can tell whether it still matches L().
                    val boxKeyHash = composer.P
                    val boxLocals = composer.m()
                    val boxMaterialized = r2.a_2.c(composer, mod)
                    val constructor = j_2.b
                    // This b0 is paired with the last p(true) of the branch, and the column's b0
                    // with the first one. The bottom bar is therefore emitted after the column is
                    // finished but before the outer box is.
                    composer.b0()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.l0()
                    }
                    val setMeasurePolicy = j_2.g
                    androidx.compose.runtime.b_2.E(composer, boxPolicy, setMeasurePolicy)
                    val setLocals = j_2.f
                    androidx.compose.runtime.b_2.E(composer, boxLocals, setLocals)
                    val setKeyHash = j_2.j
                    // The key-hash step runs on the composer.O path, and otherwise only when L()
                    // no longer equals the hash captured before the node began.
                    if (composer.O || composer.L() != boxKeyHash) {
                        ComposerHelpers.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    val setModifier = j_2.d
                    androidx.compose.runtime.b_2.E(composer, boxMaterialized, setModifier)

                    // Column node above the bottom bar
                    val boxScope = androidx.compose.foundation.layout.a_2.a
                    // Built in the same order as mod, but it starts from boxScope.a with r2.c_2.b
                    // and a ContentPadding.pad whose third value is 64f, all others zero. The
                    // bottom bar starts from the same boxScope with r2.c_2.h instead.
                    val columnModifier = androidx.compose.foundation.a_2.b(
                        ContentPadding.pad(boxScope.a(companion, r2.c_2.b), 0f, 0f, 64f, 0f, 11).j(fill),
                        AppTheme.styleNote(),
                        rectangle,
                    )
                    val columnPolicy = r1.s_2.a(r1.j_2.c, r2.c_2.m, composer, 0)
                    val columnKeyHash = composer.P
                    val columnLocals = composer.m()
                    val columnMaterialized = r2.a_2.c(composer, columnModifier)
                    composer.b0()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.l0()
                    }
                    // Repeats the outer box's node steps with the column's own policy, locals and
                    // key hash, reusing constructor and the setters read for the box.
                    androidx.compose.runtime.b_2.E(composer, columnPolicy, setMeasurePolicy)
                    androidx.compose.runtime.b_2.E(composer, columnLocals, setLocals)
                    if (composer.O || composer.L() != columnKeyHash) {
                        ComposerHelpers.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.E(composer, columnMaterialized, setModifier)

                    // The cast runs only on non-skipped runs. The same screenState also feeds the
                    // bottom bar's ComponentRenderer, so the bar is drawn even when no ticket
                    // exists.
                    val screenState = item as ScreenState
                    val ticket = screenState.createdTicket
                    // This group is ended by the p(false) after the if, so it stays balanced
                    // whether or not ticket is null. The nested groups each end right after their
                    // cached value is read.
                    composer.X(883646072)
                    val onEvent = onDismiss
                    // With a null ticket the column stays empty: no scroll effect is collected and
                    // no list is drawn.
                    if (ticket != null) {
                        composer.X(883641685)
                        val ticketChanged = composer.i(ticket)
                        val listState = state
                        val invalid = ticketChanged or composer.g(listState)
                        var rememberedValue = composer.L()
                        val empty = androidx.compose.runtime.k_2.a
                        // ListScrollEffect is rebuilt only when the ticket or listState check
                        // reports true or the slot still holds the empty sentinel. Otherwise
                        // collectEffects receives the earlier instance again. resultState is not
                        // part of the check, so a different resultState alone does not produce a
                        // new effect.
                        if (invalid || rememberedValue == empty) {
                            rememberedValue = ListScrollEffect(resultState, ticket, listState, null)
                            composer.i0(rememberedValue)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val destination = rememberedValue as (Any?, Any?) -> Any?
                        composer.p(false)
                        ComposeUtils.collectEffects(scope, destination, composer, 0)
                        // The fourth value is bottomPadding plus 16, and the second is 20f. With
                        // bottomPadding 40f that gives 0, 20, 0, 56.
                        val contentPadding = androidx.compose.foundation.layout.b_2.b(0f, 20f, 0f, bottomPadding + 16, 5)
                        composer.X(883832457)
                        // DispatchingLambda is rebuilt when any of screenState, ticket or onEvent
                        // is reported changed. A new onDismiss therefore reaches the list's
                        // callback on the next run.
                        val invalid2 = composer.i(screenState) or composer.i(ticket) or composer.g(onEvent)
                        var rememberedValue2 = composer.L()
                        if (invalid2 || rememberedValue2 == empty) {
                            rememberedValue2 = DispatchingLambda(screenState, ticket, onEvent, 8)
                            composer.i0(rememberedValue2)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val destination2 = rememberedValue2 as (Any?) -> Unit
                        composer.p(false)
                        // The list gets plain fill rather than the column modifier, plus the
                        // shared listState, the padding above and the cached dispatcher.
                        ListContent.render(fill, listState, contentPadding, null, null, null, false, null, destination2, composer, 6, 504)
                    }
                    composer.p(false)
                    // Pairs with the column's b0. The bar call that follows receives 80 +
                    // extraHeight as its size value, for example 104 when extraHeight is 24f. Its
                    // content is a ComponentRenderer built from 17, screenState and onEvent.
                    composer.p(true)

                    // Bottom bar
                    d2.e2_2.c(
                        androidx.compose.foundation.layout.c_2.f(
                            androidx.compose.foundation.layout.c_2.d(
                                androidx.compose.foundation.a_2.b(
                                    boxScope.a(companion, r2.c_2.h),
                                    AppTheme.barBackground(),
                                    rectangle,
                                ),
                                1f,
                            ),
                            80 + extraHeight,
                        ),
                        rectangle,
                        0L,
                        0L,
                        null,
                        4f,
                        n2.c_2.g(365719434, ComponentRenderer(17, screenState, onEvent), composer),
                        composer,
                        1769520,
                        28,
                    )
                    // Pairs with the outer box's b0 and ends variant 0.
                    composer.p(true)
                }
            }
            else -> {
                // Same skip test as variant 0, so both screens react to identical change bits.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.g(paddingValues)) 4 else 2) else changed
                // Nothing changed and the composer may skip this group
                if ((dirty and 0x13) == 18 && composer.B()) {
                    composer.R()
                } else {
                    // Unlike variant 0, the outer modifier carries no background, only
                    // paddingValues and fill. The styleNote background is applied to the inner box
                    // instead.
                    val companion = r2.n_2.a
                    val paddedModifier = androidx.compose.foundation.layout.b_2.j(companion, paddingValues)
                    val fill = androidx.compose.foundation.layout.c_2.c
                    val mod5 = paddedModifier.j(fill)
                    // topStart feeds both the outer and the inner box policy, while variant 0 uses
                    // a column policy for its inner node.
                    val topStart = r2.c_2.a

                    // Outer box node
                    val boxPolicy = r1.n_2.d(topStart, false)
                    val boxKeyHash = composer.P
                    val boxLocals = composer.m()
                    val boxMaterialized = r2.a_2.c(composer, mod5)
                    val constructor = j_2.b
                    composer.b0()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.l0()
                    }
                    val setMeasurePolicy = j_2.g
                    androidx.compose.runtime.b_2.E(composer, boxPolicy, setMeasurePolicy)
                    val setLocals = j_2.f
                    androidx.compose.runtime.b_2.E(composer, boxLocals, setLocals)
                    val setKeyHash = j_2.j
                    if (composer.O || composer.L() != boxKeyHash) {
                        ComposerHelpers.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    val setModifier = j_2.d
                    androidx.compose.runtime.b_2.E(composer, boxMaterialized, setModifier)

                    // Inner box node above the bottom bar
                    val boxScope = androidx.compose.foundation.layout.a_2.a
                    // Same 64f third value as variant 0's column, so the inner area is inset the
                    // same way relative to the bottom bar.
                    val mod6 = ContentPadding.pad(boxScope.a(companion, r2.c_2.b), 0f, 0f, 64f, 0f, 11).j(fill)
                    val background = AppTheme.styleNote()
                    val rectangle = g0_2.a
                    val innerModifier = androidx.compose.foundation.a_2.b(mod6, background, rectangle)
                    val innerPolicy = r1.n_2.d(topStart, false)
                    val innerKeyHash = composer.P
                    val innerLocals = composer.m()
                    val innerMaterialized = r2.a_2.c(composer, innerModifier)
                    composer.b0()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.l0()
                    }
                    androidx.compose.runtime.b_2.E(composer, innerPolicy, setMeasurePolicy)
                    androidx.compose.runtime.b_2.E(composer, innerLocals, setLocals)
                    if (composer.O || composer.L() != innerKeyHash) {
                        ComposerHelpers.applyKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.E(composer, innerMaterialized, setModifier)

                    // Any variant other than 0 reaches this cast, so item must be a
                    // PrinonoState.
                    val prinonoState = item as PrinonoState
                    // The list, the intent job and the load job all depend on creationData being
                    // non-null. The action bar and the bottom bar do not.
                    val creationData = prinonoState.creationData
                    // Ended by the p(false) after the if, keeping the group balanced when
                    // creationData is null.
                    composer.X(-1715490235)
                    val empty = androidx.compose.runtime.k_2.a
                    val listState = state
                    val onEvent = onDismiss
                    if (creationData != null) {
                        composer.X(-1715495202)
                        val invalid = composer.i(creationData) or composer.g(listState)
                        var rememberedValue = composer.L()
                        if (invalid || rememberedValue == empty) {
                            // IntentHandlerJob is cached on creationData and listState. As in
                            // variant 0, resultState is passed in but does not trigger a rebuild.
                            rememberedValue = IntentHandlerJob(resultState, creationData, listState, null)
                            composer.i0(rememberedValue)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val destination = rememberedValue as (Any?, Any?) -> Any?
                        composer.p(false)
                        ComposeUtils.collectEffects(scope, destination, composer, 0)
                        composer.X(-1715318078)
                        val invalid2 = composer.g(listState) or composer.i(creationData)
                        var rememberedValue2 = composer.L()
                        if (invalid2 || rememberedValue2 == empty) {
                            // ScreenLoadJob is cached on listState and creationData, and that
                            // cached instance is what b_2.g receives together with
                            // creationData.id.
                            rememberedValue2 = ScreenLoadJob(listState, creationData, null)
                            composer.i0(rememberedValue2)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val destination2 = rememberedValue2 as (Any?, Any?) -> Any?
                        composer.p(false)
                        // Restarts whenever the creation data id changes
                        androidx.compose.runtime.b_2.g(composer, creationData.id, destination2)
                        // The list is offset by 48f in its second value and then filled, unlike
                        // variant 0 where the list uses plain fill.
                        val listModifier = androidx.compose.foundation.layout.b_2.o(companion, 0f, 48f, 0f, 0f, 13).j(fill)
                        // 24f + 10 gives 34f as the second value. With bottomPadding 40f the
                        // fourth value is 56f.
                        val contentPadding = androidx.compose.foundation.layout.b_2.b(0f, 24f + 10, 0f, bottomPadding + 16, 5)
                        composer.X(-1715289621)
                        // SwitchLambda is rebuilt when any of its four inputs is reported changed;
                        // 11 is passed with them.
                        val invalid3 = composer.i(prinonoState) or composer.i(creationData) or composer.g(listState) or composer.g(onEvent)
                        var rememberedValue3 = composer.L()
                        if (invalid3 || rememberedValue3 == empty) {
                            rememberedValue3 = SwitchLambda(prinonoState, creationData, onEvent, listState, 11)
                            composer.i0(rememberedValue3)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val destination3 = rememberedValue3 as (Any?) -> Unit
                        composer.p(false)
                        ListContent.render(listModifier, listState, contentPadding, null, null, null, false, null, destination3, composer, 6, 504)
                    }
                    composer.p(false)
                    composer.X(-1715069624)
                    // Sits outside the creationData check, so the mode callback and the action bar
                    // exist for every non-skipped run of this branch. The callback is rebuilt when
                    // listState or onEvent changes.
                    val invalid4 = composer.g(listState) or composer.g(onEvent)
                    var rememberedValue4 = composer.L()
                    if (invalid4 || rememberedValue4 == empty) {
                        rememberedValue4 = ModeCallback(listState, onEvent, 1)
                        composer.i0(rememberedValue4)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val destination4 = rememberedValue4 as (Any?) -> Unit
                    composer.p(false)
                    // primary and secondary are read straight from prinonoState, so the action
                    // bar reflects them even when creationData is null.
                    ComposeUiUtils.actionBar(prinonoState.primary, prinonoState.secondary, destination4, composer, 0)
                    // Pairs with the inner box's b0, so the action bar above is emitted inside the
                    // inner box.
                    composer.p(true)

                    // Bottom bar
                    d2.e2_2.c(
                        androidx.compose.foundation.layout.c_2.f(
                            androidx.compose.foundation.layout.c_2.d(
                                androidx.compose.foundation.a_2.b(
                                    boxScope.a(companion, r2.c_2.h),
                                    AppTheme.barBackground(),
                                    rectangle,
                                ),
                                1f,
                            ),
                            80 + extraHeight,
                        ),
                        rectangle,
                        0L,
                        0L,
                        null,
                        4f,
                        n2.c_2.g(1156469867, DetailsLambda(prinonoState, onEvent, 2), composer),
                        composer,
                        1769520,
                        28,
                    )
                    // Pairs with the outer box's b0. The bar before it uses the same 80 +
                    // extraHeight size as variant 0, but its content is DetailsLambda built from
                    // prinonoState, onEvent and 2.
                    composer.p(true)
                }
            }
        }
    }
}

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("ScreenComposables")

package app.ui5

import androidx.compose.foundation.layout.FillElement
import components.ShapeModifiers
import components.SheetHandle
import fenralia.ComposeHelpers
import app.address7.ScreenContent
import handles.SheetHandleAction
import tariffcards.TariffCardContent
import app.map.marker.Tariffs
import app.tariffs.TariffsState
import app.ui3.AppTheme

import oj0.*
import androidx.compose.runtime.B
import androidx.compose.runtime.d
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.P
import androidx.compose.runtime.R
import androidx.compose.runtime.X
import androidx.compose.runtime.Z
import androidx.compose.runtime.a
import androidx.compose.runtime.b0
import androidx.compose.runtime.e
import androidx.compose.runtime.i
import androidx.compose.runtime.g
import androidx.compose.runtime.i0
import androidx.compose.runtime.l
import androidx.compose.runtime.l0
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import androidx.compose.runtime.t
import k1.a
import k1.b
import k1.c
import k1.d
import d2.a
import d2.b
import n4.a
import n4.b
import r2.a
import r2.j
import y2.a
import y2.l
import androidx.compose.runtime.Composer
import androidx.compose.material.TabPosition
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import okhttp3.CacheControl
fun IntentButton(performIntent: (Any?) -> Unit, composer: Composer, changed: Int) {
    composer.Z(-194891525)
    // Bit value 4 or 2 for performIntent is worked out only when bits 2 and 4 of changed are
    // clear; otherwise changed is used as is. Example: changed = 0 and composer.i returning false
    // give dirty = 2.
    val dirty = if ((changed and 6) == 0) (if (composer.i(performIntent)) 4 else 2) or changed else changed
    // composer.R() is reached only when the low two bits equal 2 and composer.B() returns true. So
    // changed with bit 0 set always leads to the card being emitted.
    if ((dirty and 3) == 2 && composer.B()) {
        composer.R()
    } else {
        val modifier = androidx.compose.foundation.layout.c_2.d(r2.n_2.a, 1.0f)
        // The 8f value is both the vertical padding and the argument to x1.f_2.a for the clip
        // shape. The last of the four padding arguments is 24f instead of vertical.
        val vertical = 8f
        val horizontal = 16f
        d2.e2_2.c(
            ShapeModifiers.clipToShape(
                androidx.compose.foundation.layout.b_2.n(modifier, horizontal, vertical, horizontal, 24f),
                x1.f_2.a(vertical)
            ),
            null,
            AppTheme.styleLarge(),
            0L,
            null,
            0.0f,
            n2.c_2.g(-283650248, ScreenContent(15, performIntent), composer),
            composer,
            1572864,
            58
        )
    }
    // When composer.t() returns null, no restart lambda is stored.
    val scope = composer.t()
    if (scope != null) {
        scope.d = { restartComposer, _ -> IntentButton(performIntent, restartComposer, changed or 1) }
    }
}

/**
 * Both selectedTabIndex and every index the animation reports must be valid positions in
 * tabPositions, or the list lookups throw.
 */
fun TabIndicator(tabPositions: List<TabPosition>, selectedTabIndex: Int, composer: Composer, changed: Int) {
    composer.Z(-821337693)
    var dirty = if ((changed and 6) == 0) (if (composer.i(tabPositions)) 4 else 2) or changed else changed
    // selectedTabIndex fills the second slot of the mask: 32 when composer.e reports true, 16
    // otherwise. It is computed only when bits 0x30 of changed are clear.
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composer.e(selectedTabIndex)) 32 else 16
    }
    // 0x13 keeps bit 0 plus the low bit of each slot, so 18 means the slots hold 2 and 16 with bit
    // 0 clear. Example: changed = 0 with both checks false gives dirty = 2 or 16 = 18.
    if ((dirty and 0x13) == 18 && composer.B()) {
        composer.R()
    } else {
        // The second-slot bits are shifted down by three into first-slot position and combined
        // with 0x30. Example: dirty = 32 gives (32 shr 3) and 0xe = 4, so 0x34 is passed.
        val tab0 = k1.o1_2.d(selectedTabIndex, "HistoryTabIndicatorAnimation", composer, ((dirty shr 3) and 0xe) or 0x30, 0)
        val spec = k1.r1_2.c
        // The current index comes from tab0.c() and the target index from tab0.d, so the start and
        // end animations read the same pair of indices and stay in step.
        val currentIndex = (tab0.c() as Number).toInt()
        // Each X call is closed by p(false) before the next one opens, and the from and to lookups
        // reuse the same key. These pairs must stay balanced and in this order.
        composer.X(1008455760)
        val startFrom = tabPositions[currentIndex].a
        composer.p(false)
        val startFromDp = Dp(startFrom)
        val targetState = tab0.d as MutableState
        val targetIndex = (targetState.value as Number).toInt()
        composer.X(1008455760)
        val startTo = tabPositions[targetIndex].a
        composer.p(false)
        val startToDp = Dp(startTo)
        composer.X(2138909098)
        val startSpec = k1.e_2.r(4, null)
        composer.p(false)
        // The start edge animates from field a of the current tab to field a of the target tab,
        // using startSpec and the spec shared with the end animation.
        val indicatorStart = k1.o1_2.c(tab0, startFromDp, startToDp, startSpec, spec, composer, 196608)
        val currentEndIndex = (tab0.c() as Number).toInt()
        composer.X(-28726705)
        val currentPosition = tabPositions[currentEndIndex]
        // The end edge is a plus b. Example: tabs (a=0, b=100) and (a=100, b=120), moving from
        // index 0 to 1, animate start 0→100 and end 100→220. The span computed below therefore
        // grows from 100 to 120.
        val endFrom = currentPosition.a + currentPosition.b
        composer.p(false)
        val endFromDp = Dp(endFrom)
        val targetEndIndex = (targetState.value as Number).toInt()
        composer.X(-28726705)
        val targetPosition = tabPositions[targetEndIndex]
        val endTo = targetPosition.a + targetPosition.b
        composer.p(false)
        val endToDp = Dp(endTo)
        composer.X(655588405)
        val endSpec = k1.e_2.r(4, null)
        composer.p(false)
        val indicatorEnd = k1.o1_2.c(tab0, endFromDp, endToDp, endSpec, spec, composer, 196608)
        // fillMax is both the base of the modifier chain and the argument of the later j(fillMax)
        // call.
        val fillMax = androidx.compose.foundation.layout.c_2.c
        // Indicator spans from the animated start to the animated end of the selected tab
        r1.n_2.a(
            androidx.compose.foundation.a_2.b(
                r2.a_2.d(
                    androidx.compose.foundation.layout.b_2.k(
                        androidx.compose.foundation.layout.c_2.q(
                            androidx.compose.foundation.layout.b_2.i(
                                androidx.compose.foundation.layout.c_2.u(fillMax, r2.c_2.g, 2),
                                (indicatorStart.value as Dp).a,
                                0.0f,
                                2
                            ),
                            (indicatorEnd.value as Dp).a - (indicatorStart.value as Dp).a
                        ),
                        8f
                    ).j(fillMax),
                    -1.0f
                ),
                AppTheme.styleTag(),
                x1.f_2.a(4f)
            ),
            composer,
            0
        )
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = { restartComposer, _ -> TabIndicator(tabPositions, selectedTabIndex, restartComposer, changed or 1) }
    }
}

/**
 * Unlike the other composables here, its mask always folds in the state and performIntent checks,
 * whatever changed holds.
 */
fun Content(state: TariffsState, performIntent: (Any?) -> Unit, composer: Composer, changed: Int) {
    composer.Z(1218480700)
    val dirty = (if (composer.g(state)) 4 else 2) or changed or (if (composer.i(performIntent)) 32 else 16)
    // The skip path needs state to report 2, performIntent to report 16 and bit 0 of changed to be
    // clear.
    if ((dirty and 0x13) == 18 && composer.B()) {
        composer.R()
    } else {
        val companion = r2.n_2.a
        val columnModifier = androidx.compose.foundation.a_2.b(
            androidx.compose.foundation.layout.c_2.d(companion, 1.0f),
            AppTheme.styleNote(),
            y2.g0_2.a
        )
        val horizontalAlignment = r2.c_2.n
        // Column layout node
        val columnPolicy = r1.s_2.a(r1.j_2.c, horizontalAlignment, composer, 48)
        // The column's key hash, locals and materialized modifier are read before b0() and written
        // to the node afterwards.
        val columnKeyHash = composer.P
        val columnLocals = composer.m()
        val columnMaterialized = r2.a_2.c(composer, columnModifier)
        val constructor = q3.j_2.b
        composer.b0()
        // When composer.O is true a node is built with constructor; otherwise l0() is called
        // instead.
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.l0()
        }
        val setMeasurePolicy = q3.j_2.g
        // Measure policy, locals, key hash and modifier are applied in this order. The box below
        // repeats the same sequence with the same setters.
        androidx.compose.runtime.b_2.E(composer, columnPolicy, setMeasurePolicy)
        val setLocals = q3.j_2.f
        androidx.compose.runtime.b_2.E(composer, columnLocals, setLocals)
        val setKeyHash = q3.j_2.j
        // The key hash setter runs only for a new node or when the stored value differs from
        // columnKeyHash.
        if (composer.O || composer.L() != columnKeyHash) {
            ComposeHelpers.applyCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        val setModifier = q3.j_2.d
        androidx.compose.runtime.b_2.E(composer, columnMaterialized, setModifier)
        // Box holding the sheet handle
        val boxModifier = androidx.compose.foundation.layout.c_2.f(
            androidx.compose.foundation.layout.c_2.d(companion, 1.0f),
            10f
        )
        // The box repeats the column's node setup with its own policy, locals and modifier.
        val boxPolicy = r1.n_2.d(r2.c_2.a, false)
        val boxKeyHash = composer.P
        val boxLocals = composer.m()
        val boxMaterialized = r2.a_2.c(composer, boxModifier)
        composer.b0()
        if (composer.O) {
            composer.l(constructor)
        } else {
            composer.l0()
        }
        androidx.compose.runtime.b_2.E(composer, boxPolicy, setMeasurePolicy)
        androidx.compose.runtime.b_2.E(composer, boxLocals, setLocals)
        if (composer.O || composer.L() != boxKeyHash) {
            ComposeHelpers.applyCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
        }
        androidx.compose.runtime.b_2.E(composer, boxMaterialized, setModifier)
        val handleModifier = androidx.compose.foundation.layout.a_2.a.a(
            androidx.compose.foundation.layout.c_2.o(companion, 40f, 4f),
            r2.c_2.b
        )
        val spacing = 8f
        // spacing is both the handle's padding argument and the height argument of the spacer
        // below the box.
        val paddedHandle = androidx.compose.foundation.layout.b_2.o(handleModifier, 0.0f, spacing, 0.0f, 0.0f, 13)
        composer.X(614236332)
        // A new SheetHandleAction(1) is made and stored with i0 only when L() returns the sentinel
        // k_2.a. Later passes reuse the stored instance.
        var remembered = composer.L()
        if (remembered == androidx.compose.runtime.k_2.a) {
            remembered = SheetHandleAction(1)
            composer.i0(remembered)
        }
        val handleAction = remembered as (Any?) -> Unit
        composer.p(false)
        SheetHandle.render(48, composer, paddedHandle, handleAction)
        // This p(true) closes the box, and the one after IntentButton closes the column. So the
        // spacer, TariffDetails and IntentButton are emitted inside the column.
        composer.p(true)
        r1.b_2.d(composer, androidx.compose.foundation.layout.c_2.f(companion, spacing))
        TariffDetails(state.tariffs, composer, 0)
        // performIntent's bits sit in the second slot; shifting by 3 and masking with 0xe moves
        // them into the first slot IntentButton reads. Example: dirty = 32 gives 4.
        IntentButton(performIntent, composer, (dirty shr 3) and 0xe)
        composer.p(true)
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = { restartComposer, _ -> Content(state, performIntent, restartComposer, changed or 1) }
    }
}

/**
 * Shows two cards for the same tariff, from TariffCardContent with 1 and with 2, separated by an
 * 8f spacer. Both cards share the full-width modifier with 16f horizontal padding, clipped with
 * the spacing value. The skip test looks only at tariff and bit 0 of changed.
 */
fun TariffDetails(tariff: Tariffs, composer: Composer, changed: Int) {
    composer.Z(1937316696)
    if ((((if (composer.g(tariff)) 4 else 2) or changed) and 3) == 2 && composer.B()) {
        composer.R()
    } else {
        val companion = r2.n_2.a
        val modifier = androidx.compose.foundation.layout.c_2.d(companion, 1.0f)
        val horizontal = 16f
        val padded = androidx.compose.foundation.layout.b_2.m(modifier, horizontal, 0.0f, 2)
        val spacing = 8f
        d2.e2_2.c(
            ShapeModifiers.clipToShape(padded, x1.f_2.a(spacing)),
            null,
            AppTheme.styleLarge(),
            0L,
            null,
            0.0f,
            n2.c_2.g(-814203717, TariffCardContent(tariff, 1), composer),
            composer,
            1572864,
            58
        )
        r1.b_2.d(composer, androidx.compose.foundation.layout.c_2.f(companion, spacing))
        d2.e2_2.c(
            ShapeModifiers.clipToShape(
                androidx.compose.foundation.layout.b_2.m(
                    androidx.compose.foundation.layout.c_2.d(companion, 1.0f),
                    horizontal,
                    0.0f,
                    2
                ),
                x1.f_2.a(spacing)
            ),
            null,
            AppTheme.styleLarge(),
            0L,
            null,
            0.0f,
            n2.c_2.g(-1534610766, TariffCardContent(tariff, 2), composer),
            composer,
            1572864,
            58
        )
    }
    val scope = composer.t()
    if (scope != null) {
        scope.d = { restartComposer, _ -> TariffDetails(tariff, restartComposer, changed or 1) }
    }
}

fun parseCacheControl(headers: oj0.x_2): CacheControl {
    val size = headers.size
    // A Pragma header or a repeated Cache-Control header means the raw value can't be reused
    var canUseHeaderValue = true
    // Holds the first Cache-Control value, which is returned only if canUseHeaderValue stays true.
    var headerValue: String? = null
    var noCache = false
    var noStore = false
    // -1 marks a seconds field that no directive has set.
    var maxAgeSeconds = -1
    var sMaxAgeSeconds = -1
    var isPrivate = false
    var isPublic = false
    var mustRevalidate = false
    var maxStaleSeconds = -1
    var minFreshSeconds = -1
    var onlyIfCached = false
    var noTransform = false
    var immutable = false
    for (index in 0 until size) {
        val name = headers.g(index)
        val value = headers.k(index)
        // A second Cache-Control header leaves headerValue at the first value but clears
        // canUseHeaderValue. Its directives are still parsed.
        if (name.equals("Cache-Control", ignoreCase = true)) {
            if (headerValue == null) {
                headerValue = value
            } else {
                canUseHeaderValue = false
            }
        } else {
            if (!name.equals("Pragma", ignoreCase = true)) {
                continue
            }
            canUseHeaderValue = false
        }
        // Every path sets pos to a point after the current directive (past its separator, closing
        // quote or end), so the scan always moves forward and ends.
        var pos = 0
        while (pos < value.length) {
            val length = value.length
            var tokenEnd = pos
            // The directive name runs up to the first '=', ',' or ';', or to the end of the value.
            while (true) {
                if (tokenEnd >= length) {
                    tokenEnd = value.length
                    break
                }
                if ("=,;".contains(value[tokenEnd])) {
                    break
                }
                tokenEnd++
            }
            val directive = value.substring(pos, tokenEnd).trim()
            val parameter: String?
            if (tokenEnd != value.length && value[tokenEnd] != ',' && value[tokenEnd] != ';') {
                tokenEnd++
                // Skip spaces and tabs after '='
                val valueLength = value.length
                while (true) {
                    if (tokenEnd >= valueLength) {
                        tokenEnd = value.length
                        break
                    }
                    val ch = value[tokenEnd]
                    if (ch != ' ' && ch != '\t') {
                        break
                    }
                    tokenEnd++
                }
                // A quoted parameter runs to the next quote, or to the end if there is none, and
                // pos moves past it. Example: no-cache="a,b" gives the parameter a,b, keeping the
                // comma.
                if (tokenEnd < value.length && value[tokenEnd] == '"') {
                    tokenEnd++
                    var closeQuote = value.indexOf('"', tokenEnd)
                    if (closeQuote == -1) {
                        closeQuote = value.length
                    }
                    parameter = value.substring(tokenEnd, closeQuote)
                    pos = closeQuote + 1
                } else {
                    // An unquoted parameter runs to the next ',' or ';' and is trimmed. pos stays
                    // on that separator, so the next pass reads an empty directive and steps over
                    // it.
                    val paramLength = value.length
                    pos = tokenEnd
                    while (true) {
                        if (pos >= paramLength) {
                            pos = value.length
                            break
                        }
                        if (",;".contains(value[pos])) {
                            break
                        }
                        pos++
                    }
                    parameter = value.substring(tokenEnd, pos).trim()
                }
            } else {
                // With no '=', pos moves one past the separator, or to length + 1 at the end,
                // which ends the loop. Example: for max-age=60, private the passes give max-age
                // with 60, then an empty directive, then private with null.
                tokenEnd++
                pos = tokenEnd
                parameter = null
            }
            // Names match case-insensitively; an empty or unknown directive changes nothing.
            if ("no-cache".equals(directive, ignoreCase = true)) {
                noCache = true
            } else if ("no-store".equals(directive, ignoreCase = true)) {
                noStore = true
            } else if ("max-age".equals(directive, ignoreCase = true)) {
                maxAgeSeconds = pj0.b_2.y(-1, parameter)
            } else if ("s-maxage".equals(directive, ignoreCase = true)) {
                sMaxAgeSeconds = pj0.b_2.y(-1, parameter)
            } else if ("private".equals(directive, ignoreCase = true)) {
                isPrivate = true
            } else if ("public".equals(directive, ignoreCase = true)) {
                isPublic = true
            } else if ("must-revalidate".equals(directive, ignoreCase = true)) {
                mustRevalidate = true
            } else if ("max-stale".equals(directive, ignoreCase = true)) {
                // max-stale passes Int.MAX_VALUE as the first argument, where the other seconds
                // fields pass -1.
                maxStaleSeconds = pj0.b_2.y(Int.MAX_VALUE, parameter)
            } else if ("min-fresh".equals(directive, ignoreCase = true)) {
                minFreshSeconds = pj0.b_2.y(-1, parameter)
            } else if ("only-if-cached".equals(directive, ignoreCase = true)) {
                onlyIfCached = true
            } else if ("no-transform".equals(directive, ignoreCase = true)) {
                noTransform = true
            } else if ("immutable".equals(directive, ignoreCase = true)) {
                immutable = true
            }
        }
    }
    val resultHeaderValue = if (canUseHeaderValue) headerValue else null
    // The arguments follow the same order as the local flags declared above.
    return oj0.cacheControlOf(
        noCache,
        noStore,
        maxAgeSeconds,
        sMaxAgeSeconds,
        isPrivate,
        isPublic,
        mustRevalidate,
        maxStaleSeconds,
        minFreshSeconds,
        onlyIfCached,
        noTransform,
        immutable,
        resultHeaderValue
    )
}

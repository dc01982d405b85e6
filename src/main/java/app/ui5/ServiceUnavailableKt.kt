/*
 * Renders, for a HistoryState, an optional service-unavailable dialog, an optional hosted overlay,
 * the ride block, a back handler and a bottom-sheet scaffold. It also provides small helpers for
 * view lookup, URL cache keys, line-based int parsing and Vary header names.
 * renderServiceUnavailable reads the flags n, o, m and h and the profile f from the state. It
 * wraps performIntent and state in callback objects that are rebuilt only when their inputs
 * change. The helpers share no state with the renderer or with each other.
 */
@file:JvmName("ServiceUnavailableKt")

package app.ui5

import android.view.View
import androidx.compose.runtime.B
import androidx.compose.runtime.d
import androidx.compose.runtime.L
import androidx.compose.runtime.R
import androidx.compose.runtime.X
import androidx.compose.runtime.Z
import androidx.compose.runtime.c
import androidx.compose.runtime.e
import androidx.compose.runtime.f
import androidx.compose.runtime.g
import androidx.compose.runtime.h
import androidx.compose.runtime.i
import androidx.compose.runtime.i0
import androidx.compose.runtime.k
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import androidx.compose.runtime.t
import oj0.c
import oj0.g
import oj0.h
import oj0.k
import android.view.ViewGroup
import androidx.compose.runtime.k_2
import androidx.compose.ui.platform.LocalView
import app.address2.SingleButtonDialog
import app.auth.ServiceFactory
import app.bonus.ScreenContentLambda
import app.bonuses3.ComposeHost
import app.callbacks.ComposeSlotLambda2
import app.callbacks.ValueCallback
import app.compose.lambda.ComposableLambdas
import ui.instance
import androidx.compose.ui.Modifier as LayoutModifier
import app.gallery.ConditionalLoadSuspend
import app.gallery.HistoryLambdaCache
import app.gallery.RestartLambda
import app.gallery.StateEventLambda
import app.history.BusinessProfile
import app.history.PersonalProfile
import app.history2.HistoryState
import app.layout.Insets
import app.ride.RideBlockContent
import app.settings.ui.StateLambda
import app.settings4.AppSettingsHelper
import app.strings.StringFormat
import app.ui4.AppResources
import app.ui4.BackPressHandlers
import app.ui4.BonusSection
import androidx.compose.ui.window.DialogProperties as Options
import kotlinx.coroutines.CoroutineScope
import kz.taksiregion.client.R
import oj0.x_2
import java.io.IOException
import java.util.TreeSet
import okio.ByteString.Companion.encodeUtf8

import oj0.*
import ui.instance
import okio.BufferedSource
import okhttp3.HttpUrl
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
/**
 * Draws in a fixed order: the dialog when state.n holds, the hosted content when state.o holds,
 * the ride block from state.i, a back handler, then a bottom-sheet scaffold whose sheet size
 * follows state.m, state.h and state.f.
 */
fun renderServiceUnavailable(
    state: HistoryState,
    performIntent: (Any) -> Unit,
    _e: Composer,
    _f: Int
) {
    _e.Z(-1179226926)
    // _dirty adds 4 or 2 for state and 32 or 16 for performIntent to _f. With _f = 0 and both
    // checks false, _dirty is 18, and 18 and 19 gives 18, so when _e.B() also holds the body is
    // bypassed and only _e.R() runs. If _f has bit 1 set, the body always runs.
    val _dirty = _f or (if (_e.i(state)) 4 else 2) or (if (_e.i(performIntent)) 32 else 16)
    if ((_dirty and 19) == 18 && _e.B()) {
        _e.R()
    } else {
        _e.X(-1078460673)
        if (state.n) {
            val title = AppResources.getString2(R.string.service_unavailable_title, _e)
            val message = AppResources.getString2(R.string.service_unavailable_subtitle, _e)
            _e.X(-1078452394)
            val rememberedSpecialIntent = _e.L()
            // A new StateLambda(2, performIntent) replaces the cached one only when (_dirty and
            // 0x70) is exactly 32 or nothing was cached (k_2.a). For example, _f = 0 with
            // _e.i(performIntent) true gives 32 and rebuilds, while a false check contributes 16
            // and the cached lambda is kept.
            val specialIntentValue = if ((_dirty and 0x70) == 32 || rememberedSpecialIntent == k_2.a) {
                val value = StateLambda(2, performIntent)
                _e.i0(value)
                value
            } else {
                rememberedSpecialIntent
            }
            val specialIntent1 = specialIntentValue as () -> Unit
            // The label is fetched between the two cached reads. The confirm callback uses
            // StateLambda code 3, while the one passed as showDialog's sixth argument uses code 2.
            val buttonText = StringFormat.getString(R.string.understand, -1078444490, _e, _e, false)
            val rememberedConfirmIntent = _e.L()
            val confirmIntentValue = if ((_dirty and 0x70) == 32 || rememberedConfirmIntent == k_2.a) {
                val value = StateLambda(3, performIntent)
                _e.i0(value)
                value
            } else {
                rememberedConfirmIntent
            }
            _e.p(false)
            val confirmButtonIntent = confirmIntentValue as () -> Unit
            // buttonText and the code-3 callback travel together inside SingleButtonDialog, while
            // the code-2 callback is passed to showDialog on its own.
            DialogsKt2.showDialog(title, message, null, false, false, specialIntent1, SingleButtonDialog(buttonText, confirmButtonIntent), _e, 0, 28)
        }
        _e.p(false)
        _e.X(-1078441144)
        if (state.o) {
            _e.X(-1078438856)
            val rememberedServiceFactory = _e.L()
            // Unlike the other cached values, ServiceFactory(25) depends on neither state nor
            // performIntent, so it is built once and then reused for as long as it stays cached.
            val serviceFactoryValue = if (rememberedServiceFactory == k_2.a) {
                val value = ServiceFactory(25)
                _e.i0(value)
                value
            } else {
                rememberedServiceFactory
            }
            _e.p(false)
            val serviceFactory = serviceFactoryValue as () -> Unit
            // (5 and 2) is 0, so Options receives true, false, true.
            ComposeHost.setContent(serviceFactory, Options(true, (5 and 2) != 0, true), HistoryLambdaCache.instance, _e, 438)
        }
        _e.p(false)
        _e.X(-1078429853)
        val changedIntentStateListeners = _e.i(state)
        val composeIntentStateListeners = _e.L()
        // Rebuilt when _e.i(state) reports a change, when performIntent's bits give 32, or when
        // nothing is cached. The lambda captures both values, so keeping an old one would hand
        // RideBlockContent a callback over an older state.
        val composeIntentStateListenersValue = if (changedIntentStateListeners || (_dirty and 0x70) == 32 || composeIntentStateListeners == k_2.a) {
            val value = StateEventLambda(performIntent, state, 6)
            _e.i0(value)
            value
        } else {
            composeIntentStateListeners
        }
        _e.p(false)
        val composeIntentStateListeners2 = composeIntentStateListenersValue as () -> Unit
        // composeIntentResult plays no part in the sheet logic; it is passed to the top-bar lambda
        // at the end.
        val composeIntentResult = RideBlockContent.render(state.i, composeIntentStateListeners2, _e, 0)
        _e.X(-1078426520)
        val changedPersistentSimilarStreams = _e.i(state)
        val composePersistentSimilarStreams = _e.L()
        val composePersistentSimilarStreamsValue = if (changedPersistentSimilarStreams || (_dirty and 0x70) == 32 || composePersistentSimilarStreams == k_2.a) {
            val value = StateEventLambda(state, performIntent)
            _e.i0(value)
            value
        } else {
            composePersistentSimilarStreams
        }
        _e.p(false)
        val composePersistentSimilarStreams2 = composePersistentSimilarStreamsValue as () -> Unit
        // The back handler gets a StateEventLambda over state and performIntent, cached on the
        // same three conditions as the ride block callback.
        BackPressHandlers.getInstalledHandler(0, 1, _e, composePersistentSimilarStreams2, false)
        _e.X(-1078416295)
        val rememberedOnRetry = _e.L()
        val onRetryValue = if ((_dirty and 0x70) == 32 || rememberedOnRetry == k_2.a) {
            val value = ValueCallback(19, performIntent)
            _e.i0(value)
            value
        } else {
            rememberedOnRetry
        }
        _e.p(false)
        val onRetry = onRetryValue as (Any) -> Boolean
        // The onRetry callback wraps performIntent with code 19. It is passed together with 3078
        // and 2 to build bottomSheetState, which later feeds both the suspend block and the
        // scaffold.
        val bottomSheetState = androidx.compose.material.b_2.c(3078, 2, _e, onRetry)
        val showBottomSheet = state.m
        _e.X(-1078407864)
        // The suspend block captures state and bottomSheetState, so it is rebuilt when _e.i
        // reports either one changed. It is then passed with state.m to
        // androidx.compose.runtime.b_2.g.
        val changedPersistentMapView = _e.i(state) or _e.i(bottomSheetState)
        val composePersistentMapView = _e.L()
        val composePersistentMapViewValue = if (changedPersistentMapView || composePersistentMapView == k_2.a) {
            val value = ConditionalLoadSuspend(state, bottomSheetState, null)
            _e.i0(value)
            value
        } else {
            composePersistentMapView
        }
        _e.p(false)
        val composePersistentMapView2 = composePersistentMapViewValue as Function2<CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?>
        androidx.compose.runtime.b_2.g(_e, showBottomSheet, composePersistentMapView2)
        // Both heights come from the measuredHeight of the view read through LocalView, using
        // fractions 0.9f and 0.6f. A view that has not been measured yet reports 0.
        val containerHeight = BonusSection.heightFraction((_e.k(LocalView) as View).measuredHeight, 0.9f, _e)
        val containerHeight1 = BonusSection.heightFraction((_e.k(LocalView) as View).measuredHeight, 0.6f, _e)
        _e.X(-1078395557)
        // The sheet modifier is cached, and it is recomputed only when showBottomSheet, state.f,
        // state.g, state.h or either height changes.
        val changedContentContainerH1eU2M = _e.h(showBottomSheet) or _e.g(state.f) or _e.g(state.g) or
            _e.h(state.h) or _e.g(containerHeight) or _e.g(containerHeight1)
        val rememberedSheetContent = _e.L()
        // With state.m false and f equal to PersonalProfile, the sheet gets the 0.9f height. With
        // state.m true and h false, it gets c_2.g with 16f and the 0.9f height whatever f is. With
        // state.m true, h true and f equal to BusinessProfile, it gets the 0.6f height. In both
        // branches that check f, any value other than the two profile instances throws z_2.
        val sheetContent = if (changedContentContainerH1eU2M || rememberedSheetContent == k_2.a) {
            val businessProfile = BusinessProfile.instance
            val personalProfile = PersonalProfile.instance
            val fillMaxSize = Modifier.instance
            if (showBottomSheet) {
                if (state.h) {
                    when {
                        state.f == personalProfile -> androidx.compose.foundation.layout.c_2.f(fillMaxSize, containerHeight)
                        state.f == businessProfile -> androidx.compose.foundation.layout.c_2.f(fillMaxSize, containerHeight1)
                        else -> throw androidx.fragment.app.z_2()
                    }
                } else {
                    androidx.compose.foundation.layout.c_2.g(fillMaxSize, 16f, containerHeight)
                }
            } else {
                when {
                    state.f == personalProfile -> androidx.compose.foundation.layout.c_2.f(fillMaxSize, containerHeight)
                    state.f == businessProfile -> androidx.compose.foundation.layout.c_2.f(fillMaxSize, containerHeight1)
                    else -> throw androidx.fragment.app.z_2()
                }
            }.also { _e.i0(it) }
        } else {
            rememberedSheetContent
        }
        _e.p(false)
        val sheetContent2 = sheetContent as LayoutModifier
        // The sheet content lambda receives the chosen modifier plus state and performIntent. A
        // new modifier only reaches it after the cache above is refreshed.
        val scrollState = ComposableLambdas.composableLambda(820701668, ComposeSlotLambda2(sheetContent2, state, performIntent, 4), _e)
        val bottomBar = Insets.roundedCorners(10f, 10f, 0.0f, 0.0f, 12)
        val topBar = ComposableLambdas.composableLambda(1109635531, ScreenContentLambda(performIntent, state, composeIntentResult, 2), _e)
        // The scaffold receives the sheet content first, bottomSheetState third, the rounded shape
        // fifth and the top-bar lambda tenth. The other slots get null, false or zero values.
        androidx.compose.material.b_2.a(
            scrollState,
            null,
            bottomSheetState,
            false,
            bottomBar,
            0.0f,
            0L,
            0L,
            0L,
            topBar,
            _e,
            805306886,
            490
        )
    }
    // The restart lambda captures the original _f, not _dirty, together with the same state and
    // performIntent.
    val endRestartGroup = _e.t()
    if (endRestartGroup != null) {
        endRestartGroup.d = RestartLambda(state, performIntent, _f, 7)
    }
}

/** Returns the first view with [id] found in one of the direct children of [view]. */
fun findViewByIdRecursive(view: View?, id: Int): View? {
    // Only the children are searched, not view itself. Each child's findViewById covers that child
    // and its descendants, and the first match in child index order wins. A null or non-ViewGroup
    // view returns null.
    if (view !is ViewGroup) return null
    for (i in 0..<view.childCount) {
        view.getChildAt(i).findViewById<View>(id)?.let { return it }
    }

    return null
}

/** MD5 hex of the URL string, used as a cache key. */
fun HttpUrl.cacheKeyForUrl(): String {
    // Equal URL strings give equal keys. The result is 32 lowercase hex characters from okio's MD5
    // digest.
    return toString().encodeUtf8().md5().hex()
}

/** Reads a non-negative int followed by the end of the line. */
@Throws(IOException::class)
fun BufferedSource.readInt(): Int {
    // v must fall within 0..Int.MAX_VALUE and after must be empty. For example, v = 2147483648 or
    // a non-empty after both throw an IOException whose message shows both parts. A
    // NumberFormatException is rethrown as an IOException with the same message.
    return try {
        val v = p()
        val after = E(Long.MAX_VALUE)

        if (v < 0L || v > Int.MAX_VALUE || after.isNotEmpty()) {
            throw IOException("expected an int but was \"$v$after\"")
        }
        return v.toInt()
    } catch (e: NumberFormatException) {
        throw IOException(e.message)
    }
}

/**
 * Returns the field names listed in the `Vary` headers.
 * The returned set is case-insensitive.
 */
fun x_2.getVaryHeaderNames(): Set<String> {
    // The set is created only when a Vary header appears, so with no such header the function
    // returns emptySet().
    var varyHeaderNames: MutableSet<String>? = null
    val size = this.size
    for (i in 0..<size) {

        if ("Vary".equals(g(i), true)) {
            val value = k(i)
            if (varyHeaderNames == null) {
                varyHeaderNames = TreeSet(String.CASE_INSENSITIVE_ORDER)
            }
            // Each comma-separated part is trimmed and added. Because the TreeSet ignores case,
            // "Accept-Encoding, accept-encoding" yields one entry, and an empty part adds an empty
            // string.
            for (varyField in value.split(',')) {
                varyHeaderNames.add(varyField.trim())
            }
        }
    }
    return varyHeaderNames ?: emptySet()
}

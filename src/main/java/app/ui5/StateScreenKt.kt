/*
 * Provides a lazily cached lookup of the sealed-class and record reflection methods, a profile
 * screen renderer and a null-tolerant byte array copy. renderState first installs a back handler
 * built around performIntent. It then passes a padded, note-colored modifier and two composable
 * lambdas to Slot.render2. Both lambdas receive performIntent, and the content lambda also
 * receives state and the scroll state.
 */
package app.ui5

import androidx.compose.runtime.k_2
import androidx.compose.runtime.B
import androidx.compose.runtime.L
import androidx.compose.runtime.R
import androidx.compose.runtime.X
import androidx.compose.runtime.Z
import androidx.compose.runtime.g
import androidx.compose.runtime.i
import androidx.compose.runtime.i0
import androidx.compose.runtime.p
import androidx.compose.runtime.t
import app.callbacks.ComposeSlotLambda2
import app.compose.ComposeScreenLambda
import app.compose.graphics.ColorUtils
import app.compose.lambda.ComposableLambdas
import app.compose.ui.ContentModifier
import app.metadata.MultiTypeHolder
import app.pipeline2.Slot
import app.profile.screen.ScreenRestartLambda
import app.profile.state.ProfileUiState
import app.settings.ui.StateLambda
import app.ui3.AppTheme
import app.ui4.BackPressHandlers
import app.ui4.ContentPadding
import app.ui4.ScrollStates
import androidx.compose.runtime.d
import androidx.compose.runtime.Composer

/**
 * Stays null until the first call to sealedRecordInfo; after that, every call returns this holder.
 */
@JvmField
var _sealedRecordCache: MultiTypeHolder? = null

/** Looks up the sealed-class and record reflection methods once; all of them stay null if one is missing. */
fun sealedRecordInfo(): MultiTypeHolder {
    val cached = _sealedRecordCache
    if (cached != null) return cached
    // getMethod throws NoSuchMethodException at the first missing method, so the holder has either
    // all four methods or none. The outcome is cached either way, so the lookup is never retried.
    val info = try {
        MultiTypeHolder(
            Class::class.java.getMethod("isSealed"),
            Class::class.java.getMethod("getPermittedSubclasses"),
            Class::class.java.getMethod("isRecord"),
            Class::class.java.getMethod("getRecordComponents"),
            18
        )
    } catch (e: NoSuchMethodException) {
        MultiTypeHolder(null, null, null, null, 18)
    }
    _sealedRecordCache = info
    return info
}

/**
 * Unlike renderServiceUnavailable, this renderer tests state with _e.g rather than _e.i when
 * building _dirty.
 */
fun renderState(
    state: ProfileUiState,
    performIntent: (Any) -> Unit,
    _e: Composer,
    _f: Int
) {
    _e.Z(833350632)
    val _dirty = _f or (if (_e.g(state)) 4 else 2) or (if (_e.i(performIntent)) 32 else 16)
    if ((_dirty and 19) == 18 && _e.B()) {
        _e.R()
    } else {
        val scrollState = ScrollStates.rememberScrollState(_e)
        _e.X(-902007618)
        // handleBackEvent holds only when (_dirty and 0x70) equals 32, for example with _f = 0 and
        // _e.i(performIntent) true. In that case StateLambda(21, performIntent) replaces the
        // cached back action.
        val handleBackEvent = (_dirty and 0x70) == 32
        val rememberedHandleBackEvent = _e.L()
        val backActionValue = if (handleBackEvent || rememberedHandleBackEvent == k_2.a) {
            val value = StateLambda(21, performIntent)
            _e.i0(value)
            value
        } else {
            rememberedHandleBackEvent
        }
        _e.p(false)
        val backAction = backActionValue as () -> Unit
        BackPressHandlers.getInstalledHandler(0, 1, _e, backAction, false)
        // The background uses AppTheme.getStyleNote() with ColorUtils.transparent over
        // ContentModifier.instance. ContentPadding.padding then applies zero values with 15 as the
        // last argument. The same note style is also used as the container color below.
        val contentModifier = ContentPadding.padding(
            androidx.compose.foundation.a_2.b(ContentModifier.instance, AppTheme.getStyleNote(), ColorUtils.transparent),
            0.0f, 0.0f, 0.0f, 15
        )
        val containerColor = AppTheme.getStyleNote()
        // Only topBar and content are supplied. The top-bar lambda gets performIntent cast to
        // (Any?) -> Any?, and the content lambda gets state, performIntent and scrollState.
        Slot.render2(
            modifier = contentModifier,
            contentAlign = null,
            topBar = ComposableLambdas.composableLambda(858551107, ComposeScreenLambda(13, performIntent as (Any?) -> Any?), _e),
            topLayer = null,
            bottomBar = null,
            bottomLayer = null,
            bottomSheetPeekHeight = 0,
            textFieldFocus = false,
            bottomSheetTitle = null,
            bottomSheetTransparency = 0.0f,
            bottomSheetColor = 0L,
            bottomSheetContentColor = 0L,
            bottomSheetDividerColor = 0L,
            containerColor = containerColor,
            contentColor = 0L,
            content = ComposableLambdas.composableLambda(-277002262, ComposeSlotLambda2(state, performIntent, scrollState, 8), _e),
            composer = _e,
            changed = 384,
            changed1 = 98298
        )
    }
    // The restart hook captures the original _f alongside state and performIntent.
    val endRestartGroup = _e.t()
    if (endRestartGroup != null) {
        endRestartGroup.d = ScreenRestartLambda(state, performIntent, _f, 0)
    }
}

/**
 * Always returns a new array: a copy of a non-null input, otherwise an empty one. Callers can
 * therefore change the result without affecting array.
 */
fun cloneOrEmpty(array: ByteArray?): ByteArray =
    array?.copyOf() ?: byteArrayOf()

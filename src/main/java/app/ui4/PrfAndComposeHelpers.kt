/*
 * Gathers three unrelated helpers: an HMAC function that stretches a key, label and context to any
 * requested length, a Compose screen function that renders a loaded state, and two extension
 * functions that build new ah0.f_2 values from an existing one. The screen function keeps its
 * states and callbacks in composer slots. It makes each one only when its slot is empty or its
 * inputs report a change, then wires them to a list, a bottom bar and an optional confirmation
 * dialog. The extension functions reuse the receiver's b and differ in how the resolver and the
 * lazy third value are built.
 */
@file:JvmName("PrfAndComposeHelpers")

package app.ui4

import androidx.compose.runtime.*
import androidx.compose.foundation.layout.FillElement
import kz.taksiregion.client.R
import java.util.Arrays
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.unit.Density

/**
 * Each round computes tStep = HMAC(t) and appends HMAC(tStep || label || context), then chains
 * tStep into the next round, with t starting as label || context. With an HmacSHA256 key (32-byte
 * blocks) and length 40, two rounds give 64 bytes that are cut to 40. Mac.getInstance runs before
 * the length check, so an unknown algorithm fails first. A length below 12 throws
 * IllegalArgumentException.
 */
fun hmacPrfExpand(secret: SecretKeySpec, label: ByteArray, context: ByteArray, length: Int): ByteArray {
    val prk = label + context
    val mac = Mac.getInstance(secret.algorithm)
    require(length >= 12)

    var okm = ByteArray(0)
    var t = prk

    while (okm.size < length) {
        mac.reset()
        mac.init(secret)
        mac.update(t)

        val tStep = mac.doFinal()

        mac.reset()
        mac.init(secret)
        mac.update(tStep)
        // Mixing label || context back into every block makes each block depend on both the chain
        // value and the inputs.
        mac.update(prk)

        okm = okm + mac.doFinal()

        t = tStep
    }

    // Take the first 'length' bytes of the final okm
    return Arrays.copyOf(okm, length)
}

@Suppress("UNCHECKED_CAST")
fun LoadedScreen(
    loaded: ticket.LoadedState,
    performIntent: (Any?) -> Unit,
    flowScopeProvider: ab0.a_2<*>,
    compositeContainer: app.backstack.ComponentRenderer,
    composer: Composer,
    changed: Int,
) {
    val boxScope = androidx.compose.foundation.layout.a_2.a
    composer.Z(1688814174)
    // Change flags of the parameters, merged into the caller's mask
    val dirty = changed or
        (if (composer.i(loaded)) 32 else 16) or
        (if (composer.i(performIntent)) 256 else 128) or
        (if (composer.i(flowScopeProvider)) 2048 else 1024) or
        (if (composer.g(compositeContainer)) 16384 else 8192)
    // 0x2493 keeps the bits valued 1, 2, 16, 128, 1024 and 8192. The test equals 9362 only when
    // bit 1 is clear and the other five are set, and composer.B() must also return true. Only then
    // is composer.R() called instead of the body.
    if ((dirty and 0x2493) == 9362 && composer.B()) {
        composer.R()
    } else {
        val navigationBarHeightState =
            androidx.compose.runtime.b_2.o(app.calendar.WindowInsetsState.navigationBarHeight, composer, 0)
        val densityLocal = r3.n1_2.h
        // Both insets are read from their state holders as Number and converted to Int before
        // being handed to the Density taken from densityLocal.
        val bottomInset = (composer.k(densityLocal) as Density).I((navigationBarHeightState.value as Number).toInt())
        val keyboardHeightState =
            androidx.compose.runtime.b_2.o(app.calendar.WindowInsetsState.keyboardHeight, composer, 0)
        val keyboardInset = (composer.k(densityLocal) as Density).I((keyboardHeightState.value as Number).toInt())
        // The keyboard height wins over the navigation bar once it is known
        val listBottomInset = if (keyboardInset.toInt() == 0) bottomInset else keyboardInset
        val listState = t1.y.a(0, 0, composer, 3)
        val focusManager = composer.k(r3.n1_2.i) as FocusManager

        composer.X(115743723)
        // The slot value is compared with the `empty` sentinel by identity. A new flag is made and
        // passed to composer.i0 only on a match, so later passes reuse the same lockFlag.
        var lockSlot = composer.L()
        val empty = androidx.compose.runtime.k_2.a
        if (lockSlot === empty) {
            lockSlot = androidx.compose.runtime.b_2.A(false)
            composer.i0(lockSlot)
        }
        val lockFlag = lockSlot as MutableState<Boolean>
        // loadingFlag is one shared object that both InputLockJob and LoadingStateJob receive.
        var loadingSlot = fenralia.ComposeHelpers.startGroupAndRead(115745579, composer, false)
        if (loadingSlot === empty) {
            loadingSlot = androidx.compose.runtime.b_2.A(false)
            composer.i0(loadingSlot)
        }
        val loadingFlag = loadingSlot as MutableState<Boolean>
        var effectSlot = fenralia.ComposeHelpers.startGroupAndRead(115748219, composer, false)
        if (effectSlot === empty) {
            // FlagEffect captures lockFlag and is never rebuilt, since only the empty-slot check
            // leads to a new one.
            effectSlot = app.telrono.ui.FlagEffect(lockFlag, 0)
            composer.i0(effectSlot)
        }
        val flagEffect = effectSlot as (Any?) -> Any?
        composer.p(false)
        androidx.compose.runtime.b_2.e(null, flagEffect, composer)

        val scrollKey = listState.h.a()
        val lockValue = lockFlag.value
        composer.X(115765137)
        val lockChanged = composer.g(listState) or composer.g(keyboardHeightState) or composer.i(focusManager)
        var lockJobSlot = composer.L()
        // The job is rebuilt whenever any check on listState, keyboardHeightState or focusManager
        // returns true, so it holds the current objects. Otherwise the stored instance is reused.
        if (lockChanged || lockJobSlot === empty) {
            lockJobSlot = app.telrono.ui.InputLockJob(listState, loadingFlag, focusManager, keyboardHeightState, null)
            composer.i0(lockJobSlot)
        }
        val inputLockJob = lockJobSlot as (Any?, Any?) -> Any?
        composer.p(false)
        androidx.compose.runtime.b_2.i(scrollKey, lockValue, inputLockJob, composer)

        composer.X(115780400)
        val modifier = r2.n_2.a
        val intercityMode = loaded.selectedIntercityMode
        // With no selected intercity mode, the list, its flow collection and the reload job are
        // skipped, leaving only the bottom bar. The dialog below needs the mode as well.
        if (intercityMode != null) {
            val flow = flowScopeProvider.get() as wi0.v0_2<Any?>
            composer.X(115779406)
            val loadingChanged = composer.i(intercityMode) or composer.g(listState)
            var loadingJobSlot = composer.L()
            if (loadingChanged || loadingJobSlot === empty) {
                loadingJobSlot = app.telrono.ui.LoadingStateJob(loadingFlag, intercityMode, listState, null)
                composer.i0(loadingJobSlot)
            }
            val loadingJob = loadingJobSlot as (Any?, Any?) -> Any?
            composer.p(false)
            FlowEffects.collect(flow, loadingJob, composer, 0)

            composer.X(115846200)
            val reloadChanged = composer.g(listState) or composer.i(intercityMode)
            var reloadSlot = composer.L()
            if (reloadChanged || reloadSlot === empty) {
                reloadSlot = app.telrono.ui.ReloadJob(listState, intercityMode, null)
                composer.i0(reloadSlot)
            }
            val reloadJob = reloadSlot as (Any?, Any?) -> Any?
            composer.p(false)
            // loaded.refreshKey is passed with reloadJob, which captures listState and
            // intercityMode and is rebuilt when either reports a change.
            androidx.compose.runtime.b_2.g(composer, loaded.refreshKey, reloadJob)

            val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
            // The top padding is 24 and the bottom is the list inset plus 16. A keyboard inset of
            // 300 gives 316; with no keyboard and a navigation inset of 48 it gives 64.
            val contentPadding = androidx.compose.foundation.layout.b_2.b(0.0f, 24f, 0.0f, listBottomInset + 16, 5)
            composer.X(115861056)
            // Besides the checks on intercityMode and loaded, the content is rebuilt when
            // performIntent's bits under 0x380 equal 256 or compositeContainer's bits under 0xe000
            // equal 16384. This keeps it from holding a stale callback or container.
            val listChanged = composer.i(intercityMode) or composer.i(loaded) or
                ((dirty and 0x380) == 256) or ((0xe000 and dirty) == 16384)
            var listSlot = composer.L()
            if (listChanged || listSlot === empty) {
                listSlot = app.ui4.ListContent(intercityMode, loaded, performIntent, compositeContainer, 2)
                composer.i0(listSlot)
            }
            val listContent = listSlot as (Any?) -> Any?
            composer.p(false)
            LazyListLayout.list(fillMaxSize, listState, contentPadding, null, null, null, false, null, listContent, composer, 6, 504)
        }
        composer.p(false)

        // The bar uses bottomInset alone, passing 80 plus the navigation inset (128 for 48), so
        // the keyboard height does not affect it.
        val barModifier = boxScope.a(modifier, r2.c_2.h)
        val barColor = app.ui3.AppColors.primary()
        val shape = y2.g0_2.a
        d2.e2_2.c(
            androidx.compose.foundation.layout.c_2.h(
                androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.foundation.a_2.b(barModifier, barColor, shape),
                    1.0f
                ),
                80 + bottomInset,
                0.0f,
                2
            ),
            shape,
            0L,
            0L,
            null,
            4f,
            n2.c_2.g(1594137243, app.ui.components.ComposableContent(3, loaded, performIntent), composer),
            composer,
            1769520,
            28
        )

        // Title, message and confirm text all come from intercityMode.status; only the cancel
        // label comes from R.string.cancel.
        if (loaded.showConfirmation && intercityMode != null) {
            val status = intercityMode.status
            val title = status.title
            val message = status.message
            composer.X(116224343)
            // Bits of the changed mask that belong to performIntent
            val intentBits = dirty and 0x380
            var dismissSlot = composer.L()
            // The dismiss and cancel actions capture only performIntent, so they are rebuilt only
            // when its bits equal 256. The confirm action also captures intercityMode and is
            // rebuilt when that changes too.
            if (intentBits == 256 || dismissSlot === empty) {
                dismissSlot = app.callbacks.IntentCallbacks(29, performIntent)
                composer.i0(dismissSlot)
            }
            val dismissAction = dismissSlot as () -> Unit
            composer.p(false)
            val confirmText = status.confirmText
            val cancelText = ResourceStrings.stringResource(R.string.cancel, composer)
            val confirmTextColor = app.ui3.AppColors.onPrimary()
            val confirmButtonColor = app.ui3.AppColors.primary()
            val cancelTextColor = app.ui3.AppColors.secondaryText()
            val cancelButtonColor = app.ui3.AppColors.onPrimary()
            composer.X(116234270)
            val confirmChanged = (intentBits == 256) or composer.i(intercityMode)
            var confirmSlot = composer.L()
            if (confirmChanged || confirmSlot === empty) {
                confirmSlot = app.actions.ActionFunction0(3, performIntent, intercityMode)
                composer.i0(confirmSlot)
            }
            val confirmAction = confirmSlot as () -> Unit
            composer.p(false)
            composer.X(116237207)
            var cancelSlot = composer.L()
            if (intentBits == 256 || cancelSlot === empty) {
                cancelSlot = app.telrono.ui.ActionDispatcher(0, performIntent)
                composer.i0(cancelSlot)
            }
            val cancelAction = cancelSlot as () -> Unit
            composer.p(false)
            app.ui5.DialogsKt2.showDialog(
                title,
                message,
                null,
                false,
                false,
                dismissAction,
                app.address2.ConfirmDialog(
                    confirmText,
                    confirmAction,
                    cancelText,
                    cancelAction,
                    y2.q_2(confirmTextColor),
                    y2.q_2(confirmButtonColor),
                    y2.q_2(cancelTextColor),
                    y2.q_2(cancelButtonColor)
                ),
                composer,
                0,
                28
            )
        }
    }
    // Runs after either branch. When composer.t() returns non-null, its d field gets a
    // RestartCallback built from the four arguments and the original changed, not dirty.
    val scope = composer.t()
    if (scope != null) {
        scope.d = app.bridge.RestartCallback(loaded, performIntent, flowScopeProvider, compositeContainer, changed, 2)
    }
}

/**
 * qualifiers uses LazyThreadSafetyMode.NONE, so dg0.j0_2(13, this, owner) runs on first access
 * without locking. Concurrent first reads from several threads may run it more than once. Without
 * parameterSource the receiver's own c is kept as the resolver; with one, a new t_2 is built from
 * the receiver, owner and source.
 */
fun ah0.f_2.withLazyAnnotations(owner: jg0.g_2, parameterSource: pg0.n_2? = null): ah0.f_2 {
    val qualifiers = lazy(LazyThreadSafetyMode.NONE, dg0.j0_2(13, this, owner))
    val base = b as vg0.a_2
    val resolver: vg0.e_2 =
        if (parameterSource != null) {
            io.ktor.utils.io.internal.t_2(this, owner, parameterSource, 0)
        } else {
            c as vg0.e_2
        }
    return ah0.f_2(base, resolver, qualifiers)
}

/**
 * An empty annotation set returns the receiver itself, not a copy. Otherwise b and c are reused,
 * and only the third value is replaced by an unsynchronised lazy built from the receiver and the
 * added annotations.
 */
inline infix fun ah0.f_2.withAdditionalAnnotations(additionalAnnotations: kg0.h_2): ah0.f_2 {
    if (additionalAnnotations.isEmpty()) {
        return this
    }
    val qualifiers = lazy(LazyThreadSafetyMode.NONE, dg0.j0_2(14, this, additionalAnnotations))
    return ah0.f_2(b as vg0.a_2, c as vg0.e_2, qualifiers)
}

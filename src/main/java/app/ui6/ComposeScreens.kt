/*
 * Renders the profile screen from a ProfileState and also offers blocking waits on Task results.
 * renderScreen keeps path, image bytes and a bitmap in remembered MutableStates, and from them
 * derives a photo label, a savable flag and an accent color. It hands these, together with
 * performIntent, to ProfileContent; ProfileEffect and the launcher callback receive the same
 * states. The two await functions refuse the main looper and return at once when task.i() is true.
 * Otherwise they wait on a latch held by a g_2 before reading the result through TaskUtils, and
 * runAsync submits a Callable to TaskExecutors' executor.
 */
package app.ui6

import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import androidx.compose.runtime.b_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.B
import androidx.compose.runtime.a
import androidx.compose.runtime.d
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.R
import androidx.compose.runtime.X
import androidx.compose.runtime.Z
import androidx.compose.runtime.g
import androidx.compose.runtime.h
import androidx.compose.runtime.i
import androidx.compose.runtime.i0
import androidx.compose.runtime.k
import androidx.compose.runtime.p
import androidx.compose.runtime.t
import androidx.compose.ui.platform.LocalContext
import n4.I
import androidx.fragment.app.t0_2
import app.calendar.ListenerRegistry
import app.cargo.ui.TaskUtils
import fenralia.ComposeHelpers
import app.config.AppConfig
import app.telrono.ui.MapStateLambda
import app.profile.ProfileState
import app.profile.ui.ProfileContent
import app.profile.ui.ProfileEffect
import app.strings.ProfileStrings
import app.taskresult.TaskState
import app.tasks.TaskExecutors
import app.ui.emptystate.ComposeContentWrapper
import app.ui3.AppTheme
import app.ui4.ConfiguratorLoader
import app.ui4.ContactPickerLauncher
import app.selection.h1_2
import app.selection.i1_2
import com.huawei.hmf.tasks.Task
import dev.icerock.moko.resources.StringResource
import r3.n1_2
import ti0.a0_2
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

import ti0.*
import androidx.compose.ui.focus.FocusManager
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
object ComposeScreens {
    /**
     * flags ORs both comparison results into changed without checking changed first. The body is
     * skipped only when flags and 0x13 is 18, for example when the comparisons gave 2 and 16, and
     * composer.B() is also true.
     */
    fun renderScreen(state: ProfileState, performIntent: (Any?) -> Unit, composer: Composer, changed: Int) {
        composer.Z(1534003425)
        val flags = (if (composer.g(state)) 4 else 2) or
            changed or
            (if (composer.i(performIntent)) 32 else 16)
        if ((flags and 0x13) != 18 || !composer.B()) {
            val density = composer.k(n1_2.i) as FocusManager
            composer.X(1624154473)
            var draftState = composer.L()
            val empty = k_2.a
            // path, errorState and imageState each start as b_2.A(null) and are created only while
            // their slot holds k_2.a, so later passes reuse the same three MutableStates.
            if (draftState == empty) {
                draftState = b_2.A(null)
                composer.i0(draftState)
            }
            @Suppress("UNCHECKED_CAST")
            val path = draftState as MutableState<Any?>
            var initialErr = ComposeHelpers.nextReplaceGroup(1624156399, composer, false)
            if (initialErr == empty) {
                initialErr = b_2.A(null)
                composer.i0(initialErr)
            }
            @Suppress("UNCHECKED_CAST")
            val errorState = initialErr as MutableState<Any?>
            var speedState = ComposeHelpers.nextReplaceGroup(1624158604, composer, false)
            if (speedState == empty) {
                speedState = b_2.A(null)
                composer.i0(speedState)
            }
            @Suppress("UNCHECKED_CAST")
            val imageState = speedState as MutableState<Any?>
            composer.p(false)

            val context = composer.k(LocalContext) as Context
            val bitmap = imageState.value as Bitmap?
            composer.X(1624162199)
            val bitmapChanged = composer.g(bitmap)
            val avatar = state.avatar
            val avatarChanged = bitmapChanged or composer.g(avatar)
            var hasContent = composer.L()
            // hasContent is true when imageState holds a value or state.avatar is non-null. It is
            // recomputed only when the bitmap or avatar comparison reports a change.
            if (avatarChanged || hasContent == empty) {
                hasContent = imageState.value != null || avatar != null
                composer.i0(hasContent)
            }
            val hasAvatarAny = hasContent as Boolean
            composer.p(false)

            composer.X(1624166894)
            val resolvedIcon = composer.h(hasAvatarAny)
            var iconRes = composer.L()
            if (resolvedIcon || iconRes == empty) {
                // The label depends only on hasAvatarAny: true picks changePhoto and false picks
                // addPhoto.
                iconRes = if (hasAvatarAny) ProfileStrings.changePhoto else ProfileStrings.addPhoto
                composer.i0(iconRes)
            }
            val iconResource = iconRes as StringResource
            composer.p(false)

            val biometricsFlow = path.value
            composer.X(1624174770)
            val globalPreferences = composer.i(context)
            var avatarSubscribed = composer.L()
            // ProfileEffect receives path, imageState, context and errorState and is rebuilt only
            // when context changes. b_2.g then receives it keyed by path.value.
            if (globalPreferences || avatarSubscribed == empty) {
                val effect = ProfileEffect(path, imageState, context, errorState, null)
                composer.i0(effect)
                avatarSubscribed = effect
            }
            @Suppress("UNCHECKED_CAST")
            val viewModel = avatarSubscribed as Function2<a0_2, kotlin.coroutines.Continuation<Unit>, Any?>
            composer.p(false)

            b_2.g(composer, biometricsFlow, viewModel)
            val widthRes = b_2.o(ListenerRegistry.widthState, composer, 0)
            // dp is Density.I applied to the integer width that b_2.o reads from
            // ListenerRegistry.widthState.
            val dp = (composer.k(n1_2.h) as Density).I((widthRes.value as Number).toInt())

            val launcher = t0_2<Any?>(1)
            composer.X(1624248826)
            var activityContracts = composer.L()
            // The MapStateLambda over path is created once and never rebuilt, which works because
            // path itself is a remembered state.
            if (activityContracts == empty) {
                val action = MapStateLambda(path, 21)
                composer.i0(action)
                activityContracts = action
            }
            @Suppress("UNCHECKED_CAST")
            val callback = activityContracts as (Any?) -> Unit
            composer.p(false)
            val selectionState = ContactPickerLauncher.rememberLauncher(launcher, callback, composer, 48)

            composer.X(1624252260)
            var accentProvider = composer.L()
            if (accentProvider == empty) {
                accentProvider = ComposeHelpers.rememberState(ConfiguratorLoader.packInt(16), composer)
            }
            @Suppress("UNCHECKED_CAST")
            val avatarSize = accentProvider as MutableState<Any?>
            composer.p(false)

            val imageBytes = errorState.value as ByteArray?
            composer.X(1624254895)
            val editScope = state.isEditable
            val editChanged = composer.h(editScope)
            val bytesChanged = composer.g(imageBytes) or editChanged
            val isVerified = state.isVerified
            val contentChanged = bytesChanged or composer.h(isVerified) or composer.g(state.name) or composer.g(state.phone)
            var isSavable = composer.L()
            // The key covers imageBytes, isEditable, isVerified, name and phone. Changing any of
            // them recomputes the result.
            if (contentChanged || isSavable == empty) {
                val name = state.name
                val phone = state.phone
                val phoneChanged = name != phone && !phone.isBlank()
                val samePhone = name == phone
                // Verified profiles are never savable, and editable unverified ones always are. A
                // non-editable, unverified profile is savable only when errorState holds bytes and
                // the phone is either equal to the name or non-blank. For example, name "A" with
                // phone "" gives false, while phone "B" gives true.
                isSavable = !(isVerified || !editScope && (errorState.value == null || !phoneChanged && !samePhone))
                composer.i0(isSavable)
            }
            val savable = isSavable as Boolean
            composer.p(false)

            composer.X(1624269220)
            var showPermissionsDeniedDialog = composer.L()
            if (showPermissionsDeniedDialog == empty) {
                showPermissionsDeniedDialog = b_2.A(false)
                composer.i0(showPermissionsDeniedDialog)
            }
            @Suppress("UNCHECKED_CAST")
            val deniedDialog = showPermissionsDeniedDialog as MutableState<Any?>
            composer.p(false)

            // Only the second listed region uses getStyleLabel; "Region" and every other value
            // fall to getStyleTitle.
            val accent = AppConfig.region.let { region ->
                when (region) {
                    "Region" -> AppTheme.getStyleTitle()
                    "FirstTaxi" -> AppTheme.getStyleLabel()
                    else -> AppTheme.getStyleTitle()
                }
            }
            // confettiColor pairs accent with getStyleTitle passed through y2.ColorOps.b at 0.25f.
            // i1_2.a.a receives it around the ProfileContent block that n2.c_2.g builds.
            val confettiColor = h1_2(accent, y2.ColorOps.b(AppTheme.getStyleTitle(), 0.25f))
            b_2.a(
                i1_2.a.a(confettiColor),
                n2.c_2.g(
                    2023751073,
                    ProfileContent(
                        state,
                        selectionState,
                        performIntent,
                        dp,
                        imageState,
                        iconResource,
                        deniedDialog,
                        avatarSize,
                        density,
                        savable,
                        errorState
                    ),
                    composer
                ),
                composer,
                56
            )
        } else {
            composer.R()
        }
        val endRestartScope = composer.t()
        if (endRestartScope != null) {
            // The restart scope gets the caller's changed rather than flags, through
            // ComposeContentWrapper.
            endRestartScope.d = ComposeContentWrapper(state, performIntent, changed, 27) as (Composer, Int) -> Unit
        }
    }

    /**
     * Blocking is refused on the main looper, and when task.i() is true the result is read at
     * once. Otherwise one g_2 goes to both task.e and task.c, and the thread waits without limit
     * on its b latch before TaskUtils.getResultOrThrow returns the result or throws.
     */
    fun awaitTask(task: Task<*>): Any? {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw IllegalStateException("await must not be called on the UI thread")
        } else if (task.i()) {
            return TaskUtils.getResultOrThrow(task)
        } else {
            val waitHandle = com.google.android.gms.common.g_2(21)
            task.e(waitHandle)
            task.c(waitHandle)
            (waitHandle.b as CountDownLatch).await()
            return TaskUtils.getResultOrThrow(task)
        }
    }

    @Throws(InterruptedException::class, ExecutionException::class, TimeoutException::class)
    fun awaitTaskWithTimeout(task: Task<*>, timeout: Long, unit: TimeUnit): Any? {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw IllegalStateException("await must not be called on the UI thread")
        } else if (task.i()) {
            return TaskUtils.getResultOrThrow(task)
        } else {
            val waitHandle = com.google.android.gms.common.g_2(21)
            task.e(waitHandle)
            task.c(waitHandle)
            // await returns false when the timeout passes first, which becomes a TimeoutException;
            // an interrupt during the wait surfaces as the declared InterruptedException.
            if ((waitHandle.b as CountDownLatch).await(timeout, unit)) {
                return TaskUtils.getResultOrThrow(task)
            } else {
                throw TimeoutException("Timed out waiting for Task")
            }
        }
    }

    /**
     * Hands callable to TaskUtils.call with TaskExecutors.instance.executor and returns the
     * resulting TaskState.
     */
    fun runAsync(callable: Callable<*>): TaskState {
        return TaskUtils.call(TaskExecutors.instance.executor, callable)
    }
}

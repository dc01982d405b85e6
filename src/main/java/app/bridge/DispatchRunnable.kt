/*
 * Runs one of many short actions chosen by an integer type code, each applied to a target object
 * passed in with that code. run() casts target to the type its code expects and performs the
 * action, so a code paired with the wrong kind of target fails with ClassCastException. Most
 * branches forward to one call. A few hold real logic: dispatching lifecycle events, draining a
 * pending frame under a lock, folding queued input-method commands, recreating an activity through
 * reflection, and loading an emoji font.
 */
package app.bridge

import android.app.Activity
import android.os.Build
import android.os.Trace
import android.view.inputmethod.InputMethodManager
import androidx.activity.ComponentActivity
import androidx.compose.runtime.l1_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.m0_2
import app.cargo.create.ConfigHolder
import app.cargo.create.DeferredAction
import app.cargo.create.FrameProcessor
import app.deferred.DeferredCall
import app.fonts.Typefaces
import app.futures.PendingFuture
import app.metadata.MultiTypeHolder
import app.recreate.RecreateCallbacks
import app.recreate.Recreator
import app.segments.AbstractCollection2
import app.segments.Builder
import app.segments.VerticalSegment
import app.session.SessionEntry
import app.sheet.SettlingTracker
import app.startup.FontMetadataLoader
import app.tasks.PairRunnable
import app.textinput.InputCommand
import app.textinput.InputSessionHandler
import app.threading.ThreadChecks
import app.ui4.AddressUtils
import app.ui4.FontMetadataReader
import app.ui4.TraceSections
import com.google.android.material.sidesheet.SideSheetBehavior
import com.huawei.hms.location.LocationResult
import com.huawei.hms.locationSdk.j0_2
import com.huawei.hms.locationSdk.j1_2
import com.huawei.hms.locationSdk.k0_2
import com.mapbox.maps.NativeMapImpl
import com.mapbox.maps.plugin.gestures.GesturesPluginImpl
import com.mapbox.maps.plugin.scalebar.ScaleBarImpl
import io.appmetrica.analytics.impl.e_2
import io.appmetrica.analytics.impl.f2_2
import io.appmetrica.analytics.impl.k1_2
import io.appmetrica.analytics.modulesapi.internal.client.ClientContext
import io.appmetrica.analytics.reporterextension.internal.ReporterExtensionClientModuleEntryPoint
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.cancel
import ride.anim.KeyboardController
import ride.anim.RelativeSmoothQuadSegment
import androidx.compose.runtime.a
import androidx.compose.runtime.c
import androidx.compose.runtime.d
import androidx.compose.runtime.e
import androidx.compose.runtime.f
import androidx.compose.runtime.h
import androidx.compose.runtime.i
import androidx.compose.runtime.m
import androidx.compose.runtime.t
import androidx.lifecycle.a
import androidx.lifecycle.c

/**
 * Immutable pair of action code and target: the code alone decides how target is read, so whoever
 * builds an instance must choose both together.
 */
class DispatchRunnable(
    val type: Int,
    val target: Any,
) : Runnable {
    /**
     * Codes 0 to 28 have their own branches, and any other value, negatives included, treats
     * target as an object array.
     */
    override fun run() {
        when (type) {
            0 -> (target as l1_2).cancel(null)
            1 -> (target as RequestScope).cancel(CancellationException("SurfaceRequest has been cancelled.", null))
            2 -> (target as ComponentActivity).invalidateMenu()
            3 -> {
                val executor = target as androidx.activity.n_2
                val pending = executor.b
                // The pending runnable is cleared only after it returns, so if it throws, it stays
                // in place for a later run.
                if (pending != null) {
                    pending.run()
                    executor.b = null
                }
            }
            4 -> androidx.activity.o_2.a(target as androidx.activity.o_2)
            5 -> {
                val owner = target as m0_2
                // ON_PAUSE is sent when b is zero, and that step sets c. ON_STOP needs both a at
                // zero and c set, so a stop is never sent before a pause has been recorded. With a
                // and b both zero, one run sends ON_PAUSE and then ON_STOP.
                if (owner.b == 0) {
                    owner.c = true
                    owner.f.f(Lifecycle.Event.ON_PAUSE)
                }
                if (owner.a == 0 && owner.c) {
                    owner.f.f(Lifecycle.Event.ON_STOP)
                    owner.d = true
                }
            }
            6 -> {
                val processor = target as FrameProcessor
                // Clearing scheduledRun and taking pendingFrame happen under one lock, and the
                // frame is processed while the lock is still held, so another thread cannot swap
                // in a frame between the read and the clear.
                synchronized(processor.lock) {
                    processor.scheduledRun = null
                    val pendingFrame = processor.pendingFrame
                    if (pendingFrame != null) {
                        processor.pendingFrame = null
                        processor.process(pendingFrame)
                    }
                }
            }
            7 -> (target as DeferredAction).perform()
            8 -> loadEmojiFont()
            9 -> (target as com.airbnb.lottie.s_2).d()
            10 -> (target as com.google.android.material.textfield.d_2).t(true)
            11 -> {
                val delegate = target as com.google.android.material.textfield.j_2
                val isPopupShowing = delegate.h.isPopupShowing
                delegate.t(isPopupShowing)
                delegate.m = isPopupShowing
            }
            12 -> j0_2.e(target as k0_2)
            13 -> j1_2.e(target as LocationResult)
            14 -> NativeMapImpl.a(target as NativeMapImpl)
            15 -> GesturesPluginImpl.b(target as GesturesPluginImpl)
            16 -> (target as ScaleBarImpl).requestLayout()
            17 -> DeferredCall.execute(target as DeferredCall)
            18 -> {
                val tracker = target as SettlingTracker
                // isPosted is cleared before either branch runs, so it ends false whatever happens
                // next.
                tracker.isPosted = false
                val sideSheetBehavior = tracker.behavior as SideSheetBehavior
                val sheetDelegate = sideSheetBehavior.i
                // While the delegate still reports settling, settle is called again with the same
                // target state. The r fallback applies only once settling has stopped.
                if (sheetDelegate != null && sheetDelegate.isSettling()) {
                    tracker.settle(tracker.targetState)
                } else if (sideSheetBehavior.h == 2) {
                    sideSheetBehavior.r(tracker.targetState)
                }
            }
            19 -> {
                val participants = ((target as ConfigHolder).config as Builder).owner as SessionEntry?
                if (participants != null) {
                    val slot = participants.state
                    // Marks the slot requested at most once. A slot that is already done or
                    // requested returns early, and a null owner does nothing.
                    ThreadChecks.verify()
                    if (slot.done || slot.requested) {
                        return
                    }
                    slot.requested = true
                }
            }
            20 -> {
                val inputService = target as InputSessionHandler
                // pendingRunnable is already null by the time the queued commands are read and
                // cleared below.
                inputService.pendingRunnable = null
                val view = inputService.view
                val isFocused = view.isFocused
                val activeInputConnection = inputService.commandQueue
                // When this view lacks focus but another text editor holds it, the queued commands
                // are dropped without being applied. When no editor is focused, they are still
                // processed.
                if (!isFocused) {
                    // Another text editor owns the focus: drop the queued commands.
                    val focusedView = view.rootView.findFocus()
                    if (focusedView != null && focusedView.onCheckIsTextEditor()) {
                        activeInputConnection.clear()
                        return
                    }
                }
                val begins = activeInputConnection.content
                val size = activeInputConnection.size
                var requestFocus: Boolean? = null
                var showKeyboard: Boolean? = null
                // Later commands override the outcome of earlier ones.
                for (index in 0 until size) {
                    val command = begins[index] as InputCommand
                    // Ordinal 0 sets both outcomes to true and ordinal 1 sets both to false.
                    // Ordinals 2 and 3 change only showKeyboard, and they are ignored after
                    // ordinal 1 has set requestFocus to false. Example: 0 then ShowKeyboard gives
                    // true/true; 0 then the other keyboard command gives true/false; 1 then
                    // ShowKeyboard stays false/false.
                    when (command.ordinal) {
                        0 -> {
                            requestFocus = true
                            showKeyboard = true
                        }
                        1 -> {
                            requestFocus = false
                            showKeyboard = false
                        }
                        2, 3 -> {
                            if (requestFocus != false) {
                                showKeyboard = command == InputCommand.ShowKeyboard
                            }
                        }
                    }
                }
                // The queue is emptied before any outcome is applied, whichever branches run
                // below.
                activeInputConnection.clear()
                // When focus is gained, input restarts before the keyboard is shown. When focus is
                // lost, the keyboard is hidden first and input restarts afterwards. An outcome
                // left null skips its step.
                if (requestFocus == true) {
                    (inputService.inputMethods.manager.value as InputMethodManager).restartInput(inputService.inputMethods.view)
                }
                if (showKeyboard != null) {
                    if (showKeyboard) {
                        (inputService.inputMethods.softwareKeyboard.controller as KeyboardController).show()
                    } else {
                        (inputService.inputMethods.softwareKeyboard.controller as KeyboardController).hide()
                    }
                }
                if (requestFocus == false) {
                    (inputService.inputMethods.manager.value as InputMethodManager).restartInput(inputService.inputMethods.view)
                }
            }
            21 -> {
                val activity = target as Activity
                if (!activity.isFinishing) {
                    // API 28 and later need nothing more than a plain recreate call.
                    if (Build.VERSION.SDK_INT >= 28) {
                        activity.recreate()
                        return
                    }
                    val versionToCheck = Build.VERSION.SDK_INT
                    // On API 26 and 27 assumingILoad is 1, and the legacy recreate method must
                    // have been found. Every level below 28 also needs one of the two stop
                    // methods. Example: SDK 27 with legacyRecreateMethod null skips the reflective
                    // path and falls through to a plain recreate.
                    val assumingILoad = if (versionToCheck == Build.VERSION_CODES.O || versionToCheck == 27) 1 else 0
                    val lifecycleManagerState = Recreator.legacyRecreateMethod
                    if ((assumingILoad == 0 || lifecycleManagerState != null) && (Recreator.stopMethod != null || Recreator.legacyStopMethod != null)) {
                        try {
                            // The token and the main-thread object are read by reflection. If
                            // either is null, the branch falls through to a plain recreate.
                            val token = Recreator.tokenField.get(activity)
                            val activityClientRecord = if (token != null) Recreator.mainThreadField.get(activity) else null
                            if (token != null && activityClientRecord != null) {
                                val application = activity.application
                                val callbacks = RecreateCallbacks(activity)
                                // The callbacks are registered, and a code-4 PairRunnable is
                                // posted, before recreation starts. The code-5 PairRunnable is
                                // posted in finally, so it is queued even if recreation throws.
                                application.registerActivityLifecycleCallbacks(callbacks)
                                val handler = Recreator.mainHandler
                                handler.post(PairRunnable(4, callbacks, token))
                                try {
                                    if (assumingILoad != 0) {
                                        // On API 26 and 27 the legacy method is invoked by
                                        // reflection with the client record and token. Other
                                        // levels below 28 call recreate directly with the
                                        // callbacks already registered.
                                        lifecycleManagerState.invoke(activityClientRecord, token, null, null, 0, false, null, null, false, false)
                                    } else {
                                        activity.recreate()
                                    }
                                } finally {
                                    handler.post(PairRunnable(5, application, callbacks))
                                }
                                return
                            }
                        } catch (unused: Throwable) {
                        }
                    }
                    // Plain recreate when the reflective path is unavailable or failed.
                    activity.recreate()
                }
            }
            22 -> {
                val collection = target as AbstractCollection2
                if (collection.owner.state == 4 || collection.owner.state == 5) {
                    collection.owner.close(false)
                }
            }
            23 -> {
                val relativeSmoothQuadSegment = target as RelativeSmoothQuadSegment
                if ((relativeSmoothQuadSegment.owner as VerticalSegment).state == 10) {
                    (relativeSmoothQuadSegment.owner as VerticalSegment).retry()
                }
            }
            24 -> (target as PendingFuture).cancel(true)
            25 -> ReporterExtensionClientModuleEntryPoint.b(target as ClientContext)
            26 -> (target as e_2).a()
            27 -> f2_2.a(target as f2_2)
            28 -> (target as k1_2).e()
            else -> k1_2.a(target as Array<Any?>)
        }
    }
    /**
     * Fetches a font, builds a typeface and a metadata holder from it, and reports the result to
     * callback. callback is read under lock at each use. A null callback at entry returns without
     * calling cleanUp, while every later outcome ends in cleanUp.
     */
    private fun loadEmojiFont() {
        val emojiCompatInitializer = target as FontMetadataLoader
        synchronized(emojiCompatInitializer.lock) {
            // Nothing to load once the callback is gone.
            if (emojiCompatInitializer.callback == null) {
                return
            }
        }
        try {
            val fetchFontsResult = emojiCompatInitializer.fetchFont()
            // Validate the fetch result code.
            val resultCode = fetchFontsResult.resultCode
            if (resultCode == 2) {
                synchronized(emojiCompatInitializer.lock) {
                }
            }
            // Any non-zero code, 2 included, becomes an exception that the catch below passes to
            // onFailed.
            if (resultCode != 0) {
                throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
            }

            // Trace sections are strictly nested, and each beginSection is closed in a finally, so
            // the trace stack stays balanced even when building fails.
            val metadataRepo = try {
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                val context = emojiCompatInitializer.context
                val fonts = arrayOf(fetchFontsResult)
                Trace.beginSection(TraceSections.label("TypefaceCompat.createFromFontInfo"))
                val typeface = try {
                    Typefaces.loader.createFromFontInfo(context, fonts, 0)
                } finally {
                    Trace.endSection()
                }
                val byteBuffer = AddressUtils.mapFontFile(emojiCompatInitializer.context, fetchFontsResult.uri)
                // Both the mapped font file and the typeface are required, and either being null
                // fails the load.
                if (byteBuffer == null || typeface == null)
                    throw RuntimeException("Unable to open file.")

                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create")
                    MultiTypeHolder(typeface, FontMetadataReader.read(byteBuffer))
                } finally {
                    Trace.endSection()
                }
            } finally {
                Trace.endSection()
            }

            // callback is read again under the lock after the slow work, so if it was cleared in
            // the meantime, no result is delivered.
            synchronized(emojiCompatInitializer.lock) {
                val callback = emojiCompatInitializer.callback
                if (callback != null) {
                    callback.onLoaded(metadataRepo)
                }
            }
        } catch (t: Throwable) {
            synchronized(emojiCompatInitializer.lock) {
                val callback = emojiCompatInitializer.callback
                if (callback != null) {
                    callback.onFailed(t)
                }
            }
        }
        // cleanUp runs after either the success report or the failure report.
        emojiCompatInitializer.cleanUp()
    }
}

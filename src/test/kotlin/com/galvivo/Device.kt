package com.galvivo

import app.auth.BaseUrlHolder
import stubs.server.ApiServer
import android.app.Activity
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** The host's side under Robolectric: the device's location, the main looper, and a person's taps and typing on the screen's semantics. */
internal object Device {
    /**
     * The API stand-in (stubs/server) on a free port of 127.0.0.1, with the app pointed at it: Robolectric has created App
     * (which read app.apiUrl) before a test runs, and requests read BaseUrlHolder on each call. App's start fetch of the
     * global settings (a device's network is up at start) went out before the stand-in was: it is made again, once
     * [setUp] has set the stand-in's state.
     */
    fun startServer(setUp: (ApiServer) -> Unit = {}): ApiServer = ApiServer.start(0).also {
        BaseUrlHolder.baseUrl.set(it.baseUrl)
        setUp(it)
        val application = RuntimeEnvironment.getApplication() as App
        val scope = application.navigationDependencies.services[app.bottomsheet.ServiceType.SHARED_LIBRARY_CONTROLLER] as app.di.AppScope
        kotlinx.coroutines.runBlocking { app.connection.StartupSettingsJob(scope.container().authUseCase)(this) }
    }

    fun grantLocation() = shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)

    /** The device turns GPS on (the app hears the providers change) and has a fix in the stand-in's city. */
    fun placeDevice() {
        val app = RuntimeEnvironment.getApplication()
        val manager = app.getSystemService(LocationManager::class.java)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        idle(500)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 43.2380; longitude = 76.9450; accuracy = 10f; time = System.currentTimeMillis()
        })
    }

    /**
     * The device's network is up, as the app's default-network callback hears it: a device calls it when the app
     * registers it; Robolectric does not.
     */
    fun networkUp() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager::class.java)!!
        shadowOf(manager).networkCallbacks.forEach { it.onAvailable(manager.activeNetwork!!) }
        idle(500)
    }

    /** Runs the main looper for [ms], in real time too; frames come at the frame rate only (an endless animation would else run its frames at once, forever). */
    fun idle(ms: Long) {
        ShadowChoreographer.setPaused(true)
        repeat((ms / 50).toInt().coerceAtLeast(1)) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            layOut()
        }
    }

    /**
     * Lays the windows' compositions out, as Compose's test rule does after each frame: Robolectric draws nothing, and
     * Compose measures a change that stays inside a fixed-size parent (a lazy list's new items) only when it draws.
     */
    private fun layOut() {
        fun walk(v: View) {
            if (v is RootForTest) v.measureAndLayoutForTest()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        windows().forEach(::walk)
    }

    /** The windows' root views: the activity's and those over it (its dialogs). */
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        @Suppress("UNCHECKED_CAST")
        return (global.getMethod("getWindowViews").invoke(global.getMethod("getInstance").invoke(null)) as List<View>).toList()
    }

    /** The views of the activity and of its dialogs' windows. */
    fun views(activity: Activity): List<View> {
        val found = mutableListOf<View>()
        fun walk(v: View) {
            found += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        (listOf(activity.window.decorView) + windows().filter { it !== activity.window.decorView }).forEach(::walk)
        return found
    }

    fun roots(activity: Activity): List<RootForTest> = views(activity).filterIsInstance<RootForTest>()

    fun nodes(activity: Activity): List<SemanticsNode> {
        val all = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { all += n; n.children.forEach(::walk) }
        roots(activity).forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return all
    }

    fun text(n: SemanticsNode): String? =
        (n.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }
            ?: n.config.getOrNull(SemanticsProperties.EditableText)?.text
            ?: n.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" "))
            ?.takeIf { it.isNotBlank() }

    /** Clicks the node whose whole text is [label], else the first whose text contains it (or its clickable parent). */
    fun tap(activity: Activity, label: String): Boolean {
        val all = nodes(activity)
        val hit = all.firstOrNull { text(it).equals(label, ignoreCase = true) }
            ?: all.firstOrNull { text(it)?.contains(label, ignoreCase = true) == true } ?: return false
        var n: SemanticsNode? = hit
        while (n != null) {
            n.config.getOrNull(SemanticsActions.OnClick)?.action?.let { it(); return true }
            n = n.parent
        }
        return false
    }

    /** As [tap], for the node reading exactly [label] (where other texts contain it). */
    fun tapExact(activity: Activity, label: String): Boolean {
        val hit = nodes(activity).firstOrNull { text(it) == label } ?: return false
        return generateSequence(hit) { it.parent }.firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.OnClick)?.action }?.invoke() == true
    }

    /** Drags the node showing [label] across its width to the right with a finger, a frame between moves. */
    fun swipe(activity: Activity, label: String): Boolean {
        for (root in roots(activity)) {
            val all = mutableListOf<SemanticsNode>()
            fun walk(n: SemanticsNode) { all += n; n.children.forEach(::walk) }
            walk(root.semanticsOwner.unmergedRootSemanticsNode)
            val bounds = all.firstOrNull { text(it)?.contains(label, ignoreCase = true) == true }?.boundsInRoot ?: continue
            val start = android.os.SystemClock.uptimeMillis()
            fun send(action: Int, step: Int) {
                val x = bounds.left + 1 + (bounds.width - 2) * step / 10
                val e = android.view.MotionEvent.obtain(start, start + 20L * step, action, x, bounds.center.y, 0)
                (root as View).dispatchTouchEvent(e)
                e.recycle()
                idle(20)
            }
            send(android.view.MotionEvent.ACTION_DOWN, 0)
            for (step in 1..10) send(android.view.MotionEvent.ACTION_MOVE, step)
            send(android.view.MotionEvent.ACTION_UP, 10)
            return true
        }
        return false
    }

    fun type(activity: Activity, value: String): Boolean {
        val fields = nodes(activity).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        val field = fields.firstOrNull { it.config.getOrNull(SemanticsProperties.Focused) == true } ?: fields.firstOrNull()
        val old = field?.config?.getOrNull(SemanticsProperties.EditableText)?.text ?: return false
        return field.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(old + value)) == true
    }
}

package com.galvivo

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import app.auth.BaseUrlHolder
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.server.ApiServer
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO
import kotlin.system.exitProcess

/**
 * The start: App and MainActivity under Robolectric (the host's part and no more), then plain lines from
 * standard input: `tap <text>`, `type <text>`, `code` (types the last code the server sent), `back`, `wait <ms>`, `shot <file>`. Leaves a screenshot.
 * Run by `mvn -q test-compile exec:java` (README); surefire's default includes skip it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {
    @Test
    fun launch() {
        val server = startServer()
        grantLocation()
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName("com.galvivo.MainActivity") as Class<Activity>
        val activity = Robolectric.buildActivity(cls).setup().get()
        idle(1500)
        placeDevice()
        val out = File(System.getProperty("screenshot", "target/screenshots/start.png"))
        println("screenshot: ${shot(activity, out).absolutePath}")
        val input = System.`in`.bufferedReader()
        while (true) {
            val line = input.readLine() ?: break
            val cmd = line.trim().substringBefore(' ')
            val arg = line.trim().substringAfter(' ', "")
            try {
                when (cmd) {
                    "tap" -> println(if (tap(activity, arg)) "tapped $arg" else "no node shows \"$arg\"")
                    "type" -> println(if (type(activity, arg)) "typed $arg" else "no focused text field")
                    "code" -> server.log.lastOrNull { it.startsWith("code for") }?.substringAfter(" is ")?.substringBefore(' ')
                        ?.let { println(if (type(activity, it)) "typed code $it" else "no focused text field") } ?: println("no code sent")
                    "back" -> (activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
                    "wait" -> idle(arg.toLongOrNull() ?: 500)
                    "shot" -> println("screenshot: ${shot(activity, File(arg.ifEmpty { "target/screenshots/shot.png" })).absolutePath}")
                    "texts" -> nodes(activity).mapNotNull { text(it) }.forEach { println("  $it") }
                    "", "#" -> {}
                    else -> println("unknown command: $cmd")
                }
            } catch (e: Throwable) {
                e.printStackTrace(System.out)
            }
            idle(300)
        }
        server.stop()
    }

    /** The API stand-in on 127.0.0.1 (stubs/server); the app is pointed at it. */
    private fun startServer(): ApiServer {
        val s = ApiServer.start(0)
        // Robolectric has created App (which read app.apiUrl) before the test runs; requests read this on each call.
        BaseUrlHolder.baseUrl.set(s.baseUrl)
        println("API stand-in on ${s.baseUrl}")
        return s
    }

    /** Runs the main looper for [ms], in real time too, so that requests on other threads come back. */
    private fun grantLocation() = shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)

    /** The device turns GPS on (the app hears the providers change) and has a fix in the stand-in's city. */
    private fun placeDevice() {
        val app = RuntimeEnvironment.getApplication()
        val manager = app.getSystemService(LocationManager::class.java)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        idle(500)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 43.2380; longitude = 76.9450; accuracy = 10f; time = System.currentTimeMillis()
        })
    }

    private fun idle(ms: Long) {
        repeat((ms / 50).toInt().coerceAtLeast(1)) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    private fun roots(activity: Activity): List<RootForTest> {
        val found = mutableListOf<RootForTest>()
        fun walk(v: View) {
            if (v is RootForTest) found += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return found
    }

    private fun nodes(activity: Activity): List<SemanticsNode> {
        val all = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { all += n; n.children.forEach(::walk) }
        roots(activity).forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return all
    }

    private fun text(n: SemanticsNode): String? =
        (n.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }
            ?: n.config.getOrNull(SemanticsProperties.EditableText)?.text
            ?: n.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" "))
            ?.takeIf { it.isNotBlank() }

    private fun tap(activity: Activity, label: String): Boolean {
        val hit = nodes(activity).firstOrNull { text(it)?.contains(label, ignoreCase = true) == true } ?: return false
        var n: SemanticsNode? = hit
        while (n != null) {
            n.config.getOrNull(SemanticsActions.OnClick)?.action?.let { it(); return true }
            n = n.parent
        }
        return false
    }

    private fun type(activity: Activity, value: String): Boolean {
        val fields = nodes(activity).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        val field = fields.firstOrNull { it.config.getOrNull(SemanticsProperties.Focused) == true } ?: fields.firstOrNull()
        val old = field?.config?.getOrNull(SemanticsProperties.EditableText)?.text ?: return false
        return field.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(old + value)) == true
    }

    private fun shot(activity: Activity, file: File): File {
        idle(500)
        val view = activity.window.decorView
        val bmp = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bmp))
        val px = IntArray(bmp.width * bmp.height)
        bmp.getPixels(px, 0, bmp.width, 0, 0, bmp.width, bmp.height)
        val img = BufferedImage(bmp.width, bmp.height, BufferedImage.TYPE_INT_ARGB)
        img.setRGB(0, 0, bmp.width, bmp.height, px, 0, bmp.width)
        file.absoluteFile.parentFile.mkdirs()
        ImageIO.write(img, "png", file)
        return file
    }

    companion object {
        @JvmStatic fun main(args: Array<String>) {
            val r = JUnitCore.runClasses(AppLauncher::class.java)
            r.failures.forEach { println(it.trace) }
            exitProcess(if (r.wasSuccessful()) 0 else 1)
        }
    }
}

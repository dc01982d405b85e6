/*
 * Launches the real MainActivity against the stub API server, then reads commands line by line
 * from standard input. After each command it idles 300 ms so the UI settles. Before the loop it
 * grants location, idles, places the device and writes a first screenshot. End of input ends the
 * loop and stops the server. The companion main runs the class through JUnitCore and turns the
 * result into the exit code.
 */
package com.galvivo

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.activity.ComponentActivity
import app.backstack.Backstack
import app.bottomsheet.ServiceType
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import kotlin.system.exitProcess
import com.galvivo.Device.grantLocation
import com.galvivo.Device.idle
import com.galvivo.Device.nodes
import com.galvivo.Device.placeDevice
import com.galvivo.Device.tap
import com.galvivo.Device.text
import com.galvivo.Device.type

/**
 * The start: App and MainActivity under Robolectric (the host's part and no more), then plain lines from
 * standard input: `tap <text>`, `type <text>`, `code` (types the last code the server sent), `back`, `wait <ms>`, `shot <file>`, `texts`, `top` (the router's top key). Leaves a screenshot.
 * Run by `mvn -q test-compile exec:java` (README); surefire's default includes skip it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {
    @Test
    fun launch() {
        val server = Device.startServer().also { println("API stand-in on ${it.baseUrl}") }
        grantLocation()
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName("com.galvivo.MainActivity") as Class<Activity>
        val activity = Robolectric.buildActivity(cls).setup().get()
        idle(1500)
        placeDevice()
        // The screenshot system property overrides the default path.
        val out = File(System.getProperty("screenshot", "target/screenshots/start.png"))
        println("screenshot: ${shot(activity, out).absolutePath}")
        val input = System.`in`.bufferedReader()
        while (true) {
            val line = input.readLine() ?: break
            // cmd is the first word and arg the rest, empty when there is no space: "tap Receive
            // code" gives "tap" and "Receive code".
            val cmd = line.trim().substringBefore(' ')
            val arg = line.trim().substringAfter(' ', "")
            try {
                // For code, the server log is searched from its end for the last "code for" line,
                // and the word after " is " is typed.
                when (cmd) {
                    "tap" -> println(if (tap(activity, arg)) "tapped $arg" else "no node shows \"$arg\"")
                    "type" -> println(if (type(activity, arg)) "typed $arg" else "no focused text field")
                    "code" -> server.log.lastOrNull { it.startsWith("code for") }?.substringAfter(" is ")?.substringBefore(' ')
                        ?.let { println(if (type(activity, it)) "typed code $it" else "no focused text field") } ?: println("no code sent")
                    "back" -> (activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
                    "wait" -> idle(arg.toLongOrNull() ?: 500)
                    "shot" -> println("screenshot: ${shot(activity, File(arg.ifEmpty { "target/screenshots/shot.png" })).absolutePath}")
                    "texts" -> nodes(activity).mapNotNull { text(it) }.forEach { println("  $it") }
                    "top" -> println("top: " + ((activity as MainActivity).serviceContainer.services[ServiceType.ROUTER] as Backstack).topKey)
                    "", "#" -> {}
                    else -> println("unknown command: $cmd")
                }
            } catch (e: Throwable) {
                // A failing command is printed and skipped, and the loop goes on reading lines.
                e.printStackTrace(System.out)
            }
            // Runs after every line, even blank or unknown ones, so later commands see a settled
            // UI.
            idle(300)
        }
        server.stop()
    }


    /** Runs the main looper for [ms], in real time too, so that requests on other threads come back. */
    private fun shot(activity: Activity, file: File): File {
        // Draws the decor view at its current size into an ARGB bitmap and copies the pixels into
        // a BufferedImage with a row stride equal to the width. The image is written as PNG.
        idle(500)
        val view = activity.window.decorView
        val bmp = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bmp))
        val px = IntArray(bmp.width * bmp.height)
        bmp.getPixels(px, 0, bmp.width, 0, 0, bmp.width, bmp.height)
        val img = BufferedImage(bmp.width, bmp.height, BufferedImage.TYPE_INT_ARGB)
        img.setRGB(0, 0, bmp.width, bmp.height, px, 0, bmp.width)
        // absoluteFile is needed because a bare relative name has no parentFile.
        file.absoluteFile.parentFile.mkdirs()
        ImageIO.write(img, "png", file)
        return file
    }

    companion object {
        @JvmStatic fun main(args: Array<String>) {
            // Failures are printed, and the exit status is 0 only on success, so a calling script
            // can check it.
            val r = JUnitCore.runClasses(AppLauncher::class.java)
            r.failures.forEach { println(it.trace) }
            exitProcess(if (r.wasSuccessful()) 0 else 1)
        }
    }
}

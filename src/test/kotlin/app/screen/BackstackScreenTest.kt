/*
 * Renders Compose content inside a Robolectric ComponentActivity and reads what is drawn from the
 * semantics tree rather than from views. The first test pushes keep-alive screens on a Backstack
 * shown by BackstackScreen.show, then presses back until the close callback fires. The second
 * renders the splash screen alone and records the intents it sends. Both read text through texts,
 * which idles the main looper first so that pending composition has run.
 */
package app.screen

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.backstack.Backstack
import app.backstack.ComponentRenderer
import app.backstack.KeepAliveComponent
import app.backstack.RouterConfig
import app.backstack.ValueHolder
import app.splash3.SplashState
import app.ui5.SplashScreens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The start: the splash, and the router's host, which draws the screen on top; back leaves the pushed screen, then the app. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BackstackScreenTest {
    /**
     * Each screen draws its key and the holder's value, so a visible text such as "phone +7" names
     * both the screen and the argument it was pushed with.
     */
    private fun screen(key: String): KeepAliveComponent {
        val body: @Composable (ValueHolder<*>, ComponentRenderer) -> Unit = { args, _ -> BasicText("$key ${args.value}") }
        // A composable lambda is compiled into a ComposableLambda, the form the screen factories pass.
        return KeepAliveComponent(key, { _, args -> args.value }, null, true, body as Any as ComposableLambda)
    }

    /**
     * Walks every Compose root under the decor view depth first and collects Text semantics in
     * tree order; the order of the expected lists relies on this walk.
     */
    private fun texts(activity: ComponentActivity): List<String> {
        shadowOf(Looper.getMainLooper()).idle()
        val found = mutableListOf<String>()
        fun walk(n: SemanticsNode) {
            n.config.getOrNull(SemanticsProperties.Text)?.forEach { found += it.text }
            n.children.forEach(::walk)
        }
        fun roots(v: View) {
            // The unmerged tree keeps each BasicText on its own node, so every text is collected
            // once.
            if (v is RootForTest) walk(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) roots(v.getChildAt(i))
        }
        roots(activity.window.decorView)
        return found
    }

    @Test
    fun theTopScreenIsDrawnAndBackGoesDownTheStack() {
        val router = Backstack(null, RouterConfig(0))
        var closed = false
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { BackstackScreen.show(router, { closed = true }) }
        router.push(screen("language"), "ru")
        assertEquals(listOf("language ru"), texts(activity))

        router.push(screen("phone"), "+7")
        // pushToTop layers the sheet over the phone screen, so both are drawn, while the language
        // screen below them is not.
        router.pushToTop(screen("sheet"), 1)
        assertEquals(listOf("phone +7", "sheet 1"), texts(activity))

        // Each back press removes one entry: first the sheet, then the phone screen. The third
        // press, with one screen left, calls the close lambda instead of popping.
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(listOf("phone +7"), texts(activity))
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(listOf("language ru"), texts(activity))
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(closed)
    }

    @Test
    fun theSplashShowsTheLogoAndTheVersionWithoutAConnection() {
        val intents = mutableListOf<Any?>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { SplashScreens.SplashScreen(SplashState(false, null, "71.3.8", false)) { intents += it } }
        assertEquals(listOf("Version 71.3.8"), texts(activity))
        // With no animation the logo counts as the splash shown: it is reported once, so the splash's timer runs.
        assertEquals(listOf(app.splash3.VisibilityChangedEvent(true)), intents)
    }
}

package com.galvivo

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import app.backstack.Backstack
import app.bottomsheet.ServiceType
import com.galvivo.SideMenuTest.Companion.tapMenuEntry
import com.galvivo.SideMenuTest.Companion.tapProfileHeader
import com.galvivo.StartTest.Companion.idleUntil
import com.galvivo.StartTest.Companion.signIn
import kz.taksiregion.client.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Back leaves the screens the side menu opens: the user returns to the main screen (a sandbox each, as StartTest's). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BackTest {
    /** Each side menu entry's screen, and the bonus history under the bonuses, is left with the system back. */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.systemback"])
    fun systemBackLeavesEachSideMenuScreen() {
        val server = Device.startServer()
        try {
            val activity = signIn(server, "7201234567")
            val router = activity.serviceContainer.services[ServiceType.ROUTER] as Backstack
            fun back(to: String) = backTo(router, to) { activity.onBackPressedDispatcher.onBackPressed() }
            val entries = listOf(
                activity.getString(R.string.bonuses_title) to "BonusesScreen",
                activity.getString(R.string.favorite_addresses_title) to "FavoriteAddressesScreen",
                activity.getString(R.string.map_menu_payment_type) to "AddCardListScreen",
                "Информация" to "InformationScreen",
                "Объявления" to "AdsScreen",
                activity.getString(R.string.map_menu_history) to "HistoryScreen",
                activity.getString(R.string.map_menu_telrono) to "PrinonoCreationScreen",
            )
            for ((entry, screen) in entries) {
                tapMenuEntry(activity, entry)
                idleUntil { router.topKey == screen }
                assertEquals(screen, router.topKey)
                Device.idle(1500) // drawn, as the user sees it
                back("OrderScreen")
            }
            tapProfileHeader(activity, "7201234567")
            Device.idle(1500)
            back("OrderScreen")
            openBonusHistory(activity, router)
            back("BonusesScreen")
            back("OrderScreen")
        } finally {
            server.stop()
        }
    }

    /** The back arrows of the bonus history, the bonuses screen and the profile lead back to the main screen. */
    @Test
    @Config(instrumentedPackages = ["com.galvivo.backarrow"])
    fun backArrowsLeaveTheirScreens() {
        val server = Device.startServer()
        try {
            val activity = signIn(server, "7202234567")
            val router = activity.serviceContainer.services[ServiceType.ROUTER] as Backstack
            fun tapArrow(to: String) = backTo(router, to) { assertTrue(router.topKey, tapBackArrow(activity)) }
            openBonusHistory(activity, router)
            tapArrow("BonusesScreen")
            tapArrow("OrderScreen")
            tapProfileHeader(activity, "7202234567")
            Device.idle(1500)
            tapArrow("OrderScreen")
        } finally {
            server.stop()
        }
    }

    /** Goes [back] and waits until [screen] is on top again, and drawn. */
    private fun backTo(router: Backstack, screen: String, back: () -> Unit) {
        back()
        idleUntil { router.topKey == screen }
        assertEquals(screen, router.topKey)
        Device.idle(1000)
    }

    /** From the main screen: the bonuses entry, then the bonuses screen's History. */
    private fun openBonusHistory(activity: MainActivity, router: Backstack) {
        tapMenuEntry(activity, activity.getString(R.string.bonuses_title))
        val history = activity.getString(R.string.bonuses_history)
        idleUntil { router.topKey == "BonusesScreen" && StartTest.shows(activity, history) }
        assertTrue(Device.tap(activity, history))
        idleUntil { router.topKey == "BonusesHistoryScreen" }
        assertEquals("BonusesHistoryScreen", router.topKey)
        Device.idle(1500)
    }

    /** Taps the top bar's back arrow: the first control on screen that shows no text, only its icon. */
    private fun tapBackArrow(activity: MainActivity): Boolean {
        fun hasText(n: SemanticsNode): Boolean = Device.text(n) != null || n.children.any(::hasText)
        idleUntil { Device.nodes(activity).any { it.config.getOrNull(SemanticsActions.OnClick) != null && !hasText(it) } }
        val arrow = Device.nodes(activity).firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && !hasText(it) } ?: return false
        return arrow.config[SemanticsActions.OnClick].action?.invoke() == true
    }
}

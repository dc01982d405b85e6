/*
 * Maps UserPrinonoTicketSharedModel through toTripSummary and checks two outputs, the cost text
 * and the ride mode, for a client ticket, a driver ticket and a ticket without a price.
 */
package app.ui5

import app.model3.Price
import app.model3.UserPrinonoTicketSharedModel
import app.model3.UserRole
import app.rennero.RideChoice
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A user's own carpool trip as listed: its price without the fraction, grouped the Russian way (none without a price), and its role. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TripSummaryTest {
    /**
     * Only amount and role vary between tickets. A null amount leaves the ticket's Price null
     * instead of building one.
     */
    private fun ticket(amount: String?, role: UserRole) = UserPrinonoTicketSharedModel(
        1, 10, "Алматы", 20, "Астана", "2026-12-20", "09:30:00", "2026-12-18", arrayListOf(), role,
        amount?.let { Price(it, "₸", "KZT", 2, "{amount} {symbol}") }, 3, null, null,
    )

    @Test
    fun priceDropsItsFractionAndTheRoleGivesTheMode() {
        val passenger = ticket("1234.9", UserRole.CLIENT).toTripSummary()
        // 1234.9 becomes 1234, so the fraction is cut rather than rounded up, and thousands are
        // separated by a no-break space.
        assertEquals("1\u00a0234", passenger.cost)
        assertEquals(RideChoice.I_WILL_GO, passenger.prinonoMode)
        val driver = ticket("500", UserRole.DRIVER).toTripSummary()
        // With three digits there is nothing to group.
        assertEquals("500", driver.cost)
        assertEquals(RideChoice.I_WILL_TAKE, driver.prinonoMode)
    }

    @Test
    fun aTripWithoutPriceHasNoCost() {
        // With no Price on the ticket the cost stays null rather than becoming an empty string.
        assertEquals(null, ticket(null, UserRole.CLIENT).toTripSummary().cost)
    }
}

package app.feature

import app.preorder.TimeInfo
import org.junit.Assert.assertEquals
import org.junit.Test

/** The time picker's controller: the time picked is handed to the picker's caller. */
class TimeSelectionControllerTest {
    @Test
    fun pickedTimeReachesTheCaller() {
        val told = mutableListOf<Any?>()
        val controller = TimeSelectionController(null, TimeInfo(9, 0), false, null) { told += it }
        controller.onTimeSet(10, 15)
        assertEquals(listOf(TimeInfo(10, 15)), told)
    }
}

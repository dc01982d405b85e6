@file:JvmName("N4S4trip2")
// Stands in for TextUnit members under their R8 names (package n4): a = the packed value (unit type
// in bits 32-39, float bits of the value below), and i.a, the unit-arithmetic check that throws
// for an unspecified unit.
package n4

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

val TextUnit.a: Long
    get() {
        val unitType = when (type) {
            TextUnitType.Sp -> 0x100000000L
            TextUnitType.Em -> 0x200000000L
            else -> 0L
        }
        return unitType or (value.toRawBits().toLong() and 0xFFFFFFFFL)
    }

object i {
    @JvmStatic
    fun a(message: String) {
        throw IllegalArgumentException(message)
    }
}

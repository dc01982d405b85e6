// Stands in for kotlin-reflect's TypeTable (R8 name app.render.h_2) that the type-table helpers in
// app/ui5/ScooterUiKt.kt resolve type indices through. A plain holder of the table's types.
package app.render

import ch0.q0_2

class h_2(@JvmField val types: List<q0_2> = emptyList()) {
    /** The type at [index]. */
    fun v(index: Int): q0_2 = types[index]
}

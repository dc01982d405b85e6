package app.actions

import app.reducer.LoadLocation
import app.reducer.OpenRent

/**
 * A rent sheet button's click (R8 group of click lambdas; [kind] picks the button): 19 opens the rent
 * sheet, 20 ends the rent where the user stands. Hands the intent to [handler].
 */
class ClickActionAdapter(private val kind: Int, private val handler: (Any?) -> Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            19 -> handler(OpenRent)
            20 -> handler(LoadLocation)
            else -> throw IllegalArgumentException("no click action of kind $kind")
        }
    }
}

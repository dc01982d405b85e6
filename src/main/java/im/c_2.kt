package im

import jalmetro.JalmeTroIntent

/** Dialog callbacks (R8 lambda group): 16 = the invalid reply phone dialog's button, 17 = its dismissal. */
class c_2(private val kind: Int, private val performIntent: (Any?) -> Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            16 -> performIntent(JalmeTroIntent.Understood)
            17 -> performIntent(JalmeTroIntent.Dismissed)
            else -> throw IllegalStateException("unknown callback $kind")
        }
    }
}

package kc

import app.bonus.BonusRefresh

/** Pull-to-refresh callbacks (R8 lambda group); 9 = the bonus history's: asks the screen to refresh ([BonusRefresh]). */
class a_2(private val kind: Int, private val performIntent: Function1<*, *>) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        val handler = performIntent as (Any?) -> Any?
        when (kind) {
            9 -> handler(BonusRefresh)
            else -> throw IllegalStateException("unknown refresh $kind")
        }
    }
}

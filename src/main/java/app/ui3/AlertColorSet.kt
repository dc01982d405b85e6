/*
 * Maps an index to an alert colour read from colour resources on each invoke; the companion keeps
 * one shared instance per index, and any index but 0 or 1 yields white.
 */
package app.ui3

import androidx.compose.ui.graphics.Color
import androidx.core.content.ContextCompat
import kz.taksiregion.client.R

class AlertColorSet(val index: Int) : () -> Any {

    override fun invoke(): Any = when(index) {
        0 -> { Color(ContextCompat.getColor(applicationContext, R.color.violet9)) }
        1 -> { Color(ContextCompat.getColor(applicationContext, R.color.warning)) }
        else -> { Color(ContextCompat.getColor(applicationContext, R.color.white)) }
    }

    companion object {

        @JvmField val violet9 = AlertColorSet(0)
        @JvmField val warning = AlertColorSet(1)
        @JvmField val white = AlertColorSet(2)
    }
}

package dates

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import app.ui4.yd_2
import kz.taksiregion.client.R

/** Month names as the dates show them after the day ("14 <month>"). */
object MonthNames {
    /** The style the month names are drawn in: the text style around them. */
    @JvmField val style: TextStyle = TextStyle.Default

    private val names = intArrayOf(
        R.string.month_of_january, R.string.month_of_february, R.string.month_of_march, R.string.month_of_april,
        R.string.month_of_may, R.string.month_of_june, R.string.month_of_jule, R.string.month_of_august,
        R.string.month_of_september, R.string.month_of_october, R.string.month_of_november, R.string.month_of_december,
    )

    /** The name of [month], 0 for January through 11 for December. */
    @JvmStatic
    fun name(month: Int, composer: Composer): String = yd_2.c(names[month], composer)
}

package app.ui4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.rennero.PrinonoDate
import app.rennero.RideChoice
import app.rennero.TripItem
import app.ui3.FontFamilies

/** The lines a carpool trip's summary shows: from, to (each with its description) and the date and time. */
@Composable
internal fun TripSummaryLines(from: TripItem?, to: TripItem?, date: PrinonoDate?) {
    from?.let {
        Text(it.name, fontSize = 16.sp, fontFamily = FontFamilies.medium)
        if (it.description.isNotEmpty()) Text(it.description, fontSize = 14.sp, fontFamily = FontFamilies.regular)
    }
    to?.let {
        Text(it.name, fontSize = 16.sp, fontFamily = FontFamilies.medium)
        if (it.description.isNotEmpty()) Text(it.description, fontSize = 14.sp, fontFamily = FontFamilies.regular)
    }
    date?.let {
        Text("%02d.%02d %s:%s".format(it.day, it.month, it.hour, it.minutes), fontSize = 14.sp, fontFamily = FontFamilies.regular)
    }
}

/** A carpool trip's summary as a plain column (compiled form, caller's composer). */
object TripSummaryViews {
    /**
     * The trip [from] → [to] on [date] for the [choice] (going or taking passengers), then [content] below;
     * a tap runs [onClick].
     */
    @JvmStatic
    fun TripSummary(choice: RideChoice?, from: TripItem?, to: TripItem?, date: PrinonoDate?, content: Any?, onClick: () -> Any?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Column(Modifier.fillMaxWidth().clickable { onClick() }.padding(16.dp)) {
                TripSummaryLines(from, to, date)
                @Suppress("UNCHECKED_CAST")
                (content as? @Composable ColumnScope.() -> Unit)?.invoke(this)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

/** A carpool trip's summary on a card (compiled form, caller's composer). */
object TripSummaryCards {
    /** [TripSummaryViews.TripSummary] on a rounded card. */
    @JvmStatic
    fun TripSummaryCard(choice: RideChoice?, from: TripItem?, to: TripItem?, date: PrinonoDate?, content: Any?, onClick: () -> Any?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp).clickable { onClick() }, elevation = 2.dp) {
                Column(Modifier.padding(16.dp)) {
                    TripSummaryLines(from, to, date)
                    @Suppress("UNCHECKED_CAST")
                    (content as? @Composable ColumnScope.() -> Unit)?.invoke(this)
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

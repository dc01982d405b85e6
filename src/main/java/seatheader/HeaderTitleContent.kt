package seatheader

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import app.ui3.AppTheme
import app.ui3.FontFamilies
import seats.ScreenModel

/** The seat selection header's title: the screen's title (its top bar's title slot, in the compiled form). */
class HeaderTitleContent(private val state: ScreenModel, private val performIntent: (Any?) -> Unit) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        Text(state.title, color = Color(AppTheme.textPrimary().toULong()), fontSize = 18.sp, fontFamily = FontFamilies.bold)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit).invoke(composer, changed)
}

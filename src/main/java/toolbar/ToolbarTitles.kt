package toolbar

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import app.ui3.AppTheme
import app.ui3.FontFamilies

/** Top bar titles, in the compiled form the bar takes (Composer, changed). [title]: the seat selection screen's. */
object ToolbarTitles {
    @JvmField
    val title: @Composable () -> Unit = {
        Text("Количество мест", color = Color(AppTheme.textPrimary().toULong()), fontSize = 18.sp, fontFamily = FontFamilies.bold)
    }
}

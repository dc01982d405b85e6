package app.ui5

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui3.AppTheme

/** A payment sheet row while the methods load: a full-width rounded block in the loading colour. */
object PlaceholderItem {
    private val row: @Composable (Modifier) -> Unit = { modifier ->
        Box(
            modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 4.dp)
                .height(56.dp)
                .background(AppTheme.loadingBackground, RoundedCornerShape(8.dp)),
        )
    }

    /** The compiled call form: a null [modifier] stands for Modifier; the composer and its flags come last. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun content(modifier: Modifier?, composer: Composer, changed: Int) =
        (row as Function3<Modifier, Composer, Int, Unit>)(modifier ?: Modifier, composer, 0)
}

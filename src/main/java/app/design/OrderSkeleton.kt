package app.design

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The order sheet's placeholder while its content loads: grey bars where the rows will be. */
object OrderSkeleton {
    private val skeleton: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            for (fraction in listOf(0.6f, 1f, 1f, 0.8f)) {
                Box(
                    Modifier.fillMaxWidth(fraction).height(20.dp)
                        .background(Color(0xFFE6E6E6), RoundedCornerShape(6.dp))
                )
            }
        }
    }

    /** Draws the skeleton in the caller's composition (the compiled form: changed flags, then the composer). */
    @Suppress("UNCHECKED_CAST")
    fun content(changed: Int, composer: Composer) {
        (skeleton as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

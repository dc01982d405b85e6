package app.scooter.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Lazy-list items shown while a list loads. */
object ScooterListLambda {
    /** One grey placeholder row per index, the height of a loaded row. */
    private val placeholderRow: @Composable LazyItemScope.(Int) -> Unit = {
        Box(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp).height(61.dp)
                .background(Color(0xFFEDEDED), RoundedCornerShape(8.dp))
        )
    }

    // The compiler already makes the row a ComposableLambda; wrapping it again fails where the list calls it
    // (a ComposableLambda reads as a two-argument function to Kotlin's cast to the item's four).
    @JvmField val placeholder: ComposableLambda = placeholderRow as ComposableLambda
}

package app.ui.address

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.compose.ComposableLambda

/** What the address list shows while its addresses load: the card's rounded top, shimmer rows and the rounded bottom. */
object AddressListPlaceholders {
    private val headerContent: @Composable LazyItemScope.() -> Unit = { SpacerItem(0)(this) }
    private val rowContent: @Composable LazyItemScope.(Int) -> Unit = { index -> PlaceholderItem(this, index) }
    private val footerContent: @Composable LazyItemScope.() -> Unit = { SpacerItem(1)(this) }

    val header = ComposableLambda(headerContent, true, 1_101_310_401)
    val shimmerItem = ComposableLambda(rowContent, true, 1_101_310_402)
    val footer = ComposableLambda(footerContent, true, 1_101_310_403)
}

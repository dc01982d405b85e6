/*
 * Holds the two fixed lazy-list items drawn above the active orders sheet's list: a centred drag
 * handle and a gap. Both are stateless composable lambdas on LazyItemScope, kept in static fields
 * so callers can pass them straight into item slots.
 */
package app.style

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The two items above the active orders sheet's list (app.actions2.MultiLambda 17, through
 * [Defaults]): the sheet's drag handle, then the gap before the first order.
 */
object AddressComponentNetworkModelSerializer {
    @JvmField
    val primaryContent: @Composable LazyItemScope.() -> Unit = {
        Box(Modifier.fillMaxWidth().padding(top = 10.dp), contentAlignment = Alignment.Center) {
            // The bar is 32 by 4 dp, and its 4 dp corner radius is more than half its height, so
            // both ends come out fully rounded.
            Box(Modifier.size(32.dp, 4.dp).background(Color.LightGray, RoundedCornerShape(4.dp)))
        }
    }

    @JvmField
    val secondaryContent: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(8.dp))
    }
}

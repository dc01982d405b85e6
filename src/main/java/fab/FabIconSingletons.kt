package fab

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import kz.taksiregion.client.R

/** The content of the orders button's icon: the order details icon. */
object FabIconSingletons {
    @JvmField
    val content: @Composable () -> Unit = { Icon(painterResource(R.drawable.ic_order_details), null) }
}

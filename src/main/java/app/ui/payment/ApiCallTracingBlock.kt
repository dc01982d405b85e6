package app.ui.payment

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import kz.taksiregion.client.R

/** The composable singletons of this package's screens: [firstLambda] is the back button's arrow. */
object ApiCallTracingBlock {
    @JvmField
    val firstLambda: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.ic_arrow_back), contentDescription = "Navigation back button")
    }
}

package app.ui5

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kz.taksiregion.client.R

/** The banner AnimatedOrderBlock slides in while ordering is blocked: the service is not available. */
@Composable
internal fun OrderBlockBanner() {
    Surface(shape = RoundedCornerShape(12.dp), color = MaterialTheme.colors.error, elevation = 4.dp) {
        Text(
            text = stringResource(R.string.service_unavailable_title),
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
            color = MaterialTheme.colors.onError,
        )
    }
}

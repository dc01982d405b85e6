/*
 * Shows the dialog for not having enough bonuses to share, with a failure picture picked by brand,
 * and closes a Closeable without letting a failure while closing hide an earlier exception.
 */
package app.ui5

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.dialogs.InfoDialog
import config.AppConfig
import java.io.Closeable
import kz.taksiregion.client.R

@Composable
fun AppAlertDialog(
    onDismiss: () -> Unit,
) {
    val brand = AppConfig.brand
    // One brand value from AppConfig gets the partner failure drawable, and every other value gets
    // the generic one.
    InfoDialog(
        stringResource(R.string.bonuses_share_not_enough_bonuses_to_share_title),
        stringResource(R.string.bonuses_share_not_enough_bonuses_to_share_subtitle),
        painterResource(
            if (brand != "Region" && brand == "FirstTaxi") R.drawable.failure_first_taxi_partner
            else R.drawable.failure
        ),
        stringResource(R.string.close),
        onDismiss,
    )
}

// Closes the resource; a failure while closing is attached to the given cause
fun Closeable?.closeSuppressing(cause: Throwable?) {
    if (this != null) {
        // With no earlier cause, a failure while closing reaches the caller unchanged.
        if (cause == null) {
            close()
            return
        }
        try {
            close()
        } catch (closeException: Throwable) {
            cause.addSuppressed(closeException)
        }
    }
}

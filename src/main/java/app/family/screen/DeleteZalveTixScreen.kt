/*
 * Shows the family member delete confirmation dialog and turns its two answers into intents. Each
 * answer is a remembered lambda that wraps performIntent. The dialog's own cancel action
 * (clickAction) reuses the "no" lambda, so dismissing the cancelable dialog also sends
 * DeleteCancelled.
 */
package app.family.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.address2.ConfirmDialog
import app.ui3.AppTheme
import app.ui5.showDialog
import family.delete.event.DeleteCancelled
import family.delete.event.DeleteConfirmed
import kz.taksiregion.client.R
import mvi.composeWith

/** The family account's delete dialog: yes sends DeleteConfirmed, no sends DeleteCancelled. */
object DeleteZalveTixScreen {
    @JvmStatic
    fun content(performIntent: Function1<Any?, Any?>, composer: Composer, changed: Int) = composeWith(composer) {
        // Keyed on performIntent, so the lambda is rebuilt only when the handler changes. The
        // trailing Unit makes it fit the dialog's Unit-returning action, whatever performIntent
        // returns.
        val onConfirm = remember(performIntent) { { performIntent(DeleteConfirmed); Unit } }
        val onCancel = remember(performIntent) { { performIntent(DeleteCancelled); Unit } }
        showDialog(
            title = stringResource(R.string.family_account_delete_member_title),
            subtitle = stringResource(R.string.family_account_delete_member_message),
            cancelable = true,
            clickAction = onCancel,
            dialogStyle = ConfirmDialog(
                confirmButtonText = stringResource(R.string.yes),
                onConfirm = onConfirm,
                cancelButtonText = stringResource(R.string.no),
                onCancel = onCancel,
                endButtonContentColor = AppTheme.primary,
                endButtonContainerColor = AppTheme.secondary,
                startButtonContentColor = AppTheme.secondary,
                startButtonContainerColor = AppTheme.background,
            ),
        )
    }
}

/*
 * Wraps two parts of the payment sheet as plain (Composer, Int) -> Unit functions. Each one holds
 * a composable lambda that reads its captured LocationModel and MutableState. Its invoke hands the
 * composer and change bits straight to that lambda. SurfaceContent draws the trip cost only while
 * visible is true. LoadedContent draws the pay button unless the footer is hidden, and sends a tap
 * to onAction.
 */
package app.answers.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui3.AppTheme
import app.ui3.FontFamilies
import app.ui5.TripIntent
import kz.taksiregion.client.R
import ride.LocationModel

/**
 * The payment sheet's body (R8 lambda group; [kind] 1): while [visible], the trip's cost as the
 * server formatted it.
 */
class SurfaceContent(
    private val state: LocationModel,
    private val onAction: (Any?) -> Any?,
    private val visible: MutableState<Boolean>,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * Reading visible.value inside composition subscribes this lambda, so setting the state to
     * false removes the cost block on the next recomposition.
     */
    private val content: @Composable () -> Unit = {
        if (visible.value) {
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                // The theme value is taken as a packed Compose colour (Color's ULong form), not as
                // an ARGB int.
                Text(stringResource(R.string.map_cost_your_trip), color = Color(AppTheme.textSecondary().toULong()), fontSize = 16.sp, fontFamily = FontFamilies.regular)
                // A null costDetails draws an empty line, so the label above still shows.
                Text(state.costDetails.orEmpty(), color = Color(AppTheme.textPrimary().toULong()), fontSize = 24.sp, fontFamily = FontFamilies.bold)
            }
        }
    }

    /**
     * The composable lambda is compiled to take a Composer and change bits, so the cast lets
     * invoke pass both through unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit).invoke(composer, changed)
}

/**
 * The payment sheet's footer once loaded (R8 lambda group; [kind] 1): the pay button (the state's
 * text, or confirm), which sends [TripIntent.PaymentDialogConfirmed] unless a payment is in progress
 * or the footer is hidden.
 */
class LoadedContent(
    private val state: LocationModel,
    private val scrollState: Any?,
    private val onAction: (Any?) -> Any?,
    private val mode: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        if (!state.isFooterHidden) {
            // While isInProgress is true the button stays visible but disabled, so a second tap
            // cannot resend the confirmation.
            Button(
                onClick = { onAction(TripIntent.PaymentDialogConfirmed) },
                modifier = Modifier.fillMaxWidth().padding(16.dp).height(50.dp),
                enabled = !state.isInProgress,
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = Color(AppTheme.primaryColor().toULong())),
            ) {
                // A null buttonText falls back to the confirm string.
                Text(state.buttonText ?: stringResource(R.string.confirm), fontFamily = FontFamilies.medium)
            }
        }
    }

    /**
     * The same pass-through as in SurfaceContent.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit).invoke(composer, changed)
}

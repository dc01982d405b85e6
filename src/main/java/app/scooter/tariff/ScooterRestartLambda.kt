/*
 * Recomposes TripContent with the screen state and intent handler saved from its last run, once
 * the Composer calls invoke; kind picks the body, and only kind 4 has one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.scooter.tariff

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.scooter.action.ScooterScreenState
import app.ui5.TripContent
import kotlin.Function1

/** Recomposes the scooter screen's content (kind 4: TripContent) with the arguments of its last run. */
class ScooterRestartLambda(
    private val state: ScooterScreenState,
    private val performIntent: Function1<Any?, Any?>,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) = when (kind) {
        // The saved flags get their lowest bit set (6 becomes 7) before updateChangedFlags; the
        // flags passed to invoke go unused.
        4 -> TripContent(state, performIntent, composer, updateChangedFlags(changed or 1))
        else -> throw IllegalStateException("ScooterRestartLambda: no body for kind $kind")
    }
}

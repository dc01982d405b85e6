/*
 * Dispatches a two-argument call by kind and casts the bound receiver to the type its branch
 * expects. Kind 0 ends a pull on a PullRefreshState, 1 sends TariffsSelected to a
 * TariffsViewModel, 2 hands an m3_2 to c0_2.z, and any other kind calls a(changed, composer) on an
 * n2.b_2.
 */
package app.fling

import tariff.estimate.TariffsViewModel
import ride.anim.m3_2
import ride.anim.p3_2
import app.ui.density.q_2
import app.order.intent.TariffsSelected
import ti0.c0_2
import androidx.compose.runtime.a
import androidx.compose.runtime.k
import androidx.compose.runtime.l
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.Composer
import kotlin.Function0

/**
 * The other constructor arguments go to the superclass in a different order (arity, flags, owner,
 * receiver, name, signature). kind is kept here and read on every invoke.
 */
class ReceiverDispatcher(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int
) : kotlin.jvm.internal.a_2(arity, flags, owner, boundReceiver, name, signature), Function2<Any?, Any?, Any?> {

    /**
     * p2 is read only by the last branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                // Release of a pull: past the threshold the refresh callback runs, then the
                // indicator animates back to 0 and the consumed velocity is returned.
                val velocity = (p1 as Number).toFloat()
                val state = this.receiver as PullRefreshState
                val refreshing = state.isRefreshing()
                var consumed = 0.0f
                // While refreshing, nothing runs and 0 is returned.
                if (!refreshing) {
                    if (state.pulledDistance() > state.threshold()) {
                        (state.onRefreshState.value as Function0<*>).invoke()
                    }
                    val animation = AnimateValueContinuation(state, 0.0f)
                    c0_2.z(state.scope, null, null, animation, 3)
                    val distance: MutableFloatState = state.distancePulledState
                    // Example: a pull of 30 with velocity 500 returns 500, while velocity -200 or
                    // a pulled distance of 0 returns 0. The read happens before distance.l(0.0f).
                    consumed = if (distance.k() == 0.0f || velocity < 0.0f) 0.0f else velocity
                    distance.l(0.0f)
                }
                consumed
            }
            1 -> {
                val tariffIds = p1 as List<*>
                val viewModel = this.receiver as TariffsViewModel
                viewModel.host.actions.send(TariffsSelected(tariffIds))
                Unit
            }
            2 -> {
                val packedValue = (p1 as q_2).a
                val target = this.receiver as p3_2
                c0_2.z(target.A.c(), null, null, m3_2(target, packedValue, null), 3)
                Unit
            }
            else -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                (this.receiver as n2.b_2).a(changed, composer)
                Unit
            }
        }
    }
}

/*
 * Coroutine that, for one l1_2 value, registers a task with the owner, opens a channel fed by the
 * owner's updates and joins it with a flow read from state. The joined flow runs through
 * ConsumerSuspendLambda via r9.h_2 and is collected into a FlowMapper until collection ends.
 */
package app.bridge

import app.order.t_2
import androidx.compose.runtime.l1_2
import app.cargo.create.d2_2
import kotlin.Unit
import kotlin.jvm.internal.z_2
import wi0.q0_2
import wi0.u0_2
import androidx.compose.runtime.a
import ff0.a
import ff0.b
import wi0.j
import androidx.compose.runtime.MutableState
import kotlin.Function2
import kotlin.coroutines.Continuation

class ObserverSuspendLambda(
    owner: d2_2,
    state: MutableState,
    completion: Continuation<Any?>?
) : lf0.i(2, completion), Function2<Any?, Any?, Any?> {

    val owner: d2_2 = owner
    val state: MutableState = state
    var label = 0
    var result: Any? = null

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val lambda = ObserverSuspendLambda(owner, state, completion)
        lambda.result = value
        return lambda
    }

    /**
     * label 0 is the first run; label 1 means collection suspended and has resumed, which just
     * returns Unit; any other label throws.
     */
    override fun invokeSuspend(resumeValue: Any?): Any? {
        val coroutineState = kf0.a_2.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            ff0.a_2.f(resumeValue)
        } else {
            ff0.a_2.f(resumeValue)
            val synthetic = result as l1_2
            val fragment = CallbackExecutor()
            val fragment2 = ScopeTask(0, synthetic)
            val c: s4.h_2? = owner.j.c
            // The task is registered only when owner.j.c exists; otherwise this step is skipped.
            if (c != null) {
                c.a(fragment2, fragment)
            }

            val channel = wi0.q_2.c(null)
            // CallbackAdapter(0, channel) forwards each update the owner reports into the channel
            // through j.
            owner.b(CallbackExecutor(), CallbackAdapter(0, channel))

            val readOnlyFlow = u0_2(channel)
            val holder = z_2()
            val first = androidx.compose.runtime.b_2.F(StateReader(state, 0))
            val preFlow = t_2(readOnlyFlow, 17)
            val consumer = SuspendLambda(3, null, 0)

            val observer = q0_2(first, preFlow, consumer)
            val consumer2 = ConsumerSuspendLambda(holder, owner, null)
            val outerFlow = r9.h_2(13, observer, consumer2)

            val collector = FlowMapper(0, synthetic, owner)
            // Set before collect so that a resume after suspension enters the label 1 branch
            // instead of rebuilding the flows.
            label = 1
            if (outerFlow.collect(collector, this) == coroutineState) {
                return coroutineState
            }
        }
        return Unit
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as l1_2, p2 as Continuation<Any?>) as ObserverSuspendLambda).invokeSuspend(Unit)
    }
}

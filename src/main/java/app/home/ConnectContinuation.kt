/*
 * Hand-written coroutine body that first runs PrepareTask for the payments repository through
 * c0_2.J and then connects the repository's client. The label field records whether the
 * preparation step has already been started.
 */
package app.home

import kotlin.Unit
import payments.PaymentsRepository
import payments.PrepareTask
import ti0.c0_2
import ti0.l0_2
import kotlin.coroutines.Continuation

class ConnectContinuation(
    val owner: PaymentSheetViewModel,
    completion: Continuation<*>?
) : lf0.i(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * 0 before the first run, 1 after suspending in the preparation step; any other value makes
     * invokeSuspend throw.
     */
    var label: Int = 0

    override fun invokeSuspend(o: Any?): Any? {
        val coroutineSuspended = kf0.a_2.COROUTINE_SUSPENDED

        when (label) {
            0 -> {
                ff0.a_2.f(o)
                val repository = owner.interactor as PaymentsRepository
                label = 1

                // Runs the repository's preparation on the IO dispatcher first.
                val result = c0_2.J(l0_2.a, PrepareTask(repository, null), this)

                // When preparation suspends, the method returns here and is re-entered with label
                // 1 on resumption, going straight on to connect().
                if (result === coroutineSuspended) return coroutineSuspended
            }
            1 -> {
                ff0.a_2.f(o)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        val repo = owner.interactor as PaymentsRepository
        repo.repository.client.connect()
        return Unit
    }

    override fun create(o: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ConnectContinuation(owner, completion)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o, o1 as Continuation<*>) as ConnectContinuation).invokeSuspend(Unit)
    }
}

/*
 * Coroutine body that loads payments from the repository and, on success, dispatches the session
 * URL followed by navigation to the add-card web destination. The label field tracks whether the
 * load has already been started.
 */
package app.home

import app.addcard.AddCardEvent
import app.addcard.OpenAddCard
import destinations.AddCardWebDestination
import kotlin.Unit
import payments.PaymentsRepository
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.Continuation

class FetchContinuation(
    val owner: PaymentSheetViewModel,
    completion: Continuation<Any?>?
) : lf0.i(2, completion), Function2<Any?, Any?, Any?> {

    var label: Int = 0

    override fun invokeSuspend(o: Result<Any?>): Any? {
        val coroutineSuspended = kf0.a_2.COROUTINE_SUSPENDED
        val resultValue: Any?

        when (label) {
            0 -> {
                o.getOrThrow()
                val repository = owner.interactor as PaymentsRepository
                this.label = 1

                // Starts loadPayments without a dispatcher hop; if it completes at once the value
                // is used immediately, otherwise the coroutine resumes later in branch 1.
                resultValue = (suspend { repository.loadPayments() }).startCoroutineUninterceptedOrReturn(this)
                if (resultValue === coroutineSuspended) return coroutineSuspended
            }
            1 -> {
                resultValue = o.getOrThrow()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // The loaded value is itself a Result; a failure is rethrown here, so neither event is
        // dispatched, and a success must hold a String URL.
        val sessionUrl = (resultValue as Result<*>).getOrThrow() as String
        owner.dispatch(AddCardEvent.Url(sessionUrl))

        val webUrl = AddCardWebDestination
        owner.dispatch(OpenAddCard(webUrl))

        return Unit
    }

    override fun create(o: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return FetchContinuation(owner, completion as Continuation<Any?>)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o, o1 as Continuation<*>) as FetchContinuation).invokeSuspend(Result.success(Unit))
    }
}

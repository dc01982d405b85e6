/*
 * Suspend lambda that checks each incoming Pair's first value against the first e1.a_2 it has
 * seen, kept in the shared holder, and returns whether they still match.
 */
package app.bridge

import app.cargo.create.d2_2
import kotlin.Unit
import kotlin.jvm.internal.z_2

import ff0.*
import kotlin.Function2
import kotlin.Pair
import kotlin.coroutines.Continuation
class ConsumerSuspendLambda(
    holder: z_2,
    owner: d2_2,
    completion: Continuation<Any?>?
) : lf0.i(2, completion), Function2<Any?, Any?, Any?> {

    val holder: z_2 = holder
    val owner: d2_2 = owner
    var value: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val lambda = ConsumerSuspendLambda(holder, owner, completion as Continuation<Any?>)
        lambda.value = value
        return lambda
    }

    /**
     * Identity, not equals, decides. First A: holder.a becomes A, true. A again: true. Then B:
     * owner.c() and owner.i_2.a(null) run, false is returned and holder keeps A.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        ff0.a_2.f(result)
        val implementationMode = (value as Pair<Any?, Any?>).a as e1.a_2
        val previous = holder.a
        val conflict = previous != null && implementationMode !== previous
        if (conflict) {
            owner.c()
            owner.i_2.a(null)
        } else {
            holder.a = implementationMode
        }
        return !conflict
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as Pair<Any?, Any?>, p2 as Continuation<Any?>) as ConsumerSuspendLambda).invokeSuspend(Result.success(Unit))
    }
}

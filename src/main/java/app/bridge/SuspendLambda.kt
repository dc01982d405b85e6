/*
 * Three-argument suspend lambda whose kind picks one of five computations on the two stored
 * arguments. invoke builds a new instance per call and runs it at once, so no branch ever
 * suspends.
 */
package app.bridge

import kotlin.Unit
import app.model3.b7_2
import app.model3.c7_2
import app.model3.e5_2
import app.model3.h5_2
import app.model3.q4_2
import app.model3.u2_2

import ff0.*
import kotlin.Function3
import kotlin.Pair
import kotlin.coroutines.Continuation
class SuspendLambda(
    arity: Int,
    completion: Continuation<Any?>?,
    val kind: Int
) : lf0.i(arity, completion), Function3<Any?, Any?, Any?, Any?> {

    var first: Any? = null
    var second: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                ff0.a_2.f(result)
                // Pairs the two values; ObserverSuspendLambda uses this kind to join its two
                // flows.
                return Pair((first as e1.a_2), (second as b0.l_2))
            }

            1 -> {
                ff0.a_2.f(result)
                // Lookup in the map a; a missing key yields null.
                return (first as h5_2).a[(second as String)]
            }

            2 -> {
                ff0.a_2.f(result)
                // True when the list size is between 2 and c inclusive: with c = 5, sizes 2 to 5
                // pass while 1 or 6 fail.
                return (first as List<*>).size - 1 in 1..<(second as u2_2).c
            }

            3 -> {
                ff0.a_2.f(result)
                val snapshot: h5_2 = (first as h5_2)
                val options: c7_2 = (second as c7_2)
                // Only the first value whose b is CREATION counts. Without one, key is null and
                // the first element of options.a whose a is null is returned, or null if there is
                // none.
                val creation = snapshot.a.values.find { (it as q4_2).b == e5_2.CREATION } as q4_2?
                val key: String? = creation?.i
                for (elem in options.a) {
                    if ((elem as b7_2).a == key) return elem
                }
                return null
            }

            else -> {
                ff0.a_2.f(result)
                // Every kind other than 0 to 3 ends here.
                return Pair((first as p80.p_2), (second as h5_2).a.values)
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val first: e1.a_2 = (p1 as e1.a_2)
                val second: b0.l_2 = (p2 as b0.l_2)
                val lambda = SuspendLambda(3, (p3 as Continuation<Any?>?), 0)
                lambda.first = first
                lambda.second = second
                return lambda.invokeSuspend(Unit)
            }

            1 -> {
                val first: h5_2 = (p1 as h5_2)
                val second: String = (p2 as String)
                val lambda = SuspendLambda(3, (p3 as Continuation<Any?>?), 1)
                lambda.first = first
                lambda.second = second
                return lambda.invokeSuspend(Unit)
            }

            2 -> {
                val first: List<*> = (p1 as List<*>)
                val second: u2_2 = (p2 as u2_2)
                val lambda = SuspendLambda(3, (p3 as Continuation<Any?>?), 2)
                lambda.first = first
                lambda.second = second
                return lambda.invokeSuspend(Unit)
            }

            3 -> {
                val first: h5_2 = (p1 as h5_2)
                val second: c7_2 = (p2 as c7_2)
                val lambda = SuspendLambda(3, (p3 as Continuation<Any?>?), 3)
                lambda.first = first
                lambda.second = second
                return lambda.invokeSuspend(Unit)
            }

            else -> {
                // invoke gives the new instance kind 4 for every kind beyond 3.
                val first: p80.p_2 = (p1 as p80.p_2)
                val second: h5_2 = (p2 as h5_2)
                val lambda = SuspendLambda(3, (p3 as Continuation<Any?>?), 4)
                lambda.first = first
                lambda.second = second
                return lambda.invokeSuspend(Unit)
            }
        }
    }
}

/*
 * Property reference whose get dispatches on the id to read one property from the receiver, mostly
 * the exitHandler of a given view model type. invoke delegates to get. computeReflected builds the
 * reflected form through Reflection.property0, and c reads from that reflected object.
 */
package app.alrinex

import app.reflect.c_2
import app.reflect.r_2
import app.reflect.s_2
import app.address10.AddressViewModel
import app.events.EventsViewModel
import app.sync11.HistoryStore
import app.items.RentPresenter
import app.order.state.ContentViewModel
import kotlin.jvm.internal.a0_2
import kotlin.jvm.internal.t_2
import w2.f
import w2.z0
import androidx.compose.runtime.*
import androidx.compose.runtime.State

class RentPropertyReference(
    arity: Int,
    private val id: Int,
    klass: Class<*>,
    receiver: Any?,
    name: String,
    signature: String,
) : t_2(receiver, klass, name, signature, arity), s_2 {

    override fun computeReflected(): c_2 {
        return kotlin.jvm.internal.Reflection.property0(this)
    }

    /**
     * The id selects the property read. Ids 3 and 4 both read a State value, and any id outside
     * 0..7 reads from HistoryStore.
     */
    override fun get(): Any? = when (id) {
        0 -> (receiver as RentPresenter).exitHandler
        1 -> (receiver as EventsViewModel).exitHandler
        2 -> (receiver as ContentViewModel).exitHandler
        3 -> (receiver as State<*>).value
        4 -> (receiver as State<*>).value
        5 -> (receiver as AddressViewModel).exitHandler
        6 -> (receiver as w2.k_2).f.z0()
        // Yields the simple name of the receiver's runtime class, and a null receiver throws
        // NullPointerException.
        7 -> receiver!!::class.java.simpleName
        else -> (receiver as HistoryStore).exitHandler
    }

    /**
     * Relies on getReflected returning an s_2, otherwise the cast throws ClassCastException.
     */
    override fun c(): r_2 {
        return (getReflected() as s_2).c()
    }

    override fun invoke(): Any? = get()
}

/*
 * Calls one of two FamilyAccountViewModel methods on the bound receiver as a no-argument function,
 * chosen by kind.
 */
package references

import family.FamilyAccountViewModel
import kotlin.jvm.internal.j_2

/** Bound no-argument method reference; [kind] selects which receiver method is invoked. */
class MethodReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
    @JvmField val kind: Int,
) : j_2(arity, flags, owner, receiver, name, signature), Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            // Only kind 27 navigates to add a card; every other kind calls deleteZalveTix.
            27 -> (receiver as FamilyAccountViewModel).navigateToAddCard()
            else -> (receiver as FamilyAccountViewModel).deleteZalveTix()
        }
        return Unit
    }
}

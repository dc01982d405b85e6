package rentendingrefs

import rentendingvm.RentEndingViewModel

/**
 * The bound property reference `viewModel::sideEffect` the rent-ending content hands its screen:
 * reading it gives the view model's side-effect flow.
 */
class SideEffectReference(
    arity: Int,
    flags: Int,
    owner: Class<*>?,
    receiver: Any?,
    name: String?,
    signature: String?,
) : kotlin.jvm.internal.PropertyReference0Impl(receiver, owner, name, signature, flags) {
    override fun get(): Any? = (receiver as RentEndingViewModel).sideEffect
}

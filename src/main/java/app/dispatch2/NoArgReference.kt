package app.dispatch2

import kotlin.jvm.internal.j_2

/**
 * A no-argument function-reference object whose kind picks the method called on its receiver
 * (kind 4: ProfileViewModel.onProfileInfoChanged).
 */
class NoArgReference(
    arity: Int, r: Any?, owner: Class<*>, name: String, signature: String, flags: Int,
    private val kind: Int
) : j_2(arity, flags, owner, r, name, signature), () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            4 -> (receiver as app.profile.ProfileViewModel).onProfileInfoChanged()
            else -> throw IllegalStateException("no reference kind $kind")
        }
        return Unit
    }
}

package profilerefs

import kotlin.jvm.internal.j_2

/**
 * A function reference to the change-profile-info sheet store's performIntent ([kind] 23). A receiver of
 * another type fails with ClassCastException.
 */
class ProfileIntentReference(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int,
    private val kind: Int
) : j_2(arity, flags, owner, receiver, name, signature), (Any?) -> Any? {

    override fun invoke(intent: Any?): Any? {
        (receiver as profileinfo.ProfileInfoViewModel).performIntent(intent)
        return Unit
    }
}
